/*
 * Firebase type indicator that lets a snapshot decode as HashMap<String, Object>, and holds the
 * listener that created it.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HomeMapIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final PageValueListener listener;

	HomeMapIndicator(PageValueListener listener) {

		this.listener = listener;
	}
}
