/*
 * Collects one request's parameters, headers, body format and activity. Callers fill the maps
 * through the returned getters, then send passes this object to the shared ApiClient. The activity
 * is later used to post the response back to its UI thread.
 */
package lanravex;

import android.app.Activity;

import java.util.HashMap;

public class RequestParams {
	private HashMap<String, Object> params = new HashMap<>();
	private HashMap<String, Object> headers = new HashMap<>();
	/**
	 * A format of 0 selects query or form encoding, and any other value selects a JSON body.
	 */
	private int format = 0;
	private Activity activity;
	
	public RequestParams(Activity activity){
		this.activity = activity;
	}
	
	public HashMap<String, Object> getParams(){ return this.params; }
	
	public HashMap<String, Object> getHeaders(){ return this.headers; }
	
	public Activity getActivity() { return this.activity; }
	
	public int getFormat(){ return this.format; }
	
	public void send(String type, String url, String tag, DataCallback listener){
		ApiClient client = ApiClient.getInstance();
		client.sendRequest(this, type, url, tag, listener);
	}
}
