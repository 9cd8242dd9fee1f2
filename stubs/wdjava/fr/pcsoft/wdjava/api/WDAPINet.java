// Stand-in for the app builder's runtime: ping = reachability of the host through the route the HTTP functions take.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

public class WDAPINet {
    /** Through the HTTP proxy when one is set (a TCP connection to it), otherwise the host itself (ICMP or port 80). */
    public static WDObjet ping(String hote, WDObjet delai) {
        int ms = delai.getInt() > 0 ? delai.getInt() : 1000;
        String proxy = System.getProperty("http.proxyHost");
        if (proxy != null && !proxy.isEmpty()) return new WDBooleen(connecter(proxy, Integer.getInteger("http.proxyPort", 80), ms));
        try {
            if (InetAddress.getByName(hote).isReachable(ms)) return new WDBooleen(true);
        } catch (IOException e) {
            return new WDBooleen(false);
        }
        return new WDBooleen(connecter(hote, 80, ms));
    }

    private static boolean connecter(String hote, int port, int ms) {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(hote, port), ms);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
