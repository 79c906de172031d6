/*
 * Sends a broadcast carrying the tapped position, captured when the view was bound, as a string
 * extra named pos; receivers must parse it back to a number.
 */
package lanravex;

import android.content.Intent;
import android.view.View;

class ChannelClickListener3 implements View.OnClickListener {
    private final int position;
    final ChannelAdapter2 adapter;

    ChannelClickListener3(ChannelAdapter2 channelAdapter2, int i) {
        adapter = channelAdapter2;
        position = i;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("com.dplay.CHNGE_SLIDE");
        intent.putExtra("pos", String.valueOf(position));
        adapter.activity.sendBroadcast(intent);
    }
}
