// Stand-in for the app builder's runtime: the root of every value (written from the app's calls).
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import java.nio.charset.StandardCharsets;

public class WDObjet {
    /** Kinds of values, used to choose how an operator works. */
    public static final int CHAINE = 0, ENTIER = 1, REEL = 2, BOOLEEN = 3, DATE = 4, DATEHEURE = 5, HEURE = 6, BUFFER = 7, AUTRE = 8;

    /** ErreurDetectee: true when the last function that can fail without an exception failed. */
    public static WDObjet ErreurDetectee = new WDBooleen(false);
    /** The Null value. */
    public static WDObjet NULL = new WDObjet() {
        @Override public boolean isNull() { return true; }
    };

    /** The value this object stands for: itself for plain values, the held value for controls and wrappers. */
    public WDObjet getValeur() { return this; }

    private WDObjet autre() { WDObjet v = getValeur(); return v == this || v == null ? null : v; }

    public int getTypeValeur() { WDObjet v = autre(); return v == null ? AUTRE : v.getTypeValeur(); }

    public String getString() { WDObjet v = autre(); return v == null ? "" : v.getString(); }

    public double getDouble() {
        WDObjet v = autre();
        if (v != null) return v.getDouble();
        return parseDouble(getString());
    }

    public long getLong() { return (long) getDouble(); }

    public int getInt() { return (int) getLong(); }

    public boolean getBoolean() {
        WDObjet v = autre();
        if (v != null) return v.getBoolean();
        return texteVersBooleen(getString());
    }

    /** Binary content as bytes (ANSI text keeps its bytes 0..255). */
    public byte[] getOctets() {
        WDObjet v = autre();
        return v != null ? v.getOctets() : getString().getBytes(StandardCharsets.ISO_8859_1);
    }

    public WDObjet getDonneeBinaire() { return new WDBuffer(getOctets()); }

    public boolean isNull() { WDObjet v = autre(); return v != null && v.isNull(); }

    @SuppressWarnings("unchecked")
    public <T> T checkType(Class<T> classe) {
        if (classe.isInstance(this)) return (T) this;
        WDObjet v = autre();
        if (v != null) return v.checkType(classe);
        throw WDErreurNonFatale.creer("Type incompatible : " + classe.getSimpleName() + " attendu");
    }

    public WDObjet getClone() {
        WDObjet v = autre();
        if (v != null) return v.getClone();
        try {
            WDObjet c = getClass().getDeclaredConstructor().newInstance();
            c.setValeur(this);
            return c;
        } catch (ReflectiveOperationException e) {
            return this;
        }
    }

    // ---- assignment
    public void setValeur(WDObjet valeur) {
        WDObjet v = autre();
        if (v == null) throw WDErreurNonFatale.creer("Affectation impossible");
        v.setValeur(valeur);
    }
    public void setValeur(String valeur) { setValeur(new WDChaineA(valeur)); }
    public void setValeur(int valeur) { setValeur(new WDEntier4(valeur)); }
    public void setValeur(long valeur) { setValeur(new WDReel(valeur, true)); }
    public void setValeur(double valeur) { setValeur(new WDReel(valeur)); }
    public void setValeur(boolean valeur) { setValeur(new WDBooleen(valeur)); }

    // ---- elements, members, properties
    public WDObjet get(String nom) {
        WDObjet v = autre();
        if (v == null) throw WDErreurNonFatale.creer("Membre inconnu : " + nom);
        return v.get(nom);
    }
    public WDObjet get(WDObjet indice) {
        WDObjet v = autre();
        if (v == null) throw WDErreurNonFatale.creer("Indice invalide : " + indice.getString());
        return v.get(indice);
    }
    public WDObjet get(int indice) { return get(new WDEntier4(indice)); }

    public WDObjet getProp(EWDPropriete prop) {
        WDObjet v = autre();
        if (v == null) throw WDErreurNonFatale.creer("Propriété " + prop + " inconnue");
        return v.getProp(prop);
    }
    public void setProp(EWDPropriete prop, WDObjet valeur) {
        WDObjet v = autre();
        if (v == null) throw WDErreurNonFatale.creer("Propriété " + prop + " inconnue");
        v.setProp(prop, valeur);
    }
    public void setProp(EWDPropriete prop, int valeur) { setProp(prop, new WDEntier4(valeur)); }
    public void setProp(EWDPropriete prop, String valeur) { setProp(prop, new WDChaineA(valeur)); }
    public void setProp(EWDPropriete prop, boolean valeur) { setProp(prop, new WDBooleen(valeur)); }

    public WDObjet opIncProp(EWDPropriete prop, WDObjet n) {
        WDObjet p = getProp(prop);
        setProp(prop, p.opPlus(n == null ? new WDEntier4(1) : n));
        return getProp(prop);
    }
    public WDObjet opDecProp(EWDPropriete prop, WDObjet n) {
        WDObjet p = getProp(prop);
        setProp(prop, p.opMoins(n == null ? 1 : n.getInt()));
        return getProp(prop);
    }

    /** HF item of a data file (only data files have items). */
    public WDObjet getRubriqueSansCasseNiAccent(String nom) { return get(nom); }

