/*
 * Adapter over history-style entries: each row shows the entry's "txt" value, and its play button
 * gets a click listener carrying the row position. Rows are inflated only when no recycled view is
 * passed in. getItem and getItemMap both return the backing map at that position.
 */
package lanravex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.R;
import dalremex.tv.VideoActivity;

public class SearchResultAdapter extends BaseAdapter {

    ArrayList<HashMap<String, Object>> items;
    final VideoActivity activity;

    public SearchResultAdapter(VideoActivity activity, ArrayList items) {
        this.activity = activity;
        // The caller's list is kept by reference, so later changes to it show up after
        // notifyDataSetChanged.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemMap(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public HashMap<String, Object> getItemMap(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = v;
        // Inflates only when no recycled view is given. With a null parent, the layout's root
        // layout params are not applied.
        if (view == null) {
            view = inflater.inflate(2131558477, null);
        }
        final LinearLayout container = (LinearLayout) view.findViewById(R.id.itemContainer);
        final ImageView poster = (ImageView) view.findViewById(R.id.imagePoster);
        final TextView title = (TextView) view.findViewById(R.id.title);
        final ImageView playBtn = (ImageView) view.findViewById(R.id.playBtn);

        // Rows whose entry has no "txt" keep whatever title the recycled view already showed.
        if (items.get(position).containsKey("txt")) {
            title.setText(items.get(position).get("txt").toString());
        }
        // A new listener is attached on every bind, so a recycled button always reports the
        // current position.
        playBtn.setOnClickListener(new ItemClickListener(this, position));
        return view;
    }
}
