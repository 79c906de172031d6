package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/** <p>Gson token for a single HashMap value.</p> */
class MapTypeToken5 extends TypeToken<HashMap<String,Object>>{
	/**
	 * Subclassing captures the generic map type so Gson can read it at runtime.
	 */
	MapTypeToken5(SearchCallback owner){super();
	this.owner = owner;}
	final SearchCallback owner;
}
