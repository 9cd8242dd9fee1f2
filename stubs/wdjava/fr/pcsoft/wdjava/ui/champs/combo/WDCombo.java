// Stand-in for the app builder's runtime: a combo box: its items and its selected item (1-based, 0: none). Its value
// is the selected index (or the selected text when it returns the value by programming).
package fr.pcsoft.wdjava.ui.champs.combo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.font.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WDCombo extends WDChamp {
    private final List<String> m_elements = new ArrayList<>();
    private int m_nSelection;
    private boolean m_bRetourneValeur = true;

    public void setContenuInitial(String contenu) {
        m_elements.clear();
        if (contenu != null && !contenu.isEmpty()) m_elements.addAll(Arrays.asList(contenu.split("\r\n")));
        m_nSelection = m_elements.isEmpty() ? 0 : 1;
    }
    @Override public void setValeurInitiale(String valeur) { if (valeur != null && !valeur.isEmpty()) setValeur(new WDChaineA(valeur)); }
    public void setRetourneValeurProgrammation(boolean b) { m_bRetourneValeur = b; }

    public List<String> getElements() { return m_elements; }
    public int ajouter(String element) { m_elements.add(element == null ? "" : element); return m_elements.size(); }
    public void supprimerTout() { m_elements.clear(); m_nSelection = 0; }
    public int chercher(String texte) { return m_elements.indexOf(texte) + 1; }
    public int getSelection() { return m_nSelection; }
    /** Selects an item (1-based; 0: none); false when there is no such item. */
    public boolean selectionner(int i) {
        if (i < 0 || i > m_elements.size()) return false;
        m_nSelection = i;
        return true;
    }
    public String getTexteSelection() { return m_nSelection < 1 ? "" : m_elements.get(m_nSelection - 1); }

    @Override public WDObjet getValeur() { return m_bRetourneValeur ? new WDChaineA(getTexteSelection()) : new WDEntier4(m_nSelection); }
    @Override public void setValeur(WDObjet o) {
        if (o == null) { m_nSelection = 0; return; }
        int i = m_bRetourneValeur && !WDObjet.estNombre(o.getString()) ? chercher(o.getString()) : o.getInt();
        selectionner(i);
    }
    @Override public WDObjet getProp(EWDPropriete p) {
        if (p == EWDPropriete.PROP_VALEURAFFICHEE) return new WDChaineA(getTexteSelection());
        if (p == EWDPropriete.PROP_OCCURRENCE) return new WDEntier4(m_elements.size());
        return super.getProp(p);
    }
    @Override protected String texteValeur() { return m_nSelection + " (" + getTexteSelection() + ") parmi " + m_elements; }
    /**
     * These setters have empty bodies: frames, item styles, sorting and mandatory-input settings
     * are dropped, unlike the runtime's combo, which applies them to how it is drawn and filled.
     */
    public void setCadreInterne(WDCadre a) { }
    public void setParamIndicationSaisieObligatoire(boolean a, boolean b, boolean c) { }
    public void setParamSaisieObligatoire(boolean a) { }
    public void setRectLibelle(int a, int b, int c, int d) { }
    public void setStyleBouton(WDCadre a, int b) { }
    public void setStyleChampErreurSaisieObligatoire(Object a, Object b, int c, int d) { }
    public void setStyleChampIndicationSaisieObligatoire(Object a, Object b, int c, int d) { }
    public void setStyleElement(int a, int b, Font c, int d) { }
    public void setStyleLibelleIndicationSaisieObligatoire(int a, Font b) { }
    public void setStylePictoIndicationSaisieObligatoire(int a, int b) { }
    public void setStyleSelection(int a, int b, Font c) { }
    public void setTriee(boolean a) { }
}
