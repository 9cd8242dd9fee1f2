// Stand-in for the app builder's runtime: opens the dialer with a number (ACTION_DIAL Intent).
package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.net.Uri;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPITel {
    public static WDObjet telDialerCompose(String numero) {
        Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(numero)));
        WDProjet.getContexteAndroid().startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return new WDBooleen(true);
    }
}
