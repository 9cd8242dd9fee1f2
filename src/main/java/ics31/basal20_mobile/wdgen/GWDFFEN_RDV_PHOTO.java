/*
 * Builds and runs a mobile window where photos, titled and commented, are gathered for one
 * appointment before moving on to the report window. declarerGlobale loads the appointment record
 * from the project's appointment table using the current task id, and init then fills the
 * repeating zone ZR_PHOTO from that record's photo list, or from its category's tab-separated form
 * when the list is empty. Tapping a row's image calls a take, fetch or delete procedure chosen by
 * the SE_MODE selector, and the title and comment fields record the row on entry and pass it to
 * shared procedures on exit. A burger button toggles the GR_BAO group that holds an edit menu, and
 * the validate button goes on only once every mandatory row holds a picture that differs from the
 * IMG_PHOTO_VIDE placeholder. Every inner field class reads fields of the outer window, so
 * creerChamps must create them before initialiserObjet sets them up.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDBoutonRadio;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDSelecteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Each field is an inner class, so its handlers reach the window's own fields (mWD_..., vWD_...)
 * through the enclosing instance. The framework is expected to call creerChamps, then
 * initialiserObjet, before any handler below can run.
 */
public class GWDFFEN_RDV_PHOTO extends WDFenetre {
	
	
	/**
	 * Label drawn as the backdrop of the pop-up edit menu. It is placed at a negative x, left of
	 * the 360-wide window, until BT_BURGER.init moves it below the burger button.
	 */
	class GWDBAO_MENU extends WDLibelle 
	{
		/**
		 * Empty on purpose here: the menu label handles no events, so no listener is switched on.
		 */
		@Override
		public void activerEcoute() 
		{ 
		} 

		@Override
		public void initialiserObjet() 
		{ 
			super.initialiserObjet(); 
			// C'est un fils de GFFEN_RDV_PHOTO
			this.setFenetre(GWDFFEN_RDV_PHOTO.this.getWDFenetreThis()); 
			// Joining GR_BAO is what lets BT_BURGER show or hide this label together with
			// BT_ASSOC_DOC and BT_SUPPRIMER in one property change; mWD_GR_BAO must already exist,
			// which creerChamps ensures.
			this.setGroupe(mWD_GR_BAO);
	
			this.setQuid(2643126486156256756l);
			this.setChecksum("745763029");
			this.setNom("BAO_MENU");
			this.setType(3);
			this.setBulle("");
			this.setTypeSaisie(0);
			this.setMasqueSaisie(new WDChaineU("0"));
			this.setLibelle("Edition");
			this.setNote("","");
			this.setCurseurSouris(0);
			this.setEtatInitial(0);
			this.setPositionInitiale(-216, 32);
			this.setTailleInitiale(188, 206);
			this.setPlan(0);
			this.setCadrageHorizontal(1);
			this.setCadrageVertical(0);
			this.setTailleMin(0, 0);
			this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Starts hidden; it appears only when the burger click sets the whole GR_BAO group
			// visible.
			this.setVisibleInitial(false);
			this.setAltitude(6);
			this.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			this.setEllipse(0);
			this.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			this.setStyleLibelle(2236962, 12632256, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 12632256, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			this.setParamAnimationChamp(42, 1, 200);
			this.setMiseABlancSiZero(true);
			this.setOpacite(100);
			// Listeners are switched on before terminerInitialisation, the same order every field
			// in this window keeps; activerEcoute here is the empty override above.
			this.activerEcoute();
			this.terminerInitialisation(); 
		} 
	}
	/**
	 * Validate button at the bottom of the window; its click gates the move to the report window
	 * on the mandatory-photo check.
	 */
	class GWDBTN_ACTION5 extends WDBouton 
	{
		@Override
		public void activerEcoute() 
		{ 
			// Without the click listener the framework would never call clicSurBoutonGauche below.
			this.activerEcouteurClic();
		} 

