/*
 * Handles the "Player2" button of LinkResponseHandler's dialog, sending the notice text as "url"
 * and the notice title as "name" to PlayerActivity.
 */
package lanravex;

import android.content.DialogInterface;

import dalremex.tv.HomeActivity;
import dalremex.tv.PlayerActivity;

class PlayerClickListener implements DialogInterface.OnClickListener { 
    final LinkResponseHandler handler;
    PlayerClickListener(LinkResponseHandler handler) { 
    this.handler = handler;
     }  
    @Override
    public void onClick(DialogInterface dialog, int which) { 
        // The target class is set on each tap because the same getPlayerIntent result is also
        // aimed at ExoplayerActivity by ExoPlayerTextClickListener.
        HomeActivity.getPlayerIntent(handler.homeActivity).setClass(handler.homeActivity.getApplicationContext(),PlayerActivity.class);
        HomeActivity.getPlayerIntent(handler.homeActivity).putExtra("url",HomeActivity.getNoticeText(handler.homeActivity).getText().toString());
        HomeActivity.getPlayerIntent(handler.homeActivity).putExtra("name",HomeActivity.getNoticeTitleText(handler.homeActivity).getText().toString());
        handler.homeActivity.startActivity(HomeActivity.getPlayerIntent(handler.homeActivity)); 
    } 
    }
