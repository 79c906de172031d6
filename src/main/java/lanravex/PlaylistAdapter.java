/*
 * Shows playlist entries, each a string-keyed map, as rows inflated from streamlayout.
 * RecyclerView's create and bind calls forward to createHolder and bindHolder. The list is held by
 * reference from the activity, so getItemCount reads its current size. Each bound row shows the
 * entry's title and logo and gets a click listener carrying its position.
 */
package lanravex;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.PlaylistActivity;
import dalremex.tv.R;

public class PlaylistAdapter extends RecyclerView.Adapter {
  final PlaylistActivity activity;
  /**
   * Entries are read by the "title" and "tvg-logo" keys; other keys are not used here.
   */
  ArrayList<HashMap<String, Object>> items;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    // Every holder comes from createHolder, so this cast to ItemViewHolder holds.
    bindHolder((ItemViewHolder) holder, i);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    return createHolder(viewGroup, i);
  }

  public PlaylistAdapter(PlaylistActivity i, ArrayList a) {
    activity = i;
    items = a;
  }

  public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = activity.getLayoutInflater();
    View view = layoutInflater.inflate(R.layout.streamlayout, null);
    // Inflating with a null parent drops the layout root's own params, so full-width,
    // content-height params are set before the row is used.
    ViewGroup.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    view.setLayoutParams(params);
    ItemViewHolder itemViewHolder = new ItemViewHolder(this, view);
    return itemViewHolder;
  }

  public void bindHolder(ItemViewHolder holder, final int i) {
    View view = holder.itemView;
    LinearLayout linearLayout = view.findViewById(R.id.rootLayout);
    CardView cardView = view.findViewById(R.id.profile_image_card);
    LinearLayout linearLayout2 = view.findViewById(R.id.text);
    LinearLayout linearLayout3 = view.findViewById(R.id.rootLayoutText);
    LinearLayout linearLayout4 = view.findViewById(R.id.profileImageLayout);
    ImageView logo = view.findViewById(R.id.profile_image_view);
    TextView textView = view.findViewById(R.id.text_view);
    // The slide-in runs on every bind, recycled rows included, and lasts 250 ms.
    Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), android.R.anim.slide_in_left);
    animation.setDuration(250);
    linearLayout.startAnimation(animation);
    // A null title value makes toString throw; the empty catch swallows it so binding continues
    // with the logo.
    try {
      if (items.get(i).containsKey("title")) {
        activity.setMarqueeText(textView, items.get(i).get("title").toString());
        textView.setText(items.get(i).get("title").toString());
        textView.setVisibility(View.VISIBLE);
      } else {
        // Visibility is left as the layout or a recycled row set it.
        textView.setText("No Title Available");
      }
    } catch (Exception e) {
    }
    try {
      if (items.get(i).containsKey("tvg-logo")) {
        Uri uri = Uri.parse(items.get(i).get("tvg-logo").toString());
        Glide.with(activity.getApplicationContext()).load(uri).into(logo);
        logo.setVisibility(View.VISIBLE);
      } else {
        // Clearing stops a recycled row from keeping the previous entry's logo.
        Glide.with(activity.getApplicationContext()).clear(logo);
      }
    } catch (Exception e) {
    }
    cardView.setRadius(20f);
    // The listener gets the position as bound; an insert or removal above this row is not
    // reflected until it is rebound.
    linearLayout.setOnClickListener(new ItemClickListener2(this, i));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