		@Override
		public void initialiserObjet() 
		{ 
			super.initialiserObjet(); 
			// C'est un fils de GFFEN_RDV_PHOTO
			this.setFenetre(GWDFFEN_RDV_PHOTO.this.getWDFenetreThis()); 
	
			this.setQuid(2625765448228426757l);
			this.setChecksum("-1986596120");
			this.setNom("BTN_ACTION5");
			this.setType(4);
			this.setBulle("");
			this.setLibelle("Valider");
			this.setMenuContextuelSysteme();
			this.setNote("","");
			this.setCurseurSouris(0);
			this.setNavigable(false);
			this.setEtatInitial(0);
			this.setPositionInitiale(287, 535);
			this.setTailleInitiale(60, 60);
			this.setPlan(0);
			this.setImageEtat(5);
			this.setImageFondEtat(1);
			this.setTailleMin(0, 0);
			this.setTailleMax(134217727, 134217727);
			this.setVisibleInitial(true);
			this.setAltitude(5);
			this.setAncrageInitial(5, 0, 1000, 500, 1000, 0, false);
			this.setNumTab(-1);
			this.setLettreAppel(65535);
			this.setTypeBouton(2);
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(1000, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			this.setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\valider@dpi1x.png?E5", 0, 2, 5, null, null, null);
			this.setOpacite(100);
			this.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			this.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			this.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			this.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2.0, 2.0, 1, 1, null));
			this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2.0, 2.0, 1, 1, null));
			this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 5195575, 2.0, 2.0, 1, 1, null));
			this.setCadreGrise(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2.0, 2.0, 1, 1, null));
			this.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			this.setImageFond("", 1, 0, 1, 1);
			this.setParamAnimationChamp(41, 32, 300);
			this.setParamAnimationChamp(42, 1, 200);
			this.activerEcoute();
			this.terminerInitialisation(); 
		} 

		@Override 
		public void clicSurBoutonGauche() 
		{
			// The base click behaviour runs first; the checks and navigation follow only after it
			// returns.
			super.clicSurBoutonGauche(); 
			try { 

				//SI VerifPhotoOblige() = Faux ALORS
				if(!fWD_verifPhotoOblige().getBoolean())
				{
					// fWD_verifPhotoOblige returns false as soon as one mandatory row still holds
					// the placeholder picture, so the toast is shown and the method leaves without
					// saving or opening anything.
					WDAPIToast.toastAffiche("Prendre les photos obligatoire", 0, 1, 1);
					return;
				}
				// Titles and comments are handed to the shared procedure with the appointment
				// record before the child window opens, so the report window is opened only after
				// that call returns without an error.
				GWDCPProcedures_photos.fWD_validerTiTreComment(vWD_rdv);
				WDAPIFenetre.ouvreFille(GWDPBASAL20_MOBILE.getInstance().mWD_FEN_RDV_RAPPORT);
				return;
			} 
			catch(WDErreurNonFatale e) { 
				e.catch_GEN(); 
			} 
			catch (WDException e) { 
				e.catch_GEN(); 
			} 
		}
	}
	/**
	 * Menu button in GR_BAO whose click, as the code stands, only acts on the menu label.
	 */
	class GWDBT_ASSOC_DOC extends WDBouton 
	{
		@Override
		public void activerEcoute() 
		{ 
			this.activerEcouteurClic();
		} 

		@Override
		public void initialiserObjet() 
		{ 
			super.initialiserObjet(); 
			// C'est un fils de GFFEN_RDV_PHOTO
			this.setFenetre(GWDFFEN_RDV_PHOTO.this.getWDFenetreThis()); 
			this.setGroupe(mWD_GR_BAO);
	
			this.setQuid(2643121778859535587l);
			this.setChecksum("733197636");
			this.setNom("BT_ASSOC_DOC");
			this.setType(4);
			this.setBulle("Envoyer par mail");
			this.setLibelle("Associer une image");
			this.setMenuContextuelSysteme();
			this.setNote("","");
			this.setCurseurSouris(0);
			this.setNavigable(false);
			this.setEtatInitial(0);
			this.setPositionInitiale(-210, 84);
			this.setTailleInitiale(172, 36);
			this.setPlan(0);
			this.setImageEtat(5);
			this.setImageFondEtat(5);
			this.setTailleMin(0, 0);
			this.setTailleMax(134217727, 134217727);
			// Hidden at start like the rest of GR_BAO; it becomes visible with the group through
			// the burger toggle.
			this.setVisibleInitial(false);
			this.setAltitude(9);
			this.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			this.setNumTab(-1);
			this.setLettreAppel(0);
			this.setTypeBouton(0);
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			this.setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\Ouvrir1.png?E5", 0, 2, 5, null, null, null);
			this.setOpacite(100);
			this.setStyleLibelleRepos(2236962, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
			this.setStyleLibelleSurvol(2236962, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
			this.setStyleLibelleEnfonce(2236962, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
			this.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null));
			this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null));
			this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null));
			this.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null));
			this.setImageFond9Images();
			this.setImageFond("", 1, 0, 1, 6);
			this.setParamAnimationChamp(41, 32, 300);
			this.setParamAnimationChamp(42, 1, 200);
			this.activerEcoute();
			this.terminerInitialisation(); 
		} 

		@Override 
		public void clicSurBoutonGauche() 
		{
			super.clicSurBoutonGauche(); 
			// Only the BAO_MENU label is set invisible here; the GR_BAO group's own visibility is
			// not touched by this handler.
			try { 

				//BAO_MENU:VISIBLE = Faux
				mWD_BAO_MENU.setProp(EWDPropriete.PROP_VISIBLE, false);
				return;
			} 
			catch(WDErreurNonFatale e) { 
				e.catch_GEN(); 
			} 
			catch (WDException e) { 
				e.catch_GEN(); 
			} 
		}
	}
	/**
	 * Burger button outside GR_BAO, so it stays visible while it opens and closes the menu group.
	 */
	class GWDBT_BURGER extends WDBouton 
	{
		@Override
		public void activerEcoute() 
		{ 
			this.activerEcouteurClic();
		} 

		@Override
		public void initialiserObjet() 
		{ 
			super.initialiserObjet(); 
			// C'est un fils de GFFEN_RDV_PHOTO
			this.setFenetre(GWDFFEN_RDV_PHOTO.this.getWDFenetreThis()); 
	
			this.setQuid(2643121778859076819l);
			this.setChecksum("732738868");
			this.setNom("BT_BURGER");
			this.setType(4);
			this.setBulle("");
			this.setLibelle("");
			this.setMenuContextuelSysteme();
			this.setNote("","");
			this.setCurseurSouris(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			this.setPositionInitiale(-223, -21);
			this.setTailleInitiale(34, 32);
			this.setPlan(0);
			this.setImageEtat(5);
			this.setImageFondEtat(5);
			this.setTailleMin(0, 0);
			this.setTailleMax(134217727, 134217727);
			this.setVisibleInitial(true);
			this.setAltitude(7);
			this.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			this.setNumTab(1);
			this.setLettreAppel(65535);
			this.setTypeBouton(0);
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			this.setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\BT_Burger.png?E5", 0, 1, 5, null, null, null);
			this.setOpacite(100);
			this.setStyleLibelleRepos(2960685, creerPolice_GEN("Verdana", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			this.setStyleLibelleSurvol(2960685, creerPolice_GEN("Verdana", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			this.setStyleLibelleEnfonce(2960685, creerPolice_GEN("Verdana", -11.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			this.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 2.0, 2.0, 0, 1, null));
			this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 2.0, 2.0, 0, 1, null));
			this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 2.0, 2.0, 0, 1, null));
			this.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, 14078672, 5657168, -1, 2.0, 2.0, 0, 1, null));
			this.setImageFond9Images();
			this.setImageFond("", 1, 0, 1, 6);
			this.setParamAnimationChamp(41, 32, 300);
			this.setParamAnimationChamp(42, 1, 200);
			this.activerEcoute();
			this.terminerInitialisation(); 
		} 

		@Override
		public void init() 
		{ 
			// The base init runs before the menu is placed, so the burger's own X, Y and height
			// are set by the time they are read below.
			super.init();
			try { 
	
				// The menu label is lined up with the burger's left edge and placed directly under
				// it: Y = burger Y + burger height.
				mWD_BAO_MENU.setProp(EWDPropriete.PROP_X, getProp(EWDPropriete.PROP_X));
				// With the initial values (-223, -21) and height 32 the menu lands at X -223, Y
				// -21 + 32 = 11.
				mWD_BAO_MENU.setProp(EWDPropriete.PROP_Y, getProp(EWDPropriete.PROP_Y).opPlus(getProp(EWDPropriete.PROP_HAUTEUR)));
				// The two menu buttons are placed relative to the menu label, not the burger, so
				// they follow it: X is menu X + 2, giving -221 in the example above.
				mWD_BT_ASSOC_DOC.setProp(EWDPropriete.PROP_X, mWD_BAO_MENU.getProp(EWDPropriete.PROP_X).opPlus(2));
				// Associate button sits 40 below the menu top, so Y = 11 + 40 = 51 with the
				// initial values.
				mWD_BT_ASSOC_DOC.setProp(EWDPropriete.PROP_Y, mWD_BAO_MENU.getProp(EWDPropriete.PROP_Y).opPlus(40));
				mWD_BT_SUPPRIMER.setProp(EWDPropriete.PROP_X, mWD_BAO_MENU.getProp(EWDPropriete.PROP_X).opPlus(2));
				// Delete button sits 200 below the menu top, so Y = 11 + 200 = 211 with the
				// initial values.
				mWD_BT_SUPPRIMER.setProp(EWDPropriete.PROP_Y, mWD_BAO_MENU.getProp(EWDPropriete.PROP_Y).opPlus(200));
				return;
			} 
			catch(WDErreurNonFatale e) { 
				// If any property read or write fails, the remaining placements are skipped and
				// the error goes to catch_GEN.
				e.catch_GEN(); 
			} 
			catch (WDException e) { 
				e.catch_GEN(); 
			} 
		}

		@Override 
		public void clicSurBoutonGauche() 
		{
			super.clicSurBoutonGauche(); 
			// Acts as a toggle on the whole GR_BAO group: a visible group is hidden and any other
			// state makes it visible, so BAO_MENU, BT_ASSOC_DOC and BT_SUPPRIMER appear and
			// disappear together.
			try { 

				//SI GLOB:GR_BAO:VISIBLE = Vrai
				if(mWD_GR_BAO.getProp(EWDPropriete.PROP_VISIBLE).opEgal(true,0))
				{
					//GR_BAO:VISIBLE = Faux
					mWD_GR_BAO.setProp(EWDPropriete.PROP_VISIBLE,false);
				}
				else
				{
					//SINON
					//GR_BAO:VISIBLE = Vrai
					mWD_GR_BAO.setProp(EWDPropriete.PROP_VISIBLE,true);
				}

				return;
			} 
			catch(WDErreurNonFatale e) { 
				e.catch_GEN(); 
			} 
			catch (WDException e) { 
				e.catch_GEN(); 
			} 
		}
	}
	/**
	 * Menu button in GR_BAO that deletes the image of the repeating-zone row found under the
	 * pointer.
	 */
	class GWDBT_SUPPRIMER extends WDBouton 
	{
		@Override
		public void activerEcoute() 
		{ 
			this.activerEcouteurClic();
		} 

		@Override
		public void initialiserObjet() 
		{ 
			super.initialiserObjet(); 
			// C'est un fils de GFFEN_RDV_PHOTO
			this.setFenetre(GWDFFEN_RDV_PHOTO.this.getWDFenetreThis()); 
			this.setGroupe(mWD_GR_BAO);
	
			this.setQuid(2643121778859666659l);
			this.setChecksum("733328708");
			this.setNom("BT_SUPPRIMER");
			this.setType(4);
			this.setBulle("Envoyer par mail");
			this.setLibelle("Supprimer une image");
			this.setMenuContextuelSysteme();
			this.setNote("","");
			this.setCurseurSouris(0);
			this.setNavigable(false);
			this.setEtatInitial(0);
			this.setPositionInitiale(-210, 153);
			this.setTailleInitiale(172, 32);
			this.setPlan(0);
			this.setImageEtat(5);
			this.setImageFondEtat(5);
			this.setTailleMin(0, 0);
			this.setTailleMax(134217727, 134217727);
			this.setVisibleInitial(false);
			this.setAltitude(8);
			this.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			this.setNumTab(-1);
			this.setLettreAppel(0);
			this.setTypeBouton(0);
			this.setTypeActionPredefinie(0);
			this.setBoutonOnOff(false);
			this.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			this.setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\Supprimer.png?E5", 0, 2, 5, null, null, null);
			this.setOpacite(100);
			this.setStyleLibelleRepos(2236962, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
			this.setStyleLibelleSurvol(2236962, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
			this.setStyleLibelleEnfonce(2236962, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, 2236962);
			this.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null));
			this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null));
			this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null));
			this.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null));
			this.setImageFond9Images();
			this.setImageFond("", 1, 0, 1, 6);
			this.setParamAnimationChamp(41, 32, 300);
			this.setParamAnimationChamp(42, 1, 200);
			this.activerEcoute();
			this.terminerInitialisation(); 
		} 

		@Override 
		public void clicSurBoutonGauche() 
		{
			super.clicSurBoutonGauche(); 
			// The row number comes from fWD_recupLgZr, which maps the current pointer position to
			// a ZR_PHOTO row; a result of 0 or less means no row was found there and the handler
			// stops without deleting anything.
			try { 

				//lgZr est un entier automatique
				WDObjet lgZr = new WDEntier4();
				//lgZr = recupLgZr()
				lgZr.setValeur(fWD_recupLgZr());
				//SI lgZr<=0 ALORS
				if(lgZr.opInfEgal(0))
				{
					//RETOUR
					return;
				}
				//fWD_supprimerImage(lgZr, rdv)
				GWDCPProcedures_photos.fWD_supprimerImage(lgZr,vWD_rdv);
				//BAO_MENU:VISIBLE = Faux
				mWD_BAO_MENU.setProp(EWDPropriete.PROP_VISIBLE,false);

				// Reached only after fWD_supprimerImage has run for the found row and the menu
				// label has been hidden.
				return;
			} 
			catch(WDErreurNonFatale e) { 
				e.catch_GEN(); 
			} 
			catch (WDException e) { 
				e.catch_GEN(); 
			} 
		}
	}
	/**
	 * Image field with a file picture, placed at a negative x so it lies outside the visible
	 * width; no code in this window reads it.
	 */
	class GWDIMG_FICHIER extends WDChampImage 
	{
		@Override
		public void activerEcoute() 
		{ 
		} 

		@Override
		public void initialiserObjet() 
		{ 
			super.initialiserObjet(); 
			// C'est un fils de GFFEN_RDV_PHOTO
			this.setFenetre(GWDFFEN_RDV_PHOTO.this.getWDFenetreThis()); 
	
			this.setQuid(2647647112057490388l);
			this.setChecksum("1770319641");
			this.setNom("IMG_FICHIER");
			this.setType(30001);
			this.setBulle("");
			this.setLibelle("");
			this.setMenuContextuelSysteme();
			this.setNote("","");
			this.setCurseurSouris(0);
			this.setNavigable(false);
			this.setEtatInitial(0);
			this.setPositionInitiale(-488, 106);
			this.setTailleInitiale(75, 63);
			this.setValeurInitiale("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\FICHIER@dpi1x.png");
			this.setPlan(0);
			this.setTailleMin(0, 0);
			this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			this.setVisibleInitial(true);
			this.setAltitude(11);
			this.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			this.setTransparence(1);
			this.setParamImage(2097158,0,true,100);
			this.setSymetrie(0);
			this.setZoneClicage(true);
			this.setPCodeMultitouch(false);
			this.setChargementEnTacheDeFond(false);
			this.setOrientationExif(false);
			this.setParamAnimation(1, 1, false, 300, true, false);
			this.setAnimationInitiale(false);
			this.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			this.setOpacite(100);
			this.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			this.setParamAnimationChamp(42, 1, 200);
			this.activerEcoute();
			this.terminerInitialisation(); 
		} 
	}
	/**
	 * Image field with a bin picture, also placed left of the visible area; no code in this window
	 * reads it.
	 */
	class GWDIMG_SUPPRIMER extends WDChampImage 
	{
		@Override
		public void activerEcoute() 
		{ 
		} 

		@Override
		public void initialiserObjet() 
		{ 
			super.initialiserObjet(); 
			// C'est un fils de GFFEN_RDV_PHOTO
			this.setFenetre(GWDFFEN_RDV_PHOTO.this.getWDFenetreThis()); 
	
			this.setQuid(2647647524375364589l);
			this.setChecksum("1771333522");
			this.setNom("IMG_SUPPRIMER");
			this.setType(30001);
			this.setBulle("");
			this.setLibelle("");
			this.setMenuContextuelSysteme();
			this.setNote("","");
			this.setCurseurSouris(0);
			this.setNavigable(false);
			this.setEtatInitial(0);
			this.setPositionInitiale(-487, 190);
			this.setTailleInitiale(75, 63);
			this.setValeurInitiale("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\POUBELLE@dpi1x.png");
			this.setPlan(0);
			this.setTailleMin(0, 0);
			this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			this.setVisibleInitial(true);
			this.setAltitude(12);
			this.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			this.setTransparence(1);
			this.setParamImage(2097158,0,true,100);
			this.setSymetrie(0);
			this.setZoneClicage(true);
			this.setPCodeMultitouch(false);
			this.setChargementEnTacheDeFond(false);
			this.setOrientationExif(false);
			this.setParamAnimation(1, 1, false, 300, true, false);
			this.setAnimationInitiale(false);
			this.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			this.setOpacite(100);
			this.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			this.setParamAnimationChamp(42, 1, 200);
			this.activerEcoute();
			this.terminerInitialisation(); 
		} 
	}
	/**
	 * Image field holding a sample picture, placed left of the visible area; no code in this
	 * window reads it.
	 */
	class GWDIMG_PHOTO_TEST extends WDChampImage 
	{
		@Override
		public void activerEcoute() 
		{ 
		} 

		@Override
		public void initialiserObjet() 
		{ 
			super.initialiserObjet(); 
			// C'est un fils de GFFEN_RDV_PHOTO
			this.setFenetre(GWDFFEN_RDV_PHOTO.this.getWDFenetreThis()); 
	
			this.setQuid(2625763412342544564l);
			this.setChecksum("-2057978659");
			this.setNom("IMG_PHOTO_TEST");
			this.setType(30001);
			this.setBulle("");
			this.setLibelle("");
			this.setMenuContextuelSysteme();
			this.setNote("","");
			this.setCurseurSouris(0);
			this.setNavigable(false);
			this.setEtatInitial(0);
			this.setPositionInitiale(-337, 31);
			this.setTailleInitiale(75, 63);
			this.setValeurInitiale("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\SP_110 Vision.png");
			this.setPlan(0);
			this.setTailleMin(0, 0);
			this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			this.setVisibleInitial(true);
			this.setAltitude(3);
			this.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			this.setTransparence(1);
			this.setParamImage(2097157,0,true,100);
			this.setSymetrie(0);
			this.setZoneClicage(true);
			this.setPCodeMultitouch(false);
			this.setChargementEnTacheDeFond(false);
			this.setOrientationExif(false);
			this.setParamAnimation(1, 1, false, 300, true, false);
			this.setAnimationInitiale(false);
			this.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			this.setOpacite(100);
			this.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			this.setParamAnimationChamp(42, 1, 200);
			this.activerEcoute();
			this.terminerInitialisation(); 
		} 
	}
	/**
	 * Holds the placeholder picture for a row with no photo yet. fWD_remplirTable copies it into
	 * each new row's Photo member, and fWD_verifPhotoOblige compares row pictures with its binary
	 * content, so changing this image changes which rows count as still empty.
	 */
	class GWDIMG_PHOTO_VIDE extends WDChampImage 
	{
		@Override
		public void activerEcoute() 
		{ 
		} 

		@Override
		public void initialiserObjet() 
		{ 
			super.initialiserObjet(); 
			// C'est un fils de GFFEN_RDV_PHOTO
			this.setFenetre(GWDFFEN_RDV_PHOTO.this.getWDFenetreThis()); 
	
			this.setQuid(2625763412342479028l);
			this.setChecksum("-2058044195");
			this.setNom("IMG_PHOTO_VIDE");
			this.setType(30001);
			this.setBulle("");
			this.setLibelle("");
			this.setMenuContextuelSysteme();
			this.setNote("","");
			this.setCurseurSouris(0);
			this.setNavigable(false);
			this.setEtatInitial(0);
			this.setPositionInitiale(-490, 31);
			this.setTailleInitiale(75, 63);
			this.setValeurInitiale("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\photo.png");
			this.setPlan(0);
			this.setTailleMin(0, 0);
			this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			this.setVisibleInitial(true);
			this.setAltitude(2);
			this.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			this.setTransparence(1);
			this.setParamImage(2097158,0,true,100);
			this.setSymetrie(0);
			this.setZoneClicage(true);
			this.setPCodeMultitouch(false);
			this.setChargementEnTacheDeFond(false);
			this.setOrientationExif(false);
			this.setParamAnimation(1, 1, false, 300, true, false);
			this.setAnimationInitiale(false);
			this.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			this.setOpacite(100);
			this.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			this.setParamAnimationChamp(42, 1, 200);
			this.activerEcoute();
			this.terminerInitialisation(); 
		} 
	}
	/**
	 * Caption in GR_DEMARRE shown beside the validate button at the bottom of the window.
	 */
	class GWDLB_DEMARRER extends WDLibelle 
	{
		@Override
		public void activerEcoute() 
		{ 
		} 

		@Override
		public void initialiserObjet() 
		{ 
			super.initialiserObjet(); 
			// C'est un fils de GFFEN_RDV_PHOTO
			this.setFenetre(GWDFFEN_RDV_PHOTO.this.getWDFenetreThis()); 
			this.setGroupe(mWD_GR_DEMARRE);
	
			this.setQuid(2625764176888778568l);
			this.setChecksum("-2015925445");
			this.setNom("LB_DEMARRER");
			this.setType(3);
			this.setBulle("");
			this.setTypeSaisie(0);
			this.setMasqueSaisie(new WDChaineU("0"));
			this.setLibelle("Saisie du rapport d'intervention");
			this.setNote("","");
			this.setCurseurSouris(0);
			this.setEtatInitial(0);
			this.setPositionInitiale(20, 555);
			this.setTailleInitiale(240, 21);
			this.setPlan(0);
			this.setCadrageHorizontal(0);
			this.setCadrageVertical(0);
			this.setTailleMin(0, 0);
			this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			this.setVisibleInitial(true);
			this.setAltitude(4);
			this.setAncrageInitial(5, 0, 1000, 500, 1000, 0, false);
			this.setEllipse(0);
			this.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			this.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			this.setParamAnimationChamp(42, 1, 200);
			this.setMiseABlancSiZero(true);
			this.setOpacite(100);
			this.activerEcoute();
			this.terminerInitialisation(); 
		} 
	}
	/**
	 * Three-option selector whose value chooses what a tap on a row image does in
	 * GWDIMG_PHOTO.clicSurBoutonGauche: values 1, 2 and 3 lead to take photo, fetch file and
	 * delete.
	 */
	class GWDSE_MODE extends WDSelecteur 
	{
		/**
		 * First option added, labelled "Photo".
		 */
		class GWDSE_MODE_Option_0 extends WDBoutonRadio 
		{
			@Override
			public void initialiserObjet() 
			{ 
				super.initialiserObjet(); 
				this.setLibelle("Photo");
				this.setHauteurOption(0);
				this.setValeurRenvoyee(new WDChaineU(""));
				this.setNom("");
				this.setStyleLibelleOption(2171169, GWDSE_MODE.this.creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F));
				this.terminerInitialisation();
			} 
		}
		/**
		 * Second option added, labelled "Fichier".
		 */
		class GWDSE_MODE_Option_1 extends WDBoutonRadio 
		{
			@Override
			public void initialiserObjet() 
			{ 
				super.initialiserObjet(); 
				this.setLibelle("Fichier");
				this.setHauteurOption(8);
				this.setValeurRenvoyee(new WDChaineU(""));
				this.setNom("");
				this.setStyleLibelleOption(2171169, GWDSE_MODE.this.creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F));
				this.terminerInitialisation();
			} 
		}
		/**
		 * Third option added, labelled "Supprimer".
		 */
		class GWDSE_MODE_Option_2 extends WDBoutonRadio 
		{
			@Override
			public void initialiserObjet() 
			{ 
				super.initialiserObjet(); 
				this.setLibelle("Supprimer");
				this.setHauteurOption(0);
				this.setValeurRenvoyee(new WDChaineU(""));
				this.setNom("");
				this.setStyleLibelleOption(2171169, GWDSE_MODE.this.creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F));
				this.terminerInitialisation();
			} 
		}
		/**
		 * The options are built when the selector is constructed but are only set up and attached
		 * in initialiserSousObjets.
		 */
		public GWDSE_MODE_Option_0 mWD_SE_MODE_Option_0 = new GWDSE_MODE_Option_0(); 
		public GWDSE_MODE_Option_1 mWD_SE_MODE_Option_1 = new GWDSE_MODE_Option_1(); 
		public GWDSE_MODE_Option_2 mWD_SE_MODE_Option_2 = new GWDSE_MODE_Option_2(); 

		@Override
		public void modification() 
		{ 
			// The base handler runs before the zone is refreshed.
			super.modification();
			try { 

				// On every change of selection the shared procedure gets this selector and the
				// appointment record, so it can refresh ZR_PHOTO for the new mode.
				GWDCPProcedures_photos.fWD_majZRMode(this,vWD_rdv);
				return;
			} 
			catch(WDErreurNonFatale e) { 
				e.catch_GEN(); 
			} 
			catch (WDException e) { 
				e.catch_GEN(); 
			} 
		}

		@Override
		public void activerEcoute() 
		{ 
			// The modification listener is what makes the framework call modification above.
			this.activerEcouteurModification();
		} 

		@Override
		public void initialiserSousObjets() 
		{ 
			// Options are attached in the order 0, 1, 2, which fixes their order in the selector;
			// positionnerOptions runs only after all three are attached.
			super.initialiserSousObjets();
			this.ajouterOption(mWD_SE_MODE_Option_0);
			this.ajouterOption(mWD_SE_MODE_Option_1);
			this.ajouterOption(mWD_SE_MODE_Option_2);

			this.positionnerOptions(); 
		} 

		@Override
		public void initialiserObjet() 
		{ 
			super.initialiserObjet(); 
			// C'est un fils de GFFEN_RDV_PHOTO
			this.setFenetre(GWDFFEN_RDV_PHOTO.this.getWDFenetreThis()); 
			// The main area matches the full 352 x 42 size set just below.
			this.setRectCompPrincipal(0, 0, 352, 42);
	
			this.setQuid(2647646102734894650l);
			this.setChecksum("1765037316");
			this.setNom("SE_MODE");
			this.setType(6);
			this.setBulle("");
			this.setLibelle("S\u00e9lecteur");
			this.setMenuContextuelSysteme();
			this.setNote("","");
			this.setCurseurSouris(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			this.setPositionInitiale(5, -3);
			this.setTailleInitiale(352, 42);
			// Starts on value "1", so until the user changes it a row tap goes to the take-photo
			// branch.
			this.setValeurInitiale("1");
			this.setPlan(0);
			this.setTailleMin(0, 0);
			this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			this.setVisibleInitial(true);
			this.setAltitude(10);
			this.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			this.setNumTab(2);
			this.setLettreAppel(65535);
			this.setPersistant(false);
			this.setParamOptions(false,3,true,false,false);
			this.setValeurRenvoyeeParProgrammation(false);
			this.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			this.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -5.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			this.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1, null));
			this.setParamAnimationChamp(42, 1, 200);
			this.setImageCoche("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Radio@dpi160.png?E12_8O",1);
			this.setParamSaisieObligatoire(false);
			this.setParamErreurSaisieObligatoire("", true, false, false);
			this.setOpacite(100);
			this.setStyleChampErreurSaisieObligatoire(null, 255, 255);
			this.setStyleLibelleErreurSaisieObligatoire(2171169, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			this.setStylePictoErreurSaisieObligatoire(8, 141);
			this.activerEcoute();
			// Sub-objects are set up after listeners and before terminerInitialisation, so the
			// options exist when setup completes.
			this.initialiserSousObjets();
			this.terminerInitialisation(); 
		} 
	}
	/**
	 * Repeating zone of photo rows; each row shows an image, a title and a comment and also
	 * carries type and mandatory attributes held only in row data.
	 */
	class GWDZR_PHOTO extends WDZoneRepetee 
	{
		/**
		 * Binds the row attribute ATT_PHOTO to the IMG_PHOTO value, which is what
		 * fWD_verifPhotoOblige reads as binary data.
		 */
		class GWDATT_PHOTO extends WDAttributZR 
		{
			@Override
			public void initialiserObjet() 
			{ 
				super.initialiserObjet(); 
				// C'est un fils de GFFEN_RDV_PHOTO.GWDZR_PHOTO
				this.setNom("ATT_PHOTO");
				// IMG_PHOTO is declared after this attribute, so this line depends on being run
				// from initialiserSousObjets, after all field initialisers of the zone have
				// finished.
				this.setChampAssocie(GWDZR_PHOTO.this.mWD_IMG_PHOTO);
				this.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PHOTO.this.activerEcoute();
				this.terminerInitialisation(); 
			} 
		}
		/**
		 * Binds ATT_TITRE to the value of the title entry field of each row.
		 */
		class GWDATT_TITRE extends WDAttributZR 
		{
			@Override
			public void initialiserObjet() 
			{ 
				super.initialiserObjet(); 
				// C'est un fils de GFFEN_RDV_PHOTO.GWDZR_PHOTO
				this.setNom("ATT_TITRE");
				this.setChampAssocie(GWDZR_PHOTO.this.mWD_S_TITRE);
				this.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PHOTO.this.activerEcoute();
				this.terminerInitialisation(); 
			} 
		}
		/**
		 * Binds ATT_COMMENTAIRE to the value of the comment entry field of each row.
		 */
		class GWDATT_COMMENTAIRE extends WDAttributZR 
		{
			@Override
			public void initialiserObjet() 
			{ 
				super.initialiserObjet(); 
				// C'est un fils de GFFEN_RDV_PHOTO.GWDZR_PHOTO
				this.setNom("ATT_COMMENTAIRE");
				this.setChampAssocie(GWDZR_PHOTO.this.mWD_S_COMMENTAIRE);
				this.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PHOTO.this.activerEcoute();
				this.terminerInitialisation(); 
			} 
		}
		/**
		 * Attribute with no associated field, so its value lives only in the row data.
		 */
		class GWDATT_TYPE extends WDAttributZR 
		{
			@Override
			public void initialiserObjet() 
			{ 
				super.initialiserObjet(); 
				// C'est un fils de GFFEN_RDV_PHOTO.GWDZR_PHOTO
				this.setNom("ATT_TYPE");
				this.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PHOTO.this.activerEcoute();
				this.terminerInitialisation(); 
			} 
		}
		/**
		 * Attribute with no associated field; fWD_verifPhotoOblige compares it with true to decide
		 * whether a row needs a photo.
		 */
		class GWDATT_OBLIGATOIRE extends WDAttributZR 
		{
			@Override
			public void initialiserObjet() 
			{ 
				super.initialiserObjet(); 
				// C'est un fils de GFFEN_RDV_PHOTO.GWDZR_PHOTO
				this.setNom("ATT_OBLIGATOIRE");
				this.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PHOTO.this.activerEcoute();
				this.terminerInitialisation(); 
			} 
		}
		/**
		 * Single-line title entry in each row; its focus events record the row and pass the edit
		 * on to the shared procedure.
		 */
		class GWDS_TITRE extends WDChampSaisieSimple 
		{
			@Override
			public void activerEcoute() 
			{ 
				// Focus listening is what triggers entreeChamp and sortieChamp.
				this.activerEcouteurFocus();
			} 

			@Override
			public void initialiserObjet() 
			{ 
				super.initialiserObjet(); 
				// C'est un fils de GFFEN_RDV_PHOTO.GWDZR_PHOTO
				this.setFenetre(GWDFFEN_RDV_PHOTO.this.getWDFenetreThis()); 
				this.setRectLibelle(0, 2, 49, 41);
				this.setRectCompPrincipal(49, 2, 232, 41);
	
				this.setQuid(2625763412343068852l);
				this.setChecksum("-2057457107");
				this.setNom("S_TITRE");
				this.setType(20001);
				this.setBulle("");
				this.setLibelle("Titre");
				this.setMenuContextuelSysteme();
				this.setNote("","");
				this.setCurseurSouris(0);
				this.setTaille(0);
				this.setNavigable(false);
				this.setEtatInitial(0);
				this.setPositionInitiale(77, 1);
				this.setTailleInitiale(283, 45);
				this.setValeurInitiale("");
				this.setPlan(0);
				this.setCadrageHorizontal(1);
				this.setMotDePasse(false);
				this.setTypeSaisie(0);
				this.setMasqueSaisie(new WDChaineU("0"));
				this.setTailleMin(0, 0);
				this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				this.setVisibleInitial(true);
				this.setAltitude(2);
				this.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
				this.setEllipse(0);
				this.setIndication("");
				this.setNumTab(-1);
				this.setModeAscenseur(2, 2);
				this.setEffacementAutomatique(true);
				this.setFinSaisieAutomatique(false);
				this.setLettreAppel(65535);
				this.setSelectionEnAffichage(true);
				this.setPersistant(false);
				this.setClavierEnSaisie(true);
				this.setMasqueAffichage(new WDChaineU(""));
				this.setParamBtnActionClavier(0, "");
				this.setMiseABlancSiZero(true);
				this.setVerifieOrthographe(true);
				this.setTauxParallaxe(0, 0, false);
				this.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				this.setOpacite(100);
				this.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 4, 0, 2236962);
				this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
				this.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Edt@dpi160.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,2,2,1,4,1},new int[]{8,8,8,8},-1,1,5,null), 2, 0, 0, 0);
				this.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
				this.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0);
				this.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 4.0, 4.0, 1, 1, null), 16777215, -16777215, "", 1);
				this.setParamSaisieObligatoire(false, true);
				this.setParamErreurSaisieInvalide("", true, false, false);
				this.setParamErreurSaisieObligatoire("", true, false, false);
				this.setParamIndicationSaisieObligatoire(true, false, false);
				this.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				this.setStyleLibelleErreurSaisieInvalide(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
				this.setStylePictoErreurSaisieInvalide(21, 141);
				this.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
				this.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
				this.setStylePictoErreurSaisieObligatoire(21, 141);
				this.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
				this.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
				this.setStylePictoIndicationSaisieObligatoire(21, 141);
				this.setParamAnimationChamp(42, 1, 200);
				this.activerEcoute();
				this.terminerInitialisation(); 
			} 

			@Override
			public void entreeChamp() 
			{ 
				super.entreeChamp();
				// On entering the field the selected row of ZR_PHOTO is stored in the window's
				// lgp, so the exit handler knows which row was being edited even if the selection
				// moves.
				try { 
	
					//lgp = ligne sélectionnée de ZR_PHOTO
					vWD_lgp.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(mWD_ZR_PHOTO));
					return;
				} 
				catch(WDErreurNonFatale e) { 
					e.catch_GEN(); 
				} 
				catch (WDException e) { 
					e.catch_GEN(); 
				} 
			}

			@Override 
			public void sortieChamp() 
			{
				super.sortieChamp(); 
				// On leaving the field the stored row lgp, the variable lgt, the appointment
				// record, the mode selector and the tag "TITRE" go to the shared procedure; the
				// tag tells it which text was edited.
				try { 

					//fWD_sortieTitreComment(lgp, lgt, rdv, SE_MODE, "TITRE")
					GWDCPProcedures_photos.fWD_sortieTitreComment(vWD_lgp,vWD_lgt,vWD_rdv,mWD_SE_MODE,new WDChaineA("TITRE"));
					return;
				} 
				catch(WDErreurNonFatale e) { 
					e.catch_GEN(); 
				} 
				catch (WDException e) { 
					e.catch_GEN(); 
				} 
			}
		}
		/**
		 * Multi-line comment entry in each row, paired with the title field and working the same
		 * way with lgc instead of lgt.
		 */
		class GWDS_COMMENTAIRE extends WDChampSaisieMultiLigne 
		{
			@Override
			public void activerEcoute() 
			{ 
				this.activerEcouteurFocus();
			} 

			@Override
			public void initialiserObjet() 
			{ 
				super.initialiserObjet(); 
				// C'est un fils de GFFEN_RDV_PHOTO.GWDZR_PHOTO
				this.setFenetre(GWDFFEN_RDV_PHOTO.this.getWDFenetreThis()); 
				this.setRectLibelle(0, 2, 49, 60);
				this.setRectCompPrincipal(49, 2, 229, 60);
	
				this.setQuid(2625763412343134388l);
				this.setChecksum("-2057383713");
				this.setNom("S_COMMENTAIRE");
				this.setType(20001);
				this.setBulle("");
				this.setLibelle("Libell\u00e9");
				this.setMenuContextuelSysteme();
				this.setNote("","");
				this.setCurseurSouris(0);
				this.setTaille(0);
				this.setNavigable(false);
				this.setEtatInitial(0);
				this.setPositionInitiale(77, 43);
				this.setTailleInitiale(280, 64);
				this.setValeurInitiale("");
				this.setPlan(0);
				this.setCadrageHorizontal(0);
				this.setMotDePasse(false);
				this.setTypeSaisie(0);
				this.setMasqueSaisie(new WDChaineU("0"));
				this.setTailleMin(0, 0);
				this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				this.setVisibleInitial(true);
				this.setAltitude(3);
				this.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
				this.setEllipse(0);
				this.setIndication("");
				this.setNumTab(-1);
				this.setModeAscenseur(2, 2);
				this.setEffacementAutomatique(true);
				this.setFinSaisieAutomatique(false);
				this.setLettreAppel(65535);
				this.setSelectionEnAffichage(true);
				this.setPersistant(false);
				this.setClavierEnSaisie(true);
				this.setMasqueAffichage(new WDChaineU(""));
				this.setParamBtnActionClavier(0, "");
				this.setMiseABlancSiZero(true);
				this.setVerifieOrthographe(true);
				this.setTauxParallaxe(0, 0, false);
				this.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				this.setOpacite(100);
				this.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 4, 0, 2236962);
				this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
				this.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Edt@dpi160.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,2,2,1,4,1},new int[]{8,8,8,8},-1,1,5,null), 2, 0, 0, 0);
				this.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
				this.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0);
				this.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 4.0, 4.0, 1, 1, null), 16777215, -16777215, "", 1);
				this.setParamSaisieObligatoire(false, true);
				this.setParamErreurSaisieInvalide("", true, false, false);
				this.setParamErreurSaisieObligatoire("", true, false, false);
				this.setParamIndicationSaisieObligatoire(true, false, false);
				this.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				this.setStyleLibelleErreurSaisieInvalide(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
				this.setStylePictoErreurSaisieInvalide(21, 141);
				this.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
				this.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
				this.setStylePictoErreurSaisieObligatoire(21, 141);
				this.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
				this.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
				this.setStylePictoIndicationSaisieObligatoire(21, 141);
				this.setParamAnimationChamp(42, 1, 200);
				this.activerEcoute();
				this.terminerInitialisation(); 
			} 

			@Override
			public void entreeChamp() 
			{ 
				super.entreeChamp();
				// Same row capture as the title field: lgp takes the selected ZR_PHOTO row when
				// focus arrives.
				try { 
	
					//lgp = ligne sélectionnée de ZR_PHOTO
					vWD_lgp.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(mWD_ZR_PHOTO));
					return;
				} 
				catch(WDErreurNonFatale e) { 
					e.catch_GEN(); 
				} 
				catch (WDException e) { 
					e.catch_GEN(); 
				} 
			}

			@Override 
			public void sortieChamp() 
			{
				super.sortieChamp(); 
				// Passes lgp, lgc, the record, the selector and the tag "COMMENTAIRE", so the same
				// procedure serves both fields and tells them apart by the tag.
				try { 

					//fWD_sortieTitreComment(lgp, lgc, rdv, SE_MODE, "COMMENTAIRE")
					GWDCPProcedures_photos.fWD_sortieTitreComment(vWD_lgp,vWD_lgc,vWD_rdv,mWD_SE_MODE,new WDChaineA("COMMENTAIRE"));
					return;
				} 
				catch(WDErreurNonFatale e) { 
					e.catch_GEN(); 
				} 
				catch (WDException e) { 
					e.catch_GEN(); 
				} 
			}
		}
		/**
		 * Image shown in each row; a tap on it runs the action picked by SE_MODE for that row.
		 */
		class GWDIMG_PHOTO extends WDChampImage 
		{
			@Override
			public void activerEcoute() 
			{ 
				// The click listener makes taps reach clicSurBoutonGauche.
				this.activerEcouteurClic();
			} 

			@Override
			public void initialiserObjet() 
			{ 
				super.initialiserObjet(); 
				// C'est un fils de GFFEN_RDV_PHOTO.GWDZR_PHOTO
				this.setFenetre(GWDFFEN_RDV_PHOTO.this.getWDFenetreThis()); 
	
				this.setQuid(2625763412343003316l);
				this.setChecksum("-2057519907");
				this.setNom("IMG_PHOTO");
				this.setType(30001);
				this.setBulle("");
				this.setLibelle("");
				this.setMenuContextuelSysteme();
				this.setNote("","");
				this.setCurseurSouris(0);
				this.setNavigable(false);
				this.setEtatInitial(0);
				this.setPositionInitiale(5, 1);
				this.setTailleInitiale(69, 94);
				this.setValeurInitiale("");
				this.setPlan(0);
				this.setTailleMin(0, 0);
				this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				this.setVisibleInitial(true);
				this.setAltitude(1);
				this.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
				this.setTransparence(1);
				this.setParamImage(2097158,0,true,100);
				this.setSymetrie(0);
				this.setZoneClicage(true);
				this.setPCodeMultitouch(false);
				this.setChargementEnTacheDeFond(false);
				this.setOrientationExif(false);
				this.setParamAnimation(1, 1, false, 300, true, false);
				this.setAnimationInitiale(false);
				this.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(false);
				this.setOpacite(100);
				this.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962);
				this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
				this.setParamAnimationChamp(42, 1, 200);
				this.activerEcoute();
				this.terminerInitialisation(); 
			} 

			@Override 
			public void clicSurBoutonGauche() 
			{
				// The three integers are declared before the try, and each starts at 0 when
				// created.
				super.clicSurBoutonGauche(); 
				//pos_x est un entier automatique
				WDObjet pos_x = new WDEntier4();
				//pos_y est un entier automatique
				WDObjet pos_y = new WDEntier4();
				//lg est un entier automatique
				WDObjet lg = new WDEntier4();
				// The row is found from the pointer position rather than from the zone's
				// selection, so the tapped row is used even if the selection has not moved yet; if
				// lg is not above 0 no action runs.
				try { 

					//pos_x = SourisPosX()
					pos_x.setValeur(WDAPIDivers.sourisPosX(1));
					//pos_y = SourisPosY()
					pos_y.setValeur(WDAPIDivers.sourisPosY(1));
					//lg = ligne de ZR_PHOTO sous la position (pos_x, pos_y)
					lg.setValeur(WDAPIZoneRepetee.zoneRepeteeInfoXY(new WDChaineA("ZR_PHOTO"),65537,pos_x.getInt(),pos_y.getInt()));
					//SI lg > 0 ALORS
					if(lg.opSup(0))
					{
						//SELON SE_MODE
						WDObjet szVarSelection = mWD_SE_MODE;
						
						// The selector's value is compared in turn with 1, 2 and 3; any other
						// value runs no case, so the tap does nothing.
						if(szVarSelection.opEgal(1,0))
						{
							//CAS 1
							GWDCPProcedures_photos.fWD_prisePhoto(lg,vWD_rdv,mWD_SE_MODE);
						}
						else if(szVarSelection.opEgal(2,0))
						{
							//CAS 2
							GWDCPProcedures_photos.fWD_recupPhoto(lg,vWD_rdv,mWD_SE_MODE);
						}
						else if(szVarSelection.opEgal(3,0))
						{
							//CAS 3
							GWDCPProcedures_photos.fWD_supprimerImage(lg,vWD_rdv);
						} 
					}

					return;
				} 
				catch(WDErreurNonFatale e) { 
					e.catch_GEN(); 
				} 
				catch (WDException e) { 
					e.catch_GEN(); 
				} 
			}
		}

		/**
		 * Attributes are declared before the fields they bind to; binding is delayed until
		 * initialiserSousObjets, when all eight members exist.
		 */
		public GWDATT_PHOTO mWD_ATT_PHOTO = new GWDATT_PHOTO(); 
		public GWDATT_TITRE mWD_ATT_TITRE = new GWDATT_TITRE(); 
		public GWDATT_COMMENTAIRE mWD_ATT_COMMENTAIRE = new GWDATT_COMMENTAIRE(); 
		public GWDATT_TYPE mWD_ATT_TYPE = new GWDATT_TYPE(); 
		public GWDATT_OBLIGATOIRE mWD_ATT_OBLIGATOIRE = new GWDATT_OBLIGATOIRE(); 
		public GWDIMG_PHOTO mWD_IMG_PHOTO = new GWDIMG_PHOTO(); 
		public GWDS_TITRE mWD_S_TITRE = new GWDS_TITRE(); 
		public GWDS_COMMENTAIRE mWD_S_COMMENTAIRE = new GWDS_COMMENTAIRE(); 

		@Override
		public void activerEcoute() 
		{ 
		} 

		@Override
		public void initialiserSousObjets() 
		{ 
			super.initialiserSousObjets();
			// Each attribute is set up and then added, with all five coming before the three
			// fields; each field is then set up and added by the name the zone uses for it.
			mWD_ATT_PHOTO.initialiserObjet();
			this.ajouterAttributZR(mWD_ATT_PHOTO);
			mWD_ATT_TITRE.initialiserObjet();
			this.ajouterAttributZR(mWD_ATT_TITRE);
			mWD_ATT_COMMENTAIRE.initialiserObjet();
			this.ajouterAttributZR(mWD_ATT_COMMENTAIRE);
			mWD_ATT_TYPE.initialiserObjet();
			this.ajouterAttributZR(mWD_ATT_TYPE);
			mWD_ATT_OBLIGATOIRE.initialiserObjet();
			this.ajouterAttributZR(mWD_ATT_OBLIGATOIRE);
			mWD_IMG_PHOTO.initialiserObjet();
			this.ajouterChamp("IMG_PHOTO",mWD_IMG_PHOTO);
			mWD_S_TITRE.initialiserObjet();
			this.ajouterChamp("S_TITRE",mWD_S_TITRE);
			mWD_S_COMMENTAIRE.initialiserObjet();
			this.ajouterChamp("S_COMMENTAIRE",mWD_S_COMMENTAIRE);

			this.creerAttributAuto(); 
		} 

		@Override
		public void initialiserObjet() 
		{ 
			super.initialiserObjet(); 
			// C'est un fils de GFFEN_RDV_PHOTO
			this.setFenetre(GWDFFEN_RDV_PHOTO.this.getWDFenetreThis()); 
			// The main area is one row cell of 360 x 108, matching the row size passed to
			// setParamAffichage below.
			this.setRectCompPrincipal(0, 0, 360, 108);
	
			this.setQuid(2625763412342610100l);
			this.setChecksum("-2057903091");
			this.setNom("ZR_PHOTO");
			this.setType(30);
			this.setBulle("");
			this.setLibelle("Zone r\u00e9p\u00e9t\u00e9e");
			this.setMenuContextuelSysteme();
			this.setNote("","");
			this.setCurseurSouris(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			// Placed 39 below the top, under the 42-high mode selector at y -3, and 483 high,
			// which ends at 522, above the validate button at 535.
			this.setPositionInitiale(0, 39);
			this.setTailleInitiale(360, 483);
			this.setValeurInitiale("");
			this.setPlan(0);
			this.setTailleMin(0, 0);
			this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			this.setVisibleInitial(true);
			this.setAltitude(1);
			this.setAncrageInitial(10, 1000, 1000, 500, 1000, 0, false);
			this.setNumTab(3);
			this.setModeAscenseur(1, 1);
			this.setModeSelection(99);
			this.setSaisieEnCascade(false);
			this.setLettreAppel(65535);
			this.setEnregistrementSortieLigne(true);
			this.setPersistant(false);
			this.setParamAffichage(0, 0, 1, 360, 108);
			this.setBtnEnrouleDeroule(true);
			this.setScrollRapide(false, null);
			this.setDeplacementParDnd(0);
			this.setSwipe(0, "", false, false, "", false, false);
			this.setRecyclageChamp(true);
			this.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			this.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, -1);
			super.setStyleSeparateurHorizontaux(0, -1);
			this.setDessinerLigneVide(false);
			this.setCouleurCellule(-1, -1, 2171169, 16098626, 16777215);
			this.setImagePlusMoins("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_4O");
			this.setParamAnimationChamp(42, 1, 200);
			this.activerEcoute();
			// Zone attributes and row fields are built only after the zone's own settings and
			// listeners, so their bindings see a set-up zone.
			this.initialiserSousObjets();
			this.terminerInitialisation(); 
		} 
	}

	/**
	 * Field references stay null until creerChamps creates them; initialiserObjet and every
	 * handler rely on that having happened.
	 */
	public GWDLB_DEMARRER mWD_LB_DEMARRER; 
	public GWDBTN_ACTION5 mWD_BTN_ACTION5; 
	public GWDBAO_MENU mWD_BAO_MENU; 
	public GWDBT_BURGER mWD_BT_BURGER; 
	public GWDBT_SUPPRIMER mWD_BT_SUPPRIMER; 
	public GWDBT_ASSOC_DOC mWD_BT_ASSOC_DOC; 
	public WDGroupe mWD_GR_DEMARRE; 
	public WDGroupe mWD_GR_BAO; 
	public GWDSE_MODE mWD_SE_MODE; 
	public GWDIMG_PHOTO_VIDE mWD_IMG_PHOTO_VIDE; 
	public GWDIMG_FICHIER mWD_IMG_FICHIER; 
	public GWDIMG_PHOTO_TEST mWD_IMG_PHOTO_TEST; 
	public GWDIMG_SUPPRIMER mWD_IMG_SUPPRIMER; 
	public GWDZR_PHOTO mWD_ZR_PHOTO; 

	/**
	 * Appointment record being edited. It starts as an unallocated reference and declarerGlobale
	 * replaces it with a GWDCStrRdv before filling it from the project table.
	 */
	public WDObjet vWD_rdv = WDVarNonAllouee.ref; //GSTR_RDV 
	/**
	 * Row number stored when a title or comment field gets focus and passed to the shared
	 * procedure when focus leaves.
	 */
	public WDObjet vWD_lgp = WDVarNonAllouee.ref; //ENTIER AUTOMATIQUE 
	/**
	 * Integer handed by the comment field to fWD_sortieTitreComment; only that procedure sets or
	 * reads its meaning.
	 */
	public WDObjet vWD_lgc = WDVarNonAllouee.ref; //ENTIER AUTOMATIQUE 
	/**
	 * Integer handed by the title field to fWD_sortieTitreComment in the same way as lgc.
	 */
	public WDObjet vWD_lgt = WDVarNonAllouee.ref; //ENTIER AUTOMATIQUE 

	/**
	 * The two groups are created first, because the fields that join them call setGroupe with
	 * these references during initialiserObjet; the other fields are only constructed here.
	 */
	@Override
	protected void creerChamps() 
	{ 
		mWD_GR_DEMARRE = new WDGroupe();
		mWD_GR_BAO = new WDGroupe();
		mWD_ZR_PHOTO = new GWDZR_PHOTO();
		mWD_IMG_PHOTO_VIDE = new GWDIMG_PHOTO_VIDE();
		mWD_IMG_PHOTO_TEST = new GWDIMG_PHOTO_TEST();
		mWD_LB_DEMARRER = new GWDLB_DEMARRER();
		mWD_BTN_ACTION5 = new GWDBTN_ACTION5();
		mWD_BAO_MENU = new GWDBAO_MENU();
		mWD_BT_BURGER = new GWDBT_BURGER();
		mWD_BT_SUPPRIMER = new GWDBT_SUPPRIMER();
		mWD_BT_ASSOC_DOC = new GWDBT_ASSOC_DOC();
		mWD_SE_MODE = new GWDSE_MODE();
		mWD_IMG_FICHIER = new GWDIMG_FICHIER();
		mWD_IMG_SUPPRIMER = new GWDIMG_SUPPRIMER();
	} 

	@Override
	public void declarerGlobale(WDObjet[] tabDef) 
	{ 
		// The base declaration runs before the window's own globals are registered.
		super.declarerGlobale(tabDef,0,0);

		if(tabDef!=null)
		{
		}
		// The four globals are registered and allocated before the checks, so rdv holds an empty
		// GWDCStrRdv even when a check below returns early.
		try { 

		super.ajouterVariableGlobale("rdv", vWD_rdv = new GWDCStrRdv());// GSTR_RDV
		super.ajouterVariableGlobale("lgp", vWD_lgp = new WDEntier4());
		super.ajouterVariableGlobale("lgc", vWD_lgc = new WDEntier4());
		super.ajouterVariableGlobale("lgt", vWD_lgt = new WDEntier4());

		//SI Glob:id_Tache = "" ALORS
		if(GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache.opEgal("",0))
		{
			//TOAST "Id tache vide"
			WDAPIToast.toastAffiche(new WDChaineA("Id tache vide"));
			//RETOUR
			return;
		}
		//SI NON TabRdv.VIDE ALORS
		if(!GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv.getProp(EWDPropriete.PROP_VIDE).getBoolean())
		{
			//rdv = TabRdv[Glob:id_Tache]
			vWD_rdv.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv.get(GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache));
		}
		else
		{
			//SINON
			//TOAST "TabRdv vide PHOTO"
			WDAPIToast.toastAffiche(new WDChaineA("TabRdv vide PHOTO"));
			//RETOUR
			return;
		}
		// Reached after rdv holds the record fetched from TabRdv.
		return;
		} 
		catch(WDErreurNonFatale e){ 
			e.catch_GEN(); 
		} 
		catch (WDException e) { 
			e.catch_GEN(); 
		} 
	}

	/**
	 * Fills the photo zone once the window is set up; this relies on declarerGlobale having
	 * already placed the record in vWD_rdv.
	 */
	@Override 
	public void init() 
	{
		super.init(); 
		try { 

			//RemplirTable()
			fWD_remplirTable();
			return;
		} 
		catch(WDErreurNonFatale e) { 
			e.catch_GEN(); 
		} 
		catch (WDException e) { 
			e.catch_GEN(); 
		} 
	}
	/**
	 * Any key event hides the on-screen keyboard; errors go to catch_GEN like every other handler
	 * here.
	 */
	@Override 
	public void toucheEnfoncee() 
	{
		super.toucheEnfoncee(); 
		try { 

			//CACHE CLAVIER
			WDAPIDivers.clavierVisible(false);
			return;
		} 
		catch(WDErreurNonFatale e) { 
			e.catch_GEN(); 
		} 
		catch (WDException e) { 
			e.catch_GEN(); 
		} 
	}

	@Override
	public void activerEcoute() 
	{ 
		// The keyboard listener is what makes the framework call toucheEnfoncee.
		this.activerEcouteurClavier();
	} 

	/**
	 * Sets the window properties, then sets up and registers every field under its name.
	 */
	@Override
	public void initialiserObjet() 
	{ 
		this.setQuid(2625763412342413492l);
		this.setChecksum("-2051753370");
		this.setNom("FEN_RDV_PHOTO");
		this.setType(1);
		this.setBulle("");
		setMenuContextuelSysteme();
		this.setCurseurSouris(0);
		this.setNote("","");
		this.setCouleur(0);
		this.setCouleurFond(0xffffff);
		this.setPositionInitiale(0, 0);
		this.setTailleInitiale(360, 600);
		this.setTitre("                         Prise de photos du chantier");
		this.setTailleMin(0, 0);
		this.setTailleMax(20000, 20000);
		this.setVisibleInitial(true);
		this.setPositionFenetre(1);
		this.setPersistant(true);
		this.setGFI(true);
		this.setAnimationFenetre(0);
		this.setImageFond("", 1, 0, 1);
		this.setCouleurTexteAutomatique(-16777215);
		this.setCouleurBarreSysteme(-16777215);
		this.setCopieEcranAutorisee(true);
		this.activerEcoute();
		// Groups are named and registered before any field is set up, so the fields that join them
		// during their own setup find them already in place.
		mWD_GR_DEMARRE.init("GR_DEMARRE");
		this.ajouter("GR_DEMARRE", mWD_GR_DEMARRE);
		mWD_GR_BAO.init("GR_BAO");
		this.ajouter("GR_BAO", mWD_GR_BAO);
		// The zone is set up first and BAO_MENU comes before BT_BURGER, so the menu label exists
		// and is set up by the time the burger's init positions it.
		mWD_ZR_PHOTO.initialiserObjet();
		super.ajouter("ZR_PHOTO",mWD_ZR_PHOTO);
		mWD_IMG_PHOTO_VIDE.initialiserObjet();
		super.ajouter("IMG_PHOTO_VIDE",mWD_IMG_PHOTO_VIDE);
		mWD_IMG_PHOTO_TEST.initialiserObjet();
		super.ajouter("IMG_PHOTO_TEST",mWD_IMG_PHOTO_TEST);
		mWD_LB_DEMARRER.initialiserObjet();
		super.ajouter("LB_DEMARRER",mWD_LB_DEMARRER);
		mWD_BTN_ACTION5.initialiserObjet();
		super.ajouter("BTN_ACTION5",mWD_BTN_ACTION5);
		mWD_BAO_MENU.initialiserObjet();
		super.ajouter("BAO_MENU",mWD_BAO_MENU);
		mWD_BT_BURGER.initialiserObjet();
		super.ajouter("BT_BURGER",mWD_BT_BURGER);
		mWD_BT_SUPPRIMER.initialiserObjet();
		super.ajouter("BT_SUPPRIMER",mWD_BT_SUPPRIMER);
		mWD_BT_ASSOC_DOC.initialiserObjet();
		super.ajouter("BT_ASSOC_DOC",mWD_BT_ASSOC_DOC);
		mWD_SE_MODE.initialiserObjet();
		super.ajouter("SE_MODE",mWD_SE_MODE);
		mWD_IMG_FICHIER.initialiserObjet();
		super.ajouter("IMG_FICHIER",mWD_IMG_FICHIER);
		mWD_IMG_SUPPRIMER.initialiserObjet();
		super.ajouter("IMG_SUPPRIMER",mWD_IMG_SUPPRIMER);

		this.terminerInitialisation(); 
	} 

	@Override
	public boolean isIgnoreModeNuit() 
	{ 
		return false;
	} 

	@Override
	public WDProjet getProjet() 
	{ 
		return GWDPBASAL20_MOBILE.getInstance();
	} 

	@Override
	public String getNomGabarit() 
	{ 
		return "210 MATERIAL DESIGN BLUE#WM";
	} 

	@Override
	public boolean isAvecAscenseurAuto() 
	{ 
		return false;
	} 

	@Override
	public boolean isAvecBarreDeTitre() 
	{ 
		return true;
	} 

	@Override
	public IWDEnsembleElement getEnsemble() 
	{ 
		return GWDPBASAL20_MOBILE.getInstance();
	} 

	@Override
	public boolean isGabaritSombre() 
	{ 
		return false;
	} 

	@Override
	public int getModeContexteHF() 
	{ 
		return 1;
	} 

	@Override
	public int getModeActionBar() 
	{ 
		return 0;
	} 

	@Override
	public boolean isMasquageAutomatiqueActionBar() 
	{ 
		return false;
	} 

	@Override
	public int getModeBarreSysteme() 
	{ 
		return 1;
	} 

	@Override 
	public boolean isMaximisee() 
	{ 
		return true;
	} 

	@Override
	public boolean isUniteAffichageLogique() 
	{ 
		return false;
	} 

	/**
	 * Activity entry that hands the framework the project's FEN_RDV_PHOTO window instance rather
	 * than a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBASAL20_MOBILE.getInstance().mWD_FEN_RDV_PHOTO;
		}
	}

	public void fWD_enregistreNote()
	{
		initExecProcLocale("EnregistreNote"); 
		finExecProcLocale();
	}


	/**
	 * Rebuilds ZR_PHOTO for the record in vWD_rdv. The zone is always cleared first. A record with
	 * photos is replayed row by row, while an empty record is seeded from its category form, or
	 * with one blank row if that still leaves no photos.
	 */
	public void fWD_remplirTable()
	{
		initExecProcLocale("RemplirTable"); 
		// A single ph structure is reused for every seeded row; each pass sets all five members
		// before the row is added.
		try { 

			//nbPhotos est un Entier
			WDObjet nbPhotos = new WDEntier4();
			//ph est une structure photo
			WDObjet ph = new GWDCStrPhoto();
			//ZONE REPETEE(ZR_PHOTO, Effacement)
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_PHOTO);
			//SI TABLEAU(ARG:rdv:tabPhoto)..Occurrence = 0 ALORS
			if(WDAPITableau.tableauOccurrence(vWD_rdv.checkType(GWDCStrRdv.class).mWD_tabPhoto).opEgal(0,0))
			{
				//SI ARG:rdv:_CATEGORIE <> "" ALORS
				if(vWD_rdv.checkType(GWDCStrRdv.class).mWD__CATEGORIE.opDiff(""))
				{
					//formulaire est une chaîne automatique
					WDObjet formulaire = new WDChaineA();
					//SI NON gTabCategorie[ARG:rdv:_CATEGORIE]..Vide ALORS
					if(!GWDPBASAL20_MOBILE.getInstance().vWD_TabCategorie.get(vWD_rdv.checkType(GWDCStrRdv.class).mWD__CATEGORIE).getProp(EWDPropriete.PROP_VIDE).getBoolean())
					{
						//formulaire = gTabCategorie[ARG:rdv:_CATEGORIE]:formulaire
						formulaire.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_TabCategorie.get(vWD_rdv.checkType(GWDCStrRdv.class).mWD__CATEGORIE).checkType(GWDCStrCategorie.class).mWD_formulaire);
						//POUR TOUTE CHAINE ligne de formulaire SEPAREE PAR Caract(10)
						IWDParcours parcourir3 =  WDParcoursSousChaine.pourTout(
										new WDChaineA(), null, null, formulaire,
										WDAPIChaine.caract(10),
										2);
						// Each line of the form is split on tab characters: field 1 is the title,
						// 2 the comment, 3 the mandatory flag. For example a line "Front\tWide
						// view\tX" gives title "Front", comment "Wide view" and a mandatory flag
						// built from "X".
						try {
							WHILEPARCOURS : while(parcourir3.testParcours())
							{
								//nbPhotos++
								nbPhotos.opInc();
								//ph:Titre = ExtraitChaîne(ligne, 1, TAB)
								ph.checkType(GWDCStrPhoto.class).mWD_Titre.setValeur(WDAPIChaine.extraitChaine(parcourir3.getVariableParcours(),1,new WDChaineA("\t")));
								//ph:Comment = ExtraitChaîne(ligne, 2, TAB)
								ph.checkType(GWDCStrPhoto.class).mWD_Comment.setValeur(WDAPIChaine.extraitChaine(parcourir3.getVariableParcours(),2,new WDChaineA("\t")));
								//ph:Photo = IMG_PHOTO_VIDE
								ph.checkType(GWDCStrPhoto.class).mWD_Photo.setValeur(mWD_IMG_PHOTO_VIDE);
								//ph:ON_Obligatoire = ExtraitChaîne(ligne, 3, TAB)
								ph.checkType(GWDCStrPhoto.class).mWD_ON_Obligatoire.setValeur(WDAPIChaine.extraitChaine(parcourir3.getVariableParcours(),3,new WDChaineA("\t")));
								//ph:Type = "PHOTO"
								ph.checkType(GWDCStrPhoto.class).mWD_Type.setValeur("PHOTO");
								//fWD_ajouteLigneZR(ph)
								GWDCPProcedures_photos.fWD_ajouteLigneZR(ph);
								//TABLEAU AJOUTE(ARG:rdv:tabPhoto, ph)
								WDAPITableau.tableauAjouteLigne(vWD_rdv.checkType(GWDCStrRdv.class).mWD_tabPhoto, ph);
							}
						} finally {
							// The loop's iterator is always closed, even when a row insert throws.
							if(parcourir3!=null)
							{
								parcourir3.finParcours();
							}

						}
					}
				}
				//SI TABLEAU(ARG:rdv:tabPhoto)..Occurrence = 0 ALORS
				if(WDAPITableau.tableauOccurrence(vWD_rdv.checkType(GWDCStrRdv.class).mWD_tabPhoto).opEgal(0,0))
				{
					//nbPhotos++
					//ph:Photo = IMG_PHOTO_VIDE
					//ph:Titre = ""
					//ph:Comment = ""
					//ph:ON_Obligatoire = Faux
					//ph:Type = "PHOTO"
					//fWD_ajouteLigneZR(ph)
					//TABLEAU AJOUTE(ARG:rdv:tabPhoto, ph)
					nbPhotos.opInc();
					// Fallback when the category is blank, missing from gTabCategorie or gave no
					// rows: one blank, non-mandatory row with the placeholder image, so the zone
					// is never left without a row to tap.
					ph.checkType(GWDCStrPhoto.class).mWD_Photo.setValeur(mWD_IMG_PHOTO_VIDE);
					ph.checkType(GWDCStrPhoto.class).mWD_Titre.setValeur("");
					ph.checkType(GWDCStrPhoto.class).mWD_Comment.setValeur("");
					ph.checkType(GWDCStrPhoto.class).mWD_ON_Obligatoire.setValeur(false);
					ph.checkType(GWDCStrPhoto.class).mWD_Type.setValeur("PHOTO");
					GWDCPProcedures_photos.fWD_ajouteLigneZR(ph);
					// The seeded row goes both to the zone and into the record's photo list, so a
					// later fill takes the replay branch instead of seeding again.
					WDAPITableau.tableauAjouteLigne(vWD_rdv.checkType(GWDCStrRdv.class).mWD_tabPhoto, ph);
				}
			}
			else
			{
				//SINON
				//POUR TOUT ph DE gTabRdv[Glob:id_Tache]:tabPhoto
				IWDParcours parcourir4 =  WDParcoursFactory.pourTout(
								 GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv.get(GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache).checkType(GWDCStrRdv.class).mWD_tabPhoto,ph,null,
								 null, null, 0,
								 2);
				// Replay reads the list again from TabRdv by the task id rather than from vWD_rdv,
				// and only adds zone rows; nothing is appended to the list here.
				try {
					WHILEPARCOURS : while(parcourir4.testParcours())
					{
						//fWD_ajouteLigneZR(ph)
						GWDCPProcedures_photos.fWD_ajouteLigneZR(parcourir4.getVariableParcours());
					}
				} finally {
					if(parcourir4!=null)
					{
						parcourir4.finParcours();
					}

				}
			}
			return;
		} 
		catch(WDErreurNonFatale e) { 
			e.catch_GEN(); 
		} 
		catch (WDException e) { 
			e.catch_GEN(); 
		} 
		finally { 
			// finExecProcLocale runs on every exit path, matching the initExecProcLocale call at
			// the start.
			finExecProcLocale(); 
		} 
	}


	/**
	 * Returns true when every mandatory ZR_PHOTO row holds a picture differing from
	 * IMG_PHOTO_VIDE. It scans rows 1 to the zone's count and returns false at the first mandatory
	 * row whose image bytes equal the placeholder's. With 3 rows where row 2 is mandatory and
	 * empty, it stops at x = 2 and never looks at row 3. An empty zone skips the loop and gives
	 * true.
	 */
	public WDObjet fWD_verifPhotoOblige()
	{
		initExecProcLocale("VerifPhotoOblige"); 
		try { 

			//cpt est un Buffer
			WDObjet cpt = new WDBuffer();
			//EmptyImage est un Buffer
			WDObjet EmptyImage = new WDBuffer();
			//EmptyImage = IMG_PHOTO_VIDE
			EmptyImage.setValeur(mWD_IMG_PHOTO_VIDE);
			//POUR x = 1 _A_ ZR_PHOTO..Occurrence
			WDObjet szVarFin_x = new WDEntier8(mWD_ZR_PHOTO.getProp(EWDPropriete.PROP_OCCURRENCE));
			// The end bound is read once before the loop, so rows added or removed during the scan
			// do not change how many are checked.
			for(WDObjet x=new WDEntier8(1);x.opInfEgal(szVarFin_x);x.opInc())
			{
				//SI ZR_PHOTO[x]:ATT_OBLIGATOIRE = Vrai ALORS
				if(mWD_ZR_PHOTO.mWD_ATT_OBLIGATOIRE.get(x).opEgal(true,0))
				{
					//cpt = ZR_PHOTO[x]:ATT_PHOTO
					cpt.setValeur(mWD_ZR_PHOTO.mWD_ATT_PHOTO.get(x).getDonneeBinaire());
					//SI cpt = EmptyImage ALORS
					if(cpt.opEgal(EmptyImage,0))
					{
						//RETOUR Faux
						return ( new WDBooleen(false) );
					}
				}
			}
			//RETOUR Vrai
			return ( new WDBooleen(true) );
		} 
		catch(WDErreurNonFatale e) { 
			e.catch_GEN(); 
			// After an error the value carried by the exception is returned, so callers still get
			// an object to test.
			return e.getValeurRetour();
		} 
		catch (WDException e) { 
			e.catch_GEN(); 
			return e.getValeurRetour();
		} 
		finally { 
			finExecProcLocale(); 
		} 
	}


	/**
	 * Returns the ZR_PHOTO row under the current pointer position, read as X and Y and passed to
	 * zoneRepeteeInfoXY. BT_SUPPRIMER treats a result of 0 or less as no row.
	 */
	public WDObjet fWD_recupLgZr()
	{
		initExecProcLocale("recupLgZr"); 
		try { 

			//pos_x est un entier automatique
			WDObjet pos_x = new WDEntier4();
			//pos_y est un entier automatique
			WDObjet pos_y = new WDEntier4();
			//pos_x = SourisPosX()
			pos_x.setValeur(WDAPIDivers.sourisPosX(1));
			//pos_y = SourisPosY()
			pos_y.setValeur(WDAPIDivers.sourisPosY(1));
			//RETOUR ligne de ZR_PHOTO sous la position (pos_x, pos_y)
			return (WDAPIZoneRepetee.zoneRepeteeInfoXY(new WDChaineA("ZR_PHOTO"),65537,pos_x.getInt(),pos_y.getInt()));
		} 
		catch(WDErreurNonFatale e) { 
			e.catch_GEN(); 
			// On error the exception's return value is passed back in place of a row number.
			return e.getValeurRetour();
		} 
		catch (WDException e) { 
			e.catch_GEN(); 
			return e.getValeurRetour();
		} 
		finally { 
			finExecProcLocale(); 
		} 
	}
}
