/*
 * GenericTypeIndicator subclass that lets Firebase read snapshots as a HashMap of String to
 * Object.
 */
package lanravex;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SectionTypeToken3 extends GenericTypeIndicator<HashMap<String, Object>> {
    final SectionDataListener3 owner;

    SectionTypeToken3(SectionDataListener3 owner) {
        this.owner = owner;
    }
}
