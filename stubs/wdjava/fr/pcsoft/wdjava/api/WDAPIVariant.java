// Stand-in for the app builder's runtime: JSON to variant (arrays become arrays of variants, objects stay JSON nodes).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.json.WDJSON;
import org.json.JSONArray;
import org.json.JSONObject;

public class WDAPIVariant {
    public static WDObjet jsonVersVariant(WDObjet json) {
        WDObjet v = json.getValeur();
        Object noeud = v instanceof WDJSON ? ((WDJSON) v).getNoeud() : WDJSON.analyser(json.getString(), "JSON invalide : ");
        return new WDVariant(versWD(noeud));
    }

    /** An org.json value as a value of the language. */
    static WDObjet versWD(Object n) {
        if (n instanceof JSONArray) {
            JSONArray a = (JSONArray) n;
            WDTableauSimple t = new WDTableauSimple(1, new int[] {0}, 0, 0, 0);
            for (int i = 0; i < a.length(); i++) t.ajoute(new WDVariant(versWD(a.opt(i))));
            return t;
        }
        if (n instanceof JSONObject) return new WDJSON(n);
        if (n instanceof Boolean) return new WDBooleen((Boolean) n);
        if (n instanceof Integer || n instanceof Long) return new WDReel(((Number) n).longValue(), true);
        if (n instanceof Number) return new WDReel(((Number) n).doubleValue());
        if (n == null || n == JSONObject.NULL) return WDObjet.NULL;
        return new WDChaineA(n.toString());
    }
}
