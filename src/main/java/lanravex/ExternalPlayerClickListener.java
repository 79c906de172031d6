/*
 * Handles the "External Player" button by handing the banner web view's URL, with every "*"
 * removed, to an installed app that accepts a video view intent.
 */
package lanravex;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import dalremex.tv.HomeActivity;

class ExternalPlayerClickListener implements DialogInterface.OnClickListener { 
    final AlternateLinkResponseHandler handler;
    ExternalPlayerClickListener(AlternateLinkResponseHandler handler) { 
    this.handler = handler;
     }  
    @Override
    public void onClick(DialogInterface dialog, int which) { 
        Intent intent = new Intent(Intent.ACTION_VIEW);
        HomeActivity.setSelectedUrl(handler.homeActivity,HomeActivity.getBannerWebView(handler.homeActivity).getUrl().replace("*",""));
        intent.setDataAndType(Uri.parse(HomeActivity.getSelectedUrl(handler.homeActivity)), "video/*");
        handler.homeActivity.startActivity(intent); 
    } 
    }
