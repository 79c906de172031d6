/*
 * Firebase type indicator for decoding a snapshot value into HashMap<String, Object>. It keeps the
 * ChannelChildListener that created it.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ZongMapIndicatorTwo extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChannelChildListener owner;

    ZongMapIndicatorTwo(ChannelChildListener owner) {
        this.owner = owner;
    }
}
