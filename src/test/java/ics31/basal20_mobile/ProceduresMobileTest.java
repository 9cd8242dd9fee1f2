package ics31.basal20_mobile;

import static ics31.basal20_mobile.wdgen.GWDCPProcedures_mobile.*;
import static ics31.basal20_mobile.wdgen.GWDPBASAL20_MOBILE.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.telephony.SmsManager;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPITacheParallele;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreur;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.rdv.WDRendezVous;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.dessin.WDImage;
import ics31.basal20_mobile.wdgen.GWDCPProcedures_poubelle;
import ics31.basal20_mobile.wdgen.GWDCStrPhoto;
import ics31.basal20_mobile.wdgen.GWDCStrRdv;
import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/** The shared procedures of GWDCPProcedures_mobile (and the log toast of GWDCPProcedures_poubelle). */
@Config(shadows = ProceduresMobileTest.SmsEnvoyes.class)
public class ProceduresMobileTest extends BaseWS {
    /** Every SMS sent through SmsManager, in order ("number : text"). */
    @Implements(SmsManager.class)
    public static class SmsEnvoyes extends ShadowSmsManager {
        static final List<String> envois = new ArrayList<>();
        @Implementation @Override
        protected void sendTextMessage(String dest, String centre, String texte, PendingIntent envoi, PendingIntent remise) {
            envois.add(dest + " : " + texte);
        }
    }

