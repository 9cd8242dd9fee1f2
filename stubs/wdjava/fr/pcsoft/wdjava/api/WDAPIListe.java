// Stand-in for the app builder's runtime: list and combo functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public class WDAPIListe {
    private static WDCombo liste(WDObjet o) { return WDChamp.getChamp(o, WDCombo.class); }

    public static WDObjet listeAjoute(WDObjet liste, String element) { return new WDEntier4(liste(liste).ajouter(element)); }
    public static WDObjet listeSupprimeTout(WDObjet liste) { liste(liste).supprimerTout(); return WDObjet.NULL; }
    /** Selects the items of these indexes (1-based); false when an index has no item. */
    public static WDObjet listeSelectPlus(WDObjet liste, int[] indices) {
        boolean ok = true;
        for (int i : indices) ok &= liste(liste).selectionner(i);
        return new WDBooleen(ok);
    }
    /** Index of the item equal to the text, -1 when none. */
    public static WDObjet listeCherche(WDObjet liste, String texte) {
        int i = liste(liste).chercher(texte);
        return new WDEntier4(i > 0 ? i : -1);
    }
}
