/*
 * Binds a list of channel maps to grid cells. Each cell shows the entry's "name" in a marquee text
 * view, loads its "logo" URL with Glide, slides in when bound and gets a ChannelClickListener for
 * taps. Callers such as ChannelValueListener and SearchTextWatcher3 change what the grid shows by
 * building a new adapter over another list.
 */
package lanravex;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.R;
import dalremex.tv.ZongtvActivity;

public class ChannelListAdapter2 extends BaseAdapter {
	
	public ChannelListAdapter2(ZongtvActivity activity, ArrayList<HashMap<String, Object>> items) {
		this.activity = activity;
		this.items = items;
	}
	final ZongtvActivity activity;
	/**
	 * The list passed to the constructor is stored as is, so later changes to it show up on the
	 * next bind, and getCount needs it to be non-null.
	 */
	ArrayList<HashMap<String, Object>> items;
	public int getCount() {
		return items.size();
	}
	public HashMap<String, Object> getItemMap(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so ids stay stable only while the list order is
		// unchanged.
		return position;
	}

	@Override
	public Object getItem(int position) {
		return getItemMap(position);
	}

	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater layoutInflater = activity.getLayoutInflater();
		// A recycled cell is reused when the grid supplies one; a layout is inflated only when the
		// view is null.
		view = view == null ? layoutInflater.inflate(R.layout.lv_channel_item, null) : view;
		LinearLayout itemLayout = view.findViewById(R.id.itemLayout);
		CardView mainLayout = view.findViewById(R.id.mainLayout);
		LinearLayout tickLayout = view.findViewById(R.id.tickLayout);
		LinearLayout infoLayout = view.findViewById(R.id.infoLayout);
		LinearLayout tvLayout = view.findViewById(R.id.tvLayout);
		LinearLayout bkgroundLayout = view.findViewById(R.id.bkgroundLayout);
		ImageView imageView1 = view.findViewById(R.id.imageView1);
		TextView textView1 = view.findViewById(R.id.textView1);
		// Reapplied on every bind; the transparent selector hides the grid's pressed highlight.
		ZongtvActivity.getChannelGrid(activity).setSelector(android.R.color.transparent);
		android.view.animation.Animation slideIn = android.view.animation.AnimationUtils.loadAnimation(activity.getApplicationContext(), android.R.anim.slide_in_left);
		slideIn.setDuration(250);
		// Runs on every bind, recycled cells included, so scrolling replays the 250 ms slide-in.
		itemLayout.startAnimation(slideIn);
		activity.enableMarquee(textView1);
		mainLayout.setRadius((float) 15);
		mainLayout.setCardElevation((float) 8);
		mainLayout.setPreventCornerOverlap(true);
		// Any exception here, such as a null "name" value, is swallowed and leaves the text view
		// as it was.
		try {
			if (items.get(
					(int) position).containsKey("name")) {
				activity.setMarqueeText(textView1, items.get(
						(int) position).get("name").toString());
				textView1.setVisibility(View.VISIBLE);
			} else {
				// A cell without "name" gets placeholder text; visibility is set only on the
				// branch above.
				textView1.setText("No Title Available");
			}
		} catch(Exception e) {}

		try {
			if (items.get(
					(int) position).containsKey("logo")) {
				Glide
	                .with(activity.getApplicationContext())
	                .load(Uri.parse(items.get((int) position).get("logo").toString()))
	                .into(imageView1);
				imageView1.setVisibility(View.VISIBLE);
			} else {
				// Clearing cancels a pending load and empties a recycled image view, so a cell
				// without "logo" does not keep another channel's picture.
				Glide.with(activity.getApplicationContext()).clear(imageView1);
			}
		} catch(Exception e) {}

		// A new listener with this position is attached on each bind, so a recycled cell acts on
		// the entry it now shows.
		itemLayout.setOnClickListener(new ChannelClickListener(this, position, itemLayout));
		return view;
	}
}
