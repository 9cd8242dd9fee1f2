package ics31.basal20_mobile;

import static ics31.basal20_mobile.wdgen.GWDPBASAL20_MOBILE.*;

import ics31.basal20_mobile.wdgen.GWDCPProcedures_mobile;
import ics31.basal20_mobile.wdgen.GWDPBASAL20_MOBILE;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Paths;
import java.sql.ResultSet;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ws.ServeurWS;

/** Test base: the WS stand-in on a free port with the test data, reached through the JVM's proxy setting, and the app started. */
@RunWith(RobolectricTestRunner.class)
public abstract class BaseWS {
    /** The current 2-digit year and today (AAAAMMJJ), as the test data names them ({AA}, {AUJOURDHUI}). */
    protected static final String AA = String.format("%02d", LocalDate.now().getYear() % 100);
    protected static final String AUJOURDHUI = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
    protected ServeurWS serveur;

    @Before
    public void demarrer() throws Exception {
        serveur = new ServeurWS(0, Paths.get("src/test/resources/ws/donnees.sql"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(serveur.getPort()));
        Robolectric.buildActivity(GWDPBASAL20_MOBILE.WDLanceur.class).setup();
    }

    @After
    public void arreter() throws Exception {
        serveur.arreter();
        // These are cleared so that a later test in the same JVM never reaches the closed port of
        // this one.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** The session as FEN_LOGIN leaves it for DUPONT (id 7) once the licence is granted: settings, synchro and users. */
    protected void ouvrirSession() {
        vWD_Schema.setValeur("basal");
        vWD_IdServeur.setValeur(1);
        vWD_IdClient.setValeur(12);
        vWD_idSocEnCours.setValeur(1);
        vWD_PrefixeEnCours.setValeur("B1_");
        vWD_TelGsm.setValeur("0600000001");
        vWD_LoginEnCours.setValeur("DUPONT");
        // This runs after the schema, prefix, server and login above are set, in the order the
        // login window would set them.
        GWDCPProcedures_mobile.fWD_chargeSynchro();
        // Each entry is the login, its idUtil and an on_planning flag, where "1" means true.
        String[][] utilisateurs = {{"DUPONT", "7", "1"}, {"MARTIN", "8", "1"}, {"BUREAU", "9", "0"}};
        for (String[] u : utilisateurs) {
            vWD_TableauUtilisateurs.get(u[0]).get("idUtil").setValeur(Integer.parseInt(u[1]));
            vWD_TableauUtilisateurs.get(u[0]).get("on_planning").setValeur(u[2].equals("1"));
        }
    }

    protected static WDObjet t(String s) { return new WDChaineA(s); }

    /** A picture file of that size, as the camera or the album gives it. */
    protected static String image(int largeur, int hauteur) throws Exception {
        File f = File.createTempFile("img", ".png");
        // The pixels stay black; only the width and height matter to the tests.
        ImageIO.write(new BufferedImage(largeur, hauteur, BufferedImage.TYPE_INT_RGB), "png", f);
        return f.getPath();
    }

    /** First column of the first row of a query on the stand-in's database (null when there is no row). */
    protected String sql(String requete) throws Exception {
        try (ResultSet rs = serveur.getConnexion().createStatement().executeQuery(requete)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }
}
