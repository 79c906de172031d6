/*
 * Gson type token that captures HashMap<String, Object> at runtime, and holds the InfoCallback
 * that created it.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MovieMapTypeToken extends TypeToken<HashMap<String, Object>> {
	final InfoCallback infoCallback;
	
	MovieMapTypeToken(InfoCallback callback) {

		this.infoCallback = callback;
	}

}
