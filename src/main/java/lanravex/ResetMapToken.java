/*
 * Gson type token for a string-keyed map, held by a HomeFragmentDataCallback.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ResetMapToken extends TypeToken<HashMap<String, Object>> {
	final HomeFragmentDataCallback owner;

	ResetMapToken(HomeFragmentDataCallback owner) {
		this.owner = owner;
	}
}
