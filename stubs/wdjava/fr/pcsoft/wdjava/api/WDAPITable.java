// Stand-in for the app builder's runtime: table functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public class WDAPITable {
    public static WDObjet tableSupprimeTout(WDObjet table) { WDChamp.getChamp(table, WDTable.class).supprimerTout(); return WDObjet.NULL; }
    /** Appends a row (values in column order: text, value or control) and returns its index. */
    public static WDObjet tableAjouteLigne(WDObjet table, Object... valeurs) { return new WDEntier4(WDChamp.getChamp(table, WDTable.class).ajouterLigne(valeurs)); }
}
