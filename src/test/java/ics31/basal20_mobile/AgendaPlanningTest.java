/*
 * Exercises the agenda and planning windows against the database reached through BaseWS's serveur.
 * Each test opens a session and a window through agenda() or planning(), adds tasks with tache
 * when it needs more than the base rows, and then checks window fields, scheduler appointments and
 * the project globals TabRdv and id_Tache. Every date is computed from today, so the tests hold
 * whatever day they run. Scheduler events that depend on the mouse or a drawn slot are driven by
 * first setting WDUtilisateur.sourisX or WDUtilisateur.creneau.
 */
package ics31.basal20_mobile;

import static ics31.basal20_mobile.wdgen.GWDPBASAL20_MOBILE.vWD_TabRdv;
import static ics31.basal20_mobile.wdgen.GWDPBASAL20_MOBILE.vWD_id_Tache;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDUtilisateur;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.rdv.WDRendezVous;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.time.scheduler.WDChampScheduler;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import ics31.basal20_mobile.wdgen.GWDCStrRdv;
import ics31.basal20_mobile.wdgen.GWDFFEN_AGENDA;
import ics31.basal20_mobile.wdgen.GWDFFEN_PLANNING;
import ics31.basal20_mobile.wdgen.GWDFFEN_PRISE_RDV;
import ics31.basal20_mobile.wdgen.GWDPBASAL20_MOBILE;
import java.sql.PreparedStatement;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The technician's day (FEN_AGENDA), the team's week (FEN_PLANNING) and the appointment drawn on it (FEN_PRISE_RDV). */
public class AgendaPlanningTest extends BaseWS {
    /**
     * Fixed once when the class loads; LUNDI is the Monday of JOUR's week, so a Wednesday gives
     * the Monday two days earlier and a Monday gives itself.
     */
    private static final LocalDate JOUR = LocalDate.now();
    private static final LocalDate LUNDI = JOUR.with(DayOfWeek.MONDAY);

    /**
     * BASIC_ISO_DATE on a LocalDate yields eight digits (year, month, day) with no separator, the
     * form the windows and the task table use.
     */
    private static String j(LocalDate d) { return d.format(DateTimeFormatter.BASIC_ISO_DATE); }
    private static GWDPBASAL20_MOBILE projet() { return GWDPBASAL20_MOBILE.getInstance(); }

    /** A task of PLN_TACHE_yy (yy: the year of that day) for login, from hh to hh+1 on that day. */
    private void tache(String login, LocalDate jour, int hh, String titre) throws Exception {
        // Characters 2–3 of the yyyyMMdd string are the two-digit year that picks the yearly task
        // table. The times append hh on two digits and "0000", so hh = 9 gives a start ending in
        // "090000" and an end ending in "100000".
        try (PreparedStatement ps = serveur.getConnexion().prepareStatement(
                "INSERT INTO B1_PLN_TACHE_" + j(jour).substring(2, 4) + " (LOGIN, DATE_DEBUT, DATE_FIN, TITRE) VALUES (?, ?, ?, ?)")) {
            ps.setString(1, login);
            ps.setString(2, j(jour) + String.format("%02d0000", hh));
            ps.setString(3, j(jour) + String.format("%02d0000", hh + 1));
            ps.setString(4, titre);
            ps.executeUpdate();
        }
    }

    /** Title of each appointment the agenda or planning shows. */
    private static List<String> titres(WDChampScheduler pln) {
        // Keeps the scheduler's own order, which the exact-list assertions depend on.
        List<String> l = new ArrayList<>();
        for (WDRendezVous r : pln.getRendezVous()) l.add(r.getProp(EWDPropriete.PROP_TITRE).getString());
        return l;
    }

    private GWDFFEN_AGENDA agenda() {
        // The session is opened before the window, and the method returns the project's instance,
        // the same object ouvreFille opened.
        ouvrirSession();
        WDAPIFenetre.ouvreFille(projet().mWD_FEN_AGENDA);
        return projet().mWD_FEN_AGENDA;
    }

