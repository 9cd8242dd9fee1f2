/*
 * Starts the launcher activity under Robolectric and checks that project initialisation set the
 * root, upload and web-service paths, created the deferred-send folder, gave every one of the 42
 * globals a non-null value, and made FEN_LOGIN both the current window and the next started
 * activity.
 */
package ics31.basal20_mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import ics31.basal20_mobile.wdgen.GWDFFEN_LOGIN;
import ics31.basal20_mobile.wdgen.GWDPBASAL20_MOBILE;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher creates the project, runs its initialisation and opens FEN_LOGIN. */
@RunWith(RobolectricTestRunner.class)
public class DemarrageTest {
    @Test
    public void leLanceurInitialiseLeProjetEtOuvreFenLogin() {
        Application app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, so the project
        // initialisation has run before the static globals are read.
        Robolectric.buildActivity(GWDPBASAL20_MOBILE.WDLanceur.class).setup();
        GWDPBASAL20_MOBILE projet = GWDPBASAL20_MOBILE.getInstance();

        // The expected paths end with "/", so callers append file names directly.
        assertEquals(app.getFilesDir().getPath() + "/", GWDPBASAL20_MOBILE.vWD_CheminRacine.getString());
        File upload = new File(Environment.getExternalStorageDirectory(), "DCIM/basal20");
        assertEquals(upload.getPath() + "/", GWDPBASAL20_MOBILE.vWD_CheminUpload.getString());
        assertTrue(new File(upload, "ENVOI_DIFFERE").isDirectory());
        assertEquals("http://ws.basal-mobile.example/", GWDPBASAL20_MOBILE.vWD_ServeurWS.getString());
        assertEquals(42, projet.getVariablesGlobales().size());
        // The failure message is the global's class name, which points at the value left null.
        for (WDObjet globale : projet.getVariablesGlobales().values()) assertFalse(globale.getClass().getSimpleName(), globale.isNull());

        assertSame(projet.mWD_FEN_LOGIN, WDContexte.getMaFenetre());
        // The shadow application records started intents, and this call returns the next one in
        // that record.
        Intent ouverture = shadowOf(app).getNextStartedActivity();
        assertEquals(GWDFFEN_LOGIN.WDActiviteFenetre.class.getName(), ouverture.getComponent().getClassName());
    }
}
