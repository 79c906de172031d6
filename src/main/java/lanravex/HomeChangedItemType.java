/*
 * Captures HashMap<String, Object> as the target type for Firebase snapshot conversion, holding
 * the HomeChangedListener it was built with.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HomeChangedItemType extends GenericTypeIndicator< HashMap<String, Object> > {
    final HomeChangedListener listener;
    HomeChangedItemType(HomeChangedListener listener){
        super();
        this.listener = listener;
    }
}
