package ics31.basal20_mobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDUtilisateur;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import ics31.basal20_mobile.wdgen.GWDFFEN_INFO_CLIENT;
import ics31.basal20_mobile.wdgen.GWDFFEN_SIGNATURE_TECH;
import ics31.basal20_mobile.wdgen.GWDFLECTEUR_PDF;
import ics31.basal20_mobile.wdgen.GWDFRecherche_Notes_de_frais;
import ics31.basal20_mobile.wdgen.GWDPBASAL20_MOBILE;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.PreparedStatement;
import java.time.LocalDate;
import javax.imageio.ImageIO;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The client sheet, the PDF viewer, the technician's signature and the expense search, opened behind the login. */
public class ClientPdfSignatureNotesTest extends BaseWS {
    private final Application app = RuntimeEnvironment.getApplication();
    private GWDPBASAL20_MOBILE projet;

    /**
     * JUnit 4 runs BaseWS.demarrer before this, so the app is started and the server listening
     * when the session values and synchro are loaded; clearing the queue drops activities started
     * by the launch itself.
     */
    @Before
    public void session() {
        ouvrirSession();
        projet = GWDPBASAL20_MOBILE.getInstance();
        shadowOf(app).clearNextStartedActivities();
    }

    /**
     * Each string is wrapped as a WDChaineA, so ouvre(fen, "C1") passes one parameter; with none,
     * null is passed instead of an empty array. The activity the opening starts is then taken off
     * the queue.
     */
    private void ouvre(WDObjet fenetre, String... parametres) {
        WDObjet[] p = new WDObjet[parametres.length];
        for (int i = 0; i < p.length; i++) p[i] = new WDChaineA(parametres[i]);
        WDAPIFenetre.ouvreFille(fenetre, p.length == 0 ? null : p);
        shadowOf(app).getNextStartedActivity();
    }

    /** A control of a window, by name (as the app's indirections find it). */
    private static WDChamp c(WDFenetre fenetre, String nom) { return (WDChamp) fenetre.chercherChamp(nom); }

    /**
     * Throws ClassCastException when the name finds a control that is not a menu option.
     */
    private static void menu(WDFenetre fenetre, String option) { ((WDOptionMenu) fenetre.chercherChamp(option)).selectionOptionMenu(); }