    private void executer(String requete) throws Exception { serveur.getConnexion().createStatement().execute(requete); }
    private static String lire(String chemin) throws Exception { return new String(Files.readAllBytes(new File(chemin).toPath()), StandardCharsets.ISO_8859_1); }
    private static void ecrire(File f, String texte) throws Exception { Files.write(f.toPath(), texte.getBytes(StandardCharsets.ISO_8859_1)); }
    private static LocationManager gps() { return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE); }

    @Test
    public void versMD5DonneDeuxCaracteresHexadecimauxParOctet() {
        assertEquals("900150983CD24FB0D6963F7D28E17F72", fWD_versMD5(t("abc")).getString());
        assertEquals("4B7306E822F4E3EEAF357D637368FB78", fWD_versMD5(t("Façade nord")).getString());
    }

    @Test
    public void majRdvRecopieLaStructureDansLeRendezVous() {
        ouvrirSession();
        GWDCStrRdv r = new GWDCStrRdv();
        fWD_chargeTache(r, fWD_chargeTableauAgenda(t(AUJOURDHUI)).get(1));
        r.mWD__AUTEUR.setValeur("MARTIN");
        WDRendezVous rdv = new WDRendezVous();
        fWD_majRdv(rdv, r);
        String[] attendus = {"1", "DUPONT", AUJOURDHUI + "080000", AUJOURDHUI + "100000", "Entretien chaudière", "MARTIN", "Entretien",
            "10066431", "Boulangerie Martin\r\nContrôle annuel", "3 avenue Foch\tPlanifié", "Clé chez le gardien"};
        EWDPropriete[] props = {EWDPropriete.PROP_ID, EWDPropriete.PROP_RESSOURCE, EWDPropriete.PROP_DATEDEBUT, EWDPropriete.PROP_DATEFIN,
            EWDPropriete.PROP_TITRE, EWDPropriete.PROP_AUTEUR, EWDPropriete.PROP_CATEGORIE, EWDPropriete.PROP_COULEURFOND,
            EWDPropriete.PROP_CONTENU, EWDPropriete.PROP_LIEU, EWDPropriete.PROP_NOTE};
        for (int i = 0; i < props.length; i++) assertEquals(props[i].name(), attendus[i], rdv.getProp(props[i]).getString());
    }

    @Test
    public void initPermissionInterrogeLeGpsSansErreur() {
        WDErreur.setDerniereErreur("");
        shadowOf(gps()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        fWD_initPermission();
        assertEquals("", WDErreur.getDerniereErreur());
    }

    @Test
    public void chargeSynchroChargeLesTablesDeLaSocieteOuGardeLeRapport() throws Exception {
        ouvrirSession();
        assertTrue(fWD_chargeSynchro().getBoolean());
        assertEquals(6, vWD_TabSynchro.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
        assertEquals("PLN_TACHE_" + AA, vWD_TabSynchro.get("PLN_TACHE_" + AA).get("Fichier").getString());
        assertEquals("B1_", vWD_TabSynchro.get("COMM_CLIENT").get("prefixe").getString());
        executer("DROP TABLE COMM_SYNCHRO");
        assertFalse(fWD_chargeSynchro().getBoolean());
        assertTrue(lire(vWD_CheminUpload.getString() + "rapport_ChargeSynchro.txt").startsWith("error"));
    }

    @Test
    public void chargeCategoriesRemplitLeTableauEtSignaleLaCategorieVide() throws Exception {
        ouvrirSession();
        executer("INSERT INTO B1_PLN_TYPE VALUES (3, '', '', NULL)");
        assertTrue(fWD_chargeCategories().getBoolean());
        assertEquals("Vous devriez effacer la catégorie vide", ShadowToast.getTextOfLatestToast());
        assertEquals(2, vWD_TabCategorie.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
        WDObjet entretien = vWD_TabCategorie.get("Entretien");
        assertEquals(1, entretien.get("id_Categorie").getInt());
        assertEquals("Chaudière\tVue d'ensemble\t1\nCompteur\tIndex relevé\t0", entretien.get("formulaire").getString());
        assertEquals("%PDF-1.4\n", entretien.get("pdf").getString());
        assertEquals(2, vWD_TabCategorie.get("Dépannage").get("id_Categorie").getInt());
        executer("DELETE FROM B1_PLN_TYPE");
        assertFalse(fWD_chargeCategories().getBoolean());
        assertEquals(0, vWD_TabCategorie.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
    }

    @Test
    public void chargeTacheCopieLaLigneEtRendSonId() {
        ouvrirSession();
        GWDCStrRdv r = new GWDCStrRdv();
        assertEquals("1", fWD_chargeTache(r, fWD_chargeTableauAgenda(t(AUJOURDHUI)).get(1)).getString());
        assertEquals(AUJOURDHUI + "100000", r.mWD__DATE_FIN.getString());
        assertEquals("A2", r.mWD__TACHE_ID_ADR_CHT.getString());
        assertEquals(1, r.mWD__ETAT.getInt());
        assertEquals("Clé chez le gardien", r.mWD__NOTE.getString());
        assertEquals("92100", r.mWD__CP_CLIENT.getString());
    }

    @Test
    public void chargeTableauAgendaRendLesTachesDuJourDeLUtilisateurOuNull() throws Exception {
        ouvrirSession();
        WDObjet jour = fWD_chargeTableauAgenda(t(AUJOURDHUI));
        assertEquals(2, jour.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
        assertEquals("Entretien chaudière", jour.get(1).get("TITRE").getString());
        assertEquals("Dépannage", jour.get(2).get("TITRE").getString());
        assertTrue(fWD_chargeTableauAgenda(t((LocalDate.now().getYear() - 2) + "0115")).isNull());
        assertTrue(lire(vWD_CheminUpload.getString() + "rapport_ChargeAgenda.txt").startsWith("error"));
    }

    @Test
    public void formateDateEcritAAAAMMJJHHMMSS() {
        assertEquals("2025-03-14 08:30:05", fWD_formateDate(t("20250314083005")).getString());
        assertEquals("2025-12-01 17:00:00", fWD_formateDate(new WDDateHeure("20251201170000")).getString());
    }

    @Test
    public void retailleImageRameneLePlusGrandCoteA600() throws Exception {
        int[][] tailles = {{1200, 800, 600, 400}, {300, 900, 200, 600}};
        for (int[] d : tailles) {
            WDImage img = new WDImage();
            img.setValeur(t(image(d[0], d[1])));
            WDObjet r = fWD_retailleImage(img);
            assertEquals(d[2], r.get(1).getInt());
            assertEquals(d[3], r.get(2).getInt());
        }
    }

    @Test
    public void sauveRdvTmpEcritLeRendezVousSerialiseEnTacheParallele() throws Exception {
        vWD_id_Tache.setValeur("1");
        GWDCStrRdv r = new GWDCStrRdv();
        r.mWD__ID_TACHE.setValeur("1");
        r.mWD__TITRE.setValeur("Entretien chaudière");
        GWDCStrPhoto ph = new GWDCStrPhoto();
        ph.mWD_Titre.setValeur("Chaudière");
        WDAPITableau.tableauAjouteLigne(r.mWD_tabPhoto, ph);
        WDAPITacheParallele.tacheParalleleExecute(t("Procédures_mobile.SauveRdvTmp"), new WDObjet[] {r});
        File f = new File(vWD_CheminRacine.getString() + "/1.txt");
        JSONObject lu = null;
        for (int i = 0; i < 100 && lu == null; i++) {
            Thread.sleep(50);
            try { lu = new JSONObject(lire(f.getPath())); } catch (Exception pasEncore) { }
        }
        assertEquals("Entretien chaudière", lu.getString("_TITRE"));
        assertEquals(1, lu.getJSONArray("tabPhoto").length());
    }

    @Test
    public void uploadVersServeurEnvoieSupprimeEtRenommeOuGardeLeFichier() throws Exception {
        ouvrirSession();
        byte[] octets = {1, 2, (byte) 200, 13, 10};
        File photo = new File(vWD_CheminUpload.getString() + "083000-photo.png");
        Files.write(photo.toPath(), octets);
        assertTrue(fWD_uploadVersServeur(t(photo.getPath()), t(vWD_CheminUpload.getString() + "DEP_3-7.png")).getBoolean());
        assertFalse(photo.exists());
        assertArrayEquals(octets, Files.readAllBytes(serveur.getDossier().resolve("VERS-BASAL/DEP_3-7.png")));
        assertFalse(Files.exists(serveur.getDossier().resolve("VERS-BASAL/083000-photo.png")));
        Files.write(photo.toPath(), octets);
        try (ServerSocket libre = new ServerSocket(0)) { System.setProperty("http.proxyPort", String.valueOf(libre.getLocalPort())); }
        assertFalse(fWD_uploadVersServeur(t(photo.getPath()), t("")).getBoolean());
        assertTrue(photo.exists());
    }

    @Test
    public void majRdvSqlEnvoieLaTacheDuFichierPuisLeSupprime() throws Exception {
        ouvrirSession();
        File dif = new File(vWD_CheminEnvoiDif.getString() + "/PLN-2.dif");
        ecrire(dif, "2\r\n" + AA + "\r\n3\r\nIntervention à terminer\u0005Pièce à commander\r\n2025-03-14 14:05:00\r\n2025-03-14 15:10:00\r\n48.85,2.35\r\n48.86,2.36");
        fWD_majRdvSql(t(dif.getPath()));
        assertFalse(dif.exists());
        assertEquals("4|65280|Intervention à terminer\r\nPièce à commander|20250314140500|20250314151000|48.85,2.35|48.86,2.36",
            sql("SELECT ETAT||'|'||COULEUR||'|'||REPETITION||'|'||DATE_DEBUT_INTER||'|'||DATE_FIN_INTER||'|'||GPS_DEBUT||'|'||GPS_FIN FROM B1_PLN_TACHE_" + AA + " WHERE ID_TACHE=2"));
        ecrire(dif, "1\r\n" + AA + "\r\n2\r\n\r\n2025-03-14 08:02:00\r\n\r\n48.85,2.35\r\n");
        fWD_majRdvSql(t(dif.getPath()));
        assertFalse(dif.exists());
        assertEquals("2|16711935||", sql("SELECT ETAT||'|'||COULEUR||'|'||DATE_DEBUT_INTER||'|'||GPS_DEBUT FROM B1_PLN_TACHE_" + AA + " WHERE ID_TACHE=1"));
        ecrire(dif, "1\r\n" + AA + "\r\n3\r\nFait\r\n\r\n\r\n\r\n");
        try (ServerSocket libre = new ServerSocket(0)) { System.setProperty("http.proxyPort", String.valueOf(libre.getLocalPort())); }
        fWD_majRdvSql(t(dif.getPath()));
        assertTrue(dif.exists());
    }

    @Test
    public void pointageEcritLesFichiersDebutEtFinAvecLaPosition() throws Exception {
        ouvrirSession();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.85);
        fix.setLongitude(2.35);
        shadowOf(gps()).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        fWD_pointage(t("DUPONT"), t("0"));
        String debut = vWD_CheminEnvoiDif.getString() + "/PLN-DEBUT7.dif";
        String[] l = lire(debut).split("\r\n", -1);
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        assertEquals(LocalDateTime.parse(l[4], f).plusMinutes(15), LocalDateTime.parse(l[5], f));
        assertEquals("0|" + AA + "|1||48.85,2.35||POINTAGE_" + AA + "|DUPONT", String.join("|", l[0], l[1], l[2], l[3], l[6], l[7], l[8], l[9]));
        fWD_majRdvSql(t(debut));
        assertEquals("DUPONT|POINTAGE MOBILE|DUPONT|1|16711935|48.85,2.35|" + l[4].replaceAll("[- :]", ""),
            sql("SELECT LOGIN||'|'||TITRE||'|'||AUTEUR||'|'||ETAT||'|'||COULEUR||'|'||GPS_DEBUT||'|'||DATE_DEBUT FROM B1_POINTAGE_" + AA + " WHERE ID_TACHE=1"));

        shadowOf(gps()).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        fWD_pointage(t("DUPONT"), t("1"));
        assertEquals("Echec géolocalisation", ShadowToast.getTextOfLatestToast());
        String fin = vWD_CheminEnvoiDif.getString() + "/PLN-FIN7.dif";
        l = lire(fin).split("\r\n", -1);
        assertEquals("1|" + AA + "|2||||-1,-1|POINTAGE_" + AA + "|DUPONT", String.join("|", l[0], l[1], l[2], l[3], l[4], l[6], l[7], l[8], l[9]));
        fWD_majRdvSql(t(fin));
        assertEquals("2|65280|-1,-1|" + l[5].replaceAll("[- :]", ""), sql("SELECT ETAT||'|'||COULEUR||'|'||GPS_FIN||'|'||DATE_FIN FROM B1_POINTAGE_" + AA + " WHERE ID_TACHE=1"));
    }

    @Test
    public void chargePointageRendLesPointagesDeLaPeriode() throws Exception {
        ouvrirSession();
        String avant = LocalDate.now().minusDays(2).format(DateTimeFormatter.BASIC_ISO_DATE);
        executer("INSERT INTO B1_POINTAGE_" + AA + " (LOGIN, DATE_DEBUT, DATE_FIN, ETAT) VALUES ('DUPONT', '" + AUJOURDHUI + "080000', '"
            + AUJOURDHUI + "120000', 2), ('MARTIN', '" + AUJOURDHUI + "080000', '" + AUJOURDHUI + "120000', 2), ('DUPONT', '" + avant
            + "080000', '" + avant + "120000', 2)");
        WDObjet r = fWD_chargePointage(t(AUJOURDHUI), t(AUJOURDHUI), t("DUPONT"));
        assertEquals(1, r.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
        assertEquals(AUJOURDHUI + "120000", r.get(1).get("DATE_FIN").getString());
    }

    @Test
    public void smsLectureEnvoieLesSmsEnAttenteEtLesMarque() throws Exception {
        ouvrirSession();
        String demain = LocalDate.now().plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
        executer("INSERT INTO SMS (TEL_DESTINATAIRE, MESSAGE_SMS, FICHIER, tel_commercial, etat, date_envoi) VALUES ('0600000014', 'Demain', '', '0600000001', 0, '" + demain + "000000')");
        SmsEnvoyes.envois.clear();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        fWD_sms_Lecture();
        assertEquals(List.of("0600000011 : Votre rendez-vous est confirmé"), SmsEnvoyes.envois);
        Intent appli = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("0600000013|Votre devis", appli.getStringExtra("address") + "|" + appli.getStringExtra("sms_body"));
        assertEquals("devis.pdf", ((Uri) appli.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
        assertEquals("1", sql("SELECT etat FROM SMS WHERE ID_SMS=1"));
        assertNull(sql("SELECT etat FROM SMS WHERE ID_SMS=2"));
        assertEquals("0", sql("SELECT etat FROM SMS WHERE ID_SMS=5"));

        vWD_TelGsm.setValeur("");
        SmsEnvoyes.envois.clear();
        fWD_sms_Lecture();
        assertEquals("Votre N° de gsm est vide, envois des sms de confirmation annulé", ShadowToast.getTextOfLatestToast());
        assertTrue(SmsEnvoyes.envois.isEmpty());
    }

    @Test
    public void notificationsPlanningMemoriseLeJourPuisSignaleAjoutDeplacementEtSuppression() throws Exception {
        ouvrirSession();
        SmsEnvoyes.envois.clear();
        fWD_notificationsPlanning();
        assertTrue(SmsEnvoyes.envois.isEmpty());
        assertEquals(2, vWD_TabRdvVerif.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());

        String table = "B1_PLN_TACHE_" + AA;
        executer("INSERT INTO " + table + " (LOGIN, DATE_DEBUT, DATE_FIN, TITRE) VALUES ('DUPONT', '" + AUJOURDHUI + "110000', '" + AUJOURDHUI + "120000', 'Urgence')");
        executer("UPDATE " + table + " SET DATE_DEBUT='" + AUJOURDHUI + "150000', DATE_FIN='" + AUJOURDHUI + "170000' WHERE ID_TACHE=2");
        executer("DELETE FROM " + table + " WHERE ID_TACHE=1");
        fWD_notificationsPlanning();
        assertEquals(List.of("0600000001 : Ajout d'un rendez vous 4 à 11:00", "0600000001 : Modification du rendez vous 2 de 14:00 à 15:00",
            "0600000001 : Suppression du rendez vous 1 de 08:00"), SmsEnvoyes.envois);
        SmsEnvoyes.envois.clear();
        fWD_notificationsPlanning();
        assertTrue(SmsEnvoyes.envois.isEmpty());
    }

    @Test
    public void chargeTypeDocumentRemplitLaComboDuServeurPuisDuTableau() throws Exception {
        ouvrirSession();
        WDCombo combo = new WDCombo(), fournisseur = new WDCombo(), encore = new WDCombo();
        assertTrue(fWD_chargeTypeDocument(t("CLIENT"), combo).getBoolean());
        assertEquals(List.of("DEVIS", "FACTURE"), combo.getElements());
        assertTrue(fWD_chargeTypeDocument(t("FOURNISSEUR"), fournisseur).getBoolean());
        assertEquals(List.of("COMMANDE"), fournisseur.getElements());
        executer("DELETE FROM B1_COMM_TYPE_DOCUMENT");
        assertFalse(fWD_chargeTypeDocument(t("CLIENT"), encore).getBoolean());
        assertEquals(List.of("DEVIS", "FACTURE"), encore.getElements());
    }

    @Test
    public void afficheToastMontreLes80PremiersCaracteres() {
        String message = "Erreur serveur " + "0123456789".repeat(19);
        GWDCPProcedures_poubelle.fWD_afficheToast(t(message));
        assertEquals("Log KO " + message.substring(0, 80), ShadowToast.getTextOfLatestToast());
    }
}
