// Stand-in for the app builder's runtime: printing a PDF hands the file to the device's printing apps (an Intent).
package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.net.Uri;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import java.io.File;

public class WDAPIPrint {
    /** False when the file is missing; else the PDF is offered to the apps that print or show it. */
    public static WDObjet iImprimePDF(WDObjet fichier) {
        File f = new File(fichier.getString());
        if (!f.isFile()) return new WDBooleen(false);
        Intent i = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(f), "application/pdf");
        WDProjet.getContexteAndroid().startActivity(Intent.createChooser(i, "Imprimer").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return new WDBooleen(true);
    }
}
