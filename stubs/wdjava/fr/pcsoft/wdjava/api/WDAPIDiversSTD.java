// Stand-in for the app builder's runtime: Android share sheet for a file (ACTION_SEND Intent).
package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.net.Uri;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import java.io.File;
import java.net.URLConnection;

public class WDAPIDiversSTD {
    /** Shares a file (mode 1) or a text. */
    public static WDObjet lancePartage(WDObjet mode, WDObjet contenu) {
        Intent i = new Intent(Intent.ACTION_SEND);
        if (mode.getInt() == 1) {
            String type = URLConnection.guessContentTypeFromName(contenu.getString());
            i.setType(type == null ? "*/*" : type).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(contenu.getString())));
        } else {
            i.setType("text/plain").putExtra(Intent.EXTRA_TEXT, contenu.getString());
        }
        WDProjet.getContexteAndroid().startActivity(Intent.createChooser(i, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return new WDBooleen(true);
    }
}
