/*
 * Exercises the web-service procedures of GWDCPProceduresWS against a local server. Each test
 * builds a route with url, passes its text arguments through t, and checks the returned WDObjet.
 * It then checks the server side too, reading the database through sql or the last request headers
 * through serveur. State shared across calls lives in project globals (vWD_ServeurWS,
 * vWD_IdClient, vWD_CheminUpload), in WDObjet.ErreurDetectee and in the http.proxyPort system
 * property.
 */
package ics31.basal20_mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.json.WDJSON;
import ics31.basal20_mobile.wdgen.GWDCPProceduresWS;
import ics31.basal20_mobile.wdgen.GWDPBASAL20_MOBILE;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The server layer: GWDCPProceduresWS against the WS stand-in. */
public class ProceduresWSTest extends BaseWS {
    /**
     * Joins the action/table route to the base address held in vWD_ServeurWS, so every call below
     * targets the same server.
     */
    private static WDObjet url(String chemin) { return GWDPBASAL20_MOBILE.vWD_ServeurWS.opPlus(chemin); }

    @Test
    public void ajouterEnvoieLObjetJsonEtRendLeNouvelId() throws Exception {
        // Keys of the JSON object become column values: id_tache goes as text "5" and
        // id_utilisateur as the number 7, matching the quoted and unquoted comparisons in the
        // query below.
        WDObjet ob = new WDInstance(new WDJSON());
        ob.get("id_tache").setValeur("5");
        ob.get("titre").setValeur("Façade nord");
        ob.get("id_utilisateur").setValeur(7);
        WDObjet id = GWDCPProceduresWS.fWD_ajouter(url("Ajouter/images"), t("B1_"), t(""), ob);
        // The result is the new row's ID_IMAGE, which the query below uses to find the row.
        assertEquals("3", id.getString());
        assertEquals("Façade nord", sql("SELECT titre FROM B1_IMAGES WHERE ID_IMAGE=3 AND id_tache='5' AND id_utilisateur=7"));
    }

    @Test
    public void selectionnerEnvoieColonnesFiltreEtOrdre() throws Exception {
        // After the URL come the prefix "B1_", an empty third argument, the column list, the SQL
        // filter and the sort order.
        WDObjet r = GWDCPProceduresWS.fWD_selectionner(url("Selectionner/COMM_CLIENT"), t("B1_"), t(""), t("RAISON_SOCIALE,EMAIL"), t("ID_CLIENT <> 'C3'"), t("RAISON_SOCIALE"));
        JSONArray lignes = new JSONArray(r.getString());
        // The filter drops C3, leaving two rows; sorting on RAISON_SOCIALE puts "Atelier Durand"
        // first.
        assertEquals(2, lignes.length());
        assertEquals("Atelier Durand", lignes.getJSONObject(0).getString("RAISON_SOCIALE"));
        assertEquals("martin@example.org", lignes.getJSONObject(1).getString("EMAIL"));
        // Each row object holds just the two requested columns.
        assertEquals(2, lignes.getJSONObject(0).length());
    }

    @Test
    public void unServeurQuiNeRepondPasDonneUneChaineVideOuDesAccolades() throws Exception {
        // The socket is closed when the try ends, so the port is free but nothing listens on it;
        // used as http.proxyPort, it makes proxied HTTP calls fail to connect.
        try (ServerSocket libre = new ServerSocket(0)) { System.setProperty("http.proxyPort", String.valueOf(libre.getLocalPort())); }
        assertEquals("", GWDCPProceduresWS.fWD_selectionner(url("Selectionner/COMM_CLIENT"), t("B1_"), t(""), t("EMAIL"), t(""), t("")).getString());
        // Besides the empty string, the failure is flagged through ErreurDetectee.
        assertTrue(WDObjet.ErreurDetectee.getBoolean());
        // On the same failure fWD_getWS answers "{}" rather than "".
        assertEquals("{}", GWDCPProceduresWS.fWD_getWS(url("NbLicences/0")).getString());
    }

    @Test
    public void modifierMetAJourLaLigneDuFiltre() throws Exception {
        WDObjet ob = new WDInstance(new WDJSON());
        ob.get("ETAT").setValeur(2);
        ob.get("COULEUR").setValeur(65280);
        // The third argument names the real table (PLN_TACHE_ plus AA, under prefix B1_), and the
        // filter limits the update to task 2.
        assertTrue(GWDCPProceduresWS.fWD_modifier(url("Modifier/PLN_TACHE"), t("B1_"), t("PLN_TACHE_" + AA), ob, t("ID_TACHE='2'")).getBoolean());
        // Concatenating both columns with '|' checks them in one query; task 1 below keeps ETAT 1.
        assertEquals("2|65280", sql("SELECT ETAT || '|' || COULEUR FROM B1_PLN_TACHE_" + AA + " WHERE ID_TACHE=2"));
        assertEquals("1", sql("SELECT ETAT FROM B1_PLN_TACHE_" + AA + " WHERE ID_TACHE=1"));
    }

    @Test
    public void modifierRefuseUneReponseEnErreurOuUnCorpsVide() throws Exception {
        WDObjet ob = new WDInstance(new WDJSON());
        // A column the table lacks makes the server answer with an error, so fWD_modifier returns
        // false and shows a message containing "error".
        ob.get("COLONNE_ABSENTE").setValeur(1);
        assertFalse(GWDCPProceduresWS.fWD_modifier(url("Modifier/PLN_TACHE"), t("B1_"), t("PLN_TACHE_" + AA), ob, t("ID_TACHE='1'")).getBoolean());
        assertTrue(WDAPIDialogue.getDernierMessage().contains("error"));
        assertFalse(GWDCPProceduresWS.fWD_modifier(url("Modifier/PLN_TACHE"), t("B1_"), t("PLN_TACHE_" + AA), new WDInstance(new WDJSON()), t("ID_TACHE='1'")).getBoolean());
        assertEquals("Aucune données à modifier", WDAPIDialogue.getDernierMessage());
    }

