/*
 * Gson type token for a map of string keys to values, owned by a MoviesApiCallback.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ResultMapToken extends TypeToken<HashMap<String, Object>> {
	final MoviesApiCallback owner;

	ResultMapToken(MoviesApiCallback owner) {
		this.owner = owner;
	}
}
