// Stand-in for the app builder's runtime: document picker (ACTION_OPEN_DOCUMENT Intent) and copy of a document into a folder.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDUtilisateur;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreur;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class WDAPIUri {
    /** URI of the document chosen ("" with ErreurDetectee when cancelled). */
    public static WDObjet uriSelecteur(WDObjet typeMime) {
        Intent i = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(typeMime.getString());
        WDProjet.getContexteAndroid().startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return WDAPIVM.reponseUtilisateur(WDUtilisateur.prendreFichier(), "Aucun document sélectionné");
    }

    /** Copies the document into the folder on a worker thread, then calls the procedure (success, path) on the main thread. */
    public static WDObjet uriVersFichier(WDObjet uri, String repertoire, WDProcedureInterne procedure) {
        final String u = uri.getString();
        final Context c = WDProjet.getContexteAndroid();
        new Thread(() -> {
            Uri x = Uri.parse(u);
            String nom = x.getLastPathSegment() == null ? "document" : new File(x.getLastPathSegment()).getName();
            File dest = new File(repertoire, nom);
            boolean ok;
            try (InputStream in = x.getScheme() == null || "file".equals(x.getScheme())
                    ? new FileInputStream(x.getScheme() == null ? u : x.getPath()) : c.getContentResolver().openInputStream(x)) {
                new File(repertoire).mkdirs();
                Files.copy(in, dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
                ok = true;
            } catch (IOException | RuntimeException e) {
                WDErreur.setDerniereErreur("Copie de " + u + " impossible : " + e.getMessage());
                ok = false;
            }
            final boolean succes = ok;
            new Handler(Looper.getMainLooper()).post(() -> procedure.executer_void(new WDBooleen(succes), new WDChaineA(dest.getPath())));
        }, "uriVersFichier").start();
        return new WDBooleen(true);
    }
}
