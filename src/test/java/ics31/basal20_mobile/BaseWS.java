package ics31.basal20_mobile;

import ics31.basal20_mobile.wdgen.GWDPBASAL20_MOBILE;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ws.ServeurWS;

/** Test base: the WS stand-in on a free port with the test data, reached through the JVM's proxy setting, and the app started. */
@RunWith(RobolectricTestRunner.class)
public abstract class BaseWS {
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
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }
}
