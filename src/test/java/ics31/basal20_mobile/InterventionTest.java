package ics31.basal20_mobile;

import static ics31.basal20_mobile.wdgen.GWDPBASAL20_MOBILE.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDUtilisateur;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import ics31.basal20_mobile.wdgen.GWDCPProcedures_mobile;
import ics31.basal20_mobile.wdgen.GWDCPProcedures_photos;
import ics31.basal20_mobile.wdgen.GWDCStrRdv;
import ics31.basal20_mobile.wdgen.GWDPBASAL20_MOBILE;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The intervention flow: FEN_RDV_COORDONNEES, FEN_RDV_INFOS, FEN_RDV_PHOTO, FEN_RDV_RAPPORT, FEN_MAP, the photo procedures. */
public class InterventionTest extends BaseWS {
    private static final String JOUR = AUJOURDHUI.substring(0, 4) + "-" + AUJOURDHUI.substring(4, 6) + "-" + AUJOURDHUI.substring(6);
    private static GWDPBASAL20_MOBILE p() { return GWDPBASAL20_MOBILE.getInstance(); }
    private static WDFenetre fenetre() { return (WDFenetre) WDContexte.getMaFenetre(); }
    private static WDChamp champ(String nom) { return (WDChamp) fenetre().chercherChamp(nom); }
    private static void tap(String nom) { champ(nom).clicSurBoutonGauche(); }
    private static void ligne(String nom, int n) { ((WDChampLignes) champ(nom)).selectionner(n); champ(nom).selectionLigne(); }
    private static void mode(int m) { champ("SE_MODE").setValeur(new WDEntier4(m)); champ("SE_MODE").modification(); }
    private static void lignes(WDObjet r, int n) { for (int i = 0; i < n; i++) WDAPITableau.tableauAjouteLigne(r.get("tabPhoto")); }
    private static WDObjet rdv() { return vWD_TabRdv.get("1"); }
    private static WDObjet photo(int n) { return rdv().get("tabPhoto").get(new WDEntier4(n)); }
    private static String upload(String nom) { return vWD_CheminUpload.getString() + nom; }
    private static String dif(String nom) throws Exception { return Files.readString(Paths.get(vWD_CheminEnvoiDif.getString(), nom), java.nio.charset.StandardCharsets.ISO_8859_1); }

    /** Today's tasks of DUPONT in TabRdv and task 1 chosen, as FEN_AGENDA leaves them. */
    private void agenda() {
        ouvrirSession();
        WDObjet t = new WDVariant();
        t.setValeur(GWDCPProcedures_mobile.fWD_chargeTableauAgenda(new WDChaineA(AUJOURDHUI)));
        IWDParcours pc = WDParcoursFactory.pourTout(t, WDParcoursFactory.creerVariableParcours(t), null, null, null, 0, 2);
        while (pc.testParcours()) {
            GWDCStrRdv r = new GWDCStrRdv();
            vWD_TabRdv.get(GWDCPProcedures_mobile.fWD_chargeTache(r, pc.getVariableParcours())).setValeur(r);
        }
        pc.finParcours();
        vWD_id_Tache.setValeur("1");
    }

