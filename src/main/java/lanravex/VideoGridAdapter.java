/*
 * Supplies grid cells for VideoActivity from a list of string-keyed maps holding movie or TV
 * results. getView reuses or inflates the grid_master layout and styles the card and fonts. It
 * attaches a click listener tied to the position, loads the poster with Glide, and fills the title
 * and date from whichever key pair the item has. getCount, getItem and getItemData all read the
 * same list.
 */
package lanravex;

import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.R;
import dalremex.tv.VideoActivity;

public class VideoGridAdapter extends BaseAdapter {
    final VideoActivity activity;
    ArrayList<HashMap<String, Object>> items;

    @Override
    public Object getItem(int i) {
        return getItemData(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so ids shift when items are added or removed.
        return (long) i;
    }

    public VideoGridAdapter(VideoActivity videoActivity, ArrayList arrayList) {
        this.activity = videoActivity;
        // The caller's list is kept as is. Later changes to it show up once the adapter is
        // notified.
        this.items = arrayList;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    public HashMap<String, Object> getItemData(int i) {
        // A position outside 0..size-1 throws IndexOutOfBoundsException from ArrayList.get.
        return this.items.get(i);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        // A recycled view is used when one is given. Every view is then looked up again, and every
        // setter below runs, so a reused cell keeps no old text or image.
        View grid_master = view == null ? layoutInflater.inflate(R.layout.grid_master, null) : view;
        final LinearLayout linearLayout = grid_master.findViewById(R.id.bg);
        final CardView cardView = grid_master.findViewById(R.id.CardView1);
        final RelativeLayout relativeLayout = grid_master.findViewById(R.id.view);
        final ImageView imageView = grid_master.findViewById(R.id.poster);
        final LinearLayout linearLayout2 = grid_master.findViewById(R.id.linear2);
        final LinearLayout linearLayout3 = grid_master.findViewById(R.id.linear6);
        final LinearLayout linearLayout4 = grid_master.findViewById(R.id.linear4);
        final ImageView imageView2 = grid_master.findViewById(R.id.icon_text);
        final TextView textView = grid_master.findViewById(R.id.text_title);
        final LinearLayout linearLayout5 = grid_master.findViewById(R.id.linear5);
        final TextView textView2 = grid_master.findViewById(R.id.text_date);
        final ImageView imageView3 = grid_master.findViewById(R.id.icon);

        cardView.setCardBackgroundColor(Color.TRANSPARENT);
        cardView.setRadius(10);
        cardView.setCardElevation(0);
        // Both typefaces are created from assets on every getView call.
        textView.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), "fonts/en_medium.ttf"), Typeface.NORMAL);
        textView2.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), "fonts/en_light.ttf"), Typeface.NORMAL);
        linearLayout4.setBackgroundColor(-1392508928);
        linearLayout3.setVisibility(View.VISIBLE);
        // The listener captures position i, so a tap refers to the item this cell was last bound
        // to.
        linearLayout.setOnClickListener(new PosterClickListener2(this, i));
        // poster_path is appended to the w500 base, so "/abc.jpg" becomes ".../t/p/w500/abc.jpg".
        // A missing or null key loads no poster.
        Object posterPath = this.items.get(i).get("poster_path");
        Glide.with(this.activity.getApplicationContext()).load(posterPath == null ? null : Uri.parse("http://image.tmdb.org/t/p/w500".concat(posterPath.toString()))).into(imageView);
        // Movies carry title/release_date, TV shows carry name/first_air_date
        if (this.items.get(i).containsKey("title") && this.items.get(i).containsKey("release_date")) {
            textView2.setText(this.items.get(i).get("release_date").toString());
            this.activity.setMarqueeText(textView, this.items.get(i).get("title").toString());
        } else if (this.items.get(i).containsKey("name") && this.items.get(i).containsKey("first_air_date")) {
            textView2.setText(this.items.get(i).get("first_air_date").toString());
            this.activity.setMarqueeText(textView, this.items.get(i).get("name").toString());
        } else {
            // With neither key pair, both texts are blanked so a recycled cell does not keep
            // another item's title or date.
            textView2.setText("");
            this.activity.setMarqueeText(textView, "");
        }
        return grid_master;
    }
}
