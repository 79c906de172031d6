/*
 * Binds a list of person maps to rows for an InfoActivity list. Each row shows a round image from
 * the map's "profile_path" and a single-line "name". Each row's container gets a
 * PlaylistItemBinding click handler carrying this adapter and the row position.
 */
package lanravex;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.InfoActivity;
import dalremex.tv.R;

public class PersonAdapter extends BaseAdapter {
    /**
     * The list is stored by reference, so later changes by the caller appear on the next count or
     * bind.
     */
    ArrayList<HashMap<String, Object>> items;final InfoActivity activity;
    public PersonAdapter(InfoActivity activity, ArrayList<HashMap<String, Object>> items) {
        this.activity = activity;
        this.items = items;
    }
    @Override
    public int getCount() {
        return items.size();
    }
    @Override
    public Object getItem(int i) {
        return getItemMap(i);
    }
    @Override
    public long getItemId(int i) {
        return i;
    }
    public HashMap< String, Object > getItemMap(int position) {
        return items.get(position);
    }
    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        LayoutInflater mInflater = activity.getLayoutInflater();
        // A recycled row is reused as is; only a null one is inflated, with no parent.
        if (v == null) {
            v = mInflater.inflate(R.layout.individual, null);
        }
        LinearLayout container = v.findViewById(R.id.container);
        CircleImageView imagePoster = v.findViewById(R.id.imagePoster);
            TextView name = v.findViewById(R.id.name);
        // With no "profile_path" key or the value "N/A", the row shows the noposter drawable.
        // Otherwise the path is appended to a fixed image base URL, so "/p.jpg" loads that base
        // plus "/p.jpg".
        if (items.get(position).containsKey("profile_path")) {
            if (items.get(position).get("profile_path").toString().equals("N/A")) {
                imagePoster.setImageResource(R.drawable.noposter);
            } else {
                Glide.with(activity.getApplicationContext()).load(Uri.parse(
                        "https://image.tmdb.org/t/p/w500".concat(items.get(position).get("profile_path").
                                toString()))).into(imagePoster);
            }
        } else {
            imagePoster.setImageResource(R.drawable.noposter);
        }
        if (items.get(position).containsKey("name")) {
            name.setMaxLines(1);
            name.setEllipsize(TextUtils.TruncateAt.END);
            Object obj = items.get(position).get("name");
            name.setText(obj.toString());
        } else {
            // Clearing the text keeps a recycled row from showing the previous person's name.
            name.setText("");
        }
        container.setOnClickListener(new PlaylistItemBinding(this, position));
        return v;
    }
}
