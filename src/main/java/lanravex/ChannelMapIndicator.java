/*
 * Firebase type indicator for reading a snapshot as a map of string keys to values, holding a
 * ZongDataListener reference.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChannelMapIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final ZongDataListener outer;

	ChannelMapIndicator(ZongDataListener outer) {
		this.outer = outer;
	}
}
