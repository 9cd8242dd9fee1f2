// Stand-in for the app builder's runtime: storage folders (the app's external cache folder).
package fr.pcsoft.wdjava.api;

import android.content.Context;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import java.io.File;

public class WDAPIStorage {
    /** External-storage cache folder (the internal cache when there is no external storage). */
    public static WDObjet sysCacheStockageExterne(int support) {
        Context c = WDProjet.getContexteAndroid();
        File f = c.getExternalCacheDir();
        return new WDChaineA((f != null ? f : c.getCacheDir()).getPath());
    }
}
