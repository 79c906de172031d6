/*
 * GenericTypeIndicator subclass that lets Firebase recover the HashMap<String, Object> type at
 * runtime, holding its HomeDataListener.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeTokenThree extends GenericTypeIndicator<HashMap<String, Object>> { 
    final HomeDataListener listener;
    MapTypeTokenThree(HomeDataListener listener) { 
    super(); 
    this.listener = listener;
    }  
    }
