/*
 * GenericTypeIndicator subclass that lets Firebase recover the HashMap<String, Object> type at
 * runtime, holding its HomeChildListener.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ListTypeTokenTwo extends GenericTypeIndicator<HashMap<String, Object>> { 
    final HomeChildListener childListener;
    ListTypeTokenTwo(HomeChildListener listener) { 
    super(); 
    this.childListener = listener;
    }  
    }
