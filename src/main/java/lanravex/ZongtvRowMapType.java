package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/** <p>Reads channel rows as HashMap values for the grid adapter.</p> */
class ZongtvRowMapType extends GenericTypeIndicator<HashMap<String,Object>>{
	/**
	 * Subclassing keeps the HashMap type argument so Firebase can read the grid rows at runtime.
	 */
	ZongtvRowMapType(ZongtvSnapshotListener owner){
		
		super();
		this.owner = owner;
		
	}
	final ZongtvSnapshotListener owner;

}
