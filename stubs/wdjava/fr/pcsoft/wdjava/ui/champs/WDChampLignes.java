// Stand-in for the app builder's runtime: common base of the table and the looping zone: rows numbered from 1, one
// cell per column (or attribute), and a selected row (0: none). The control's value is the selected row.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.dessin.WDImage;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class WDChampLignes extends WDChamp {
    protected final List<WDMembreLigne> m_colonnes = new ArrayList<>();
    private final List<Ligne> m_lignes = new ArrayList<>();
    private int m_nSelection;

    protected void ajouterMembre(WDMembreLigne m) {
        m.m_conteneur = this;
        m.m_nIndice = m_colonnes.size();
        m_colonnes.add(m);
        m_sousChamps.add(m);
        for (Ligne l : m_lignes) l.m_cellules.add(new Cellule(m));
    }
    public List<WDMembreLigne> getColonnes() { return m_colonnes; }

    /** Appends a row; the values (String, value or control) fill the columns in order. Returns its index. */
    public int ajouterLigne(Object... valeurs) {
        Ligne l = new Ligne();
        for (WDMembreLigne m : m_colonnes) l.m_cellules.add(new Cellule(m));
        if (valeurs != null) for (int i = 0; i < valeurs.length && i < l.m_cellules.size(); i++) {
            Object v = valeurs[i];
            l.m_cellules.get(i).setValeur(v instanceof WDObjet ? (WDObjet) v : new WDChaineA(v == null ? "" : v.toString()));
        }
        m_lignes.add(l);
        return m_lignes.size();
    }
    public void supprimerLigne(int i) {
        getLigne(i);
        m_lignes.remove(i - 1);
        if (m_nSelection == i) m_nSelection = 0; else if (m_nSelection > i) m_nSelection--;
    }
    public void supprimerTout() { m_lignes.clear(); m_nSelection = 0; }
    public int getOccurrence() { return m_lignes.size(); }
    public int getSelection() { return m_nSelection; }
    /** Selects a row (0: none), as the user's tap does before the row-selection event runs. */
    public void selectionner(int i) {
        if (i < 0 || i > m_lignes.size()) throw WDErreurNonFatale.creer("Ligne " + i + " inexistante dans " + getNom());
        m_nSelection = i;
    }
    public Ligne getLigne(int i) {
        if (i < 1 || i > m_lignes.size()) throw WDErreurNonFatale.creer("Ligne " + i + " inexistante dans " + getNom() + " (" + m_lignes.size() + " lignes)");
        return m_lignes.get(i - 1);
    }

    @Override public WDObjet get(WDObjet indice) { return getLigne(indice.getInt()); }
    @Override public WDObjet getValeur() { return new WDEntier4(m_nSelection); }
    @Override public void setValeur(WDObjet o) { selectionner(o == null ? 0 : o.getInt()); }
    @Override public WDObjet getProp(EWDPropriete p) {
        if (p == EWDPropriete.PROP_OCCURRENCE) return new WDEntier4(m_lignes.size());
        return super.getProp(p);
    }
    @Override public String decrire() {
        StringBuilder sb = new StringBuilder(getNom()).append(" = ").append(m_lignes.size()).append(" ligne(s), sélection ").append(m_nSelection);
        for (int i = 0; i < m_lignes.size(); i++) sb.append('\n').append(getNom()).append('[').append(i + 1).append("] = ").append(m_lignes.get(i).getString());
        return sb.toString();
    }

    public void setBtnEnrouleDeroule(boolean a) { }
    public void setDessinerLigneVide(boolean a) { }
    public void setEnregistrementSortieLigne(boolean a) { }
    public void setImagePlusMoins(String a) { }
    public void setModeSelection(int a) { }
    public void setSaisieEnCascade(boolean a) { }
    public void setStyleSeparateurHorizontaux(int a, int b) { }
    public void setStyleSeparateurVerticaux(boolean a, int b) { }

    /** A row: its cells and its own properties (e.g. background colour). */
    public static class Ligne extends WDObjet {
        final List<Cellule> m_cellules = new ArrayList<>();
        private final Map<EWDPropriete, WDObjet> m_props = new EnumMap<>(EWDPropriete.class);

        public Cellule getCellule(int colonne) { return m_cellules.get(colonne); }
        @Override public String getString() {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < m_cellules.size(); i++) sb.append(i == 0 ? "" : " | ").append(m_cellules.get(i).texte());
            return sb.toString();
        }
        @Override public WDObjet getProp(EWDPropriete p) {
            WDObjet v = m_props.get(p);
            if (v == null) throw WDErreurNonFatale.creer("Propriété " + p + " non définie sur la ligne");
            return v;
        }
        @Override public void setProp(EWDPropriete p, WDObjet v) { m_props.put(p, v.getValeur().getClone()); }
    }

    /** A cell: keeps a copy of the value assigned to it (text, number, picture, buffer, JSON...), converted as its
     *  column (or the row control bound to its attribute) keeps values. */
    public static class Cellule extends WDObjet {
        private final WDMembreLigne m_membre;
        private WDObjet m_v = new WDChaineA("");

        Cellule(WDMembreLigne membre) { m_membre = membre; }

        @Override public WDObjet getValeur() { return m_v; }
        @Override public void setValeur(WDObjet o) {
            WDObjet v = o;
            while (v != null && v.getValeur() != v && v.getValeur() != null) v = v.getValeur();
            m_v = m_membre.convertirCellule(v == null ? new WDChaineA("") : v);
        }
        String texte() {
            if (m_v instanceof WDImage) return ((WDImage) m_v).decrire();
            if (m_v.getTypeValeur() == BUFFER) return "<" + m_v.getOctets().length + " octets>";
            return m_v.getString();
        }
    }
}
