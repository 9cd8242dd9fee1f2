// Stand-in for the app builder's runtime: date-time, held as "YYYYMMDDHHMMSS" ("" when empty).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class WDDateHeure extends WDChaine {
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    public WDDateHeure() { }
    public WDDateHeure(String s) { setValeur(s); }

    @Override public int getTypeValeur() { return DATEHEURE; }
    @Override public void setValeur(String s) {
        String d = s == null ? "" : s.replaceAll("[^0-9]", "");
        m_str = d.isEmpty() ? "" : (d + "00000000000000").substring(0, 14);
    }

    public LocalDateTime getDateHeure() { return m_str.isEmpty() ? LocalDateTime.now() : LocalDateTime.parse(m_str, FORMAT); }
    private WDDateHeure avec(LocalDateTime d) { m_str = d.format(FORMAT); return this; }

    @Override public WDObjet getProp(EWDPropriete p) {
        switch (p) {
            case PROP_PARTIEDATE: return new WDDate(m_str);
            case PROP_PARTIEHEURE: return new WDHeure(m_str.length() >= 14 ? m_str.substring(8) : "");
            default: return super.getProp(p);
        }
    }
    @Override public WDObjet opIncProp(EWDPropriete p, WDObjet n) {
        long v = n == null ? 1 : n.getLong();
        if (p == EWDPropriete.PROP_MINUTE) return avec(getDateHeure().plusMinutes(v));
        if (p == EWDPropriete.PROP_JOUR) return avec(getDateHeure().plusDays(v));
        return super.opIncProp(p, n);
    }
    @Override public WDObjet opDecProp(EWDPropriete p, WDObjet n) {
        long v = n == null ? 1 : n.getLong();
        if (p == EWDPropriete.PROP_MINUTE) return avec(getDateHeure().minusMinutes(v));
        if (p == EWDPropriete.PROP_JOUR) return avec(getDateHeure().minusDays(v));
        return super.opDecProp(p, n);
    }
}
