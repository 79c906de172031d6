/*
 * Generic type marker letting each child of a HomeRemovedListener reload convert into a
 * HashMap<String, Object>; holds that listener.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HomeRemovedTypeDetail extends GenericTypeIndicator< HashMap<String, Object> > {
    final HomeRemovedListener listener;
    HomeRemovedTypeDetail(HomeRemovedListener listener){
        super();
        this.listener = listener;
    }
}