    // ---- strings
    public WDObjet extraireSousElement(int i) { return extraireSousElement(i, i); }
    public WDObjet extraireSousElement(int debut, int fin) {
        String s = getString();
        int a = Math.max(debut, 1) - 1, b = Math.min(fin, s.length());
        return new WDChaineA(a >= b ? "" : s.substring(a, b));
    }

    // ---- operators
    public WDObjet opPlus(WDObjet o) {
        WDObjet v = autre();
        if (v != null) return v.opPlus(o);
        if (o instanceof WDChaineOptionnelle) return ((WDChaineOptionnelle) o).ajouterA(getString());
        int t = getTypeValeur(), to = o == null ? CHAINE : o.getTypeValeur();
        if ((t == ENTIER || t == REEL || t == BOOLEEN) && (estNumerique(to) || estNombre(o.getString()))) {
            if (t != REEL && to != REEL && o.getDouble() == Math.rint(o.getDouble())) return new WDReel(getLong() + o.getLong(), true);
            return new WDReel(getDouble() + o.getDouble());
        }
        return new WDChaineA(getString() + (o == null ? "" : o.getString()));
    }
    public WDObjet opPlus(String s) { return opPlus(new WDChaineA(s)); }
    public WDObjet opPlus(int i) { return opPlus(new WDEntier4(i)); }

    public WDObjet opMoins(WDObjet o) {
        WDObjet v = autre();
        if (v != null) return v.opMoins(o);
        if (getTypeValeur() == REEL || o.getTypeValeur() == REEL) return new WDReel(getDouble() - o.getDouble());
        return new WDReel(getLong() - o.getLong(), true);
    }
    public WDObjet opMoins(int i) { return opMoins(new WDEntier4(i)); }

    public WDObjet opDiv(WDObjet o) {
        WDObjet v = autre();
        if (v != null) return v.opDiv(o);
        return new WDReel(getDouble() / o.getDouble());
    }

    public void opInc() { setValeur(opPlus(1)); }

    public WDObjet opEchange(WDObjet o) {
        WDObjet tmp = getClone();
        setValeur(o);
        o.setValeur(tmp);
        return this;
    }

    /** Compares with another value: numbers as numbers, the rest as text. */
    public int compare(WDObjet o) {
        WDObjet v = autre();
        if (v != null) return v.compare(o);
        if (o == null) o = NULL;
        int t = getTypeValeur(), to = o.getTypeValeur();
        if (t == BOOLEEN || to == BOOLEEN) return Boolean.compare(getBoolean(), o.getBoolean());
        boolean n = estNumerique(t), no = estNumerique(to);
        if ((n && (no || estNombre(o.getString()))) || (no && estNombre(getString()))) return Double.compare(getDouble(), o.getDouble());
        return getString().compareTo(o.getString());
    }

    public boolean opEgal(WDObjet o, int options) { return compare(o) == 0; }
    public boolean opEgal(String s, int options) { return compare(new WDChaineA(s)) == 0; }
    public boolean opEgal(int i, int options) { return compare(new WDEntier4(i)) == 0; }
    public boolean opEgal(boolean b, int options) { return compare(new WDBooleen(b)) == 0; }
    public boolean opDiff(WDObjet o) { return compare(o) != 0; }
    public boolean opDiff(String s) { return compare(new WDChaineA(s)) != 0; }
    public boolean opDiff(int i) { return compare(new WDEntier4(i)) != 0; }
    public boolean opInf(WDObjet o) { return compare(o) < 0; }
    public boolean opInf(int i) { return compare(new WDEntier4(i)) < 0; }
    public boolean opInfEgal(WDObjet o) { return compare(o) <= 0; }
    public boolean opInfEgal(int i) { return compare(new WDEntier4(i)) <= 0; }
    public boolean opSup(WDObjet o) { return compare(o) > 0; }
    public boolean opSup(int i) { return compare(new WDEntier4(i)) > 0; }
    public boolean opSupEgal(WDObjet o) { return compare(o) >= 0; }
    public boolean opDans(WDObjet[] valeurs) {
        for (WDObjet o : valeurs) if (opEgal(o, 0)) return true;
        return false;
    }

    @Override public String toString() { return getString(); }

    // ---- helpers shared by the value classes
    protected static boolean estNumerique(int type) { return type == ENTIER || type == REEL; }

    public static boolean estNombre(String s) {
        s = s.trim();
        if (s.isEmpty()) return false;
        try { Double.parseDouble(s.replace(',', '.')); return true; } catch (NumberFormatException e) { return false; }
    }

    public static double parseDouble(String s) {
        s = s.trim().replace(',', '.');
        if (s.isEmpty()) return 0;
        try { return Double.parseDouble(s); } catch (NumberFormatException e) {
            int i = 0;
            while (i < s.length() && (Character.isDigit(s.charAt(i)) || (i == 0 && s.charAt(i) == '-'))) i++;
            try { return i == 0 ? 0 : Double.parseDouble(s.substring(0, i)); } catch (NumberFormatException e2) { return 0; }
        }
    }

    public static boolean texteVersBooleen(String s) {
        s = s.trim();
        if (estNombre(s)) return parseDouble(s) != 0;
        return s.equalsIgnoreCase("vrai") || s.equalsIgnoreCase("true") || s.equalsIgnoreCase("oui");
    }
}
