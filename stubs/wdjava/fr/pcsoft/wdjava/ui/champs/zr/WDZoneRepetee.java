// Stand-in for the app builder's runtime: a looping zone: attributes (one cell each per row), row controls bound to
// attributes (read as values they give the cell of the selected row), rows from 1, a selected row.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;
import fr.pcsoft.wdjava.ui.champs.WDMembreLigne;
import java.util.ArrayList;
import java.util.List;

public class WDZoneRepetee extends WDChampLignes {
    private final List<WDChamp> m_champsLigne = new ArrayList<>();
    private int m_nHauteurLigne;

    public void ajouterAttributZR(WDAttributZR attribut) { ajouterMembre(attribut); }
    public void ajouterChamp(String nom, WDChamp champ) {
        if (champ.getNom().isEmpty()) champ.setNom(nom);
        m_champsLigne.add(champ);
        m_sousChamps.add(champ);
    }
    /** Gives each row control bound to no attribute an automatic attribute of its name. */
    public void creerAttributAuto() {
        for (WDChamp c : m_champsLigne) {
            boolean lie = false;
            for (WDMembreLigne m : m_colonnes) lie |= m instanceof WDAttributZR && ((WDAttributZR) m).getChampAssocie() == c;
            if (lie) continue;
            WDAttributZR a = new WDAttributZR();
            a.setNom(c.getNom());
            a.setChampAssocie(c);
            a.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
            ajouterAttributZR(a);
        }
    }
    /** Row height in pixels: the last argument of setParamAffichage (the row's height). */
    public void setParamAffichage(int a, int b, int c, int largeur, int hauteur) { m_nHauteurLigne = hauteur; }
    /** Row under a point given in the zone's coordinates (y / row height + 1); -1 when no row is there. */
    public int getLigneSous(int x, int y) {
        int h = m_nHauteurLigne > 0 ? m_nHauteurLigne : 48;
        int l = y < 0 ? -1 : y / h + 1;
        return l >= 1 && l <= getOccurrence() ? l : -1;
    }
    /**
     * The setters below are ignored in this stub, while the runtime applies them.
     */
    public void setCouleurCellule(int a, int b, int c, int d, int e) { }
    public void setDeplacementParDnd(int a) { }
    public void setRecyclageChamp(boolean a) { }
    public void setScrollRapide(boolean a, Object b) { }
    public void setSwipe(int a, String b, boolean c, boolean d, String e, boolean f, boolean g) { }
}
