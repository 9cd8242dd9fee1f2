// Stand-in for the app builder's runtime: system information (ANDROID_ID, external storage folder).
package fr.pcsoft.wdjava.api;

import android.os.Environment;
import android.provider.Settings;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class WDAPISys {
    public static WDObjet sysIdentifiant() {
        String id = Settings.Secure.getString(WDProjet.getContexteAndroid().getContentResolver(), Settings.Secure.ANDROID_ID);
        return new WDChaineA(id == null ? "" : id);
    }

    public static WDObjet sysRepCarteStockage() { return new WDChaineA(Environment.getExternalStorageDirectory().getPath()); }
}