    private GWDFFEN_PLANNING planning() {
        ouvrirSession();
        WDAPIFenetre.ouvreFille(projet().mWD_FEN_PLANNING);
        return projet().mWD_FEN_PLANNING;
    }

    @Test
    public void lAgendaSOuvreSurLesRendezVousDuJourDuTechnicien() {
        GWDFFEN_AGENDA fen = agenda();
        WDCombo mois = fen.mWD_LS_MOIS, jours = fen.mWD_LS_JOURS;
        assertEquals(String.valueOf(JOUR.getYear()), ((WDChamp) fen.mWD_S_ANNEE).getString());
        // The month list selection is 1-based, matching getMonthValue, and the day list has one
        // entry per day of the current month.
        assertEquals(JOUR.getMonthValue(), mois.getSelection());
        assertEquals(JOUR.lengthOfMonth(), jours.getElements().size());
        assertEquals(String.format("%02d", JOUR.getDayOfMonth()), jours.getTexteSelection());
        assertEquals(j(JOUR), fen.vWD_Madate.getString());
        // DUPONT's two tasks of the day, not MARTIN's
        assertEquals(List.of("Entretien chaudière", "Dépannage"), titres(fen.mWD_PLN_PRINCIPAL));
        // TabRdv holds exactly the two displayed appointments, and id_Tache reads "1" straight
        // after opening.
        assertEquals(2, vWD_TabRdv.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
        assertEquals("1", vWD_id_Tache.getString());
    }

    @Test
    public void choisirUnJourOuUnMoisEtRechercherRechargentLAgenda() throws Exception {
        GWDFFEN_AGENDA fen = agenda();
        WDCombo mois = fen.mWD_LS_MOIS, jours = fen.mWD_LS_JOURS;
        // Chooses a day and a month other than today's: day 1 unless today is the 1st (then 2),
        // and January unless it is January (then February).
        int jour = JOUR.getDayOfMonth() == 1 ? 2 : 1, autreMois = JOUR.getMonthValue() == 1 ? 2 : 1;
        // Added for the other technician, so the agenda for that day must stay empty.
        tache("MARTIN", JOUR.withDayOfMonth(jour), 9, "Tâche de MARTIN");
        jours.setValeur(jour);
        jours.selectionLigne();
        assertEquals(j(JOUR.withDayOfMonth(jour)), fen.vWD_Madate.getString());
        assertEquals(List.of(), titres(fen.mWD_PLN_PRINCIPAL));

        // The same day number in the other month; it is always valid because jour is 1 or 2.
        LocalDate date = JOUR.withMonth(autreMois).withDayOfMonth(jour);
        tache("DUPONT", date, 9, "Ramonage");
        mois.setValeur(autreMois);
        mois.selectionLigne();
        assertEquals(j(date), fen.vWD_Madate.getString());
        // The day list is rebuilt for the new month's length and keeps the chosen day selected.
        assertEquals(date.lengthOfMonth(), jours.getElements().size());
        assertEquals(jour, jours.getSelection());
        assertEquals(List.of("Ramonage"), titres(fen.mWD_PLN_PRINCIPAL));

        // Inserted after the period was loaded, so only the search click makes it appear.
        tache("DUPONT", date, 11, "Débouchage");
        ((WDChamp) fen.mWD_BTN_RECHERCHER).clicSurBoutonGauche();
        assertEquals(List.of("Ramonage", "Débouchage"), titres(fen.mWD_PLN_PRINCIPAL));
    }

    @Test
    public void unChangementDePeriodeMeneLAgendaAuJourTouche() throws Exception {
        GWDFFEN_AGENDA fen = agenda();
        WDCombo jours = fen.mWD_LS_JOURS;
        // Picks 15 when today is on or before the 14th, else 1, so jour + 2 (17 or 3) always
        // exists in the month; on the 20th, jour is 1 and the touched day is the 3rd.
        int jour = JOUR.getDayOfMonth() <= 14 ? 15 : 1;
        jours.setValeur(jour);
        jours.selectionLigne();
        LocalDate touche = JOUR.withDayOfMonth(jour + 2);
        tache("DUPONT", touche, 9, "Mise en service");
        // the agenda shows 7 days over its 344 pixels: x = 100 is the third one
        WDUtilisateur.sourisX = 100;
        ((WDChampScheduler) fen.mWD_PLN_PRINCIPAL).changementPeriode();
        assertEquals(j(touche), fen.vWD_Madate.getString());
        assertEquals(String.format("%02d", jour + 2), jours.getTexteSelection());
        assertEquals(List.of("Mise en service"), titres(fen.mWD_PLN_PRINCIPAL));
    }

    @Test
    public void choisirUnRendezVousOuvreSesCoordonneesOuSonEtapePhotoSIlEstCommence() throws Exception {
        // Marks task 2 as started today at 14:30, so selecting it takes the photo branch, while
        // task 1, not started, opens the coordinates window.
        serveur.getConnexion().createStatement().executeUpdate(
            "UPDATE B1_PLN_TACHE_" + AA + " SET DATE_DEBUT_INTER='" + j(JOUR) + "143000' WHERE ID_TACHE=2");
        GWDFFEN_AGENDA fen = agenda();
        WDChampScheduler pln = fen.mWD_PLN_PRINCIPAL;
        pln.declencherEvenementRendezVous("selectionRendezVous", 1);
        assertEquals("1", vWD_id_Tache.getString());
        assertSame(projet().mWD_FEN_RDV_COORDONNEES, WDContexte.getMaFenetre());
        // The coordinates window receives the same TabRdv object rather than another array.
        assertSame(vWD_TabRdv, projet().mWD_FEN_RDV_COORDONNEES.vWD_tabrdvlocal);

        // Closing the child brings the agenda back as the current window.
        WDAPIFenetre.ferme();
        assertSame(fen, WDContexte.getMaFenetre());
        pln.declencherEvenementRendezVous("selectionRendezVous", 2);
        assertEquals("2", vWD_id_Tache.getString());
        assertSame(projet().mWD_FEN_RDV_PHOTO, WDContexte.getMaFenetre());
    }

    @Test
    public void lePlanningSOuvreSurLeLundiAvecLesTachesDeLaSemaineDesTechniciens() throws Exception {
        // The third task falls on the Sunday before LUNDI, in the previous week, so it must not be
        // loaded.
        tache("DUPONT", LUNDI, 8, "Lundi DUPONT");
        tache("MARTIN", LUNDI, 9, "Lundi MARTIN");
        tache("MARTIN", LUNDI.minusDays(1), 9, "Semaine d'avant");
        GWDFFEN_PLANNING fen = planning();
        WDChampScheduler pln = fen.mWD_PLN_PRINCIPAL;
        assertEquals(j(LUNDI), fen.vWD_Madate.getString());
        assertEquals(LUNDI, pln.getDebut());
        // Both technicians appear as resources, in this order.
        assertEquals(List.of("DUPONT", "MARTIN"), pln.getRessources());
        List<String> titres = titres(pln);
        assertTrue(titres.toString(), titres.containsAll(List.of("Lundi DUPONT", "Lundi MARTIN")));
        assertTrue(titres.toString(), !titres.contains("Semaine d'avant"));
        // TabRdv holds one entry for each displayed appointment.
        assertEquals(titres.size(), vWD_TabRdv.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
        // opened on a Tuesday, it shows that week's Monday too
        fen.vWD_Madate.setValeur(j(LUNDI.plusDays(1)));
        // Re-running init with Madate set to the Tuesday snaps it back to that week's Monday.
        fen.init();
        assertEquals(j(LUNDI), fen.vWD_Madate.getString());
        assertEquals(LUNDI, pln.getDebut());
    }

    @Test
    public void toucherUnMardiDeLaSemaineAfficheeMeneAuLundiSuivant() throws Exception {
        GWDFFEN_PLANNING fen = planning();
        // Added after the window is open; the period change must reload it from the database.
        tache("MARTIN", LUNDI.plusDays(7), 9, "Lundi suivant");
        // resources column 70 pixels, then 7 days over the 581 others: x = 158 is the Tuesday
        WDUtilisateur.sourisX = 158;
        ((WDChampScheduler) fen.mWD_PLN_PRINCIPAL).changementPeriode();
        assertEquals(j(LUNDI.plusDays(7)), fen.vWD_Madate.getString());
        assertEquals(List.of("Lundi suivant"), titres(fen.mWD_PLN_PRINCIPAL));
    }

    @Test
    public void loptionBasculeEntreJourEtSemaineEtSonLibelle() {
        GWDFFEN_PLANNING fen = planning();
        WDChampScheduler pln = fen.mWD_PLN_PRINCIPAL;
        // The menu option is looked up by name. Two selections bring both the mode and the label
        // back to their starting values.
        WDOptionMenu option = (WDOptionMenu) fen.chercherChamp("Option");
        assertEquals("Planning Journée", option.getProp(EWDPropriete.PROP_LIBELLE).getString());
        option.selectionOptionMenu();
        assertEquals(100, pln.getMode());
        assertEquals("Planning Semaine", option.getProp(EWDPropriete.PROP_LIBELLE).getString());
        option.selectionOptionMenu();
        assertEquals(101, pln.getMode());
        assertEquals("Planning Journée", option.getProp(EWDPropriete.PROP_LIBELLE).getString());
    }

    @Test
    public void choisirUnRendezVousDuPlanningFixeIdTache() throws Exception {
        tache("MARTIN", LUNDI, 9, "Lundi MARTIN");
        GWDFFEN_PLANNING fen = planning();
        WDChampScheduler pln = fen.mWD_PLN_PRINCIPAL;
        // indexOf is 0-based while the event takes a 1-based rank, hence the + 1.
        pln.declencherEvenementRendezVous("selectionRendezVous", titres(pln).indexOf("Lundi MARTIN") + 1);
        String id = sql("SELECT ID_TACHE FROM B1_PLN_TACHE_" + j(LUNDI).substring(2, 4) + " WHERE TITRE='Lundi MARTIN'");
        assertEquals(id, vWD_id_Tache.getString());
        // The selection fills both the global id_Tache and the window's MonRdv structure, and the
        // planning stays the current window.
        assertEquals(id, ((GWDCStrRdv) fen.vWD_MonRdv).mWD__ID_TACHE.getString());
        assertSame(fen, WDContexte.getMaFenetre());
    }

    @Test
    public void dessinerUnRendezVousOuvreLaPriseDeRendezVousQuiLEnregistre() throws Exception {
        GWDFFEN_PLANNING fen = planning();
        // Slot given as start, end, then resource: 10:00 to 11:30 today for the second technician.
        WDUtilisateur.creneau = new String[] {j(JOUR) + "100000", j(JOUR) + "113000", "MARTIN"};
        ((WDChampScheduler) fen.mWD_PLN_PRINCIPAL).dessinerRendezVous();
        GWDFFEN_PRISE_RDV prise = projet().mWD_FEN_PRISE_RDV;
        assertSame(prise, WDContexte.getMaFenetre());
        String date = JOUR.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        // The label lists resource, start and end on three lines separated by CRLF, with dates as
        // dd/MM/yyyy and times as HH:mm.
        assertEquals("MARTIN\r\n" + date + " 10:00\r\n" + date + " 11:30", ((WDChamp) prise.mWD_LB_RDV).getString());

        ((WDChamp) prise.mWD_S_TITRE).setValeur("Visite de chantier");
        ((WDChamp) prise.mWD_BTN_VALIDER).clicSurBoutonGauche();
        // LOGIN comes from the drawn slot's resource, AUTEUR and RESPONSABLE both hold the other
        // login, the dates keep the slot's yyyyMMddHHmmss values and ETAT is 1.
        assertEquals("MARTIN|DUPONT|DUPONT|" + j(JOUR) + "100000|" + j(JOUR) + "113000|1",
            sql("SELECT LOGIN || '|' || AUTEUR || '|' || RESPONSABLE || '|' || DATE_DEBUT || '|' || DATE_FIN || '|' || ETAT FROM B1_PLN_TACHE_"
                + AA + " WHERE TITRE='Visite de chantier'"));
        // After validation the booking window has closed and the planning is current again.
        assertSame(fen, WDContexte.getMaFenetre());
    }
}
