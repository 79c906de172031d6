/*
 * Copies the Title field of the Section1 and Section2 children of a Firebase node into shared
 * preferences and into the home screen's two free-section title views. The add, change and remove
 * callbacks each decode the snapshot into a string-keyed map through their own type indicator and
 * then apply the same two key checks. For a match, the title is written under "Section1 Title" or
 * "Section2 Title" and then set as the matching view's text.
 */
package lanravex;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import dalremex.tv.HomeActivity;

public class SectionTitleListener implements ChildEventListener {
	
	final HomeActivity activity;
	
	public SectionTitleListener(HomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onChildAdded(DataSnapshot data, String prevChild) {
		AddedSectionIndicator _ind = new AddedSectionIndicator(this);
		String key = data.getKey();
		HashMap<String, Object> value = data.getValue(_ind);
		// Only the children keyed exactly "Section1" or "Section2" that carry a "Title" entry are
		// used, and any other key is ignored. For example, a child "Section1" holding Title
		// "Movies" stores "Movies" under "Section1 Title" and shows it in the first title view.
		if (key.equals("Section1") && value.containsKey("Title")) {
			// commit writes the preference synchronously before the view is updated, so the stored
			// and displayed titles match once this returns.
			HomeActivity.getInAppPrefs(activity).edit().putString("Section1 Title", value.get("Title").toString()).commit();
			HomeActivity.getFreeSection1Title(activity).setText(value.get("Title").toString());
		}
		if (key.equals("Section2") && value.containsKey("Title")) {
			HomeActivity.getInAppPrefs(activity).edit().putString("Section2 Title", value.get("Title").toString()).commit();
			HomeActivity.getFreeSection2Title(activity).setText(value.get("Title").toString());
		}
	}

	@Override
	public void onChildChanged(DataSnapshot data, String prevChild) {
		ChangedSectionIndicator _ind = new ChangedSectionIndicator(this);
		String key = data.getKey();
		HashMap<String, Object> value = data.getValue(_ind);
		if (key.equals("Section1") && value.containsKey("Title")) {
			HomeActivity.getInAppPrefs(activity).edit().putString("Section1 Title", value.get("Title").toString()).commit();
			HomeActivity.getFreeSection1Title(activity).setText(value.get("Title").toString());
		}
		if (key.equals("Section2") && value.containsKey("Title")) {
			HomeActivity.getInAppPrefs(activity).edit().putString("Section2 Title", value.get("Title").toString()).commit();
			HomeActivity.getFreeSection2Title(activity).setText(value.get("Title").toString());
		}
	}

	@Override
	public void onChildRemoved(DataSnapshot data) {
		SectionIndicator _ind = new SectionIndicator(this);
		String key = data.getKey();
		HashMap<String, Object> value = data.getValue(_ind);
		// On removal the snapshot still holds the child's last value, so its title is written
		// again rather than cleared.
		if (key.equals("Section1") && value.containsKey("Title")) {
			HomeActivity.getInAppPrefs(activity).edit().putString("Section1 Title", value.get("Title").toString()).commit();
			HomeActivity.getFreeSection1Title(activity).setText(value.get("Title").toString());
		}
		if (key.equals("Section2") && value.containsKey("Title")) {
			HomeActivity.getInAppPrefs(activity).edit().putString("Section2 Title", value.get("Title").toString()).commit();
			HomeActivity.getFreeSection2Title(activity).setText(value.get("Title").toString());
		}
	}

	@Override
	public void onChildMoved(DataSnapshot data, String prevChild) {
		
	}

	@Override
	public void onCancelled(DatabaseError databaseError) {
		int errorCode = databaseError.getCode();
		String errorMessage = databaseError.getMessage();
	}
	
}