    private static void gps() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(48.5);
        l.setLongitude(2.25);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(l);
    }

    private static BufferedImage png(byte[] octets) throws Exception { return ImageIO.read(new ByteArrayInputStream(octets)); }

    private static boolean attendre(File f, boolean existe) throws InterruptedException {
        for (int i = 0; i < 100 && f.exists() != existe; i++) Thread.sleep(50);
        return f.exists() == existe;
    }

    @Test
    public void coordonneesMontrentLeRdvEtOuvrentTelephoneCarteDocumentsEtInfos() throws Exception {
        agenda();
        byte[] pdf = {'%', 'P', 'D', 'F', '-', '1', '.', '4', '\n', '%', (byte) 0xE2, (byte) 0xE3, '\n'};
        try (var ps = serveur.getConnexion().prepareStatement("UPDATE B1_IMAGES SET IMAGE=? WHERE ID_IMAGE=1")) { ps.setBytes(1, pdf); ps.execute(); }
        WDAPIFenetre.ouvreFille(p().mWD_FEN_RDV_COORDONNEES, new WDObjet[] {vWD_TabRdv});
        assertEquals("1", vWD_TabCategorie.get("Entretien").get("id_Categorie").getString());
        WDChampLignes table = (WDChampLignes) champ("TABLE");
        assertEquals(21, table.getOccurrence());
        assertTrue(table.getLigne(7).getString().startsWith("12 rue des Lilas 75011 Paris | "));
        assertTrue(table.getLigne(16).getString().startsWith("Bon intervention | "));
        assertTrue(table.getLigne(17).getString().endsWith("| CATEGORIE | Entretien.pdf | Entretien"));
        assertTrue(table.getLigne(21).getString().startsWith("Renfort : MARTIN"));

        ligne("TABLE", 3);
        assertEquals("tel:0140000001", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        ligne("TABLE", 7);
        assertSame(p().mWD_FEN_MAP, fenetre());
        assertEquals("https://www.google.fr/maps/place/12+rue+des+Lilas+75011+Paris", champ("HTM_CARTE").getString());
        WDAPIFenetre.ferme();
        ligne("TABLE", 16);
        assertSame(p().mWD_LECTEUR_PDF, fenetre());
        assertEquals(upload("recupimg.png"), p().mWD_LECTEUR_PDF.vWD_gsCheminPDF.getString());
        assertArrayEquals(pdf, Files.readAllBytes(Paths.get(upload("recupimg.png"))));
        assertFalse(Files.exists(serveur.getDossier().resolve("basal20/mobile/12/IMAGES")));
        WDAPIFenetre.ferme();
        ligne("TABLE", 17);
        assertEquals("%PDF-1.4\n", Files.readString(Paths.get(p().mWD_LECTEUR_PDF.vWD_gsCheminPDF.getString())));
        WDAPIFenetre.ferme();
        tap("BTN_VALIDER");
        assertSame(p().mWD_FEN_RDV_INFOS, fenetre());
    }

    @Test
    public void coordonneesSansTacheSansClientOuSansDocument() throws Exception {
        agenda();
        vWD_id_Tache.setValeur("");
        WDAPIFenetre.ouvreFille(p().mWD_FEN_RDV_COORDONNEES, new WDObjet[] {vWD_TabRdv});
        assertEquals("Id tache vide", ShadowToast.getTextOfLatestToast());
        vWD_id_Tache.setValeur("2");
        vWD_TabRdv.get("2").get("_TACHE_ID_CLIENT").setValeur("");
        WDAPIFenetre.ouvreFille(p().mWD_FEN_RDV_COORDONNEES, new WDObjet[] {vWD_TabRdv});
        assertEquals("Pas de client pour cette tache", ShadowToast.getTextOfLatestToast());
        assertSame(p().mWD_FEN_RDV_INFOS, fenetre());
        vWD_id_Tache.setValeur("1");
        WDAPIFenetre.ouvreFille(p().mWD_FEN_RDV_COORDONNEES, new WDObjet[] {vWD_TabRdv});
        serveur.getConnexion().createStatement().execute("DELETE FROM B1_IMAGES WHERE ID_IMAGE=1");
        ligne("TABLE", 16);
        assertEquals("document introuvable", WDAPIDialogue.getDernierMessage());
        assertSame(p().mWD_FEN_RDV_COORDONNEES, fenetre());
    }

    @Test
    public void infosDemarrentLIntervention() throws Exception {
        agenda();
        gps();
        WDAPIFenetre.ouvreFille(p().mWD_FEN_RDV_INFOS);
        assertEquals("Entretien chaudière\r\nContrôle annuel\r\nNotes\r\nClé chez le gardien", champ("LB_CONTENU").getString());
        assertTrue(champ("S_HRS_DEBUT").getString().matches("\\d{6}"));
        champ("S_HRS_DEBUT").setValeur(new WDChaineA("083000"));
        tap("BTN_VALIDER");
        assertEquals("48.5,2.25|" + AUJOURDHUI + "083000|2", rdv().get("_GPS_DEBUT").getString() + "|"
                + rdv().get("_DATE_DEBUT_INTER").getString() + "|" + rdv().get("_ETAT").getString());
        assertEquals("1\r\n" + AA + "\r\n2\r\n\r\n" + JOUR + " 08:30:00\r\n 00:00:00\r\n48.5,2.25\r\n", dif("PLN-1.dif"));
        assertSame(p().mWD_FEN_RDV_PHOTO, fenetre());
    }

    @Test
    public void infosRestaurentLaSauvegardeSansPositionGps() throws Exception {
        agenda();
        lignes(rdv(), 1);
        photo(1).get("NomPhoto").setValeur("011-PHOTO_PLN.png");
        photo(1).get("Photo").setValeur(new WDBuffer(new byte[] {1, 2}));
        rdv().get("_DATE_DEBUT_INTER").setValeur(AUJOURDHUI + "070000");
        GWDCPProcedures_mobile.fWD_sauveRdvTmp(rdv());
        byte[] img = Files.readAllBytes(Paths.get(image(2, 2)));
        Files.write(Paths.get(upload("011-PHOTO_PLN.png")), img);
        rdv().get("_DATE_DEBUT_INTER").setValeur("");
        WDAPITableau.tableauSupprimeTout(rdv().get("tabPhoto"));
        WDAPIFenetre.ouvreFille(p().mWD_FEN_RDV_INFOS);
        tap("BTN_VALIDER");
        assertTrue(ShadowToast.showedToast("Echec géolocalisation"));
        assertEquals("Restauration de la sauvegarde", ShadowToast.getTextOfLatestToast());
        assertEquals(AUJOURDHUI + "070000|1|", rdv().get("_DATE_DEBUT_INTER").getString() + "|" + rdv().get("_ETAT").getString() + "|" + rdv().get("_GPS_DEBUT").getString());
        assertArrayEquals(img, photo(1).get("Photo").getOctets());
        assertFalse(new File(vWD_CheminEnvoiDif.getString(), "PLN-1.dif").exists());
        assertSame(p().mWD_FEN_RDV_PHOTO, fenetre());
        assertArrayEquals(img, ((WDChampLignes) champ("ZR_PHOTO")).getLigne(1).getCellule(0).getOctets());
    }

    @Test
    public void photosPriseAlbumSuppressionTitresEtValidation() throws Exception {
        agenda();
        GWDCPProcedures_mobile.fWD_chargeCategories();
        vWD_id_Tache.setValeur("2");
        WDAPIFenetre.ouvreFille(p().mWD_FEN_RDV_PHOTO);
        assertEquals(1, ((WDChampLignes) champ("ZR_PHOTO")).getOccurrence());
        vWD_id_Tache.setValeur("1");
        WDAPIFenetre.ouvreFille(p().mWD_FEN_RDV_PHOTO);
        WDChampLignes zr = (WDChampLignes) champ("ZR_PHOTO");
        assertEquals(2, zr.getOccurrence());
        assertTrue(zr.getLigne(1).getString().endsWith("| Chaudière | Vue d'ensemble | PHOTO | 1"));
        zr.selectionner(2);
        tap("BTN_ACTION5");
        assertEquals("Prendre les photos obligatoire", ShadowToast.getTextOfLatestToast());

        WDUtilisateur.image = image(800, 400);
        WDUtilisateur.sourisY = 10;
        tap("IMG_PHOTO");
        assertEquals("011-PHOTO_PLN.png", photo(1).get("NomPhoto").getString());
        BufferedImage prise = png(Files.readAllBytes(Paths.get(upload("011-PHOTO_PLN.png"))));
        assertEquals("600x300", prise.getWidth() + "x" + prise.getHeight());
        assertEquals(3, zr.getOccurrence());
        assertEquals(3, rdv().get("tabPhoto").getProp(EWDPropriete.PROP_OCCURRENCE).getInt());

        mode(2);
        WDUtilisateur.image = image(300, 900);
        WDUtilisateur.sourisY = 118;
        tap("IMG_PHOTO");
        BufferedImage album = png(Files.readAllBytes(Paths.get(upload("021-PHOTO_PLN.png"))));
        assertEquals("200x600", album.getWidth() + "x" + album.getHeight());

        mode(3);
        assertArrayEquals(champ("IMG_SUPPRIMER").getOctets(), zr.getLigne(1).getCellule(0).getOctets());
        tap("IMG_PHOTO");
        assertEquals(2, zr.getOccurrence());
        assertEquals("", photo(2).get("NomPhoto").getString());
        tap("IMG_PHOTO");
        assertEquals("Vous ne pouvez pas supprimer cette ligne", WDAPIDialogue.getDernierMessage());

        zr.selectionner(1);
        for (String[] s : new String[][] {{"S_TITRE", "Façade"}, {"S_COMMENTAIRE", "RAS"}}) {
            champ(s[0]).entreeChamp();
            champ(s[0]).setValeur(new WDChaineA(s[1]));
            champ(s[0]).sortieChamp();
        }
        assertEquals("Façade|RAS", photo(1).get("Titre").getString() + "|" + photo(1).get("Comment").getString());
        assertTrue(attendre(new File(vWD_CheminRacine.getString() + "1.txt"), true));
        tap("BT_BURGER");
        assertFalse(champ("BAO_MENU").getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
        tap("BT_BURGER");
        assertTrue(champ("BAO_MENU").getProp(EWDPropriete.PROP_VISIBLE).getBoolean());

        mode(1);
        assertArrayEquals(Files.readAllBytes(Paths.get(upload("011-PHOTO_PLN.png"))), zr.getLigne(1).getCellule(0).getOctets());
        zr.selectionner(2);
        champ("S_TITRE").setValeur(new WDChaineA("Compteur"));
        tap("BTN_ACTION5");
        assertSame(p().mWD_FEN_RDV_RAPPORT, fenetre());
        assertEquals("Compteur", photo(2).get("Titre").getString());
    }

    @Test
    public void rapportTermineLIntervention() throws Exception {
        agenda();
        gps();
        lignes(rdv(), 2);
        GWDCPProcedures_photos.fWD_validerPhoto(rdv(), new WDChaineA("PHOTO_PLN"), new WDEntier4(1), new WDBuffer(new byte[] {5}));
        photo(1).get("Titre").setValeur("Brûleur");
        rdv().get("_DATE_DEBUT_INTER").setValeur(AUJOURDHUI + "083000");
        GWDCPProcedures_mobile.fWD_sauveRdvTmp(rdv());
        WDAPIFenetre.ouvreFille(p().mWD_FEN_RDV_RAPPORT);
        champ("S_RAPPORT").setValeur(new WDChaineA("Brûleur changé\r\nIntervention à terminer"));
        tap("BTN_VALIDER");
        String[] l = dif("PLN-1.dif").split("\r\n");
        assertEquals("1|" + AA + "|3|Brûleur changé\u0005Intervention à terminer|" + JOUR + " 08:30:00", String.join("|", java.util.Arrays.copyOf(l, 5)));
        assertTrue(l[5].startsWith(JOUR + " ") && l[7].equals("48.5,2.25"));
        assertTrue(dif("RDV-1-1.dif").startsWith("1\r\n7\r\nPHOTO_PLN\r\nBrûleur\r\n\r\n011-PHOTO_PLN.png\r\n"));
        assertFalse(new File(vWD_CheminEnvoiDif.getString(), "RDV-2-1.dif").exists());
        assertFalse(new File(vWD_CheminRacine.getString() + "1.txt").exists());
        assertEquals("48.5,2.25", rdv().get("_GPS_FIN").getString());
        assertSame(p().mWD_FEN_LOGIN, fenetre());
    }

    @Test
    public void envoiImagesEnvoieChaquePhotoEtPrevientDUnEchec() throws Exception {
        ouvrirSession();
        vWD_id_Tache.setValeur("2");
        WDObjet r = new GWDCStrRdv();
        lignes(r, 3);
        byte[] img = Files.readAllBytes(Paths.get(image(4, 4)));
        assertEquals("012-PHOTO_PLN.png", GWDCPProcedures_photos.fWD_validerPhoto(r, new WDChaineA("PHOTO_PLN"), new WDEntier4(1), new WDBuffer(img)).getString());
        assertEquals("DUPONT-SIGNATURE_TECH.png", GWDCPProcedures_photos.fWD_validerPhoto(r, new WDChaineA("SIGNATURE_TECH"), new WDEntier4(2), new WDBuffer(img)).getString());
        GWDCPProcedures_photos.fWD_envoiImages(r);
        assertEquals("2", sql("SELECT COUNT(*) FROM B1_IMAGES WHERE id_tache='2' AND id_utilisateur=7"));
        String nom = sql("SELECT nom_fichier FROM B1_IMAGES WHERE Type_image='SIGNATURE_TECH' AND id_tache='2'");
        assertTrue(nom.matches("\\d{4}DUPONT-SIGNATURE_TECH.png"));
        assertArrayEquals(img, Files.readAllBytes(serveur.getDossier().resolve("VERS-BASAL").resolve(nom)));
        assertFalse(new File(upload(nom)).exists());
        assertFalse(ShadowToast.showedToast("2 images envoyées, vérifier que vous avez bien un libellé ou  un titre sur chaque photo"));

        System.setProperty("http.proxyPort", "1");
        GWDCPProcedures_photos.fWD_envoiImages(r);
        assertTrue(ShadowToast.showedToast("Echec envoi image 2"));
        assertEquals("0 images envoyées, vérifier que vous avez bien un libellé ou  un titre sur chaque photo", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void envoiDiffereEnvoiePhotosNotesEtTaches() throws Exception {
        ouvrirSession();
        vWD_id_Tache.setValeur("1");
        WDObjet r = new GWDCStrRdv();
        r.get("_ID_TACHE").setValeur("1");
        r.get("_DATE_DEBUT").setValeur(AUJOURDHUI + "080000");
        r.get("_DATE_DEBUT_INTER").setValeur(AUJOURDHUI + "083000");
        r.get("_DATE_FIN_INTER").setValeur(AUJOURDHUI + "100000");
        r.get("_REPETITION").setValeur("Fait");
        lignes(r, 1);
        GWDCPProcedures_photos.fWD_validerPhoto(r, new WDChaineA("PHOTO_PLN"), new WDEntier4(1), new WDBuffer(new byte[] {3, 4}));
        GWDCPProcedures_photos.fWD_prepareEnvoiImagesDiff(r);
        GWDCPProcedures_photos.fWD_prepareMajRdvSql(new WDEntier4(3), r);
        Files.write(Paths.get(upload("note.png")), new byte[] {6});
        Files.writeString(Paths.get(vWD_CheminEnvoiDif.getString(), "NOT-1.dif"), String.join("\r\n", "Ajouter", "note.png",
                AUJOURDHUI, "FRAIS", AUJOURDHUI + "120000", "Parking", "Transport", "4.50", "0", "1", "1", "20", "7", "0", "0"));

        vWD_Schema.setValeur("");
        GWDCPProcedures_photos.fWD_envoiDiffere_autoWX();
        assertEquals(3, new File(vWD_CheminEnvoiDif.getString()).list().length);
        vWD_Schema.setValeur("basal");
        serveur.getConnexion().createStatement().execute("ALTER TABLE B1_DEPENSES_" + AA + " RENAME TO PANNE");
        GWDCPProcedures_photos.fWD_envoiDiffere_autoWX();
        assertArrayEquals(new String[] {"NOT-1.dif"}, new File(vWD_CheminEnvoiDif.getString()).list());
        assertTrue(new File(upload("note.png")).exists());
        serveur.getConnexion().createStatement().execute("ALTER TABLE PANNE RENAME TO B1_DEPENSES_" + AA);
        GWDCPProcedures_photos.fWD_envoiDiffere_autoWX();
        assertEquals("3|Fait|" + AUJOURDHUI + "100000", sql("SELECT ETAT || '|' || REPETITION || '|' || DATE_FIN_INTER FROM B1_PLN_TACHE_" + AA + " WHERE ID_TACHE=1"));
        assertEquals("PHOTO_PLN", sql("SELECT Type_image FROM B1_IMAGES WHERE nom_fichier='011-PHOTO_PLN.png' AND id_tache='1' AND id_utilisateur=7"));
        Path vers = serveur.getDossier().resolve("VERS-BASAL");
        assertArrayEquals(new byte[] {3, 4}, Files.readAllBytes(vers.resolve("011-PHOTO_PLN.png")));
        assertEquals("Parking|1", sql("SELECT LIBELLE_DEPENSE || '|' || on_pj FROM B1_DEPENSES_" + AA + " WHERE ID_DEPENSE=4 AND id_utilisateur=7"));
        assertArrayEquals(new byte[] {6}, Files.readAllBytes(vers.resolve("DEP_4-7.png")));
        assertEquals(0, new File(vWD_CheminEnvoiDif.getString()).list().length);
    }
}
