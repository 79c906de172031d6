/*
 * GenericTypeIndicator subclass that lets Firebase recover the HashMap<String, Object> type at
 * runtime, holding its SliderChildListener.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeTokenFour extends GenericTypeIndicator<HashMap<String, Object>> { 
    final SliderChildListener listener;
    MapTypeTokenFour(SliderChildListener listener) { 
    super(); 
    this.listener = listener;
    }  
    }
