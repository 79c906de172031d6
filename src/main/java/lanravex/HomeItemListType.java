/*
 * Firebase type indicator for HashMap<String, Object> results, carrying a reference to the
 * ListDataListener2 supplied at construction.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HomeItemListType extends GenericTypeIndicator< HashMap<String, Object> > {
    final ListDataListener2 listener;
    HomeItemListType(ListDataListener2 listener){
        super();
        this.listener = listener;
    }
}
