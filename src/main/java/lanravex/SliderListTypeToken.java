/*
 * Gson type token that captures ArrayList<HashMap<String, Object>> so JSON arrays deserialize into
 * lists of string-keyed maps.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.HomeActivity;

public class SliderListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
	
	final HomeActivity activity;
	
	public SliderListTypeToken(HomeActivity activity) {
		this.activity = activity;
	}
}
