// Stand-in for the app builder's runtime: photo album picker (ACTION_PICK Intent; the picture comes from the user).
package fr.pcsoft.wdjava.api;

import android.content.Intent;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDUtilisateur;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDAPIAlbum {
    /** Path of the picture chosen ("" when cancelled, with ErreurDetectee). */
    public static WDObjet albumSelecteur() {
        Intent i = new Intent(Intent.ACTION_PICK).setType("image/*");
        WDProjet.getContexteAndroid().startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return WDAPIVM.reponseUtilisateur(WDUtilisateur.prendreImage(), "Aucune image sélectionnée dans l'album");
    }
}
