/*
 * Gson type token for a string-keyed map, holding its InfoCallback owner.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class LinkMapTypeToken extends TypeToken<HashMap<String, Object>> {
	final InfoCallback owner;

	LinkMapTypeToken(InfoCallback owner) {
		this.owner = owner;
	}
}
