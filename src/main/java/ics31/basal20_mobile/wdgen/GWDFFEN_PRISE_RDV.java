/*
 * Shows one appointment passed in as a GWDCStrRdv structure and lets the user give it a title
 * before sending it to the web service. In declarerGlobale the parameter is converted and stored
 * in vWD_MonRdv, registered as "MonRdv", and used to fill the LB_RDV label with the login and the
 * start and end dates and times. On BTN_VALIDER, the click handler builds a JSON object from
 * MonRdv, the S_TITRE input and the current login. It derives the synchronisation key and prefix
 * from the start date, posts the object through GWDCPProceduresWS.fWD_ajouter and closes the
 * window.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.json.WDJSON;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Window FEN_PRISE_RDV: the appointment drawn on FEN_PLANNING (parameter MonRdv) with its login,
 * start and end; "Valider" adds it with the typed title to PLN_TACHE_<yy> and closes.
 */
public class GWDFFEN_PRISE_RDV extends WDFenetre 
{
	///////////////////////////////////////////////////////////////////
	// Déclaration des champs
	///////////////////////////////////////////////////////////////////
	public GWDLB_RDV mWD_LB_RDV;
	/**
	 * Read-only summary of the appointment. It starts with an empty caption and gets its text from
	 * declarerGlobale.
	 */
	class GWDLB_RDV extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PRISE_RDV.this.getWDFenetreThis());
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
			super.setNom("LB_RDV");
			super.setType(3);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			// The empty caption is only a placeholder until declarerGlobale writes the formatted
			// appointment text.
			super.setLibelle("");
			super.setPlan(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f), 3, 0, 2236962, 0);
			super.setVisibleInitial(true);
			super.setNote("","");
			super.setEtatInitial(0);
			super.setPositionInitiale(11, 16);
			super.setTailleInitiale(338, 88);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	public GWDS_TITRE mWD_S_TITRE;
	class GWDS_TITRE extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PRISE_RDV.this.getWDFenetreThis());
			// The caption takes the first 80 of the control's 338 width and the input starts at 80
			// with width 258, so 80 + 258 = 338. Changing the control width means changing the
			// rectangles too.
			super.setRectLibelle(0, 2, 80, 40);
			super.setRectCompPrincipal(80, 2, 258, 40);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt@dpi160.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,2,2,1,4,1},new int[]{8,8,8,8},-1,1,5, null),2,0,0,0);
			super.setNom("S_TITRE");
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setMotDePasse(false);
			super.setMasqueSaisie(new WDChaineU(""));
			super.setClavierEnSaisie(true);
			super.setValeurInitiale("");
			// Placed at y 120, just below LB_RDV, which spans y 16 to 104. At x 11 with width 338
			// it leaves 11 on each side of the 360-wide window.
			super.setTaille(60);
			super.setPlan(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f), -2, 0, 2236962);
			super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f));
			super.setVisibleInitial(true);
			super.setNote("","");
			super.setEtatInitial(0);
			super.setLibelle("Titre");
			super.setPositionInitiale(11, 120);
			super.setTailleInitiale(338, 44);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	public GWDBTN_VALIDER mWD_BTN_VALIDER;
	class GWDBTN_VALIDER extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Both locals are declared as strings before the try block and are filled in order:
			// the key first, because the prefix lookup needs it.
			WDObjet vWDLocale_UID = new WDChaineA();
			WDObjet vWDLocale_prefixe = new WDChaineA();
			try
			{
				// The key is "PLN_TACHE_" plus characters 3 to 4 of _DATE_DEBUT. For a value whose
				// first four characters are 1, 2, 3, 4, that gives "PLN_TACHE_34". The prefix is
				// then read from the TabSynchro entry with that key, as a GWDCStrSynchro.
				WDObjet vWDLocale_json = new WDInstance(new WDJSON());
				// UID est "PLN_TACHE_" + MonRdv._DATE_DEBUT[[3 À 4]]
				vWDLocale_UID.setValeur(new WDChaineA("PLN_TACHE_").opPlus(vWD_MonRdv.checkType(GWDCStrRdv.class).mWD__DATE_DEBUT.extraireSousElement(3, 4)));
				// prefixe = TabSynchro[UID].prefixe
				vWDLocale_prefixe.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_TabSynchro.get(vWDLocale_UID).checkType(GWDCStrSynchro.class).mWD_prefixe);
				// The login sent is the one carried by the appointment, not the user of the
				// application. The current login goes into AUTEUR and RESPONSABLE below.
				vWDLocale_json.get("LOGIN").setValeur(vWD_MonRdv.checkType(GWDCStrRdv.class).mWD__LOGIN);
				// Assigning the control copies its typed text into TITRE, so whatever is in
				// S_TITRE at the moment of the click is sent, including an empty string.
				vWDLocale_json.get("TITRE").setValeur(mWD_S_TITRE);
				// AUTEUR and RESPONSABLE both take vWD_LoginEnCours from the project singleton, so
				// they are always equal in the object sent.
				vWDLocale_json.get("AUTEUR").setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_LoginEnCours);
				vWDLocale_json.get("RESPONSABLE").setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_LoginEnCours);
				vWDLocale_json.get("DATE_DEBUT").setValeur(vWD_MonRdv.checkType(GWDCStrRdv.class).mWD__DATE_DEBUT);
				vWDLocale_json.get("DATE_FIN").setValeur(vWD_MonRdv.checkType(GWDCStrRdv.class).mWD__DATE_FIN);
				// ETAT is always sent as 1. After it, the object is posted to ServeurWS +
				// "Ajouter/PLN_TACHE" together with the prefix and the key.
				vWDLocale_json.get("ETAT").setValeur(1);
				// Ajouter(ServeurWS + "Ajouter/PLN_TACHE", prefixe, UID, json)
				GWDCPProceduresWS.fWD_ajouter(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("Ajouter/PLN_TACHE"), vWDLocale_prefixe, vWDLocale_UID, vWDLocale_json);
				// The window closes only when fWD_ajouter returns normally. If any step above
				// throws, control jumps to a catch, and the window stays open with the typed
				// title.
				WDAPIFenetre.ferme();
			}
			catch(WDErreurNonFatale e)
			{
				// Both error kinds are handled by catch_GEN inside the handler, so a failed send
				// or lookup does not escape the click callback.
				e.catch_GEN();
			}
			catch(WDException e)
			{
				e.catch_GEN();
			}
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PRISE_RDV.this.getWDFenetreThis());
			super.setAltitude(3);
			super.setAncrageInitial(5, 0, 1000, 500, 1000, 0, false);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2d, 2d, 1, 1, null));
			super.setNom("BTN_VALIDER");
			super.setType(4);
			super.setNavigable(false);
			super.setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\valider@dpi1x.png?E5",0,2,5,null,null,null);
			super.setLibelle("Valider");
			// The button shows only its image. The caption "Valider" is set but not displayed.
			super.setPresenceLibelle(false);
			super.setTypeBouton(2);
			super.setTypeActionPredefinie(0);
			super.setNote("","");
			super.setEtatInitial(0);
			// At 289, 533 with a 60 by 60 size, the button ends at x 349 and y 593, so it sits in
			// the bottom-right corner of the 360 by 600 window, 11 and 7 from the edges.
			super.setPositionInitiale(289, 533);
			super.setTailleInitiale(60, 60);
			super.setVisibleInitial(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Stays the unallocated reference until declarerGlobale converts the first parameter. The
	 * click handler and the label text both read it through checkType(GWDCStrRdv.class).
	 */
	public WDObjet vWD_MonRdv = WDVarNonAllouee.ref;
	
	
	///////////////////////////////////////////////////////////////////
	// Déclaration des éléments associés à la portée de la fenêtre
	///////////////////////////////////////////////////////////////////
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Binds the activity to the FEN_PRISE_RDV instance kept by the project.
			return GWDPBASAL20_MOBILE.getInstance().mWD_FEN_PRISE_RDV;
		}
	}
	
	
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	@Override
	public boolean isGabaritSombre()
	{
		return false;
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
	public int getModeActionBar()
	{
		return 0;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}
	@Override
	public void activerEcoute() 
	{
	
	}
	// initialisation et déclaration des composants graphiques
	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_PRISE_RDV");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setImageFond("",1,0,1);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 600);
		super.setVisibleInitial(true);
		super.setTailleMax(20000, 20000);
		super.setTailleMin(0, 0);
		super.setPositionFenetre(1);
		super.setCouleurTexteAutomatique(-16777215);
		super.setCouleurBarreSysteme(-16777215);
		super.setAnimationFenetre(0);
		super.setPersistant(true);
		super.setGFI(true);
		super.setCopieEcranAutorisee(true);
		super.setTitre("Prise de rendez-vous");
		activerEcoute();
		// Each control is initialised and then registered under its name. The fields must already
		// have been created by creerChamps, or these calls dereference null.
		mWD_LB_RDV.initialiserObjet();
		super.ajouter("LB_RDV",mWD_LB_RDV);
		mWD_S_TITRE.initialiserObjet();
		super.ajouter("S_TITRE",mWD_S_TITRE);
		mWD_BTN_VALIDER.initialiserObjet();
		super.ajouter("BTN_VALIDER",mWD_BTN_VALIDER);
		super.terminerInitialisation();
	}
	// initialisation et déclaration des composants graphiques
	@Override
	protected void creerChamps()
	{
		// Only instantiation happens here. Captions, layout and listeners are applied later in
		// initialiserObjet.
		mWD_LB_RDV = new GWDLB_RDV();
		mWD_S_TITRE = new GWDS_TITRE();
		mWD_BTN_VALIDER = new GWDBTN_VALIDER();
	}
	@Override
	public void declarerGlobale(WDObjet [] poParametre)
	{
		super.declarerGlobale(poParametre,1,1);
		// The first parameter, or null when none is passed, is converted to a GWDCStrRdv before
		// being stored and registered as the global "MonRdv".
		vWD_MonRdv = WDParametre.traiterParametreClasse((poParametre != null && poParametre.length > 0 ? poParametre[0] : null), 1, false, GWDCStrRdv.class, 36);
		super.ajouterVariableGlobale("MonRdv",vWD_MonRdv);
		// The label gets three lines separated by CR LF: the login, then the start date and its
		// "HH:MM" time, then the end date and its time. mWD_LB_RDV must already exist at this
		// point.
		try
		{
			// LB_RDV = MonRdv._LOGIN + RC + DateVersChaine(MonRdv._DATE_DEBUT) + " " + HeureVersChaine(MonRdv._DATE_DEBUT, "HH:MM") + RC + (idem pour _DATE_FIN)
			mWD_LB_RDV.setValeur(vWD_MonRdv.checkType(GWDCStrRdv.class).mWD__LOGIN.opPlus("\r\n").opPlus(WDAPIDate.dateVersChaine(vWD_MonRdv.checkType(GWDCStrRdv.class).mWD__DATE_DEBUT)).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(vWD_MonRdv.checkType(GWDCStrRdv.class).mWD__DATE_DEBUT, "HH:MM")).opPlus("\r\n").opPlus(WDAPIDate.dateVersChaine(vWD_MonRdv.checkType(GWDCStrRdv.class).mWD__DATE_FIN)).opPlus(" ").opPlus(WDAPIDate.heureVersChaine(vWD_MonRdv.checkType(GWDCStrRdv.class).mWD__DATE_FIN, "HH:MM")));
		}
		catch(WDErreurNonFatale e)
		{
			// A formatting or typing failure goes to catch_GEN instead of escaping
			// declarerGlobale. The parameter has already been stored and registered before this
			// block runs.
			e.catch_GEN();
		}
		catch(WDException e)
		{
			e.catch_GEN();
		}
	}
	@Override
	public void init()
	{
		super.init();
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// Set and project both resolve to the application's project singleton.
		return GWDPBASAL20_MOBILE.getInstance();
	}
	@Override
	public WDProjet getProjet()
	{
		return GWDPBASAL20_MOBILE.getInstance();
	}
}
