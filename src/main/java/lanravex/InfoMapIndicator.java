/*
 * Firebase type indicator for decoding a value into HashMap<String, Object>. It keeps the
 * ChannelChildListener that created it.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class InfoMapIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChannelChildListener owner;

    InfoMapIndicator(ChannelChildListener owner) {
        this.owner = owner;
    }
}
