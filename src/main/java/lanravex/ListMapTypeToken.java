package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/** <p>Gson token for a list of HashMap values.</p> */
class ListMapTypeToken extends TypeToken<ArrayList<HashMap<String,Object>>>{
	/**
	 * Subclassing captures the generic list type so Gson can read it at runtime.
	 */
	ListMapTypeToken(SearchCallback owner){super();
	this.owner = owner;}
	final SearchCallback owner;
}
