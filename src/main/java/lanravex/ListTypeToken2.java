/*
 * GenericTypeIndicator subclass that lets Firebase recover the HashMap<String, Object> type at
 * runtime; ListDataListenerTwo passes itself in.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ListTypeToken2 extends GenericTypeIndicator<HashMap<String, Object>> { 
    final ListDataListenerTwo listener;
    ListTypeToken2(ListDataListenerTwo listener) { 
    super(); 
    this.listener = listener;
    }  
    }
