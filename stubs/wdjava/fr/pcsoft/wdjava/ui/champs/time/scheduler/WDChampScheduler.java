// Stand-in for the app builder's runtime: common base of the agenda and the planning: appointments (copies of
// WDRendezVous), resources, display mode (100: one day, 101: a week) and shown period (first day, number of days).
// The point the user touches (core.WDUtilisateur.sourisX/Y) is in the control's coordinates: the days are columns of
// equal width after a header of getLargeurEntete() pixels, so the date under x is firstDay + (x - header) / width.
package fr.pcsoft.wdjava.ui.champs.time.scheduler;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDUtilisateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.rdv.WDRendezVous;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.font.Font;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WDChampScheduler extends WDChamp {
    private final List<WDRendezVous> m_rdvs = new ArrayList<>();
    private final List<String> m_ressources = new ArrayList<>();
    private final Map<String, String> m_callbacks = new HashMap<>();
    private LocalDate m_debut = LocalDate.now();
    private int m_nMode = 101;
    private int m_nJours = 7;

    // ---- appointments and resources
    public int ajouterRendezVous(WDObjet rdv) {
        WDObjet v = rdv == null ? null : rdv.getValeur();
        if (!(v instanceof WDRendezVous)) throw WDErreurNonFatale.creer("Rendez-vous attendu");
        m_rdvs.add((WDRendezVous) v.getClone());
        return m_rdvs.size();
    }
    public WDRendezVous getRendezVous(int i) {
        if (i < 1 || i > m_rdvs.size()) throw WDErreurNonFatale.creer("Rendez-vous " + i + " inexistant dans " + getNom());
        return m_rdvs.get(i - 1);
    }
    public List<WDRendezVous> getRendezVous() { return m_rdvs; }
    public void supprimerRendezVous() { m_rdvs.clear(); }
    public void ajouterRessource(String ressource) { m_ressources.add(ressource); }
    public List<String> getRessources() { return m_ressources; }
    public void supprimerRessources() { m_ressources.clear(); }

    // ---- mode and shown period
    public int getMode() { return m_nMode; }
    public void setMode(int mode) { m_nMode = mode; m_nJours = mode == 100 ? 1 : 7; }
    public LocalDate getDebut() { return m_debut; }
    public int getNbJours() { return m_nJours; }
    /** Shows the period starting on the given date ("YYYYMMDD..."). */
    public void positionner(WDObjet date) { m_debut = new WDDate(date.getString()).getDate(); }
    protected void setNbJours(int n) { m_nJours = n > 0 ? n : 7; }
    protected int getLargeurEntete() { return 0; }
    /** Date shown under a point of the control (see the class comment). */
    public WDDate getDateSous(int x, int y) {
        int largeur;
        try { largeur = getProp(EWDPropriete.PROP_LARGEUR).getInt() - getLargeurEntete(); } catch (RuntimeException e) { largeur = 0; }
        int col = largeur <= 0 ? 0 : Math.max(0, Math.min(m_nJours - 1, (x - getLargeurEntete()) * m_nJours / largeur));
        WDDate d = new WDDate();
        d.setDate(m_debut.plusDays(col));
        return d;
    }

    // ---- events: the event method registers the name of its handler, which then gets the appointment
    public WDObjet creationRendezVous() { return null; }
    public void selectionRendezVous() { }
    public void deplacementRendezVous() { }
    public void reaffectationRendezVous() { }
    public void changementPeriode() { }
    public void setCallbackPCodeCreationRendezVous(String nom) { m_callbacks.put("creationRendezVous", nom); }
    public void setCallbackPCodeSelectionRendezVous(String nom) { m_callbacks.put("selectionRendezVous", nom); }
    public void setCallbackPCodeDeplacementRendezVous(String nom) { m_callbacks.put("deplacementRendezVous", nom); }
    public void setCallbackPCodeReaffectationRendezVous(String nom) { m_callbacks.put("reaffectationRendezVous", nom); }

    /** Fires an appointment event (creationRendezVous, selectionRendezVous, deplacementRendezVous,
     *  reaffectationRendezVous): runs the event method, then the handler it registered with the appointment. */
    public WDObjet declencherEvenementRendezVous(String evenement, WDObjet rdv) {
        try {
            switch (evenement) {
                case "creationRendezVous": creationRendezVous(); break;
                case "selectionRendezVous": selectionRendezVous(); break;
                case "deplacementRendezVous": deplacementRendezVous(); break;
                case "reaffectationRendezVous": reaffectationRendezVous(); break;
                default: throw new IllegalArgumentException(evenement);
            }
            String nom = m_callbacks.get(evenement);
            if (nom == null) return null;
            for (Method m : getClass().getMethods()) {
                if (!m.getName().equals(nom) || m.getParameterCount() != 1) continue;
                m.setAccessible(true);
                Object r = m.invoke(this, new WDInstance(rdv.getValeur()));
                return r instanceof WDObjet ? (WDObjet) r : null;
            }
            throw WDErreurNonFatale.creer("Procédure " + nom + " inconnue");
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
    /** Same, for the i-th appointment of the control (1-based). */
    public WDObjet declencherEvenementRendezVous(String evenement, int i) { return declencherEvenementRendezVous(evenement, getRendezVous(i)); }
    /** The user draws a new appointment: the slot of core.WDUtilisateur.creneau (start, end, resource) goes to
     *  creationRendezVous; with no slot drawn, nothing happens. */
    public WDObjet dessinerRendezVous() {
        String[] c = WDUtilisateur.prendreCreneau();
        if (c == null) return null;
        WDRendezVous r = new WDRendezVous();
        r.setProp(EWDPropriete.PROP_DATEDEBUT, new WDDateHeure(c[0]));
        r.setProp(EWDPropriete.PROP_DATEFIN, new WDDateHeure(c[1]));
        r.setProp(EWDPropriete.PROP_RESSOURCE, new WDChaineA(c[2]));
        return declencherEvenementRendezVous("creationRendezVous", r);
    }

    @Override public String decrire() {
        StringBuilder sb = new StringBuilder(getNom()).append(" = mode ").append(m_nMode).append(", du ").append(m_debut)
            .append(" (").append(m_nJours).append(" j), ").append(m_rdvs.size()).append(" rendez-vous");
        if (!m_ressources.isEmpty()) sb.append(", ressources ").append(m_ressources);
        for (int i = 0; i < m_rdvs.size(); i++) {
            WDRendezVous r = m_rdvs.get(i);
            sb.append('\n').append(getNom()).append('[').append(i + 1).append("] = ");
            EWDPropriete[] ps = { EWDPropriete.PROP_DATEDEBUT, EWDPropriete.PROP_DATEFIN, EWDPropriete.PROP_TITRE, EWDPropriete.PROP_RESSOURCE, EWDPropriete.PROP_ID };
            for (int k = 0; k < ps.length; k++) sb.append(k == 0 ? "" : " | ").append(r.getProp(ps[k]).getString());
        }
        return sb.toString();
    }
    /**
     * These display and editing setters ignore their arguments in this stub, while the runtime
     * applies them to the agenda or planning it draws.
     */
    public void setMasquesAffichage(String a, String b, Object c, boolean d, boolean e) { }
    public void setParamAffichageRDV(int a, int b, int c, boolean d) { }
    public void setParamEditionRDV(boolean a, boolean b, boolean c, boolean d) { }
    public void setPlageHoraireOuvrable(String a, String b) { }
    public void setPlageHoraireVisible(String a, String b) { }
    public void setStyleAujourdhui(WDCadre a, int b, int c, Object d) { }
    public void setStyleDefaut(WDCadre a, int b, int c, Font d) { }
    public void setStyleDimanche(int a, int b, Object c) { }
    public void setStyleEnteteJourSemaine(WDCadre a, int b, int c, Font d, int e, int f) { }
    public void setStyleEnteteNumSemaine(WDCadre a, int b, int c, Font d, int e) { }
    public void setStyleHoraireNonOuvrable(int a, int b, Font c) { }
    public void setStyleHoraireOuvrable(int a, int b, Object c) { }
    public void setStyleHoraireSelectionne(int a, int b, Object c) { }
    public void setStyleJourFerie(int a, int b, Object c) { }
    public void setStylePlageHoraire(WDCadre a, int b, int c, Font d) { }
    public void setStyleRendezVous(WDCadre a, int b, Object c, int d, boolean e, int[] f) { }
    public void setStyleRendezVousSelectionne(WDCadre a, int b, Object c) { }
    public void setStyleSamedi(int a, int b, Object c) { }
}
