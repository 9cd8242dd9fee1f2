// Stand-in for the app builder's runtime: binary buffer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import java.nio.charset.StandardCharsets;

public class WDBuffer extends WDObjet {
    private byte[] m_tab = new byte[0];

    public WDBuffer() { }
    public WDBuffer(byte[] tab) { m_tab = tab == null ? new byte[0] : tab; }

    @Override public int getTypeValeur() { return BUFFER; }
    @Override public byte[] getOctets() { return m_tab; }
    @Override public String getString() { return new String(m_tab, StandardCharsets.ISO_8859_1); }
    @Override public void setValeur(WDObjet o) { m_tab = o == null ? new byte[0] : o.getOctets().clone(); }
    @Override public int compare(WDObjet o) {
        return o != null && o.getValeur() instanceof WDBuffer && java.util.Arrays.equals(m_tab, o.getOctets()) ? 0 : super.compare(o);
    }
}
