/*
 * Firebase type indicator for reading a snapshot as a HashMap of String keys; owner is only
 * stored.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/** <p>Reads snapshots as HashMap values.</p> */
class ZongtvMapType extends GenericTypeIndicator<HashMap<String,Object>>{
	ZongtvMapType(ChannelValueListener owner){
		
		super();
		this.owner = owner;
		
	}
	final ChannelValueListener owner;

}
