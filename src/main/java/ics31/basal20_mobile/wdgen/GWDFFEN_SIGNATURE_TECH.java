/*
 * Lets a technician draw a signature on an image control with the pointer, or pick one from the
 * photo album, then saves it and closes the window. Five window-level variables from
 * declarerGlobale carry the drawing state: a pressed flag and the previous and current pointer
 * coordinates. The image control's press, move and release handlers share these variables, and
 * each move draws one segment. On opening, init loads a PNG already stored for the logged-in user.
 * Validation turns the image into in-memory PNG bytes, attaches them as a photo row, deletes older
 * server copies for this user, sends the images and closes the window.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIAlbum;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.dessin.WDImage;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/**
 * The window owns one field per control, the action bar and the drawing variables. creerChamps
 * must run before initialiserObjet, because initialiserObjet dereferences every control field that
 * creerChamps assigns.
 */
public class GWDFFEN_SIGNATURE_TECH extends WDFenetre
{
	/**
	 * {PDoc UI}Contrôle lié au champ LIB_Identification1
	**/
	public GWDLIB_Identification1 mWD_LIB_Identification1;
	/**
	 * {PDoc UI}Contrôle lié au champ IMG_SIGNATURE
	**/
	public GWDIMG_SIGNATURE mWD_IMG_SIGNATURE;
	/**
	 * {PDoc UI}Contrôle lié au champ LB_Valider1
	**/
	public GWDLB_Valider1 mWD_LB_Valider1;

	/**
	 * Static caption across the top of the window. It has no listeners, so its activerEcoute is
	 * empty.
	 */
	class GWDLIB_Identification1 extends WDLibelle
	{

		public GWDLIB_Identification1()
		{
			super();
		}

		public void activerEcoute()
		{
		}

