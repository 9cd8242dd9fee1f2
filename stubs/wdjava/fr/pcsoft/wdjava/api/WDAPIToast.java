// Stand-in for the app builder's runtime: toast messages (android.widget.Toast, shown on the main thread).
package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPIToast {
    public static WDObjet toastAffiche(WDObjet message) { return toastAffiche(message.getString(), 0); }
    /**
     * This stub ignores both alignment arguments and keeps Android's default toast position, while
     * the runtime places the toast by them.
     */
    public static WDObjet toastAffiche(String message, int duree, int cadrageH, int cadrageV) { return toastAffiche(message, duree); }

    /** Duration 0 = short, otherwise long. */
    public static WDObjet toastAffiche(String message, int duree) {
        Runnable r = () -> Toast.makeText(WDProjet.getContexteAndroid(), message, duree == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
        if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else new Handler(Looper.getMainLooper()).post(r);
        return new WDBooleen(true);
    }
}
