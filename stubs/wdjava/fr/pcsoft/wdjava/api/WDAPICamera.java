// Stand-in for the app builder's runtime: camera app (ACTION_IMAGE_CAPTURE Intent; the picture comes from the user).
package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.provider.MediaStore;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDUtilisateur;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDAPICamera {
    /** Takes a picture (mode 2 = photo); returns its path ("" with ErreurDetectee when cancelled). */
    public static WDObjet videoLanceAppli(int mode) {
        Intent i = new Intent(mode == 2 ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE);
        WDProjet.getContexteAndroid().startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return WDAPIVM.reponseUtilisateur(WDUtilisateur.prendreImage(), "Aucune photo prise");
    }
}
