/*
 * Type indicator that lets Firebase decode a removed child's snapshot into a HashMap<String,
 * Object>.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SectionIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final SectionTitleListener titleListener;
	
	SectionIndicator(SectionTitleListener listener) {
		this.titleListener = listener;
	}
}
