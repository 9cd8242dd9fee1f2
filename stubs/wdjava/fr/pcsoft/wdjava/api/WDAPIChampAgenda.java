// Stand-in for the app builder's runtime: agenda control functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.time.scheduler.WDChampAgenda;

public class WDAPIChampAgenda {
    private static WDChampAgenda agenda(WDObjet o) { return WDChamp.getChamp(o, WDChampAgenda.class); }

    public static WDObjet agendaSupprimeTout(WDObjet agenda) { agenda(agenda).supprimerRendezVous(); return WDObjet.NULL; }
    /** Shows the period starting on the date (the period-change event is not fired by programming). */
    public static WDObjet agendaPosition(WDObjet agenda, WDObjet date) { agenda(agenda).positionner(date); return WDObjet.NULL; }
    public static WDObjet agendaAjouteRendezVous(WDObjet agenda, WDObjet rdv) { return new WDEntier4(agenda(agenda).ajouterRendezVous(rdv)); }
    /** Date ("YYYYMMDD") under the point (x, y) of the control. */
    public static WDObjet agendaInfoXY(WDObjet agenda, int info, int x, int y) { return agenda(agenda).getDateSous(x, y); }
}
