/*
 * Type indicator that lets Firebase decode a changed child's snapshot into a HashMap<String,
 * Object>.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedSectionIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final SectionTitleListener titleListener;
	
	ChangedSectionIndicator(SectionTitleListener listener) {
		this.titleListener = listener;
	}
}
