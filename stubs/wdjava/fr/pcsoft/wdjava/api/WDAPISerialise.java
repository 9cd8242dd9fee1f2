// Stand-in for the app builder's runtime: serialisation (1024 = JSON text, members by their WL name).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.json.WDJSON;
import org.json.JSONArray;
import org.json.JSONObject;

public class WDAPISerialise {
    /** Writes the JSON text of the value into the variable (an empty value gives ""). */
    public static WDObjet serialise(WDObjet valeur, WDObjet resultat, int format) {
        // The format is ignored: this always writes JSON, whereas the runtime also writes binary
        // or XML for those formats.
        Object j = WDJSON.versJava(valeur);
        String texte = j == null || j == JSONObject.NULL ? "" : j instanceof String ? JSONObject.quote((String) j) : j.toString();
        resultat.setValeur(texte);
        return new WDBooleen(true);
    }

    /** Fills the variable (a structure, members found by WL name whatever the case) from JSON text. */
    public static WDObjet deserialise(WDObjet variable, WDObjet texte, int format) {
        remplir(variable, WDJSON.analyser(texte.getString(), "Désérialisation impossible : "));
        return new WDBooleen(true);
    }

    private static void remplir(WDObjet cible, Object n) {
        WDObjet v = cible.getValeur();
        if (v instanceof WDClasse && n instanceof JSONObject) {
            JSONObject o = (JSONObject) n;
            for (WDClasse.Membre m : ((WDClasse) v).getMembres()) {
                if (!m.m_bSerialisable) continue;
                String k = WDJSON.cleExistante(o, m.m_strNomSerialisation != null ? m.m_strNomSerialisation : m.m_strNomMembreWL);
                if (k != null) remplir(m.m_refMembre, o.opt(k));
            }
        } else if (v instanceof WDTableauSimple && n instanceof JSONArray) {
            WDTableauSimple t = (WDTableauSimple) v;
            JSONArray a = (JSONArray) n;
            t.supprimeTout();
            for (int i = 0; i < a.length(); i++) {
                WDObjet e = t.creerElement();
                remplir(e, a.opt(i));
                t.ajoute(e);
            }
        } else if (v instanceof WDJSON) {
            v.setValeur(new WDJSON(n));
        } else {
            cible.setValeur(WDAPIVariant.versWD(n instanceof JSONObject || n instanceof JSONArray ? n.toString() : n));
        }
    }
}
