/*
 * Type indicator InfoValueListener reuses for every child it reads, yielding HashMap<String,
 * Object> values; keeps that listener as a field.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class InfoItemType extends GenericTypeIndicator< HashMap<String, Object> > {
    final InfoValueListener listener;
    InfoItemType(InfoValueListener listener){
        super();
        this.listener = listener;
    }
}
