package lanravex;

import android.view.View;

/** <p>Passes the "txt" value of the clicked row to the owning screen.</p> */
class ItemClickListener implements View.OnClickListener{
	private final int position;
	
	final SearchResultAdapter owner;
ItemClickListener(SearchResultAdapter owner, int position){
	this.owner = owner;
	this.position = position;
}
	/**
	 * The row's "txt" value must be non-null. The position is fixed when the listener is made.
	 */
	@Override public void onClick(View v) {owner.activity.setSearchText(owner.items.get(position).get("txt").toString());}
}
