/*
 * Handles the "Player1" button of the dialog built by LinkResponseHandler, starting
 * ExoplayerActivity through the intent returned by HomeActivity.getPlayerIntent.
 */
package lanravex;

import android.content.DialogInterface;

import dalremex.tv.ExoplayerActivity;
import dalremex.tv.HomeActivity;

class ExoPlayerTextClickListener implements DialogInterface.OnClickListener { 
    final LinkResponseHandler handler;
    ExoPlayerTextClickListener(LinkResponseHandler handler) { 
    this.handler = handler;
     }  
    @Override
    public void onClick(DialogInterface dialog, int which) { 
        HomeActivity.getPlayerIntent(handler.homeActivity).setClass(handler.homeActivity.getApplicationContext(),ExoplayerActivity.class);
        // Unlike the banner-based listeners, the URL here is the notice text view's content,
        // passed on without any character stripping.
        HomeActivity.getPlayerIntent(handler.homeActivity).putExtra("url",HomeActivity.getNoticeText(handler.homeActivity).getText().toString());
        HomeActivity.getPlayerIntent(handler.homeActivity).putExtra("name",HomeActivity.getNoticeTitleText(handler.homeActivity).getText().toString());
        handler.homeActivity.startActivity(HomeActivity.getPlayerIntent(handler.homeActivity)); 
    } 
    }
