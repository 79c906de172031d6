/*
 * Gson type token for a list of maps with string keys, tied to a MoviesApiCallback owner.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ResultListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
	final MoviesApiCallback owner;

	ResultListToken(MoviesApiCallback owner) {
		this.owner = owner;
	}
}
