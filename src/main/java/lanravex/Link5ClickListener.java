package lanravex;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dalremex.tv.HomeActivity;

class Link5ClickListener implements View.OnClickListener {
 final SliderPagerAdapter adapter;

  Link5ClickListener(SliderPagerAdapter adapter) {
  this.adapter = adapter;
  }


    // Opens the saved link if there is one, else the link from the remote map.
    @Override
    public void onClick(View view) {
        // A saved "link5" preference always wins. If it is saved but empty, nothing opens and the
        // remote map is not tried.
        if(HomeActivity.getAppPrefs(adapter.activity).contains("link5")) {
        if(!HomeActivity.getAppPrefs(adapter.activity).getString("link5", "").equals("")) {
        // These three steps only work together if getShareIntent returns the same Intent on each
        // call.
        HomeActivity.getShareIntent(adapter.activity).setAction(Intent.ACTION_VIEW);
        HomeActivity.getShareIntent(adapter.activity).setData(Uri.parse(HomeActivity.getAppPrefs(adapter.activity).getString("link5", "")));
        adapter.activity.startActivity(HomeActivity.getShareIntent(adapter.activity));
        }
        
        }else if(!HomeActivity.getAppPrefs(adapter.activity).contains("link5") &&
                HomeActivity.getLogoData(adapter.activity).containsKey("link5")){
        // Throws if "link5" is present in the map but holds null.
        HomeActivity.getShareIntent(adapter.activity).setAction(Intent.ACTION_VIEW);
        HomeActivity.getShareIntent(adapter.activity).setData(Uri.parse(HomeActivity.getLogoData(adapter.activity).get("link5").toString()));
        adapter.activity.startActivity(HomeActivity.getShareIntent(adapter.activity));
        
        } }

  
  }
