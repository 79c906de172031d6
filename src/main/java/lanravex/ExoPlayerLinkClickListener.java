/*
 * Handles the in-app "Player" button of the dialog built by AlternateLinkResponseHandler,
 * launching ExoplayerActivity with the banner web view's current URL and the notice title as
 * extras.
 */
package lanravex;

import android.content.DialogInterface;

import dalremex.tv.ExoplayerActivity;
import dalremex.tv.HomeActivity;

class ExoPlayerLinkClickListener implements DialogInterface.OnClickListener { 
    final AlternateLinkResponseHandler handler;
    ExoPlayerLinkClickListener(AlternateLinkResponseHandler handler) { 
    this.handler = handler;
     }  
    @Override
    public void onClick(DialogInterface dialog, int which) { 
        // The target class is set on every tap because the intent comes from HomeActivity's
        // getter, not from this listener.
        HomeActivity.getDetailsIntent(handler.homeActivity).setClass(handler.homeActivity.getApplicationContext(),ExoplayerActivity.class);
        // Every "*" is removed from the page URL before it is passed on, so "ab*c*" becomes "abc".
        HomeActivity.getDetailsIntent(handler.homeActivity).putExtra("url",HomeActivity.getBannerWebView(handler.homeActivity).getUrl().replace("*",""));
        HomeActivity.getDetailsIntent(handler.homeActivity).putExtra("name",HomeActivity.getNoticeTitleText(handler.homeActivity).getText().toString());
        handler.homeActivity.startActivity(HomeActivity.getDetailsIntent(handler.homeActivity)); 
        } 
    }