    @Test
    public void supprimerEfface() throws Exception {
        // The filter is sent as a raw SQL condition; one row remains after the delete.
        assertTrue(GWDCPProceduresWS.fWD_supprimer(url("Supprimer/IMAGES"), t("B1_"), t(""), t("id_utilisateur=7 and type_image='SIGNATURE_TECH'")).getBoolean());
        assertEquals("1", sql("SELECT COUNT(*) FROM B1_IMAGES"));
    }

    @Test
    public void getWSEnvoieLeJetonDuJour() throws Exception {
        WDObjet r = GWDCPProceduresWS.fWD_getWS(url("NbLicences/12"));
        assertEquals(0, new JSONObject(r.getString()).getInt("nb_Licence"));
        int somme = 0;
        // LocalDate.toString gives yyyy-MM-dd, so removing the dashes leaves eight digits, and c -
        // '0' turns each character into its digit before summing.
        for (char c : LocalDate.now().toString().replace("-", "").toCharArray()) somme += c - '0';
        assertEquals(String.valueOf(somme), serveur.getDernierEntete("Token"));
    }

    @Test
    public void mobileChargeTachesRendLesTachesDuJourTriees() throws Exception {
        // The filter keeps DUPONT's tasks that start before 23:59:00 today and end after midnight;
        // the dates compare as text, with the time appended to AUJOURDHUI.
        WDObjet r = GWDCPProceduresWS.fWD_mobileChargeTaches(url("MobileChargeTaches/PLN_TACHE"), t("B1_"), t("PLN_TACHE_" + AA),
                t("LOGIN='DUPONT' and DATE_DEBUT<'" + AUJOURDHUI + "235900' and DATE_FIN>'" + AUJOURDHUI + "000000'"), t("DATE_DEBUT DESC,LOGIN"));
        JSONArray lignes = new JSONArray(r.getString());
        assertEquals(2, lignes.length());
        // DATE_DEBUT DESC puts the task that starts latest first.
        assertEquals("Dépannage", lignes.getJSONObject(0).getString("TITRE"));
        assertTrue(lignes.getJSONObject(0).has("TACHE_ID_CLIENT"));
    }

    @Test
    public void selectionnerConvertEnvoieLesColonnesConvertiesEnEntetes() throws Exception {
        // Each pair "column:value" in the fifth argument is sent as a header named by the column
        // plus its position from 1 (TELEPHONE1, EMAIL2), carrying the text after the colon.
        WDObjet r = GWDCPProceduresWS.fWD_selectionnerConvert(url("Selectionner/COMM_CLIENT"), t("B1_"), t(""), t("ID_CLIENT"), t("TELEPHONE:tel,EMAIL:mail"), t("ID_CLIENT='C2'"), t(""));
        assertEquals("C2", new JSONArray(r.getString()).getJSONObject(0).getString("ID_CLIENT"));
        assertEquals("tel", serveur.getDernierEntete("TELEPHONE1"));
        assertEquals("mail", serveur.getDernierEntete("EMAIL2"));
    }

    @Test
    public void copieImageServeurEcritLeFichierDuClientOuEchoueSur404() throws Exception {
        // The client id chooses the folder basal20/mobile/12 under the server directory, and the
        // last argument, IMAGES, names the file written there.
        GWDPBASAL20_MOBILE.vWD_IdClient.setValeur(12);
        assertTrue(GWDCPProceduresWS.fWD_copieImageServeur(url("CopieImageServeur/sp_bon.pdf"), t("B1_"), t("IMAGE"), t("ID_IMAGE = 1"), t("IMAGES")).getBoolean());
        assertEquals("%PDF-1.4\n", new String(Files.readAllBytes(serveur.getDossier().resolve("basal20/mobile/12/IMAGES"))));
        // No image 99 exists, so the server answers 404 and the copy reports false.
        assertFalse(GWDCPProceduresWS.fWD_copieImageServeur(url("CopieImageServeur/x.pdf"), t("B1_"), t("IMAGE"), t("ID_IMAGE = 99"), t("IMAGES")).getBoolean());
    }

    @Test
    public void verifLicenceRefuseUnAbonnementExpire() {
        assertFalse(GWDCPProceduresWS.fWD_verifLicence().getBoolean());
        assertEquals("Votre abonnement a expiré le 01/01/2000", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void verifLicenceGardeUneReponseNonJsonDansUnRapport() throws Exception {
        // Dropping SMS_LIGNES makes the server answer the licence request with text starting with
        // "error" instead of JSON.
        serveur.getConnexion().createStatement().execute("DROP TABLE SMS_LIGNES");
        assertFalse(GWDCPProceduresWS.fWD_verifLicence().getBoolean());
        // The path is built by plain concatenation, so vWD_CheminUpload has to end with a
        // separator.
        File rapport = new File(GWDPBASAL20_MOBILE.vWD_CheminUpload.getString() + "rapport_VerifLicence.txt");
        assertTrue(new String(Files.readAllBytes(rapport.toPath())).startsWith("error"));
    }
}
