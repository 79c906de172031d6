package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

// Type token for reading a child as a string-keyed map
class SliderTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {

    final SliderChildListener listener;

    /**
     * Must stay a subclass so the map type survives erasure.
     */
    SliderTypeToken(SliderChildListener owner) {
        this.listener = owner;
    }

}
