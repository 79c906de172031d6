/*
 * Listens at child level for the activity's Zong section. On an added, changed or removed child,
 * it converts the snapshot into a map, then starts a one-shot read of the Zong reference.
 * HomeDataListener, ListDataListenerTwo or ListDataListener handles that read, respectively.
 * Adding a child also hides the Zong placeholder and shows the Zong TV recycler.
 */
package lanravex;

import android.view.View;

import java.util.HashMap;

import dalremex.tv.HomeActivity;

public class HomeChildListener implements com.google.firebase.database.ChildEventListener { final HomeActivity activity;
    public HomeChildListener(HomeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onChildAdded(com.google.firebase.database.DataSnapshot dataSnapshot, java.lang.String s) {
        dataSnapshot.getKey();
        final HashMap< String, Object> map = dataSnapshot.getValue(new MapTypeTokenTwo(this));

        HomeActivity.getZongRef(activity).addListenerForSingleValueEvent(new HomeDataListener(this));

    // Visibility flips immediately, before the read started above delivers anything; the change
    // and removal paths leave visibility alone.
    HomeActivity.getZongPlaceholder(activity).setVisibility(View.GONE);
    HomeActivity.getZongTvRecycler(activity).setVisibility(View.VISIBLE);
}
@Override
public void onChildChanged(com.google.firebase.database.DataSnapshot dataSnapshot, java.lang.String s) {
dataSnapshot.getKey();
final HashMap< String, Object> map = dataSnapshot.getValue(new ListTypeTokenFour(this));

HomeActivity.getZongRef(activity).addListenerForSingleValueEvent(new ListDataListenerTwo(this));
        }

@Override
public void onChildRemoved(com.google.firebase.database.DataSnapshot dataSnapshot) {
dataSnapshot.getKey();
final HashMap< String, Object> map = dataSnapshot.getValue(new ListTypeTokenTwo(this));

HomeActivity.getZongRef(activity).addListenerForSingleValueEvent(new ListDataListener(this));
        }

/**
 * Error code and message go into locals only; nothing reaches the screen.
 */
@Override
public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
        int code = databaseError.getCode();
        String details = databaseError.getMessage();
        }

@Override
public void onChildMoved(com.google.firebase.database.DataSnapshot dataSnapshot, java.lang.String s) {


        }

}
