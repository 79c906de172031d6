/*
 * Click handler for one PersonAdapter row that opens the activity's info dialog for that person.
 * It fires only when the row's map has "profile_path", "name" and "character". It then passes a
 * w500 TMDB image URL built from the profile path, the name, and a "Movie Name : " line built from
 * the character.
 */
package lanravex;

import android.view.View;

class PlaylistItemBinding implements View.OnClickListener {
    final PersonAdapter adapter;
    /**
     * Fixed when the row is bound, so it indexes whatever map sits at that position in the
     * adapter's list at click time.
     */
    private final int position;

    PlaylistItemBinding(PersonAdapter personAdapter, int itemPosition) {
        adapter = personAdapter;
        position = itemPosition;
    }

    @Override
    public void onClick(View view) {
        if (adapter.items.get(position).containsKey("profile_path") && adapter.items.get(position).containsKey("name") && adapter.items.get(position).containsKey("character")) {
            adapter.activity.showInfoDialog("https://image.tmdb.org/t/p/w500".concat(adapter.items.get(position).get("profile_path").toString()), adapter.items.get(position).get("name").toString(), "Movie Name : ".concat(adapter.items.get(position).get("character").toString()), "", "Check");
        }
    }
}
