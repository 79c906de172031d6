/*
 * Gson type token for ArrayList<HashMap<String, Object>>, used when the episode JSON is parsed
 * into a list of maps, and holding the callback that built it.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MovieListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
	final InfoResponseCallback infoResponseCallback;

	MovieListTypeToken(InfoResponseCallback callback) {
		this.infoResponseCallback = callback;
	}
	
}