    /** The Intent offered by the last chooser started. */
    private Intent choisi() { return shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT); }

    /**
     * Writes one page per string into the app's files dir, each text in Helvetica 12 at offset
     * (50, 700), so pdf("bon.pdf", "a", "b", "c") gives a three-page document whose page numbers
     * the search assertions rely on. A second call with the same name overwrites the file.
     */
    private File pdf(String nom, String... pages) throws Exception {
        File f = new File(app.getFilesDir(), nom);
        try (PDDocument doc = new PDDocument()) {
            for (String texte : pages) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                    cs.beginText();
                    cs.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 12);
                    cs.newLineAtOffset(50, 700);
                    cs.showText(texte);
                    cs.endText();
                }
            }
            doc.save(f);
        }
        return f;
    }

    @Test
    public void ficheClientListeClientAdressesContactsComposeOuvreLaCarteEtSeFerme() {
        ouvre(projet.mWD_FEN_INFO_CLIENT, "C1");
        GWDFFEN_INFO_CLIENT fen = projet.mWD_FEN_INFO_CLIENT;
        WDChampLignes table = (WDChampLignes) c(fen, "TABLE");
        String[] designations = {"Client", "Boulangerie Martin", "0140000001", "0600000011", "martin@example.org", "Adresse Facturation",
            "12 rue des Lilas 75011 Paris", "Bat : B Esc : 2 Etg : 3 Porte : 12 Interphone : Martin Code : 1234", "Adresse Chantier",
            "3 avenue Foch 92100 Boulogne", "Contact", "M. Paul Martin", "0140000003", "0600000013", "paul.martin@example.org"};
        // Fifteen rows: the client block, the billing and site addresses, then the contact.
        assertEquals(designations.length, table.getOccurrence());
        for (int i = 1; i <= designations.length; i++) {
            assertEquals(designations[i - 1], c(fen, "TC_DESIGNATION").get(i).getString());
            // Header rows 1, 6, 9 and 11 must carry background colour 12632256; other rows may
            // differ or have no colour at all.
            boolean entete = i == 1 || i == 6 || i == 9 || i == 11;
            // Reading the colour of an uncoloured row throws, which passes only when the row is
            // not a header.
            try { assertEquals(entete, table.get(i).getProp(EWDPropriete.PROP_COULEURFOND).getInt() == 12632256); }
            catch (RuntimeException sansCouleur) { assertFalse(entete); }
        }
        // Row 10 holds the site address, typed MAP so that selecting it opens the map.
        assertEquals("MAP", c(fen, "TC_TYPE").get(10).getString());

        // Row 3 is the client's landline; selecting it starts ACTION_DIAL with a tel: URI of that
        // number.
        table.selectionner(3);
        table.selectionLigne();
        Intent appel = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, appel.getAction());
        assertEquals("tel:0140000001", appel.getData().toString());

        // Row 7 is the billing address line; selecting it opens FEN_MAP with the address's spaces
        // turned into '+' in the place URL.
        table.selectionner(7);
        table.selectionLigne();
        assertSame(projet.mWD_FEN_MAP, WDContexte.getMaFenetre());
        assertEquals("https://www.google.fr/maps/place/12+rue+des+Lilas+75011+Paris", projet.mWD_FEN_MAP.vWD_urlCarte.getString());
        // The map is closed first so that BTN_SORTIR acts on the client sheet and returns to
        // FEN_LOGIN.
        WDAPIFenetre.ferme();

        c(fen, "BTN_SORTIR").clicSurBoutonGauche();
        assertSame(projet.mWD_FEN_LOGIN, WDContexte.getMaFenetre());
    }

    @Test
    public void ficheClientGardeUneReponseNonJsonDansUnRapport() throws Exception {
        // Dropping the contact table makes the contact request fail, so its answer is not JSON.
        serveur.getConnexion().createStatement().execute("DROP TABLE B1_COMM_CONTACT");
        ouvre(projet.mWD_FEN_INFO_CLIENT, "C2");
        // Only the rows from the other requests remain, and the failed answer is kept in the
        // upload folder's report, whose text starts with "error".
        assertEquals(4, ((WDChampLignes) c(projet.mWD_FEN_INFO_CLIENT, "TABLE")).getOccurrence());
        Path rapport = Path.of(GWDPBASAL20_MOBILE.vWD_CheminUpload.getString(), "rapport_RemplirTable-contact.txt");
        assertTrue(Files.readString(rapport).startsWith("error"));
    }

    @Test
    public void lecteurPdfTournePagesRechercheEtVaALaPage() throws Exception {
        File bon = pdf("bon.pdf", "Bon d'intervention", "Pompe remplacee", "Essai de la pompe");
        ouvre(projet.mWD_LECTEUR_PDF, bon.getPath(), "Bon", "C1");
        GWDFLECTEUR_PDF fen = projet.mWD_LECTEUR_PDF;
        WDObjet lecteur = c(fen, "PDF_LECTEUR");
        assertEquals("bon.pdf", fen.getTitre());
        // Two moves forward go 1 to 2 to 3, and one back returns to 2.
        menu(fen, "OPT_Page_suivante");
        menu(fen, "OPT_Page_suivante");
        assertEquals(3, lecteur.getProp(EWDPropriete.PROP_NUMEROPAGEAFFICHEE).getInt());
        menu(fen, "OPT_Page_précédente");
        assertEquals(2, lecteur.getProp(EWDPropriete.PROP_NUMEROPAGEAFFICHEE).getInt());

        // The preset input answers the page-number prompt with 3; the second call also ends on
        // page 3.
        WDUtilisateur.saisie = "3";
        menu(fen, "OPT_Aller_à_la_page");
        assertEquals("Entrer le numéro de page :", WDAPIDialogue.getDernierMessage());
        assertEquals(3, lecteur.getProp(EWDPropriete.PROP_NUMEROPAGEAFFICHEE).getInt());
        menu(fen, "OPT_Aller_à_la_page");
        assertEquals(3, lecteur.getProp(EWDPropriete.PROP_NUMEROPAGEAFFICHEE).getInt());

        // The first hit is page 2, whose text is "Pompe remplacee", so the search ignores case;
        // the next is page 3, after which a message says there is no other result.
        menu(fen, "OPT_Rechercher");
        c(fen, "SAI_RECHERCHE").setValeur("pompe");
        c(fen, "SAI_RECHERCHE").modification();
        assertEquals(2, lecteur.getProp(EWDPropriete.PROP_NUMEROPAGEAFFICHEE).getInt());
        c(fen, "BTN_RECHERCHER_SUIVANT").clicSurBoutonGauche();
        assertEquals(3, lecteur.getProp(EWDPropriete.PROP_NUMEROPAGEAFFICHEE).getInt());
        c(fen, "BTN_RECHERCHER_SUIVANT").clicSurBoutonGauche();
        assertEquals("Aucun autre résultat n'a été trouvé dans le document", WDAPIDialogue.getDernierMessage());
        c(fen, "BTN_RECHERCHER_PRECEDENT").clicSurBoutonGauche();
        assertEquals(2, lecteur.getProp(EWDPropriete.PROP_NUMEROPAGEAFFICHEE).getInt());
        // "facture" is on no page, so searching back reports no result at all.
        c(fen, "SAI_RECHERCHE").setValeur("facture");
        c(fen, "SAI_RECHERCHE").modification();
        c(fen, "BTN_RECHERCHER_PRECEDENT").clicSurBoutonGauche();
        assertEquals("Aucun résultat n'a été trouvé dans le document", WDAPIDialogue.getDernierMessage());
        // Reopening the same file keeps its file name as the window title.
        ouvre(projet.mWD_LECTEUR_PDF, bon.getPath(), "Bon", "C1");
        assertEquals("bon.pdf", fen.getTitre());
    }

    @Test
    public void lecteurPdfPartageOuvreUnAutreDocumentEtImprime() throws Exception {
        File bon = pdf("bon.pdf", "Bon d'intervention");
        ouvre(projet.mWD_LECTEUR_PDF, bon.getPath(), "Bon", "C1");
        GWDFLECTEUR_PDF fen = projet.mWD_LECTEUR_PDF;
        menu(fen, "OPT_Partager");
        // Sharing sends ACTION_SEND through a chooser with a byte-for-byte copy of the PDF in the
        // external cache dir.
        Intent partage = choisi();
        File copie = new File(app.getExternalCacheDir(), "bon.pdf");
        assertEquals(Intent.ACTION_SEND, partage.getAction());
        assertEquals(Uri.fromFile(copie), partage.getParcelableExtra(Intent.EXTRA_STREAM));
        assertArrayEquals(Files.readAllBytes(bon.toPath()), Files.readAllBytes(copie.toPath()));

        // The preset URI stands for the document the system picker returns after OPT_Ouvrir starts
        // ACTION_OPEN_DOCUMENT.
        WDUtilisateur.fichier = Uri.fromFile(pdf("devis.pdf", "Devis", "Conditions")).toString();
        menu(fen, "OPT_Ouvrir");
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(app).getNextStartedActivity().getAction());
        // The new document loads asynchronously, so the main looper is idled up to 200 times 10
        // ms, about two seconds, until the title changes.
        for (int i = 0; i < 200 && !fen.getTitre().equals("devis.pdf"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("devis.pdf", fen.getTitre());
        // The opened document is copied into the external cache dir, and that copy's path is what
        // the window keeps and shows with its two pages.
        String ouvert = new File(app.getExternalCacheDir(), "devis.pdf").getPath();
        assertEquals(ouvert, fen.vWD_gsCheminPDF.getString());
        assertEquals(2, c(fen, "PDF_LECTEUR").getProp(EWDPropriete.PROP_OCCURRENCE).getInt());

        menu(fen, "OPT_Imprimer");
        // Printing offers, through a chooser, ACTION_VIEW on the copy that is currently open.
        Intent impression = choisi();
        assertEquals(Intent.ACTION_VIEW, impression.getAction());
        assertEquals(Uri.fromFile(new File(ouvert)), impression.getData());
    }

    @Test
    public void lecteurPdfEnvoieLeDocumentAuClientParEmail() throws Exception {
        File bon = pdf("bon.pdf", "Bon d'intervention");
        ouvre(projet.mWD_LECTEUR_PDF, bon.getPath(), "Bon d'intervention", "C1");
        // For client C1 the mail goes to the client's address, with the second parameter as
        // subject and appended to the body text, and the PDF attached.
        c(projet.mWD_LECTEUR_PDF, "BTN_PDF").clicSurBoutonGauche();
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"martin@example.org"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Bon d'intervention", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Veuillez trouver ci joint votre Bon d'intervention", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.fromFile(bon), mail.getParcelableExtra(Intent.EXTRA_STREAM));

        // Client C3 has no email, so only a toast is shown.
        ouvre(projet.mWD_LECTEUR_PDF, bon.getPath(), "Bon", "C3");
        c(projet.mWD_LECTEUR_PDF, "BTN_PDF").clicSurBoutonGauche();
        assertEquals("Email du client est vide", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signatureDessineeRefuseeVideSinonEnvoyeeALaPlaceDeLAncienne() throws Exception {
        ouvre(projet.mWD_FEN_SIGNATURE_TECH);
        GWDFFEN_SIGNATURE_TECH fen = projet.mWD_FEN_SIGNATURE_TECH;
        // Validating with nothing drawn keeps the window open and leaves the signature already on
        // the server unchanged.
        c(fen, "BTN_VALIDER1").clicSurBoutonGauche();
        assertEquals("Vous devez faire signer le client", ShadowToast.getTextOfLatestToast());
        assertSame(fen, WDContexte.getMaFenetre());
        assertEquals("dupont-signature_tech.png", sql("SELECT nom_fichier FROM B1_IMAGES WHERE Type_image='SIGNATURE_TECH'"));

        WDChamp signature = c(fen, "IMG_SIGNATURE");
        // Each pass presses at (20, y), drags to x 120 and releases, drawing a line at y 30 and
        // then 60; the hover to (200, 100) after release must draw nothing.
        for (int y : new int[] {30, 60}) {
            WDUtilisateur.sourisX = 20; WDUtilisateur.sourisY = y;
            signature.appuiSurBoutonGauche();
            WDUtilisateur.sourisX = 120;
            signature.survolSouris();
            signature.relacheBoutonGauche();
            WDUtilisateur.sourisX = 200; WDUtilisateur.sourisY = 100;
            signature.survolSouris();
        }
        // The control's value is the PNG bytes: width 358, black at x 70 on both lines, and fully
        // transparent three pixels below a line and at the point hovered after release.
        BufferedImage dessin = ImageIO.read(new java.io.ByteArrayInputStream(signature.getValeur().getOctets()));
        assertEquals(358, dessin.getWidth());
        assertEquals(0xFF000000, dessin.getRGB(70, 30));
        assertEquals(0xFF000000, dessin.getRGB(70, 60));
        assertEquals(0, dessin.getRGB(70, 33) >>> 24);
        assertEquals(0, dessin.getRGB(200, 100) >>> 24);

        // A drawn signature goes back to FEN_LOGIN without the photo-count toast.
        c(fen, "BTN_VALIDER1").clicSurBoutonGauche();
        assertSame(projet.mWD_FEN_LOGIN, WDContexte.getMaFenetre());
        assertFalse(ShadowToast.showedToast("1 images envoyées, vérifier que vous avez bien un libellé ou  un titre sur chaque photo"));
        // One row left means the new signature replaced the old one; its file name is four digits
        // then DUPONT-SIGNATURE_TECH.png, the file sits in VERS-BASAL and a copy stays in the
        // upload folder.
        assertEquals("1", sql("SELECT COUNT(*) FROM B1_IMAGES WHERE Type_image='SIGNATURE_TECH'"));
        String nom = sql("SELECT nom_fichier FROM B1_IMAGES WHERE Type_image='SIGNATURE_TECH' AND id_utilisateur=7 AND titre='SIGNATURE_TECH'");
        assertTrue(nom, nom.matches("[0-9]{4}DUPONT-SIGNATURE_TECH\\.png"));
        BufferedImage envoyee = ImageIO.read(serveur.getDossier().resolve("VERS-BASAL").resolve(nom).toFile());
        assertEquals(0xFF000000, envoyee.getRGB(70, 30));
        assertTrue(new File(GWDPBASAL20_MOBILE.vWD_CheminUpload.getString(), "DUPONT-SIGNATURE_TECH.png").isFile());
    }

    @Test
    public void signatureChoisieDansLAlbum() throws Exception {
        ouvre(projet.mWD_FEN_SIGNATURE_TECH);
        WDChamp images = c(projet.mWD_FEN_SIGNATURE_TECH, "BT_IMAGE");
        // With no image preset the album returns nothing and a message says so.
        images.clicSurBoutonGauche();
        assertEquals("Aucune image sélectionnée dans l'album", WDAPIDialogue.getDernierMessage());
        // A 40 by 20 picture is preset as the album's choice; its width found on the server proves
        // that this file was sent.
        WDUtilisateur.image = image(40, 20);
        images.clicSurBoutonGauche();
        assertEquals(Intent.ACTION_PICK, shadowOf(app).getNextStartedActivity().getAction());
        c(projet.mWD_FEN_SIGNATURE_TECH, "BTN_VALIDER1").clicSurBoutonGauche();
        String nom = sql("SELECT nom_fichier FROM B1_IMAGES WHERE Type_image='SIGNATURE_TECH'");
        assertEquals(40, ImageIO.read(serveur.getDossier().resolve("VERS-BASAL").resolve(nom).toFile()).getWidth());
    }

    @Test
    public void notesDeFraisDuMoisEnCoursPuisChoixDUneNote() {
        ouvre(projet.mWD_Recherche_Notes_de_frais);
        GWDFRecherche_Notes_de_frais fen = projet.mWD_Recherche_Notes_de_frais;
        // The search opens on the current year and month.
        assertEquals(String.valueOf(LocalDate.now().getYear()), c(fen, "S_ANNEE").getString());
        assertEquals(LocalDate.now().getMonthValue(), ((WDCombo) c(fen, "LS_MOIS")).getSelection());
        c(fen, "BTN_RECHERCHER").clicSurBoutonGauche();
        WDChampLignes zr = (WDChampLignes) c(fen, "ZR_NOTES");
        assertEquals(2, zr.getOccurrence());
        // Row 1 is today's meal note, of type R; row 2 is the toll note, of type T.
        assertEquals("Repas|18.5|R|" + AUJOURDHUI, c(fen, "ATT_LIBELLE").get(1) + "|" + c(fen, "ATT_MONTANT").get(1) + "|" + c(fen, "ATT_TYPE").get(1) + "|" + c(fen, "ATT_DATE").get(1));
        assertEquals("Péage A6|T", c(fen, "ATT_LIBELLE").get(2) + "|" + c(fen, "ATT_TYPE").get(2));

        // The press lands 10 pixels below 58, the y at which the test takes the second row to
        // start, so it picks the toll note.
        WDUtilisateur.sourisY = 58 + 10;
        // Picking a note loads it into the depenses record, with label, amount, type and VAT rate,
        // and returns to FEN_LOGIN.
        zr.appuiSurBoutonGauche();
        WDObjet depenses = WDAPIHF.getFichierSansCasseNiAccent("depenses");
        assertEquals("Péage A6", depenses.get("libelle_depense").getString());
        assertEquals(12.4, depenses.get("montant_depense").getDouble(), 0);
        assertEquals("Transport|20", depenses.get("type_depense") + "|" + depenses.get("taux_tva").getInt());
        assertSame(projet.mWD_FEN_LOGIN, WDContexte.getMaFenetre());
    }

    @Test
    public void notesDeFraisBornesDuMoisEtDecembre() throws Exception {
        String an = String.valueOf(LocalDate.now().getYear());
        // The year's expense table is named with the two-digit year; the rows are for DUPONT, user
        // 7, on November 1 and December 1 and 31.
        PreparedStatement ps = serveur.getConnexion().prepareStatement("INSERT INTO B1_DEPENSES_" + AA
                + " (DATE_DEPENSE, LIBELLE_DEPENSE, MONTANT_DEPENSE, TYPE_DEPENSE, id_utilisateur) VALUES (?, ?, 1, 'Divers', 7)");
        for (String[] d : new String[][] {{an + "1101", "Nov1"}, {an + "1201", "Dec1"}, {an + "1231", "Dec31"}}) {
            ps.setString(1, d[0]);
            ps.setString(2, d[1]);
            ps.executeUpdate();
        }
        ouvre(projet.mWD_Recherche_Notes_de_frais);
        GWDFRecherche_Notes_de_frais fen = projet.mWD_Recherche_Notes_de_frais;
        StringBuilder vus = new StringBuilder();
        // November must list only Nov1, and December both its first and last day.
        for (int mois : new int[] {11, 12}) {
            ((WDCombo) c(fen, "LS_MOIS")).selectionner(mois);
            c(fen, "BTN_RECHERCHER").clicSurBoutonGauche();
            vus.append(mois).append(':');
            // Only type D rows are kept, which skips the notes the test data already holds for the
            // month.
            for (int i = 1; i <= ((WDChampLignes) c(fen, "ZR_NOTES")).getOccurrence(); i++)
                if (c(fen, "ATT_TYPE").get(i).getString().equals("D")) vus.append(c(fen, "ATT_LIBELLE").get(i)).append(' ');
        }
        assertEquals("11:Nov1 12:Dec1 Dec31 ", vus.toString());
    }
}
