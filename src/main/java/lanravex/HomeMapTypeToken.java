/*
 * Gson type token that captures HashMap<String, Object> at runtime, and holds the handler that
 * created it.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HomeMapTypeToken extends TypeToken<HashMap<String, Object>> {
	final InfoResponseHandler2 handler;

	HomeMapTypeToken(InfoResponseHandler2 handler) {

		this.handler = handler;
	}
}
