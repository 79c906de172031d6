/*
 * Supplies the home slider's pages from a list of string-keyed maps. Each page inflates a card,
 * loads the item's "image" URI into its banner with Glide, and attaches a click listener chosen by
 * page position. The inflated view serves as the page key for ViewPager's add, match and remove
 * calls.
 */
package lanravex;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.HomeActivity;
import dalremex.tv.R;

public class SliderPagerAdapter extends PagerAdapter {
	
	final HomeActivity activity;
	Context context;
	ArrayList<HashMap<String, Object>> items;
	
	/**
	 * The raw list is kept as given without copying, so getCount follows later changes to the
	 * caller's list.
	 */
	public SliderPagerAdapter(HomeActivity activity, ArrayList list) {
		this.activity = activity;
		context = activity.getApplicationContext();
		this.items = list;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public boolean isViewFromObject(View v, Object obj) {
		// instantiateItem returns the inflated view itself, so a page belongs to an object only
		// when they are the same instance.
		return v == obj;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getItemPosition(Object object) {
		// The base PagerAdapter answers POSITION_UNCHANGED here, so notifyDataSetChanged does not
		// rebuild pages that already exist.
		return super.getItemPosition(object);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return "page ".concat(String.valueOf(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View _view = LayoutInflater.from(context).inflate(R.layout.single_slider_layout, container, false);
		CardView cardview = _view.findViewById(R.id.cardview);
		ImageView img_banner = _view.findViewById(R.id.img_banner);

		// Every item needs an "image" entry, because a missing one makes get return null before
		// toString.
		Glide.with(activity.getApplicationContext()).load(Uri.parse(items.get((int)position).get("image").toString())).into(img_banner);
		// Listeners are bound by position alone, from 0 to 4, each receiving this adapter. A page
		// at position 5 or later gets no click listener.
		if (position == 0){
			cardview.setOnClickListener(new HomeLinkClickListener(this));
		}
		if (position == 1){
			cardview.setOnClickListener(new Link2ClickListener(this));
		}
		if (position == 2){
			cardview.setOnClickListener(new LinkClickListener(this));
		}
		if (position == 3){
			cardview.setOnClickListener(new Link4ClickListener(this));
		}
		if (position == 4){
			cardview.setOnClickListener(new Link5ClickListener(this));
		}

		// The page must be added to the container before it is returned, because ViewPager only
		// displays views that have been attached there.
		container.addView(_view);
		return _view;
	}
}
