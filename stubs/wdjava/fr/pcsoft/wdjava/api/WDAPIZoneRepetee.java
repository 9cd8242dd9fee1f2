// Stand-in for the app builder's runtime: looping zone functions (the zone is a control or its name in the current window).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class WDAPIZoneRepetee {
    private static WDZoneRepetee zr(WDObjet o) { return WDChamp.getChamp(o, WDZoneRepetee.class); }

    public static WDObjet zoneRepeteeSupprimeTout(WDObjet zone) { zr(zone).supprimerTout(); return WDObjet.NULL; }
    public static WDObjet zoneRepeteeAjouteLigne(WDObjet zone) { return new WDEntier4(zr(zone).ajouterLigne()); }
    public static WDObjet zoneRepeteeOccurrence(WDObjet zone) { return new WDEntier4(zr(zone).getOccurrence()); }
    public static WDObjet zoneRepeteeSupprime(WDObjet zone, int ligne) { zr(zone).supprimerLigne(ligne); return WDObjet.NULL; }
    /** Selected row (0: none). */
    public static WDObjet zoneRepeteeSelect(WDObjet zone) { return new WDEntier4(zr(zone).getSelection()); }
    /** Row under the point (x, y) in the zone's coordinates, -1 when none (both infos 1 and 65537 ask for the row). */
    public static WDObjet zoneRepeteeInfoXY(WDObjet zone, int info, int x, int y) { return new WDEntier4(zr(zone).getLigneSous(x, y)); }
}