	 	/**
	 	 * Each control uses the same sequence: base initialisation, attachment to the enclosing
	 	 * window, property setters, listener activation, and terminerInitialisation last so every
	 	 * property is in place before the control is finalised.
	 	 */
	 	public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SIGNATURE_TECH.this.getWDFenetreThis()) ;
			super.setQuid(2617630125988419254l);
			super.setChecksum("960122057");
			super.setNom("LIB_Identification1");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Signature du technicien");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 8);
			super.setTailleInitiale(358, 22);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0,false);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, 12052988, creerPolice_GEN("Roboto", -7f, 2, 3, 1f, 0f), 3, 0, 2236962, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, WDDegradeFactory.creerDegrade_GEN(new int[] {12052988,177912},90,null), 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Image control used as the drawing surface. Its handlers read and write the window variables
	 * BgEnfonce, Px, Py, Px1 and Py1.
	 */
	class GWDIMG_SIGNATURE extends WDChampImage
	{

		public GWDIMG_SIGNATURE()
		{
			super();
		}

		public void activerEcoute()
		{
			// Both listeners are needed here: the click listener routes presses and releases to
			// the handlers below, and the movement listener routes pointer moves to survolSouris.
			super.activerEcouteurClic();
			super.activerEcouteurMouvement();
		}

	 	public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SIGNATURE_TECH.this.getWDFenetreThis()) ;
			super.setQuid(2617630125988550326l);
			super.setChecksum("960255409");
			super.setNom("IMG_SIGNATURE");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 44);
			super.setTailleInitiale(358, 218);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0,false);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -11f, 2, 0, 1f, 0f), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 2236962, 0, 16777215, 2.0, 2.0, 1, 1, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Starts a stroke by raising the pressed flag, targeting drawing at this control and
		 * storing the press position as the stroke's previous point.
		 */
		public void appuiSurBoutonGauche()
		{
			super.appuiSurBoutonGauche();
			try
			{
				vWD_BgEnfonce.setValeur(true);
				// The mode argument is passed as 1, and later drawing calls such as dLigne in
				// survolSouris apply to this control.
				WDAPIDessin.dDebutDessin(this, 1);
				vWD_Px.setValeur(WDAPIDivers.sourisPosX());
				vWD_Py.setValeur(WDAPIDivers.sourisPosY());
			}
			catch(final WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(final WDException e)
			{
				e.catch_GEN();
			}
		}
		/**
		 * Ends a stroke. Resetting Px and Py to 0 is what survolSouris reads as having no previous
		 * point.
		 */
		public void relacheBoutonGauche()
		{
			super.relacheBoutonGauche();
			try
			{
				vWD_BgEnfonce.setValeur(false);
				vWD_Px.setValeur(0);
				vWD_Py.setValeur(0);
			}
			catch(final WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(final WDException e)
			{
				e.catch_GEN();
			}
		}
		/**
		 * Draws only while the pressed flag is set, so moves without a press leave the image
		 * unchanged. Each call joins the previous point to the current one and then moves the
		 * previous point forward. Example: a press at (40,60) stores Px=40, Py=60, and a move to
		 * (45,63) draws from (40,60) to (45,63) and stores 45,63.
		 */
		public void survolSouris()
		{
			super.survolSouris();
			WDObjet wWD_X = new WDEntier4();
			WDObjet wWD_Y = new WDEntier4();
			try
			{
				if (vWD_BgEnfonce.getBoolean())
				{
					vWD_Px1.setValeur(WDAPIDivers.sourisPosX());
					vWD_Py1.setValeur(WDAPIDivers.sourisPosY());
					// Each axis is tested on its own. A zero previous coordinate is replaced by
					// the current one, so with Px=0, Py=60 and a move to (5,63) the segment runs
					// from (5,60) to (5,63).
					if (vWD_Px.opDiff(0))
					{
						wWD_X.setValeur(vWD_Px);
					}
					else
					{
						wWD_X.setValeur(vWD_Px1);
					}
					if (vWD_Py.opDiff(0))
					{
						wWD_Y.setValeur(vWD_Py);
					}
					else
					{
						wWD_Y.setValeur(vWD_Py1);
					}
					// The segment ends at the current point read just above. The last two
					// arguments are colour 0 and width 2.
					WDAPIDessin.dLigne(wWD_X, wWD_Y.getInt(), vWD_Px1.getInt(), vWD_Py1.getInt(), new WDEntier4(0), new WDEntier4(2));
					// Copying the current point into Px and Py makes the next move continue from
					// here, giving one unbroken stroke.
					vWD_Px.setValeur(vWD_Px1);
					vWD_Py.setValeur(vWD_Py1);
				}
			}
			catch(final WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(final WDException e)
			{
				e.catch_GEN();
			}
		}
	}

	/**
	 * Static centred caption under the drawing area. It has no listeners.
	 */
	class GWDLB_Valider1 extends WDLibelle
	{

		public GWDLB_Valider1()
		{
			super();
		}

		public void activerEcoute()
		{
		}

	 	public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SIGNATURE_TECH.this.getWDFenetreThis()) ;
			super.setQuid(2617636336561268986l);
			super.setChecksum("1010263219");
			super.setNom("LB_Valider1");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Enregistrer signature");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(111, 425);
			super.setTailleInitiale(158, 26);
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0,false);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(-201326592, -1, creerPolice_GEN("Droid Sans", -8f, 2, 0, 1f, 0f), 3, 0, 8421504, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * {PDoc UI}Contrôle lié au champ BT_IMAGE
	**/
	public GWDBT_IMAGE mWD_BT_IMAGE;

	/**
	 * Button that fills the signature image from a picture chosen in the device album instead of a
	 * drawn one.
	 */
	class GWDBT_IMAGE extends WDBouton
	{

		public GWDBT_IMAGE()
		{
			super();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	 	public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SIGNATURE_TECH.this.getWDFenetreThis()) ;
			super.setQuid(2623242952206099145l);
			super.setChecksum("707939194");
			super.setNom("BT_IMAGE");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Images");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(146, 276);
			super.setTailleInitiale(69, 32);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0,false);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(0, creerPolice_GEN("MS Shell Dlg", -5f, 2, 0, 1f, 0f), 0, 8421504);
			super.setStyleLibelleSurvol(8421504, creerPolice_GEN("MS Shell Dlg", -5f, 2, 0, 1f, 0f), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("MS Shell Dlg", -5f, 2, 0, 1f, 0f), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2.0, 2.0, 1, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2.0, 2.0, 1, 1, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, 0, 2.0, 2.0, 1, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2.0, 2.0, 1, 1, null));
			super.setImageFond("", 1, 0, 2, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * The album selector returns the chosen picture's path. An empty result shows the current
		 * error information in a dialog. Any other path is loaded into the signature image
		 * control, replacing whatever was drawn there.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet wWD_Path;
			wWD_Path = new WDChaineA();
			try
			{
				wWD_Path.setValeur(WDAPIAlbum.albumSelecteur());
				if (wWD_Path.opEgal("", 0))
				{
					WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
				}
				else
				{
					mWD_IMG_SIGNATURE.setValeur(wWD_Path);
				}
			}
			catch(final WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(final WDException e)
			{
				e.catch_GEN();
			}
		}
	}

	/**
	 * {PDoc UI}Contrôle lié au champ BTN_VALIDER1
	**/
	public GWDBTN_VALIDER1 mWD_BTN_VALIDER1;

	/**
	 * Button that validates, stores and sends the signature, then closes the window.
	 */
	class GWDBTN_VALIDER1 extends WDBouton
	{

		public GWDBTN_VALIDER1()
		{
			super();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	 	public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SIGNATURE_TECH.this.getWDFenetreThis()) ;
			super.setQuid(2625778251544252557l);
			super.setChecksum("-1968276715");
			super.setNom("BTN_VALIDER1");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Valider");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(155, 476);
			super.setTailleInitiale(60, 60);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(5, 0, 1000, 500, 1000, 0,false);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(1000, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\valider@dpi1x.png?E5", 0, 2, 5,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2.0, 2.0, 1, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2.0, 2.0, 1, 1, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 5195575, 2.0, 2.0, 1, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2.0, 2.0, 1, 1, null));
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Works in a fixed order: copy the control into an image, add a photo row, check that the
		 * image is not empty, encode it as PNG, fill and validate the row, delete the old server
		 * copies, send the images, close. A failure at any step lands in the catch blocks and the
		 * window stays open.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet wWD_Blob; wWD_Blob = new WDBuffer(); WDObjet wWD_Rdv;
			WDObjet wWD_IDX = new WDEntier4();
			WDObjet wWD_ImgSignature;
			try
			{
		    	// A new appointment structure is created on every click. The photo row and the
		    	// data sent belong to this instance.
		    	wWD_Rdv =new GWDCStrRdv();
				// Wrapping a WDImage and assigning the control to it gives an image object whose
				// height property can be read.
				wWD_ImgSignature =new WDInstance(new WDImage());
				wWD_ImgSignature.setValeur(mWD_IMG_SIGNATURE);
				// The returned index of the newly added photo row is kept in IDX and used below to
				// address that row.
				wWD_IDX.setValeur(WDAPITableau.tableauAjouteLigne(wWD_Rdv.checkType(GWDCStrRdv.class).mWD_tabPhoto));
				// A height of zero or less is taken to mean nothing was drawn or loaded. Only a
				// toast is shown then, and the window stays open. The row added above stays in
				// place.
				if (wWD_ImgSignature.getProp(EWDPropriete.PROP_HAUTEUR).opInfEgal(0))
				{
					WDAPIToast.toastAffiche("Vous devez faire signer le client", 0, 1, 1);
				}
				else
				{
			    	// Saving to "*EN MEMOIRE*" produces the PNG in memory rather than in a file,
			    	// and its binary data becomes the buffer passed to validation.
			    	wWD_Blob.setValeur(WDAPIDessin.dSauveImagePNG(wWD_ImgSignature,"*EN MEMOIRE*").getDonneeBinaire());
			        wWD_Rdv.checkType(GWDCStrRdv.class).mWD_tabPhoto.get(wWD_IDX).checkType(GWDCStrPhoto.class).mWD_Titre.setValeur("SIGNATURE_TECH");
			        // The row index and the PNG buffer go to the photo validation procedure,
			        // together with the title also written into the row on the line above.
			        GWDCPProcedures_photos.fWD_validerPhoto(wWD_Rdv, new WDChaineA("SIGNATURE_TECH"), wWD_IDX, wWD_Blob);
					// Old server copies are deleted only after validation, and before the images
					// are sent.
					fWD_supprimerImageOld();
					GWDCPProcedures_photos.fWD_envoiImages(wWD_Rdv);
			        WDAPIFenetre.ferme();
				}
			}
			catch(final WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(final WDException e)
			{
				e.catch_GEN();
			}
		}
	}

	/**
	 * {PDoc UI}Contrôle lié à la barre d'actions
	**/
	public GWDActionBar mWD_ActionBar;

	/**
	 * Standard action bar for the window. The left button is enabled, the right one is disabled,
	 * and the bar is 56 high.
	 */
	class GWDActionBar extends WDActionBar
	{

	 	public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_SIGNATURE_TECH.this.getWDFenetreThis()) ;
			super.setNom("ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 15963681, true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.setHauteurBarre(56);
			super.terminerInitialisation();
		}

		/**
		 * Returning false means the bar is not a custom one.
		 */
		public boolean isBarrePersonnalisee()
		{
			return false;
		}
	}


	/**
	 * {PDoc UI}Variable globale interne
	**/
	public WDObjet vWD_BgEnfonce = WDVarNonAllouee.ref;
	/**
	 * {PDoc UI}Variable globale interne
	**/
	public WDObjet vWD_Px = WDVarNonAllouee.ref;
	/**
	 * {PDoc UI}Variable globale interne
	**/
	public WDObjet vWD_Py = WDVarNonAllouee.ref;
	/**
	 * {PDoc UI}Variable globale interne
	**/
	public WDObjet vWD_Px1 = WDVarNonAllouee.ref;
	/**
	 * {PDoc UI}Variable globale interne
	**/
	public WDObjet vWD_Py1 = WDVarNonAllouee.ref;

	/**
	 * Allocates the drawing variables and registers each one by name with the window. Until this
	 * runs, the fields hold the unallocated-variable reference, so the image handlers depend on it
	 * running first. The parameter array is passed to the base with zero counts and is not read
	 * here.
	 */
	public void declarerGlobale(WDObjet[] pID_Param)
	{
		super.declarerGlobale(pID_Param,0,0);
		if(pID_Param!=null)
		{
		}
		try
		{
			vWD_BgEnfonce = new WDBooleen();
			// Starting false means pointer moves before the first press draw nothing.
			vWD_BgEnfonce.setValeur(false);
			super.ajouterVariableGlobale("BgEnfonce", vWD_BgEnfonce);
			vWD_Px = new WDEntier4();
			super.ajouterVariableGlobale("Px", vWD_Px);
			vWD_Py = new WDEntier4();
			super.ajouterVariableGlobale("Py", vWD_Py);
			vWD_Px1 = new WDEntier4();
			super.ajouterVariableGlobale("Px1", vWD_Px1);
			vWD_Py1 = new WDEntier4();
			super.ajouterVariableGlobale("Py1", vWD_Py1);
		}
		catch(final WDErreurNonFatale erreur)
		{
			erreur.catch_GEN();
		}
		catch(final WDException e)
		{
			e.catch_GEN();
		}
	}

	/**
	 * Opens the window showing any signature previously stored on the device. The path is the file
	 * folder followed by "SIGNATURE_TECH-", the current login and ".png". For a login "tech1" the
	 * name ends in "SIGNATURE_TECH-tech1.png". If that file is absent, the control keeps its empty
	 * initial value.
	 */
	public void init()
	{
		super.init();
		final WDObjet wWD_Path = new WDChaineA();
		try
		{
			wWD_Path.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_CheminFIC.opPlus("SIGNATURE_TECH-").opPlus(GWDPBASAL20_MOBILE.getInstance().vWD_LoginEnCours).opPlus(".png"));
			if (WDAPIFichier.fFichierExiste(wWD_Path.getString()).getBoolean())
			{
				mWD_IMG_SIGNATURE.setValeur(wWD_Path);
			}
		}
		catch(final WDErreurNonFatale erreur)
		{
			erreur.catch_GEN();
		}
		catch(final WDException e)
		{
			e.catch_GEN();
		}
	}

	/**
	 * Asks the web service to delete this user's earlier technician signatures. The base server
	 * address followed by "Supprimer/IMAGES" gives the URL.
	 */
	public void fWD_supprimerImageOld()
	{
		// Paired with finExecProcLocale in the finally block, so the local-procedure context is
		// closed even when an error escapes the inner catch blocks.
		initExecProcLocale("SupprimerImageOld");
		try
		{
			final WDObjet wWD_urlPhoto = new WDChaineA();
			final WDObjet wWD_strConditionPhoto = new WDChaineA();
			try
			{
				wWD_urlPhoto.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("Supprimer/IMAGES"));
				// The user id is looked up in the users array by the current login. For id 12 the
				// condition reads "id_utilisateur=12 and type_image='SIGNATURE_TECH'".
				wWD_strConditionPhoto.setValeur(new WDChaineA("id_utilisateur=").opPlus(GWDPBASAL20_MOBILE.getInstance().vWD_TableauUtilisateurs.get(GWDPBASAL20_MOBILE.getInstance().vWD_LoginEnCours).checkType(GWDCStrUtil.class).mWD_idUtil).opPlus(" and type_image='SIGNATURE_TECH'"));
				// Receives the current prefix and an empty string alongside the URL and condition.
				GWDCPProceduresWS.fWD_supprimer(wWD_urlPhoto, GWDPBASAL20_MOBILE.getInstance().vWD_PrefixeEnCours, new WDChaineA(""), wWD_strConditionPhoto);
			}
			catch(final WDErreurNonFatale erreur)
			{
				erreur.catch_GEN();
			}
			catch(final WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Only constructs the control objects. Their properties are set later, in initialiserObjet.
	 */
	protected void creerChamps()
	{
		mWD_LIB_Identification1 = new GWDLIB_Identification1();
		mWD_IMG_SIGNATURE = new GWDIMG_SIGNATURE();
		mWD_LB_Valider1 = new GWDLB_Valider1();
		mWD_BT_IMAGE = new GWDBT_IMAGE();
		mWD_BTN_VALIDER1 = new GWDBTN_VALIDER1();
		mWD_ActionBar = new GWDActionBar();
	}

	public void activerEcoute()
	{
	}

	/**
	 * Sets the window's own properties first, then initialises each control before adding it under
	 * its name. The action bar is attached through its own method, and the window is finalised
	 * only after all children are added.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2617629975663677613l);
		super.setChecksum("965364382");
		super.setNom("FEN_SIGNATURE_TECH");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 577);
		super.setTitre("Signature Technicien");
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
		// The order of these initialise-then-add pairs follows the controls' altitudes, from 1 to
		// 5.
		mWD_LIB_Identification1.initialiserObjet();
		super.ajouter("LIB_Identification1",mWD_LIB_Identification1);
		mWD_IMG_SIGNATURE.initialiserObjet();
		super.ajouter("IMG_SIGNATURE",mWD_IMG_SIGNATURE);
		mWD_LB_Valider1.initialiserObjet();
		super.ajouter("LB_Valider1",mWD_LB_Valider1);
		mWD_BT_IMAGE.initialiserObjet();
		super.ajouter("BT_IMAGE",mWD_BT_IMAGE);
		mWD_BTN_VALIDER1.initialiserObjet();
		super.ajouter("BTN_VALIDER1",mWD_BTN_VALIDER1);
		mWD_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar);
		super.terminerInitialisation();
	}

	/**
	 * This method and the ones below give the framework fixed answers about the window's theme,
	 * display and bar behaviour.
	 */
	public boolean isGabaritSombre()
	{
		return false;
	}

	public WDProjet getProjet()
	{
		return GWDPBASAL20_MOBILE.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBASAL20_MOBILE.getInstance();
	}

	/**
	 * Names the style template the window's look is taken from.
	 */
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * The window opens maximised.
	 */
	public boolean isMaximisee()
	{
		return true;
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public int getModeActionBar()
	{
		return 1;
	}

	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	/**
	 * Activity class that hosts this window. getFenetre returns the window instance held by the
	 * project singleton, so the activity and the project share one window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPBASAL20_MOBILE.getInstance().mWD_FEN_SIGNATURE_TECH;
		}
	}
}
