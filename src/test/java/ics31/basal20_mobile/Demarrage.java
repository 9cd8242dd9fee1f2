package ics31.basal20_mobile;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import ics31.basal20_mobile.wdgen.GWDPBASAL20_MOBILE;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ws.ServeurWS;

/**
 * The start command (not a test): the WS stand-in on a free port with a data file (system property "donnees", default
 * the test data), the proxy setting pointing the app's requests at it, the device's reseau.ini (section WS) written
 * with the settings the data file gives in its "-- [WS]" comment lines, then the app launched in its host, Robolectric,
 * and the open window printed with its controls. Run with: mvn -B -q test-compile exec:java [-Ddonnees=data.sql]
 */
public class Demarrage {
    public static void main(String[] args) {
        // The launch runs as a JUnit test, so the Robolectric runner gives it an Android
        // environment, which plain main lacks.
        Result r = JUnitCore.runClasses(Lancement.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // The exit status is 0 only when the launch test passed.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Lancement {
        @Test
        public void lancer() throws Exception {
            String donnees = System.getProperty("donnees", "src/test/resources/ws/donnees.sql");
            ServeurWS serveur = new ServeurWS(0, Paths.get(donnees));
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(serveur.getPort()));
            StringBuilder ini = new StringBuilder();
            for (String l : Files.readAllLines(Paths.get(donnees)))
                if (l.equals("-- [WS]") || ini.length() > 0 && l.matches("-- \\w+=.*")) ini.append(l.substring(3)).append("\r\n");
            // The file is written in ISO-8859-1 with CRLF line ends, before the app is launched,
            // so it is there when the app starts.
            Files.writeString(new File(RuntimeEnvironment.getApplication().getFilesDir(), "reseau.ini").toPath(), ini, StandardCharsets.ISO_8859_1);
            Robolectric.buildActivity(GWDPBASAL20_MOBILE.WDLanceur.class).setup();
            WDFenetre fenetre = (WDFenetre) WDContexte.getMaFenetre();
            System.out.println("Fenêtre ouverte : " + fenetre.getNom() + " - " + fenetre.getTitre());
            // Continuation lines of each control's description are indented under it.
            for (WDChamp champ : fenetre.getChamps().values()) System.out.println("  " + champ.decrire().replace("\n", "\n  "));
            serveur.arreter();
        }
    }
}
