// Stand-in for the app builder's runtime: structure; members are reached by name whatever the case, and
// assigning a structure copies every member (arrays too).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public abstract class WDStructure extends WDClasse {
    private boolean m_bVide;

    public WDProjet getProjet() { return null; }
    public IWDEnsembleElement getEnsemble() { return null; }
    public int getModeContexteHF() { return 1; }

    /** Set for an element an associative array created on reading a missing key; cleared by an assignment. */
    public void setVide(boolean vide) { m_bVide = vide; }

    @Override public String getString() { return ""; }

    @Override public WDObjet get(String nom) {
        WDObjet m = chercherMembre(nom);
        if (m == null) throw WDErreurNonFatale.creer("Membre " + nom + " inconnu dans " + getClass().getSimpleName());
        return m;
    }

    @Override public void setValeur(WDObjet o) {
        WDObjet v = o == null ? null : o.getValeur();
        if (v == this) return;
        m_bVide = false;
        if (!(v instanceof WDClasse)) return;
        for (Membre m : getMembres()) {
            WDObjet src = ((WDClasse) v).chercherMembre(m.m_strNomMembreWL);
            if (src != null) m.m_refMembre.setValeur(src);
        }
    }

    @Override public WDObjet getProp(EWDPropriete p) {
        if (p == EWDPropriete.PROP_VIDE) return new WDBooleen(m_bVide);
        return super.getProp(p);
    }
}
