package lanravex;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.stx.xhb.androidx.XBanner;

import dalremex.tv.R;

/**
 * Loads each banner page's image from the fragment's bannerUrls list.
 */
class BannerAdapter implements XBanner.XBannerAdapter {
    final HomeFragmentDataCallback owner;

    BannerAdapter(HomeFragmentDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public void loadBanner(final XBanner banner, final Object model, final View item, final int position) {
        // position indexes bannerUrls directly, so the list needs at least as many entries as the
        // banner has pages.
        final String url = (String) this.owner.fragment.bannerUrls.get(position);
        final ImageView imageView = item.findViewById(R.id.images);

		// The application context ties the image load to the app's lifecycle instead of the
		// fragment's.
		Glide.with((Context) this.owner.fragment.getContext().getApplicationContext()).load(Uri.parse(url)).into(imageView);
    }
}
