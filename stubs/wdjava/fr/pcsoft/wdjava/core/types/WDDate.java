// Stand-in for the app builder's runtime: date, held as "YYYYMMDD" ("" when empty).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class WDDate extends WDChaine {
    static final DateTimeFormatter AAAAMMJJ = DateTimeFormatter.BASIC_ISO_DATE;

    public WDDate() { }
    public WDDate(String s) { setValeur(s); }

    @Override public int getTypeValeur() { return DATE; }
    @Override public void setValeur(String s) {
        String d = s == null ? "" : s.replaceAll("[^0-9]", "");
        m_str = d.length() >= 8 ? d.substring(0, 8) : d;
    }

    public LocalDate getDate() { return m_str.length() == 8 ? LocalDate.parse(m_str, AAAAMMJJ) : LocalDate.now(); }
    public void setDate(LocalDate d) { m_str = d.format(AAAAMMJJ); }

    @Override public WDObjet opPlus(WDObjet o) {
        if (o != null && estNumerique(o.getTypeValeur())) return new WDDate(getDate().plusDays(o.getLong()).format(AAAAMMJJ));
        return super.opPlus(o);
    }
    @Override public WDObjet opMoins(WDObjet o) { return new WDDate(getDate().minusDays(o.getLong()).format(AAAAMMJJ)); }

    @Override public WDObjet getProp(EWDPropriete p) {
        switch (p) {
            case PROP_JOUR: return new WDEntier4(getDate().getDayOfMonth());
            default: return super.getProp(p);
        }
    }
    @Override public WDObjet opIncProp(EWDPropriete p, WDObjet n) {
        if (p != EWDPropriete.PROP_JOUR) return super.opIncProp(p, n);
        setDate(getDate().plusDays(n == null ? 1 : n.getLong()));
        return this;
    }
    @Override public WDObjet opDecProp(EWDPropriete p, WDObjet n) {
        if (p != EWDPropriete.PROP_JOUR) return super.opDecProp(p, n);
        setDate(getDate().minusDays(n == null ? 1 : n.getLong()));
        return this;
    }
}
