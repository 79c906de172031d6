/*
 * DataCallback for SecPlayerActivity with two empty result methods, so any result delivered to it
 * is discarded.
 */
package lanravex;

import java.util.HashMap;

import dalremex.tv.SecPlayerActivity;

public class SecPlayerEmptyCallback implements DataCallback{
final SecPlayerActivity activity;

	public SecPlayerEmptyCallback(SecPlayerActivity act) {
		activity = act;	
	}

	@Override
	public void onResult(String prev, String res) {
		
	}

	@Override
	public void onResultWithData(String prev, String res, HashMap<String, Object> data) {
		
	}
	
	
}
