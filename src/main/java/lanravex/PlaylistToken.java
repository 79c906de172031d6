/*
 * Gson type token for a list of string-keyed maps, holding its MoviesApiCallback owner.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class PlaylistToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
	final MoviesApiCallback owner;

	PlaylistToken(MoviesApiCallback owner) {
		this.owner = owner;
	}
}
