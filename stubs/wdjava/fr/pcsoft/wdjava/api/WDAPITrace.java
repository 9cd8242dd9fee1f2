// Stand-in for the app builder's runtime: debug trace (Android log).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPITrace {
    public static WDObjet trace(WDObjet valeur) {
        android.util.Log.d("Trace", valeur.getString());
        return new WDBooleen(true);
    }
}
