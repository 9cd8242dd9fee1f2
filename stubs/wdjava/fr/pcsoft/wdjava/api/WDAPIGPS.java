// Stand-in for the app builder's runtime: GPS functions (android.location.LocationManager).
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

public class WDAPIGPS {
    private static LocationManager gestionnaire() {
        return (LocationManager) WDProjet.getContexteAndroid().getSystemService(Context.LOCATION_SERVICE);
    }

    /** True when a location provider (GPS or network) is enabled. */
    public static WDObjet gpsEtat() {
        LocationManager lm = gestionnaire();
        return new WDBooleen(lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** Last known fix of the GPS or network provider; none: ErreurDetectee and an empty position. */
    public static WDObjet gpsRecuperePosition() {
        LocationManager lm = gestionnaire();
        Location l = null;
        try {
            l = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (l == null) l = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            android.util.Log.w("GPS", e.getMessage());
        }
        WDGeoPosition p = new WDGeoPosition();
        if (l == null) {
            WDAPIVM.echec("Position indisponible");
            return p;
        }
        p.setProp(EWDPropriete.PROP_LATITUDE, new WDReel(l.getLatitude()));
        p.setProp(EWDPropriete.PROP_LONGITUDE, new WDReel(l.getLongitude()));
        WDAPIVM.succes();
        return p;
    }
}
