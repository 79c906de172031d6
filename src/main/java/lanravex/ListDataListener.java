/*
 * Rebuilds the channel list HomeActivity exposes through getZongTvList from a one-shot database
 * read, then installs a new ChannelAdapter3 on the matching RecyclerView.
 */
package lanravex;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import dalremex.tv.HomeActivity;

class ListDataListener implements ValueEventListener { 
    final HomeChildListener childListener;
    ListDataListener(HomeChildListener listener) { 
    this.childListener = listener;
     }  
    @Override
    public void onDataChange(DataSnapshot snapshot) { 
        // The list is replaced before parsing, so entries from an earlier read never survive a
        // reload.
        HomeActivity.setZongTvList(childListener.activity,new ArrayList<>());
        try { 
            GenericTypeIndicator<HashMap<String, Object>> t = 
            new ListTypeTokenThree(this);
            // If any child fails to decode, the exception is printed and the loop stops, keeping
            // the entries parsed so far.
            for (DataSnapshot data : snapshot.getChildren()) { 
                HashMap<String, Object> map = data.getValue(t);
                HomeActivity.getZongTvList(childListener.activity).add(map); 
            } 
        } catch (Exception error) {
            error.printStackTrace();
             }
              
        // The adapter is set even when the snapshot is empty or parsing stopped early, so it shows
        // whatever the list holds.
        HomeActivity.getZongTvRecycler(childListener.activity).setAdapter(new ChannelAdapter3(childListener.activity,HomeActivity.getZongTvList(childListener.activity))); 
    } 
    
    /**
     * A cancelled read leaves the current list and adapter unchanged.
     */
    @Override
    public void onCancelled(DatabaseError error) {  }
     }
