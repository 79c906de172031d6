/*
 * Adapter that renders a list of channel maps as cards in a JsonActivity grid. A row view handed
 * back by the grid is reused, and otherwise one is inflated. Its title and logo come from the
 * entry's "name" and "logo" keys, and a click listener bound to the row's position is attached.
 * The adapter holds the caller's list itself rather than a copy, so changes to that list show once
 * the grid redraws.
 */
package lanravex;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.JsonActivity;

public class ChannelListAdapter extends BaseAdapter {
    final JsonActivity activity;
    /**
     * Backing list. A position in it serves as both the item index and the item id.
     */
    ArrayList<HashMap<String, Object>> channels;

    @Override
    public Object getItem(int _param1) {
        return getChannel(_param1);
    }

    public ChannelListAdapter(JsonActivity activity, ArrayList<HashMap<String, Object>> channels) {
        this.activity = activity;
        this.channels = channels;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    public HashMap<String, Object> getChannel(int _index) {
        return channels.get(_index);
    }

    @Override
    public long getItemId(int _index) {
        // The id is just the position, so ids do not stay stable when entries are inserted or
        // removed.
        return _index;
    }

    @Override
    public View getView(final int _position, View _v, ViewGroup _container) {
        LayoutInflater _inflater = activity.getLayoutInflater();
        View _view = _v;
        if (_view == null) {
            // Inflated with a null parent, so no parent layout params are applied at inflation.
            _view = _inflater.inflate(2131558556, null);
        }

        final LinearLayout base = (LinearLayout) _view.findViewById(2131362327);
        final CardView livechannel = (CardView) _view.findViewById(2131361971);
        final LinearLayout preview = (LinearLayout) _view.findViewById(2131362694);
        final LinearLayout parent = (LinearLayout) _view.findViewById(2131362318);
        final LinearLayout content = (LinearLayout) _view.findViewById(2131362010);
        final LinearLayout linear = (LinearLayout) _view.findViewById(2131362210);
        final ImageView background = (ImageView) _view.findViewById(2131362191);
        final TextView title = (TextView) _view.findViewById(2131362722);

        // This runs on every row bind and hides the grid's selection highlight, so only the card's
        // own look shows.
        JsonActivity.getGridView(activity).setSelector(android.R.color.transparent);

        Animation anim;
        // A fresh 250 ms slide-in from the left starts on every bind, so recycled rows animate
        // again each time they scroll into view.
        anim = AnimationUtils.loadAnimation(activity.getApplicationContext(), android.R.anim.slide_in_left);
        anim.setDuration(250);

        base.startAnimation(anim);
        activity.marquee(title);
        livechannel.setRadius((float) 15);
        livechannel.setCardElevation((float) 8);
        livechannel.setPreventCornerOverlap(true);
        try {
            // A missing name shows the placeholder text. Any exception while reading the entry is
            // swallowed, so the row keeps whatever text it had before.
            if (channels.get(_position).containsKey("name")) {
                activity.setMarqueeText(title, channels.get(_position).get("name").toString());
                title.setVisibility(View.VISIBLE);
            } else {
                title.setText("No Title Available");
            }
        } catch (Exception _e) {
        }
        try {
            // Without a logo, the Glide load on this image view is cleared, so a recycled row does
            // not keep the previous channel's picture.
            if (channels.get(_position).containsKey("logo")) {
                Glide.with(activity.getApplicationContext()).load(Uri.parse(channels.get(_position).get("logo").toString())).into(background);
                background.setVisibility(View.VISIBLE);
            } else {
                Glide.with(activity.getApplicationContext()).clear(background);
            }
        } catch (Exception _e) {
        }
        // A new listener on each bind captures the current position and card, so a recycled view
        // never acts on an old position.
        base.setOnClickListener(new ExoWebClickListener(this, _position, livechannel));

        return _view;
    }
}
