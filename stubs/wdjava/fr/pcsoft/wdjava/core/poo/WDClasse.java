// Stand-in for the app builder's runtime: base of classes and structures, members described by getMembreByIndex.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class WDClasse extends WDObjet {
    /** Description of one member. */
    public static class Membre {
        public WDObjet m_refMembre;
        public String m_strNomMembre;
        public String m_strNomMembreWL;
        public String m_strNomSerialisation;
        public String m_strMapping;
        public boolean m_bStatique;
        public boolean m_bSerialisable;
        public boolean m_bAssocie;
        public int m_nOptCopie;
        public int m_nOptCopieEltTableau;
    }

    protected WDObjet getMembreByName(String nom) { return null; }
    protected boolean getMembreByIndex(int index, Membre membre) { return false; }
    protected WDPropriete getProprieteByName(String nom) { return null; }
    protected WDPropriete getProprieteByIndex(int index) { return null; }

    /** All members, in declaration order. */
    public List<Membre> getMembres() {
        List<Membre> l = new ArrayList<>();
        for (int i = 0; ; i++) {
            Membre m = new Membre();
            if (!getMembreByIndex(i, m)) return l;
            l.add(m);
        }
    }

    /** Member by WL name, whatever its case; null when there is none. */
    public WDObjet chercherMembre(String nom) { return getMembreByName(nom.toLowerCase(Locale.ROOT)); }
}
