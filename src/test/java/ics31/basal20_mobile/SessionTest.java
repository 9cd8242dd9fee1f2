/*
 * Drives the windows of the project singleton as a user would, reading results from project
 * globals imported statically. ouvrirLogin writes reseau.ini before opening FEN_LOGIN, because
 * opening that window loads its settings into the globals. Clicking BTN_VALIDER then checks the
 * login against the user table, loads the synchro and user tables, and runs the licence check; the
 * fixture licence is expired, so the window stays open. The remaining tests start from
 * ouvrirSession and check that menu buttons and client-list rows open their windows.
 */
package ics31.basal20_mobile;

import static ics31.basal20_mobile.wdgen.GWDPBASAL20_MOBILE.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import ics31.basal20_mobile.wdgen.GWDFFEN_LOGIN;
import ics31.basal20_mobile.wdgen.GWDPBASAL20_MOBILE;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** FEN_LOGIN (settings, synchro, users, licence check), FEN_MENU and FEN_LISTE_CLIENTS. */
public class SessionTest extends BaseWS {
    /**
     * Fetched again before each test through getInstance; windows are reached through its mWD_
     * fields.
     */
    private GWDPBASAL20_MOBILE projet;

    @Before
    public void projet() { projet = GWDPBASAL20_MOBILE.getInstance(); }

    private static WDChamp champ(WDFenetre fenetre, String nom) { return fenetre.getChamps().get(nom); }

    /** FEN_LOGIN opened again once the device holds its reseau.ini. */
    private GWDFFEN_LOGIN ouvrirLogin() throws Exception {
        // Lines end with CRLF, in INI form; each key checked in the first test (Schema, Serveur,
        // Client, Societe, Prefixe, TelGsm, Login) comes from here.
        Files.writeString(Paths.get(vWD_PointIni.getString()),
                "[WS]\r\nSchema=basal\r\nServeur=1\r\nClient=12\r\nSociete=1\r\nPrefixe=B1_\r\nTelGsm=0600000001\r\nLogin=DUPONT\r\n");
        WDAPIFenetre.ouvreFille(projet.mWD_FEN_LOGIN);
        return projet.mWD_FEN_LOGIN;
    }

    @Test
    public void leLoginLitLesReglagesChargeSynchroEtUtilisateursPuisLeRefusDeLicenceGardeFenLogin() throws Exception {
        GWDFFEN_LOGIN login = ouvrirLogin();
        assertEquals("DUPONT", champ(login, "S_LOGIN").getString());
        // Serveur feeds vWD_IdServeur, Client vWD_IdClient, Societe vWD_idSocEnCours and Prefixe
        // vWD_PrefixeEnCours.
        assertEquals("basal|1|12|1|B1_|0600000001", String.join("|", vWD_Schema.getString(), vWD_IdServeur.getString(),
                vWD_IdClient.getString(), vWD_idSocEnCours.getString(), vWD_PrefixeEnCours.getString(), vWD_TelGsm.getString()));

        champ(login, "S_LOGIN").setValeur(new WDChaineA("MARTIN"));
        champ(login, "BTN_VALIDER").clicSurBoutonGauche();
        assertEquals("MARTIN", vWD_LoginEnCours.getString());
        // The synchro table is keyed by table name, and the user table below by login.
        assertEquals("B1_", vWD_TabSynchro.get("COMM_CLIENT").get("prefixe").getString());
        assertEquals(8, vWD_TableauUtilisateurs.get("MARTIN").get("idUtil").getInt());
        assertTrue(vWD_TableauUtilisateurs.get("DUPONT").get("on_planning").getBoolean());
        assertFalse(vWD_TableauUtilisateurs.get("BUREAU").get("on_planning").getBoolean());
        // The expired licence shows as a toast, and FEN_LOGIN stays the current window.
        assertEquals("Votre abonnement a expiré le 01/01/2000", ShadowToast.getTextOfLatestToast());
        assertSame(login, WDContexte.getMaFenetre());
        // The file still says DUPONT after validating as MARTIN, so this path does not write the
        // new login back.
        assertTrue(Files.readString(Paths.get(vWD_PointIni.getString())).contains("Login=DUPONT"));
    }

    @Test
    public void unLoginVideOuInconnuEstRefuseSansVerifierLaLicence() throws Exception {
        GWDFFEN_LOGIN login = ouvrirLogin();
        champ(login, "S_LOGIN").setValeur(new WDChaineA(""));
        champ(login, "BTN_VALIDER").clicSurBoutonGauche();
        assertEquals("Saisissez votre login", WDAPIDialogue.getDernierMessage());
        // An empty login is refused before vWD_LoginEnCours is set.
        assertEquals("", vWD_LoginEnCours.getString());

        champ(login, "S_LOGIN").setValeur(new WDChaineA("INCONNU"));
        champ(login, "BTN_VALIDER").clicSurBoutonGauche();
        assertEquals("Login inconnu", WDAPIDialogue.getDernierMessage());
        // No toast means the licence check was never reached for an unknown login.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertSame(login, WDContexte.getMaFenetre());
    }

    @Test
    public void chaqueBoutonDuMenuOuvreSaFenetre() {
        ouvrirSession();
        WDAPIFenetre.ouvreFille(projet.mWD_FEN_MENU);
        WDFenetre menu = projet.mWD_FEN_MENU;
        WDFenetre[] fenetres = {projet.mWD_FEN_AGENDA, projet.mWD_FEN_PLANNING, projet.mWD_FEN_LISTE_CLIENTS,
                projet.mWD_Recherche_Notes_de_frais, projet.mWD_FEN_SIGNATURE_TECH};
        String[] boutons = {"BTN_AGENDA", "BTN_PLANNING", "BTN_CLIENTS", "BTN_NOTES_DE_FRAIS", "BTN_SIGNATURE"};
        // Buttons and windows are paired by index; each click goes to the menu's own button even
        // after another window has become current.
        for (int i = 0; i < boutons.length; i++) {
            champ(menu, boutons[i]).clicSurBoutonGauche();
            // The button name is the failure message, so a failed check names the button.
            assertSame(boutons[i], fenetres[i], WDContexte.getMaFenetre());
        }
    }

    @Test
    public void laListeDesClientsVientDuServeurEtUneLigneOuvreSaFiche() {
        ouvrirSession();
        WDAPIFenetre.ouvreFille(projet.mWD_FEN_LISTE_CLIENTS);
        WDChampLignes table = (WDChampLignes) champ(projet.mWD_FEN_LISTE_CLIENTS, "TABLE_CLIENTS");
        // Rows are numbered from 1 and come sorted by company name, not by id: C2 first, C3 third.
        assertEquals(3, table.getOccurrence());
        assertEquals("C2 | Atelier Durand", table.getLigne(1).getString());
        assertEquals("C3 | Café Lemoine", table.getLigne(3).getString());

        table.selectionner(2);
        // Selecting row 2, then firing the selection event, opens FEN_INFO_CLIENT for that row's
        // client.
        table.selectionLigne();
        assertSame(projet.mWD_FEN_INFO_CLIENT, WDContexte.getMaFenetre());
        assertEquals("Boulangerie Martin", ((WDChampLignes) champ(projet.mWD_FEN_INFO_CLIENT, "TABLE")).getLigne(2).getCellule(0).getString());
    }
}
