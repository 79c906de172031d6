/*
 * Gson type token for a map of string keys to values, owned by a MoviesApiCallback.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class LoginMapToken extends TypeToken<HashMap<String, Object>> {
	final MoviesApiCallback owner;

	LoginMapToken(MoviesApiCallback owner) {
		this.owner = owner;
	}
}
