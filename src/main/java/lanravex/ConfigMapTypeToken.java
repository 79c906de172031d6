/*
 * Gson type token that captures HashMap<String, Object> at runtime through subclassing, and holds
 * the callback that created it.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ConfigMapTypeToken extends TypeToken<HashMap<String, Object>> {
	final TrailerResponseCallback callback;

	ConfigMapTypeToken(TrailerResponseCallback callback) {
		this.callback = callback;
	}
}
