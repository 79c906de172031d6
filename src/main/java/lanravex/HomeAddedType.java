/*
 * Subclass whose generic parameter tells Firebase getValue to produce a HashMap<String, Object>;
 * it stores the given InfoChildListener.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HomeAddedType extends GenericTypeIndicator< HashMap<String, Object> > {
    final InfoChildListener listener;
    HomeAddedType(InfoChildListener listener){
        super();
        this.listener = listener;
    }
}
