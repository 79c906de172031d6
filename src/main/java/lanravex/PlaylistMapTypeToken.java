/*
 * Gson type token that captures HashMap<String, Object> so JSON objects parse into maps; holds its
 * handler.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class PlaylistMapTypeToken extends TypeToken<HashMap<String, Object>> {
    final VideoResponseHandler owner;

    PlaylistMapTypeToken(VideoResponseHandler responseHandler) {
        this.owner = responseHandler;
    }
}
