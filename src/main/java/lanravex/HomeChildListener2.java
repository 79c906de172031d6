/*
 * Watches child events on a database location. Each add, change or remove requests one read of
 * HomeActivity's section-1 reference, and each kind of event uses its own value listener. The
 * section is reloaded whole instead of being patched from the single child. Moves are ignored, and
 * a cancellation only reads the error's code and message.
 */
package lanravex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import dalremex.tv.HomeActivity;

public class HomeChildListener2 implements ChildEventListener {


    final HomeActivity activity;

    public HomeChildListener2(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
        String key = snapshot.getKey();
        HashMap map = snapshot.getValue(new MapTypeIndicatorB(this));

        // addListenerForSingleValueEvent fires once. As a result, every added child triggers its
        // own full read of section 1, handled by FreeSectionValueListener.
        HomeActivity.getSection1Ref(this.activity)
                .addListenerForSingleValueEvent(new FreeSectionValueListener(this));
    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

        String key = snapshot.getKey();
        HashMap map = snapshot.getValue(new SectionMapType(this));

        // A changed child triggers the same full read, handled by HomeDataListener2.
        HomeActivity.getSection1Ref(this.activity)
                .addListenerForSingleValueEvent(new HomeDataListener2(this));
    }

    @Override
    public void onChildRemoved(@NonNull DataSnapshot snapshot) {


        String key = snapshot.getKey();
        HashMap map = snapshot.getValue(new ListMapType(this));

        // A removed child triggers the same full read, handled by SectionDataListener2.
        HomeActivity.getSection1Ref(this.activity)
                .addListenerForSingleValueEvent(new SectionDataListener2(this));
    }

    @Override
    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {
        error.getCode();
        error.getMessage();
    }
}
