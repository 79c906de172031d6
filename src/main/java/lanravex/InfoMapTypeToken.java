/*
 * Gson type token for a map of string keys to values, tied to an InfoResponseCallback.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class InfoMapTypeToken extends TypeToken<HashMap<String, Object>> {
	final InfoResponseCallback owner;

	InfoMapTypeToken(InfoResponseCallback owner) {
		this.owner = owner;
	}
}
