/*
 * Public Gson type token for ArrayList<HashMap<String, Object>> that captures the generic list
 * type at runtime and holds the JSON screen that created it.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.JsonActivity;

public class JsonListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
	final JsonActivity activity;
	
	public JsonListTypeToken(JsonActivity activity) {
		super();
		this.activity = activity;
	}
}
