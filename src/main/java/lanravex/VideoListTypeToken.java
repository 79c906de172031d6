/*
 * Gson type token tied to VideoActivity that records ArrayList<HashMap<String, Object>> so Gson
 * can restore a video list of that shape.
 */
package lanravex;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.VideoActivity;

public class VideoListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
  final VideoActivity activity;

  public VideoListTypeToken(VideoActivity activity) {
    super();
    this.activity = activity;
  }
}
