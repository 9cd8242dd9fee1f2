// Stand-in for the app builder's runtime: JSON value (org.json underneath). Assigning text parses it; get(name)
// reads a member whatever its case, or creates it for writing.
package fr.pcsoft.wdjava.json;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableau;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class WDJSON extends WDObjet {
    private Object m_noeud;            // JSONObject, JSONArray, String, Number, Boolean or null
    private final WDJSON m_parent;     // member m_strCle of m_parent when not null
    private final String m_strCle;

    public WDJSON() { this(null, null); }
    private WDJSON(WDJSON parent, String cle) { m_parent = parent; m_strCle = cle; }
    public WDJSON(Object noeud) { this(null, null); m_noeud = noeud; }

    public Object getNoeud() {
        if (m_parent == null) return m_noeud;
        Object p = m_parent.getNoeud();
        if (!(p instanceof JSONObject)) return null;
        String k = cleExistante((JSONObject) p, m_strCle);
        return k == null ? null : ((JSONObject) p).opt(k);
    }

    private void setNoeud(Object n) {
        if (m_parent == null) { m_noeud = n; return; }
        JSONObject p = m_parent.objetPourEcrire();
        String k = cleExistante(p, m_strCle);
        try { p.put(k == null ? m_strCle : k, n == null ? JSONObject.NULL : n); } catch (JSONException e) { throw WDErreurNonFatale.creer(e.getMessage()); }
    }

    private JSONObject objetPourEcrire() {
        Object n = getNoeud();
        if (n instanceof JSONObject) return (JSONObject) n;
        JSONObject o = new JSONObject();
        setNoeud(o);
        return o;
    }

    /** The org.json value of a JSON text (null for ""); an invalid text raises erreur + the parser's message. */
    public static Object analyser(String texte, String erreur) {
        String s = texte.trim();
        try {
            return s.isEmpty() ? null : new JSONTokener(s).nextValue();
        } catch (JSONException e) {
            throw WDErreurNonFatale.creer(erreur + e.getMessage());
        }
    }

    /** The key of the member named cle, whatever its case (null when there is none). */
    public static String cleExistante(JSONObject o, String cle) {
        if (o.has(cle)) return cle;
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
            String k = it.next();
            if (k.equalsIgnoreCase(cle)) return k;
        }
        return null;
    }

    @Override public WDObjet get(String nom) { return new WDJSON(this, nom); }

    @Override public int getTypeValeur() {
        Object n = getNoeud();
        return n instanceof Boolean ? BOOLEEN : n instanceof Number ? (n instanceof Double ? REEL : ENTIER) : n instanceof String || n == null ? CHAINE : AUTRE;
    }
    @Override public boolean isNull() { Object n = getNoeud(); return n == null || n == JSONObject.NULL; }
    @Override public String getString() {
        Object n = getNoeud();
        return n == null || n == JSONObject.NULL ? "" : n.toString();
    }

    @Override public void setValeur(WDObjet o) {
        WDObjet v = o == null ? null : o.getValeur();
        if (m_parent == null && !(v instanceof WDJSON)) {
            setNoeud(analyser(v == null ? "" : v.getString(), "JSON invalide : "));
            return;
        }
        setNoeud(versJava(v));
    }

    /** A value as an org.json value. */
    public static Object versJava(WDObjet v) {
        if (v == null || v.isNull()) return JSONObject.NULL;
        v = v.getValeur();
        if (v instanceof WDJSON) return ((WDJSON) v).getNoeud();
        if (v instanceof WDClasse) {
            JSONObject o = new JSONObject();
            for (WDClasse.Membre m : ((WDClasse) v).getMembres()) {
                if (!m.m_bSerialisable) continue;
                try { o.put(m.m_strNomSerialisation != null ? m.m_strNomSerialisation : m.m_strNomMembreWL, versJava(m.m_refMembre)); } catch (JSONException e) { throw WDErreurNonFatale.creer(e.getMessage()); }
            }
            return o;
        }
        if (v instanceof WDTableau) {
            JSONArray a = new JSONArray();
            for (WDObjet e : ((WDTableau) v).getElements()) a.put(versJava(e));
            return a;
        }
        switch (v.getTypeValeur()) {
            case ENTIER: return v.getLong();
            case REEL: return v.getDouble();
            case BOOLEEN: return v.getBoolean();
            default: return v.getString();
        }
    }
}
