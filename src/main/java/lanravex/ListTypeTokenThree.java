/*
 * GenericTypeIndicator subclass that lets Firebase recover the HashMap<String, Object> type at
 * runtime; ListDataListener passes itself in.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ListTypeTokenThree extends GenericTypeIndicator<HashMap<String, Object>> { 
    final ListDataListener listener;
    ListTypeTokenThree(ListDataListener listener) { 
    super(); 
    this.listener = listener;
    }  
    }
