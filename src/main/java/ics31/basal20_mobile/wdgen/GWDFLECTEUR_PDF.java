/*
 * Shows a PDF in a full-screen reader control and wraps it with page navigation, text search,
 * jump-to-page, share, open, print and an email button that sends the current document to a
 * client. The window's three parameters are stored in declarerGlobale, and init opens the first
 * one through fWD_ouvrirDocumentPDF, which keeps gsCheminPDF and gbDocumentOuvert in step with the
 * reader. Search is a small state machine on two shared booleans: the Rechercher option turns it
 * on, each edit of the search field runs a first-match search, the previous/next buttons act only
 * while it is on, and the close button turns it off. creerChamps must run before initialiserObjet
 * and declarerGlobale, since both use the action bar, layout and menu objects it creates. The
 * email button asks a web service for the client's address and hands the reader's current path to
 * the device mail application as an attachment.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPILecteurPDF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.json.WDJSON;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.pdf.WDChampLecteurPDF;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import fr.pcsoft.wdjava.ui.style.shadow.WDShadowFactory;
import fr.pcsoft.wdjava.uri.WDUri;

public class GWDFLECTEUR_PDF extends WDFenetre
{
	/**
	 * Path of the document in the reader: first window parameter, then overwritten by
	 * fWD_ouvrirDocumentPDF on each successful open and read again as the email attachment.
	 */
	public WDObjet vWD_gsCheminPDF = WDVarNonAllouee.ref;
	/**
	 * Second window parameter; becomes the email subject and is appended to the fixed email body
	 * text.
	 */
	public WDObjet vWD_TxtSuJetMail = WDVarNonAllouee.ref;
	/**
	 * Third window parameter; concatenated into the ID_CLIENT filter sent to the web service by
	 * the email button.
	 */
	public WDObjet vWD_IdClientDoc = WDVarNonAllouee.ref;
	/**
	 * True from the Rechercher option until the close button; while false, edits of the search
	 * field and the previous/next buttons do nothing.
	 */
	public WDObjet vWD_gbRechercheEnCours = WDVarNonAllouee.ref;
	/**
	 * Result of the most recent first-match search; the previous/next buttons use it to pick
	 * between the "no other result" and "no result" messages.
	 */
	public WDObjet vWD_gbRechercheOK = WDVarNonAllouee.ref;
	/**
	 * Whether the reader currently holds a document opened through fWD_ouvrirDocumentPDF; checked
	 * before the next open so the reader's handler 273 runs first.
	 */
	public WDObjet vWD_gbDocumentOuvert = WDVarNonAllouee.ref;
	
	/**
	 * Created in creerChamps and made visible or hidden by the search option and the close button.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDM_Menu mWD__Menu;
	
	/**
	 * Uses the standard action bar with only its left button turned on, a fixed height of 56 and
	 * the window as owner.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public boolean isBarrePersonnalisee()
		{
			return false;
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// The owning window must be set before the other setters, and terminerInitialisation
			// must come last to finish the object.
			setFenetre(GWDFLECTEUR_PDF.this.getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("", "");
			setParamBoutonGauche(true, 1, "", "");
			setParamBoutonDroit(false, 0, "", "");
			setStyleActionBar(0x00FFFFFF, 15963681, true);
			setImageFond("");
			setStyleBarreNavigation(-16777215, 0x00808080);
			setHauteurBarre(56);
			terminerInitialisation();
		}
	}
	/**
	 * Holds seven options, numbered 1 to 7 in the order initialiserSousObjets adds them; five of
	 * them also show as icons in the action bar, while "Aller à la page" and "Ouvrir" have that
	 * flag set to false.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		/**
		 * Moves the reader forward by one page.
		 */
		class GWDMOPT_Page_suivante extends WDOptionMenu
		{
			public GWDMOPT_Page_suivante(boolean z)
			{
				super(z, true);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLECTEUR_PDF.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setQuid(2625746335150468577l);
				setNom("OPT_Page_suivante");
				setType(40001);
				setLibelle("Page suivante");
				setEtat(0);
				setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\fleche_suivant_v_24_1@dpi1x.png");
				setVisible(true);
				setCochee(false);
				setNumero(1);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				activerEcoute();
			}
			@Override
			public void selectionOptionMenu()
			{
				// The base class handling runs first; then non-fatal and other framework errors
				// from the body are passed to catch_GEN instead of propagating.
				super.selectionOptionMenu();
				try
				{
					// Adds one to the displayed page number property in place; this code does no
					// bounds check, so what happens past the last page is up to the reader
					// control.
					mWD_DISP_PRINCIPAL.mWD_PDF_LECTEUR.opIncProp(EWDPropriete.PROP_NUMEROPAGEAFFICHEE, null);
				}
				catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e_){
					e_.catch_GEN();
				}
				catch (fr.pcsoft.wdjava.core.erreur.WDException e_0){
					e_0.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		/**
		 * Moves the reader back by one page, the mirror of the next-page option.
		 */
		class GWDMOPT_Page_precedente extends WDOptionMenu
		{
			public GWDMOPT_Page_precedente(boolean z)
			{
				super(z, true);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLECTEUR_PDF.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setQuid(2625746335150534113l);
				setNom("OPT_Page_précédente");
				setType(40001);
				setLibelle("Page précédente");
				setEtat(0);
				setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\fleche_precedent_v_24_1@dpi1x.png");
				setVisible(true);
				setCochee(false);
				setNumero(2);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				activerEcoute();
			}
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				try
				{
					// Subtracts one from the displayed page number; as with the next-page option,
					// the first page is not checked here.
					mWD_DISP_PRINCIPAL.mWD_PDF_LECTEUR.opDecProp(EWDPropriete.PROP_NUMEROPAGEAFFICHEE, null);
				}
				catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e_){
					e_.catch_GEN();
				}
				catch (fr.pcsoft.wdjava.core.erreur.WDException e_0){
					e_0.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		/**
		 * Enters search mode: hides the action bar, enables the search field, sets the search flag
		 * and focuses the field.
		 */
		class GWDMOPT_Rechercher extends WDOptionMenu
		{
			public GWDMOPT_Rechercher(boolean z)
			{
				super(z, true);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLECTEUR_PDF.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setQuid(2625746335150599649l);
				setNom("OPT_Rechercher");
				setType(40001);
				setLibelle("Rechercher");
				setEtat(0);
				setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\loupe_24_1@dpi1x.png");
				setVisible(true);
				setCochee(false);
				setNumero(3);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				activerEcoute();
			}
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				try
				{
					mWD_ACTB_ActionBar.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE, false);

					// State 0 enables the field; the close button puts it back to state 4 when
					// search mode ends.
					mWD_DISP_PRINCIPAL.mWD_SAI_RECHERCHE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ETAT, 0);
					// Must be set for the search field's modification handler to search at all;
					// until then typing has no effect on the reader.
					vWD_gbRechercheEnCours.setValeur(true);

					fr.pcsoft.wdjava.api.WDAPIDivers.donneFocus(mWD_DISP_PRINCIPAL.mWD_SAI_RECHERCHE);
				}
				catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e_){
					e_.catch_GEN();
				}
				catch (fr.pcsoft.wdjava.core.erreur.WDException e_0){
					e_0.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		/**
		 * Asks for a page number in an input dialog and jumps the reader to it.
		 */
		class GWDMOPT_Aller_a_la_page extends WDOptionMenu
		{
			public GWDMOPT_Aller_a_la_page(boolean z)
			{
				super(z, true);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLECTEUR_PDF.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setQuid(2625746335150665185l);
				setNom("OPT_Aller_à_la_page");
				setType(40001);
				setLibelle("Aller à la page...");
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				setNumero(4);
				setAffichageDansActionBar(false);
				setIconePredefinie(-1);
				activerEcoute();
			}
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// A 4-byte integer variable that the dialog reads as its initial value and writes
				// back with what the user typed.
				WDObjet NumeroPage = new fr.pcsoft.wdjava.core.types.WDEntier4();
				try
				{
					// Shown as the default in the dialog, so validating without typing jumps to
					// page 1.
					NumeroPage.setValeur(1);
					// Sets the title used by the input dialog opened on the next line.
					fr.pcsoft.wdjava.api.WDAPIFenetre.titreSuivant("Aller à la page");
					WDObjet RetourDialogue = fr.pcsoft.wdjava.api.WDAPIDialogue.saisie(0, NumeroPage);
					// Only a return of 1 applies the number; 2 falls into the empty branch, and
					// any other value also leaves the page unchanged.
					if (RetourDialogue.opEgal(1, 0))
					{
						mWD_DISP_PRINCIPAL.mWD_PDF_LECTEUR.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NUMEROPAGEAFFICHEE, NumeroPage);

						// Hides the soft keyboard left open by the dialog after the page has
						// changed.
						fr.pcsoft.wdjava.api.WDAPIDivers.clavierVisible(false);
					}
					else if (RetourDialogue.opEgal(2, 0))
					{
					}
				}
				catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e_){
					e_.catch_GEN();
				}
				catch (fr.pcsoft.wdjava.core.erreur.WDException e_0){
					e_0.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		/**
		 * Copies the open document into the external storage cache and starts the system share
		 * sheet on that copy.
		 */
		class GWDMOPT_Partager extends WDOptionMenu
		{
			public GWDMOPT_Partager(boolean z)
			{
				super(z, true);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLECTEUR_PDF.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setQuid(2625746335150730721l);
				setNom("OPT_Partager");
				setType(40001);
				setLibelle("Partager");
				setEtat(0);
				setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\partage_24_1@dpi1x.png");
				setVisible(true);
				setCochee(false);
				setNumero(5);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				activerEcoute();
			}
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Turns on automatic handling of non-fatal errors for this code, so those errors
				// reach the first catch below, which shows the error dialog only when catch_GEN
				// returns true.
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
				WDObjet CheminFichier = new fr.pcsoft.wdjava.core.types.WDChaineA();
				WDObjet BufFichier = new fr.pcsoft.wdjava.core.types.WDBuffer();
				try
				{
					// Nothing happens when the reader has no file path.
					if (mWD_DISP_PRINCIPAL.mWD_PDF_LECTEUR.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CHEMINFICHIER).opDiff(""))
					{
						// Destination is the external cache folder, the platform separator, and
						// then the part of the reader's path returned by fExtraitChemin with
						// option 12.
						CheminFichier.setValeur((fr.pcsoft.wdjava.api.WDAPIStorage.sysCacheStockageExterne(1)
									.opPlus(new fr.pcsoft.wdjava.core.types.WDChaineOptionnelle(fr.pcsoft.wdjava.api.WDAPIFichier.fSep())))
							.opPlus(fr.pcsoft.wdjava.api.WDAPIFichier.fExtraitChemin(mWD_DISP_PRINCIPAL.mWD_PDF_LECTEUR.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CHEMINFICHIER).getString(), 12)));

						// Reads the whole source file into memory; the reader's own file is only
						// read, never modified.
						BufFichier.setValeur(fr.pcsoft.wdjava.api.WDAPIFichier.fChargeBuffer(mWD_DISP_PRINCIPAL.mWD_PDF_LECTEUR.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CHEMINFICHIER).getString()));

						// An empty or unreadable file gives size 0, and the share is skipped
						// without any message.
						if (fr.pcsoft.wdjava.api.WDAPIChaine.taille(BufFichier).opSup(0))
						{
							if (fr.pcsoft.wdjava.api.WDAPIFichier.fSauveBuffer(CheminFichier.getString(), BufFichier).getBoolean())
							{
								// Shares the copy only after fSauveBuffer has reported success, so
								// the share sheet never gets a path that was not written.
								fr.pcsoft.wdjava.api.WDAPIDiversSTD.lancePartage(new fr.pcsoft.wdjava.core.types.WDEntier4(1), CheminFichier);
							}
						}
					}
				}
				catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e_){
					if (e_.catch_GEN())
					{
						fr.pcsoft.wdjava.api.WDAPIDialogue.erreur();
					}
				}
				catch (fr.pcsoft.wdjava.core.erreur.WDException e_0){
					e_0.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		/**
		 * Lets the user pick a PDF through the system document picker, copies it into the cache
		 * and opens it in the reader.
		 */
		class GWDMOPT_Ouvrir extends WDOptionMenu
		{
			public GWDMOPT_Ouvrir(boolean z)
			{
				super(z, true);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLECTEUR_PDF.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setQuid(2625746335150796257l);
				setNom("OPT_Ouvrir");
				setType(40001);
				setLibelle("Ouvrir...");
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				setNumero(6);
				setAffichageDansActionBar(false);
				setIconePredefinie(-1);
				activerEcoute();
			}
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDObjet UriPDF = WDVarNonAllouee.ref;
				// Callback given to uriVersFichier; it receives a success flag and the path of the
				// local copy, and must be declared in the call context before it is passed on.
				WDProcedureInterne proc = new fr.pcsoft.wdjava.core.application.WDProcedureInterne()
				{
					@Override
					public void executer_void(WDObjet ...p)
					{
						// Rejects calls that do not supply the two arguments the procedure takes.
						verifNbParametres(p.length, 2);
						fWD_procAffichePDF(p[0], p[1]);
					}

					public void fWD_procAffichePDF(WDObjet IndSuccesUri, WDObjet CheminFinal)
					{
						// Paired with finExecProcInterne in the finally block so the call context
						// is released even when an error escapes.
						initExecProcInterne();
						try
						{
							IndSuccesUri = WDParametre.traiterParametre(IndSuccesUri, 1, false, 1);
							CheminFinal = WDParametre.traiterParametre(CheminFinal, 2, false, 19);
							try
							{
								// Short-circuit order matters: if the copy failed, no open is
								// attempted; either failure shows the last error text as a toast.
								if ((!IndSuccesUri.getBoolean()) || (!GWDFLECTEUR_PDF.this.fWD_ouvrirDocumentPDF(CheminFinal).getBoolean()))
								{
									fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo());
								}
							}
							catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e_){
								e_.catch_GEN();
							}
							catch (fr.pcsoft.wdjava.core.erreur.WDException e_0){
								e_0.catch_GEN();
							}
						}
						finally
						{
							finExecProcInterne();
						}
					}

					@Override
					public String getNom()
					{
						return "procAffichePDF";
					}
				};
				// Registration must come before uriVersFichier below, which receives this
				// procedure as its completion callback.
				fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().declarerProcedureInterne(proc);
				try
				{
					UriPDF = new WDInstance(new WDUri());
					// Limits the picker to the application/pdf MIME type and stores the chosen URI
					// in a newly created URI object.
					UriPDF.setValeur(fr.pcsoft.wdjava.api.WDAPIUri.uriSelecteur(new fr.pcsoft.wdjava.core.types.WDChaineA("application/pdf")));
					// A cancelled or failed pick sets the error flag, in which case no copy is
					// made and the callback never runs.
					if (!WDObjet.ErreurDetectee.getBoolean())
					{
						// Copies the picked content into the external cache folder; the callback
						// above then opens the copy.
						fr.pcsoft.wdjava.api.WDAPIUri.uriVersFichier(UriPDF, fr.pcsoft.wdjava.api.WDAPIStorage.sysCacheStockageExterne(1).getString(), proc);
					}
				}
				catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e_){
					e_.catch_GEN();
				}
				catch (fr.pcsoft.wdjava.core.erreur.WDException e_0){
					e_0.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		/**
		 * Sends the document in the reader to printing.
		 */
		class GWDMOPT_Imprimer extends WDOptionMenu
		{
			public GWDMOPT_Imprimer(boolean z)
			{
				super(z, true);
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLECTEUR_PDF.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setQuid(2625746335150861793l);
				setNom("OPT_Imprimer");
				setType(40001);
				setLibelle("Imprimer");
				setEtat(0);
				setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\imprimer_24_1@dpi1x.png");
				setVisible(true);
				setCochee(false);
				setNumero(7);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				activerEcoute();
			}
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				try
				{
					// Printing is attempted only when the reader has a path, the same guard the
					// share option uses.
					if (mWD_DISP_PRINCIPAL.mWD_PDF_LECTEUR.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CHEMINFICHIER).opDiff(""))
					{
						if (!fr.pcsoft.wdjava.api.WDAPIPrint.iImprimePDF(mWD_DISP_PRINCIPAL.mWD_PDF_LECTEUR.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CHEMINFICHIER)).getBoolean())
						{
							// Shows the fixed message together with the framework's last error
							// text as its detail.
							fr.pcsoft.wdjava.api.WDAPIDialogue.erreur("Impossible d'imprimer le document.", new String[] {fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo().getString()});
						}
					}
				}
				catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e_){
					e_.catch_GEN();
				}
				catch (fr.pcsoft.wdjava.core.erreur.WDException e_0){
					e_0.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		
		public GWDMOPT_Page_suivante mWD_OPT_Page_suivante = new GWDMOPT_Page_suivante(true);
		public GWDMOPT_Page_precedente mWD_OPT_Page_precedente = new GWDMOPT_Page_precedente(true);
		public GWDMOPT_Rechercher mWD_OPT_Rechercher = new GWDMOPT_Rechercher(true);
		public GWDMOPT_Aller_a_la_page mWD_OPT_Aller_a_la_page = new GWDMOPT_Aller_a_la_page(true);
		public GWDMOPT_Partager mWD_OPT_Partager = new GWDMOPT_Partager(true);
		public GWDMOPT_Ouvrir mWD_OPT_Ouvrir = new GWDMOPT_Ouvrir(true);
		public GWDMOPT_Imprimer mWD_OPT_Imprimer = new GWDMOPT_Imprimer(true);
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFLECTEUR_PDF.this.getWDFenetreThis());
			setQuid(2625746335150403041l);
			setNom("_Menu");
			setType(40001);
			// Rest and hover states get identical colours and font, so a hovered option looks the
			// same as an idle one.
			setStyleOptionRepos(0xF7000000, -16777215, GWDFLECTEUR_PDF.this.creerPolice_GEN("Tahoma", -11, 2, 0, 1, 0));
			setStyleOptionSurvol(0xF7000000, -16777215, GWDFLECTEUR_PDF.this.creerPolice_GEN("Tahoma", -11, 2, 0, 1, 0));
			// Calls the window's own activerEcoute, which is empty, not a menu listener.
			GWDFLECTEUR_PDF.this.activerEcoute();
			// Options are created as fields but only configured and attached here, after the
			// menu's own settings.
			initialiserSousObjets();
		}

		@Override
		public void initialiserSousObjets()
		{
			// Each option is configured before ajouterMenu adds it, in the same order as its
			// number, 1 through 7.
			mWD_OPT_Page_suivante.initialiserObjet();
			ajouterMenu(mWD_OPT_Page_suivante);
			mWD_OPT_Page_precedente.initialiserObjet();
			ajouterMenu(mWD_OPT_Page_precedente);
			mWD_OPT_Rechercher.initialiserObjet();
			ajouterMenu(mWD_OPT_Rechercher);
			mWD_OPT_Aller_a_la_page.initialiserObjet();
			ajouterMenu(mWD_OPT_Aller_a_la_page);
			mWD_OPT_Partager.initialiserObjet();
			ajouterMenu(mWD_OPT_Partager);
			mWD_OPT_Ouvrir.initialiserObjet();
			ajouterMenu(mWD_OPT_Ouvrir);
			mWD_OPT_Imprimer.initialiserObjet();
			ajouterMenu(mWD_OPT_Imprimer);
		}
	}

	/**
	 * Opens the given path in the reader and returns true on success, false otherwise. If a
	 * document is already marked open, handler 273 of the reader runs before the new open. On
	 * success the path is stored in gsCheminPDF, the window title is set from the path, handler
	 * 272 runs, gbDocumentOuvert becomes true and true is returned. On failure gbDocumentOuvert
	 * becomes false and gsCheminPDF keeps its previous value. Framework errors go through
	 * catch_GEN and return the exception's return value. Called by init and by the Ouvrir option's
	 * callback.
	 */
	public WDObjet fWD_ouvrirDocumentPDF(WDObjet CheminFichier)
	{
		initExecProcLocale("OuvrirDocumentPDF");
		try
		{
			// Converts the raw argument into the parameter form the procedure expects before it is
			// used as a path.
			CheminFichier = WDParametre.traiterParametre(CheminFichier, 1, false, 19);
			try
			{
				if (vWD_gbDocumentOuvert.getBoolean())
				{
					fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(mWD_DISP_PRINCIPAL.mWD_PDF_LECTEUR, 273);

				}

				if (WDAPILecteurPDF.lecteurPDFOuvre(mWD_DISP_PRINCIPAL.mWD_PDF_LECTEUR, CheminFichier).getBoolean())
				{
					vWD_gsCheminPDF.setValeur(CheminFichier);

					// The title is taken from the path with the same option 12 extraction the
					// share option uses for its file name.
					WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE, fr.pcsoft.wdjava.api.WDAPIFichier.fExtraitChemin(CheminFichier.getString(), 12));

					fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(mWD_DISP_PRINCIPAL.mWD_PDF_LECTEUR, 272);

					// Set only after the open and handler 272 have both run, so a failure between
					// them leaves the flag at its earlier value.
					vWD_gbDocumentOuvert.setValeur(true);

					return new fr.pcsoft.wdjava.core.types.WDBooleen(true);

				}

				// Reached when the reader refuses the file; the reader is treated as empty even if
				// an earlier document had been open.
				vWD_gbDocumentOuvert.setValeur(false);

				return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e_){
				e_.catch_GEN();
				return e_.getValeurRetour();
			}
			catch (fr.pcsoft.wdjava.core.erreur.WDException e_0){
				e_0.catch_GEN();
				return e_0.getValeurRetour();
			}
		}
		finally
		{
			// Always paired with initExecProcLocale, including on the early returns and the error
			// returns above.
			finExecProcLocale();
		}
	}
	
	/**
	 * Vertical layout with two cells: the first holds the search bar, the second holds the reader
	 * and the floating email button.
	 */
	class GWDDISP_PRINCIPAL extends WDChampDisposition
	{
		/**
		 * Grey rounded background drawn behind the search bar; it has no text and no listener.
		 */
		class GWDLIB_FOND_CELLULE_RECHERCHE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLECTEUR_PDF.this.getWDFenetreThis());
				setQuid(2625746335149878753l);
				setChecksum("1834285466");
				setNom("LIB_FOND_CELLULE_RECHERCHE");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(0, 0);
				setTailleInitiale(360, 48);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				setEllipse(0);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(0x222222, 0x00F0F0F0, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 3, 0, 0x222222, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 15790320, 2.0, 2.0, 1, 1, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Magnifier icon at the left of the search bar, purely decorative and not navigable.
		 */
		class GWDIMG_LOUPE extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLECTEUR_PDF.this.getWDFenetreThis());
				setQuid(2625746335149944289l);
				setChecksum("1834353282");
				setNom("IMG_LOUPE");
				setType(30001);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(9, 12);
				setTailleInitiale(24, 24);
				setValeurInitiale("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\loupe_24_1@dpi1x.png");
				setPlan(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				setTransparence(1);
				setParamImage(2097158, 0, true, 100);
				setSymetrie(0);
				setZoneClicage(true);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(false);
				setParamAnimation(1, 1, false, 300, true, false);
				setAnimationInitiale(false);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(false);
				setOpacite(100);
				setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), -1, 0, 0x222222);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Search input. Its left edge is at x 41 and its width is 197, so it ends at x 238,
		 * exactly where the previous-result button starts.
		 */
		class GWDSAI_RECHERCHE extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLECTEUR_PDF.this.getWDFenetreThis());
				setRectCompPrincipal(0, 2, 197, 32);
				setQuid(2625746335150009825l);
				setChecksum("1834416082");
				setNom("SAI_RECHERCHE");
				setType(20001);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setTaille(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(41, 6);
				setTailleInitiale(197, 36);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				setMotDePasse(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
				setEllipse(0);
				// Placeholder text shown while the field is empty.
				setIndication("Rechercher");
				setNumTab(4);
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(""));
				setParamBtnActionClavier(0, "");
				setMiseABlancSiZero(true);
				setVerifieOrthographe(true);
				setTauxParallaxe(0, 0, false);
				setBoutonSuppression(0);
				setPresenceLibelle(false);
				setOpacite(100);
				setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), -1, 0, 0x222222);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Edt@dpi160.png?E5_3NP_8_8_8_8", new int[] {
							1, 4, 1, 2, 2, 2, 1, 4, 1
						}, new int[] {
							8, 8, 8, 8
						}, -1, 1, 5, null), 2, 0, 0, 0);
				setStyleSaisie(0x222222, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0));
				setStyleTexteIndication(0x00C0C0C0, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 0);
				setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 4.0, 4.0, 1, 1, null), 16777215, -16777215, "", 1);
				setParamSaisieObligatoire(false, true);
				setParamErreurSaisieInvalide("", true, false, false);
				setParamErreurSaisieObligatoire("", true, false, false);
				setParamIndicationSaisieObligatoire(true, false, false);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				setStyleLibelleErreurSaisieInvalide(0x222222, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0));
				setStylePictoErreurSaisieInvalide(21, 141);
				setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
				setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0));
				setStylePictoErreurSaisieObligatoire(21, 141);
				setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
				setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0));
				setStylePictoIndicationSaisieObligatoire(21, 141);
				setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void modification()
			{
				// Runs on every change of the field's content, so each typed character restarts
				// the search from the first match.
				super.modification();
				try
				{
					// Outside search mode edits are ignored, which keeps the reader from searching
					// until the Rechercher option has been chosen.
					if (vWD_gbRechercheEnCours.getBoolean())
					{
						WDObjet TxtSaisie = new fr.pcsoft.wdjava.core.types.WDChaineA();
						TxtSaisie.setValeur(this);
						// Searches the reader for the current text with option 4 and keeps the
						// boolean result, which later decides the wording of the "no result"
						// message.
						vWD_gbRechercheOK.setValeur(WDAPILecteurPDF.lecteurPDFRecherchePremier(mWD_DISP_PRINCIPAL.mWD_PDF_LECTEUR, this.getString(), 4));
					}
				}
				catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e_){
					e_.catch_GEN();
				}
				catch (fr.pcsoft.wdjava.core.erreur.WDException e_0){
					e_0.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				activerEcouteurModification();
			}
		}
		/**
		 * Leaves search mode and restores the normal screen.
		 */
		class GWDBTN_FERMER_RECHERCHE extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLECTEUR_PDF.this.getWDFenetreThis());
				setQuid(2625746335150075361l);
				setChecksum("1834482530");
				setNom("BTN_FERMER_RECHERCHE");
				setType(4);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(327, 0);
				setTailleInitiale(24, 48);
				setPlan(0);
				setImageEtat(5);
				setImageFondEtat(1);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(4);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
				setNumTab(3);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0, 0, false);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setPresenceLibelle(true);
				setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\croix_24_5@dpi1x.png?E5", 0, 2, 5, null, null, null);
				setOpacite(100);
				setStyleLibelleRepos(0x212121, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 0, 0x00808080);
				setStyleLibelleSurvol(0x212121, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 0, 0x00808080);
				setStyleLibelleEnfonce(0x212121, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 0, 0x00808080);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, 15790320, 2.0, 2.0, 0, 1, null));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, 14869218, 2.0, 2.0, 0, 1, null));
				setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null));
				setImageFond("", 1, 0, 2, 1);
				setParamAnimationChamp(41, 32, 300);
				setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				try
				{
					// Brings the action bar back, undoing the hide done by the Rechercher option.
					mWD_ACTB_ActionBar.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE, true);

					mWD_DISP_PRINCIPAL.mWD_SAI_RECHERCHE.setValeur("");
					// State 4 is the value this code uses for the inactive search field, in
					// contrast to the 0 set when search starts.
					mWD_DISP_PRINCIPAL.mWD_SAI_RECHERCHE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ETAT, 4);

					// Both flags are cleared, so the next search session starts with no prior
					// result and the previous/next buttons do nothing until search mode is on
					// again.
					vWD_gbRechercheOK.setValeur(false);

					vWD_gbRechercheEnCours.setValeur(false);

					fr.pcsoft.wdjava.api.WDAPIDivers.clavierVisible(false);
				}
				catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e_){
					e_.catch_GEN();
				}
				catch (fr.pcsoft.wdjava.core.erreur.WDException e_0){
					e_0.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				activerEcouteurClic();
			}
		}
		/**
		 * Moves to the previous match of the current search.
		 */
		class GWDBTN_RECHERCHER_PRECEDENT extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLECTEUR_PDF.this.getWDFenetreThis());
				setQuid(2625746335150140897l);
				setChecksum("1834548066");
				setNom("BTN_RECHERCHER_PRECEDENT");
				setType(4);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(238, 0);
				setTailleInitiale(24, 48);
				setPlan(0);
				setImageEtat(5);
				setImageFondEtat(1);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(5);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
				setNumTab(1);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0, 0, false);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setPresenceLibelle(true);
				setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\fleche_precedent_h_24_5@dpi1x.png?E5", 0, 2, 5, null, null, null);
				setOpacite(100);
				setStyleLibelleRepos(0x212121, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 0, 0x00808080);
				setStyleLibelleSurvol(0x212121, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 0, 0x00808080);
				setStyleLibelleEnfonce(0x212121, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 0, 0x00808080);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, 15790320, 2.0, 2.0, 0, 1, null));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, 14869218, 2.0, 2.0, 0, 1, null));
				setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null));
				setImageFond("", 1, 0, 2, 1);
				setParamAnimationChamp(41, 32, 300);
				setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				try
				{
					// Ignored outside search mode.
					if (vWD_gbRechercheEnCours.getBoolean())
					{
						// Hides the keyboard first so the reader is fully visible when it jumps to
						// the match.
						fr.pcsoft.wdjava.api.WDAPIDivers.clavierVisible(false);
						// A false return means there is no earlier match to move to.
						if (!WDAPILecteurPDF.lecteurPDFRecherchePrecedent(mWD_DISP_PRINCIPAL.mWD_PDF_LECTEUR).getBoolean())
						{
							// If the initial search had found something, the message says no other
							// result; if it found nothing, it says no result at all.
							if (vWD_gbRechercheOK.getBoolean())
							{
								fr.pcsoft.wdjava.api.WDAPIDialogue.info("Aucun autre résultat n\'a été trouvé dans le document");
							}
							else
							{
								fr.pcsoft.wdjava.api.WDAPIDialogue.info("Aucun résultat n\'a été trouvé dans le document");
							}
						}
					}
				}
				catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e_){
					e_.catch_GEN();
				}
				catch (fr.pcsoft.wdjava.core.erreur.WDException e_0){
					e_0.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				activerEcouteurClic();
			}
		}
		/**
		 * Moves to the next match; same flow as the previous-result button with the search
		 * direction reversed.
		 */
		class GWDBTN_RECHERCHER_SUIVANT extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLECTEUR_PDF.this.getWDFenetreThis());
				setQuid(2625746335150206433l);
				setChecksum("1834613602");
				setNom("BTN_RECHERCHER_SUIVANT");
				setType(4);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(270, 0);
				setTailleInitiale(24, 48);
				setPlan(0);
				setImageEtat(5);
				setImageFondEtat(1);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(6);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
				setNumTab(2);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0, 0, false);
				setLibelleVAlign(1);
				setLibelleHAlign(1);
				setPresenceLibelle(true);
				setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\fleche_suivant_h_24_5@dpi1x.png?E5", 0, 2, 5, null, null, null);
				setOpacite(100);
				setStyleLibelleRepos(0x212121, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 0, 0x00808080);
				setStyleLibelleSurvol(0x212121, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 0, 0x00808080);
				setStyleLibelleEnfonce(0x212121, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 0, 0x00808080);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, 15790320, 2.0, 2.0, 0, 1, null));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, 14869218, 2.0, 2.0, 0, 1, null));
				setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null));
				setImageFond("", 1, 0, 2, 1);
				setParamAnimationChamp(41, 32, 300);
				setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				try
				{
					if (vWD_gbRechercheEnCours.getBoolean())
					{
						fr.pcsoft.wdjava.api.WDAPIDivers.clavierVisible(false);
						// A false return means there is no later match; the message then depends
						// on gbRechercheOK, as in the previous-result button.
						if (!WDAPILecteurPDF.lecteurPDFRechercheSuivant(mWD_DISP_PRINCIPAL.mWD_PDF_LECTEUR).getBoolean())
						{
							if (vWD_gbRechercheOK.getBoolean())
							{
								fr.pcsoft.wdjava.api.WDAPIDialogue.info("Aucun autre résultat n\'a été trouvé dans le document");
							}
							else
							{
								fr.pcsoft.wdjava.api.WDAPIDialogue.info("Aucun résultat n\'a été trouvé dans le document");
							}
						}
					}
				}
				catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e_){
					e_.catch_GEN();
				}
				catch (fr.pcsoft.wdjava.core.erreur.WDException e_0){
					e_0.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				activerEcouteurClic();
			}
		}
		/**
		 * Search cell, 48 high; it adds its six children in ascending altitude order from 1 to 6,
		 * background first and next-result button last.
		 */
		class GWDDISP_PRINCIPAL_Cell1 extends WDCellule
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setTailleInitiale(360, 48);
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				terminerInitialisation();
			}
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_FOND_CELLULE_RECHERCHE.initialiserObjet();
				ajouterChamp(mWD_LIB_FOND_CELLULE_RECHERCHE);
				mWD_IMG_LOUPE.initialiserObjet();
				ajouterChamp(mWD_IMG_LOUPE);
				mWD_SAI_RECHERCHE.initialiserObjet();
				ajouterChamp(mWD_SAI_RECHERCHE);
				mWD_BTN_FERMER_RECHERCHE.initialiserObjet();
				ajouterChamp(mWD_BTN_FERMER_RECHERCHE);
				mWD_BTN_RECHERCHER_PRECEDENT.initialiserObjet();
				ajouterChamp(mWD_BTN_RECHERCHER_PRECEDENT);
				mWD_BTN_RECHERCHER_SUIVANT.initialiserObjet();
				ajouterChamp(mWD_BTN_RECHERCHER_SUIVANT);
			}
		}
		/**
		 * Reader control placed at y 48, just below the 48-high search cell; it has no event
		 * listener of its own.
		 */
		class GWDPDF_LECTEUR extends WDChampLecteurPDF
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLECTEUR_PDF.this.getWDFenetreThis());
				setQuid(2625746335150337505l);
				setChecksum("1834801218");
				setNom("PDF_LECTEUR");
				setType(128);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(0, 48);
				setTailleInitiale(360, 523);
				setPlan(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
				setLettreAppel(0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
				setStyleFond(0xE9E9E9);
				activerEcoute();
				terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}
		/**
		 * Floating button over the reader that emails the current document to the client
		 * identified by the third window parameter.
		 */
		class GWDBTN_PDF extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFLECTEUR_PDF.this.getWDFenetreThis());
				setQuid(2629935697217263260l);
				setChecksum("1262519889");
				setNom("BTN_PDF");
				setType(4);
				setBulle("");
				setLibelle("Valider");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(9, 8);
				setTailleInitiale(32, 32);
				setPlan(0);
				setImageEtat(5);
				setImageFondEtat(1);
				setTailleMin(0, 0);
				setTailleMax(0x7FFFFFF, 0x7FFFFFF);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(0, 1000, 1000, 500, 1000, 0, false);
				setNumTab(-1);
				setLettreAppel(65535);
				setTypeBouton(2);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(1000, 0, false);
				setLibelleVAlign(1);
				setLibelleHAlign(2);
				setPresenceLibelle(false);
				setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\email@dpi1x.png?E5", 0, 2, 5, null, null, null);
				setOpacite(100);
				setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Trebuchet MS", -8, 2, 0, 1, 0), 0, 0x00808080);
				setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Trebuchet MS", -8, 2, 0, 1, 0), 0, 0x00808080);
				setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Trebuchet MS", -8, 2, 0, 1, 0), 0, 0x00808080);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(0x1F, -1, -1, 0xFFFFFF, 2.0, 2.0, 1, 1, WDShadowFactory.creerOmbre_GEN(0, 4, 0, 45, 4)));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(0x1F, -1, -1, 0xFFFFFF, 2.0, 2.0, 1, 1, WDShadowFactory.creerOmbre_GEN(0, 4, 0, 45, 4)));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(0x1F, -1, -1, 0xFFFFFF, 2.0, 2.0, 1, 1, WDShadowFactory.creerOmbre_GEN(0, 4, 0, 45, 4)));
				setCadreGrise(WDCadreFactory.creerCadre_GEN(0x1F, -1, -1, 0xFFFFFF, 2.0, 2.0, 1, 1, null));
				setImageFond9Images(new int[] {
						1, 4, 1, 2, 2, 2, 1, 4, 1
					}, 0xA, 0xA, 8, 8);
				setImageFond("", 1, 0, 1, 1);
				setParamAnimationChamp(41, 32, 300);
				setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDObjet RechercherCriteres = new fr.pcsoft.wdjava.core.types.WDChaineA();
				WDObjet PrefixeTable = new fr.pcsoft.wdjava.core.types.WDChaineA();
				WDObjet ServeurWS = new fr.pcsoft.wdjava.core.types.WDChaineA();
				WDObjet ChampsTable = new fr.pcsoft.wdjava.core.types.WDChaineA();
				WDObjet DocComm_Client_JSON = new fr.pcsoft.wdjava.core.types.WDVariant();
				WDObjet Recepteur = new fr.pcsoft.wdjava.core.types.WDChaineA();
				WDObjet ReponseWS = new fr.pcsoft.wdjava.core.types.WDChaineA();
				try
				{
					// Builds a quoted equality filter, for example client id 42 gives ID_CLIENT =
					// '42'.
					RechercherCriteres.setValeur(new fr.pcsoft.wdjava.core.types.WDChaineA("ID_CLIENT = '")
						.opPlus(vWD_IdClientDoc)
						.opPlus("'"));

					// Table prefix comes from the project's sync table entry for COMM_CLIENT;
					// checkType forces the entry to that structure type.
					PrefixeTable.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_TabSynchro.get("COMM_CLIENT").checkType(GWDCStrSynchro.class).mWD_prefixe);
					// The web service address is the project's base server address followed by the
					// Selectionner/COMM_CLIENT route.
					ServeurWS.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("Selectionner/COMM_CLIENT"));

					ChampsTable.setValeur("EMAIL");

					// Opens a local error scope for the web service call, closed by
					// WDException.reset in the finally block below.
					WDException.local();
					try
					{
						// Requests only the EMAIL column for rows matching the filter, with an
						// empty third argument and RAISON_SOCIALE as the last one.
						ReponseWS.setValeur(ics31.basal20_mobile.wdgen.GWDCPProceduresWS.fWD_selectionner(ServeurWS, PrefixeTable, new fr.pcsoft.wdjava.core.types.WDChaineA(""), ChampsTable, RechercherCriteres, new fr.pcsoft.wdjava.core.types.WDChaineA("RAISON_SOCIALE")));

						// A response that does not start like JSON is saved as a report
						if (!ReponseWS.extraireSousElement(1).opDans(new WDObjet[] {new fr.pcsoft.wdjava.core.types.WDChaineA("{"), new fr.pcsoft.wdjava.core.types.WDChaineA("[")}))
						{
							// The raw response is written to rapport_BTN_PDF.txt under the
							// project's upload path, and the method stops without opening the mail
							// application.
							fr.pcsoft.wdjava.api.WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.getInstance().vWD_CheminUpload.opPlus("rapport_BTN_PDF.txt").getString(), ReponseWS);
							return;
						}
						WDObjet DocJSON = new WDInstance(new WDJSON());
						DocJSON.setValeur(ReponseWS);

						// Converts the parsed JSON into a variant so the loop below can walk its
						// rows.
						DocComm_Client_JSON.setValeur(fr.pcsoft.wdjava.api.WDAPIVariant.jsonVersVariant(DocJSON));
					}
					catch (fr.pcsoft.wdjava.core.erreur.WDException e_)
					{
						e_.catch_GEN();

						// Saves whatever the response variable holds at the moment of failure,
						// which is still empty if the call itself threw.
						fr.pcsoft.wdjava.api.WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.getInstance().vWD_CheminUpload.opPlus("rapport_BTN_PDF.txt").getString(), ReponseWS);

						return;
					}
					finally
					{
						fr.pcsoft.wdjava.core.erreur.WDException.reset();
					}

					fr.pcsoft.wdjava.core.parcours.IWDParcours ParcoursCompteRow=null;
					try
					{
						// Walks every element of the decoded JSON; finParcours in the finally
						// block closes the walk even if reading a row throws.
						ParcoursCompteRow = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.pourTout(DocComm_Client_JSON, fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.creerVariableParcours(DocComm_Client_JSON), null, null, null, 0, 2);
						while (ParcoursCompteRow.testParcours()==true)
						{

							// Each row overwrites the recipient, so only the last row's email is
							// kept: with rows A then B the result is B, and with no rows the
							// recipient stays empty.
							Recepteur.setValeur(ParcoursCompteRow.getVariableParcours().get("email"));
						}
					}
					finally
					{
						if (ParcoursCompteRow != null)
						{
							ParcoursCompteRow.finParcours();
						}
					}

					// An empty recipient only shows a toast; execution continues to the mail setup
					// below.
					if (Recepteur.opEgal("", 0))
					{
						fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche(new fr.pcsoft.wdjava.core.types.WDChaineA("Email du client est vide"));
					}

					// Fills slot 1 of the framework's shared email variable and sets the count to
					// 1, so exactly one recipient and one attachment are used.
					fr.pcsoft.wdjava.email.WDVariableEmail.getDestinataire().get(1).setValeur(Recepteur);
					fr.pcsoft.wdjava.email.WDVariableEmail.getNbDestinataire().setValeur(1);
					fr.pcsoft.wdjava.email.WDVariableEmail.getSujet().setValeur(vWD_TxtSuJetMail);
					// The body is a fixed phrase followed by the subject; for example, a subject
					// of "facture" gives "Veuillez trouver ci joint votre facture".
					fr.pcsoft.wdjava.email.WDVariableEmail.getMessage().setValeur(new fr.pcsoft.wdjava.core.types.WDChaineA("Veuillez trouver ci joint votre ").opPlus(vWD_TxtSuJetMail));

					// Attaches the path from gsCheminPDF, which is the last document opened
					// successfully and not necessarily the path shown in the reader.
					fr.pcsoft.wdjava.email.WDVariableEmail.getAttache().get(1).setValeur(vWD_gsCheminPDF);
					fr.pcsoft.wdjava.email.WDVariableEmail.getNbAttache().setValeur(1);

					// Hands the prepared email to the device mail application; sending is left to
					// that application.
					fr.pcsoft.wdjava.api.WDAPIEmail.emailLanceAppli();
				}
				catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e_){
					e_.catch_GEN();
				}
				catch (fr.pcsoft.wdjava.core.erreur.WDException e_0){
					e_0.catch_GEN();
				}
			}
			public void activerEcoute()
			{
				activerEcouteurClic();
			}
		}
		/**
		 * Second cell, holding the reader and then the email button, so the button sits at the
		 * higher altitude above the reader.
		 */
		class GWDDISP_PRINCIPAL_Cell2 extends WDCellule
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setTailleInitiale(360, 402);
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				terminerInitialisation();
			}
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_PDF_LECTEUR.initialiserObjet();
				ajouterChamp(mWD_PDF_LECTEUR);
				mWD_BTN_PDF.initialiserObjet();
				ajouterChamp(mWD_BTN_PDF);
			}
		}
		
		public GWDLIB_FOND_CELLULE_RECHERCHE mWD_LIB_FOND_CELLULE_RECHERCHE = new GWDLIB_FOND_CELLULE_RECHERCHE();
		public GWDIMG_LOUPE mWD_IMG_LOUPE = new GWDIMG_LOUPE();
		public GWDSAI_RECHERCHE mWD_SAI_RECHERCHE = new GWDSAI_RECHERCHE();
		public GWDBTN_FERMER_RECHERCHE mWD_BTN_FERMER_RECHERCHE = new GWDBTN_FERMER_RECHERCHE();
		public GWDBTN_RECHERCHER_PRECEDENT mWD_BTN_RECHERCHER_PRECEDENT = new GWDBTN_RECHERCHER_PRECEDENT();
		public GWDBTN_RECHERCHER_SUIVANT mWD_BTN_RECHERCHER_SUIVANT = new GWDBTN_RECHERCHER_SUIVANT();
		public GWDDISP_PRINCIPAL_Cell1 mWD_DISP_PRINCIPAL_Cell1 = new GWDDISP_PRINCIPAL_Cell1();
		public GWDPDF_LECTEUR mWD_PDF_LECTEUR = new GWDPDF_LECTEUR();
		public GWDBTN_PDF mWD_BTN_PDF = new GWDBTN_PDF();
		public GWDDISP_PRINCIPAL_Cell2 mWD_DISP_PRINCIPAL_Cell2 = new GWDDISP_PRINCIPAL_Cell2();
		
		/**
		 * The search cell is added before the reader cell, which fixes their vertical order in the
		 * layout.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_DISP_PRINCIPAL_Cell1.initialiserObjet();
			ajouterCellule(mWD_DISP_PRINCIPAL_Cell1);
			mWD_DISP_PRINCIPAL_Cell2.initialiserObjet();
			ajouterCellule(mWD_DISP_PRINCIPAL_Cell2);
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFLECTEUR_PDF.this.getWDFenetreThis());
			setQuid(2625746335149747681l);
			setChecksum("1834210482");
			setNom("DISP_PRINCIPAL");
			setType(126);
			setBulle("");
			setNote("", "");
			setMenuContextuelSysteme();
			setEtatInitial(0);
			setPositionInitiale(0, 0);
			setTailleInitiale(360, 625);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setPlan(0);
			setAltitude(1);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			setNumTab(1);
			setTauxParallaxe(0, 0, false);
			setParamDisposition(1, 0, 3, 6, false);
			// Marks the second cell, the reader cell, as the anchored one.
			setIndiceCelluleAncree(2);
			setOpacite(100);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			setParamAnimationChamp(43, 1201, 200);
			setParamAnimationChamp(44, 1201, 200);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			// Sub-objects are built after the layout's own settings and before
			// terminerInitialisation.
			initialiserSousObjets();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	
	public GWDDISP_PRINCIPAL mWD_DISP_PRINCIPAL;
	
	/**
	 * Receives up to three window parameters in order: PDF path, email subject, client id. A
	 * missing position becomes null; for example, one argument gives p.length 1, so the subject
	 * and client id are both null. Each value is registered as a named window global before the
	 * path is converted with traiterParametre. It also creates the three search and open flags and
	 * sets the action bar opacity, which needs creerChamps to have run.
	 */
	@Override
	public void declarerGlobale(WDObjet[] p)
	{
		// Declares the window as taking three parameters.
		super.declarerGlobale(p, 3, 3);
		// A null array counts as zero parameters, so every global is set to null.
		int nbParam = (p != null) ? p.length : 0;

		if (nbParam > 0)
		{
			vWD_gsCheminPDF = p[0];
		}
		else
		{
			vWD_gsCheminPDF = null;
		}

		super.ajouterVariableGlobale("gsCheminPDF", vWD_gsCheminPDF);

		if (1 < nbParam)
		{
			vWD_TxtSuJetMail = p[1];
		}
		else
		{
			vWD_TxtSuJetMail = null;
		}

		super.ajouterVariableGlobale("TxtSuJetMail", vWD_TxtSuJetMail);

		if (2 < nbParam)
		{
			vWD_IdClientDoc = p[2];
		}
		else
		{
			vWD_IdClientDoc = null;
		}

		super.ajouterVariableGlobale("IdClientDoc", vWD_IdClientDoc);

		vWD_gsCheminPDF = WDParametre.traiterParametre(vWD_gsCheminPDF, 1, false, 19);

		try
		{
			// Clears the title until fWD_ouvrirDocumentPDF sets it from the opened path.
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE, "");

			// New booleans are created here, replacing the unallocated placeholders the fields
			// start with.
			super.ajouterVariableGlobale("gbRechercheEnCours", vWD_gbRechercheEnCours = new fr.pcsoft.wdjava.core.types.WDBooleen());

			vWD_gbRechercheOK = new fr.pcsoft.wdjava.core.types.WDBooleen();

			// Set to false explicitly so the first no-match message is the "no result" wording.
			vWD_gbRechercheOK.setValeur(false);

			super.ajouterVariableGlobale("gbRechercheOK", vWD_gbRechercheOK);

			super.ajouterVariableGlobale("gbDocumentOuvert", vWD_gbDocumentOuvert = new fr.pcsoft.wdjava.core.types.WDBooleen());

			mWD_ACTB_ActionBar.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OPACITE, 100);
		}
		catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e_){
			e_.catch_GEN();
		}
		catch (fr.pcsoft.wdjava.core.erreur.WDException e_0){
			e_0.catch_GEN();
		}
	}
	/**
	 * Opens the path given as the first parameter once the window is initialised; an empty path
	 * leaves the reader blank, and errors from the open are already handled inside
	 * fWD_ouvrirDocumentPDF.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			if (vWD_gsCheminPDF.opDiff(""))
			{
				fWD_ouvrirDocumentPDF(vWD_gsCheminPDF);
			}
		}
		catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e_){
			e_.catch_GEN();
		}
		catch (fr.pcsoft.wdjava.core.erreur.WDException e_0){
			e_0.catch_GEN();
		}
	}
	
	/**
	 * Only instantiates the layout, action bar and menu; their configuration happens later in
	 * initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_DISP_PRINCIPAL = new GWDDISP_PRINCIPAL();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
	}
	
	/**
	 * Applies window-level settings, then configures and attaches the layout, the action bar and
	 * the menu in that order, and finishes with terminerInitialisation.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2625746335149157857l);
		super.setChecksum("1840173211");
		super.setNom("LECTEUR_PDF");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0xFFFFFF);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 625);
		super.setTitre("LECTEUR PDF");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		
		mWD_DISP_PRINCIPAL.initialiserObjet();
		super.ajouter("DISP_PRINCIPAL", mWD_DISP_PRINCIPAL);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		
		super.terminerInitialisation();
	}
	@Override
	public void activerEcoute()
	{
	}

	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPBASAL20_MOBILE.getInstance();
	}

	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPBASAL20_MOBILE.getInstance();
	}

	@Override
	public int getModeActionBar()
	{
		return 2;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	@Override
	public boolean isMaximisee()
	{
		return true; 
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	/**
	 * Activity that the platform starts for this window; it returns the instance held by the
	 * project object instead of creating a new one.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBASAL20_MOBILE.getInstance().mWD_LECTEUR_PDF;
		}
	}
	/**
	 * Names the template whose images and frames the controls above use.
	 */
	@Override
	public java.lang.String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
}
