/*
 * GenericTypeIndicator subclass that lets Firebase recover the HashMap<String, Object> type at
 * runtime, holding a SliderChildListener.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeTokenOne extends GenericTypeIndicator<HashMap<String, Object>> { 
    final SliderChildListener listener;
    MapTypeTokenOne(SliderChildListener listener) { 
    super(); 
    this.listener = listener;
    }  
    }
