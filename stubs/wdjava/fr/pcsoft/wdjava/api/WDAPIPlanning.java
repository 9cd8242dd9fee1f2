// Stand-in for the app builder's runtime: planning control functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.time.scheduler.WDChampPlanning;

public class WDAPIPlanning {
    private static WDChampPlanning planning(WDObjet o) { return WDChamp.getChamp(o, WDChampPlanning.class); }

    public static WDObjet planningMode(WDObjet planning) { return new WDEntier4(planning(planning).getMode()); }
    public static WDObjet planningChangeMode(WDObjet planning, int mode) { planning(planning).setMode(mode); return WDObjet.NULL; }
    /** Removes every appointment and every resource. */
    public static WDObjet planningSupprimeTout(WDObjet planning) {
        planning(planning).supprimerRendezVous();
        planning(planning).supprimerRessources();
        return WDObjet.NULL;
    }
    public static WDObjet planningAjouteRessource(WDObjet planning, String ressource) { planning(planning).ajouterRessource(ressource); return WDObjet.NULL; }
    public static WDObjet planningPositionDateHeure(WDObjet planning, WDObjet date) { planning(planning).positionner(date); return WDObjet.NULL; }
    public static WDObjet planningAjouteRendezVous(WDObjet planning, WDObjet rdv) { return new WDEntier4(planning(planning).ajouterRendezVous(rdv)); }
    /** Date ("YYYYMMDD") under the point (x, y) of the control. */
    public static WDObjet planningInfoXY(WDObjet planning, int info, int x, int y) { return planning(planning).getDateSous(x, y); }
}
