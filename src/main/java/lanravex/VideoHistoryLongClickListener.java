/*
 * A long press on a history row opens a yes/no dialog built on the activity's shared alert
 * builder. The row position is handed to the yes listener, while the no listener receives only
 * this listener.
 */
package lanravex;

import android.view.View;
import android.widget.AdapterView;

import dalremex.tv.VideoActivity;

/** <p>Shows a confirmation dialog before deleting the selected history entry.</p>
 * <p>The selected row position is passed to HistoryDialogClickListener. */
public class VideoHistoryLongClickListener implements AdapterView.OnItemLongClickListener{
	final VideoActivity video;
	public VideoHistoryLongClickListener(VideoActivity activity){super();
	video = activity;}
	@Override public boolean onItemLongClick(AdapterView<?> parent, View v, final int position, long id) {
		VideoActivity.getAlertBuilder(video).setTitle("Delete history");
		VideoActivity.getAlertBuilder(video).setMessage("Do you want to delete history");
		VideoActivity.getAlertBuilder(video).setPositiveButton("yes", new HistoryDialogClickListener(this, position));
		VideoActivity.getAlertBuilder(video).setNegativeButton("no", new NoOpDialogListener(this));
		VideoActivity.getAlertBuilder(video).create().show();
		// Returning true consumes the long press, so no ordinary click follows.
		return true;}

}
