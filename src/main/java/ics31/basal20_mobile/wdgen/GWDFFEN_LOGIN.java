/*
 * Runs the sign-in screen. init loads the web-service session settings from section WS of the INI
 * file at PointIni into project-wide variables, and pre-fills the login field with the last login
 * saved there. Clicking BTN_VALIDER checks the login, stores it in LoginEnCours, calls
 * ChargeSynchro, then rebuilds TableauUtilisateurs from the UTILISATEURS rows returned by the
 * server. Only when the typed login is a key of that array and VerifLicence succeeds does it write
 * the login back to the INI, call envoiDiffere and open FEN_MENU. Each earlier failure returns
 * from the click and leaves the user on this screen.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.json.WDJSON;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Window FEN_LOGIN, the first window: it reads the session settings of reseau.ini, and on "Valider"
 * loads the synchro and the users, checks the licence, then starts the deferred sending and opens FEN_MENU.
 */
public class GWDFFEN_LOGIN extends WDFenetre 
{
	///////////////////////////////////////////////////////////////////
	// Déclaration des champs
	///////////////////////////////////////////////////////////////////
	public GWDS_LOGIN mWD_S_LOGIN;
	/**
	 * Login entry field. init fills it from the INI key Login, and the click handler reads it for
	 * the empty check, for LoginEnCours and for the INI write.
	 */
	class GWDS_LOGIN extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LOGIN.this.getWDFenetreThis());
			// The label rectangle ends at 118, where the input rectangle starts, and 118 + 220 =
			// 338, the control's initial width set below.
			super.setRectLibelle(0, 2, 118, 40);
			super.setRectCompPrincipal(118, 2, 220, 40);
			super.setAltitude(1);
			super.setAncrageInitial(4, 0, 1000, 500, 1000, 0, false);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2d, 2d, 0, 1, null),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt@dpi160.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,2,2,1,4,1},new int[]{8,8,8,8},-1,1,5, null),2,0,0,0);
			super.setQuid(2650246807431767801l);
			super.setChecksum("685710446");
			super.setNom("S_LOGIN");
			super.setCadrageHorizontal(0);
			super.setIndication("Login");
			super.setVerifieOrthographe(false);
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setMotDePasse(false);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setMasqueAffichage(new WDChaineU(""));
			super.setClavierEnSaisie(true);
			super.setValeurInitiale("");
			super.setTaille(0);
			super.setMiseABlancSiZero(true);
			super.setPlan(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f), -2, 0, 2236962);
			super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f));
			super.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f), 0);
			super.setVisibleInitial(true);
			super.setNote("","");
			super.setEtatInitial(0);
			super.setFinSaisieAutomatique(false);
			super.setEffacementAutomatique(true);
			super.setBulle("");
			super.setLibelle("Login");
			super.setCurseurSouris(0);
			super.setMenuContextuelSysteme();
			super.setNavigable(true);
			super.setPositionInitiale(11, 240);
			super.setTailleInitiale(338, 44);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setTailleMin(0, 0);
			super.setEllipse(0);
			// The tab order puts this field first and BTN_VALIDER, with number 2, second.
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setPersistant(false);
			super.setOpacite(100);
			super.setTauxParallaxe(0,0,false);
			super.setParamAnimationChamp(42,01,200);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	public GWDBTN_VALIDER mWD_BTN_VALIDER;
	/**
	 * Image button that runs the whole sign-in sequence when clicked.
	 */
	class GWDBTN_VALIDER extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs before the sign-in steps.
			super.clicSurBoutonGauche();
			//variables 
			WDObjet vWDLocale_Reponse =  new WDChaineA();
			WDObjet vWDLocale_JsonVar =  new WDVariant();
			// A single Util structure is reused for every user row; it is refilled at each loop
			// step before being stored under that row's login.
			WDObjet vWDLocale_Util =  new GWDCStrUtil();
			// Every check that fails returns at once, so the INI write, envoiDiffere and opening
			// FEN_MENU happen only after all checks have passed.
			try
			{
				// SI S_LOGIN = "" ALORS Erreur("Saisissez votre login") ; RETOUR
				if(mWD_S_LOGIN.opEgal("",0))
				{
					// An empty field stops the click before any server call and before
					// LoginEnCours is changed.
					WDAPIDialogue.erreur("Saisissez votre login");
					// Returning here leaves LoginEnCours and TableauUtilisateurs as they were
					// before the click.
					return;
				}
				// LoginEnCours = S_LOGIN
				GWDPBASAL20_MOBILE.getInstance().vWD_LoginEnCours.setValeur(mWD_S_LOGIN);
				// ChargeSynchro()
				GWDCPProcedures_mobile.fWD_chargeSynchro();
				// Reponse = Selectionner(ServeurWS + "Selectionner/UTILISATEURS", PrefixeEnCours, "", "ID_UTILISATEUR,LOGIN,ON_PLANNING", "", "")
				vWDLocale_Reponse.setValeur(GWDCPProceduresWS.fWD_selectionner(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("Selectionner/UTILISATEURS"),GWDPBASAL20_MOBILE.getInstance().vWD_PrefixeEnCours,new WDChaineA(""),new WDChaineA("ID_UTILISATEUR,LOGIN,ON_PLANNING"),new WDChaineA(""),new WDChaineA("")));
				// TableauSupprimeTout(TableauUtilisateurs)
				WDAPITableau.tableauSupprimeTout(GWDPBASAL20_MOBILE.getInstance().vWD_TableauUtilisateurs);
				// SI Reponse[[1]] DANS ("{", "[") ALORS
				if(vWDLocale_Reponse.extraireSousElement(1).opDans(new WDObjet[]{new WDChaineA("{"),new WDChaineA("[")}))
				{
					// JsonVar = JSONVersVariant(Reponse)
					WDObjet vWDLocale_Json =  new WDInstance(new WDJSON());
					// The user request sends PrefixeEnCours as read by init. TableauUtilisateurs
					// is emptied before the reply is tested, so a reply that does not start with {
					// or [ leaves the array empty and makes the lookup below fail with Login
					// inconnu.
					vWDLocale_Json.setValeur(vWDLocale_Reponse);
					vWDLocale_JsonVar.setValeur(WDAPIVariant.jsonVersVariant(vWDLocale_Json));
					// POUR TOUT Ligne DE JsonVar
					IWDParcours vWDLocale_Parcours =  null;
					try
					{
						// Example: the row
						// {"ID_UTILISATEUR":"5","LOGIN":"tech1","ON_PLANNING":"1"} stores, under
						// the key tech1, a Util with idUtil 5 and on_planning 1. A later row with
						// the same LOGIN is assigned to that same key and replaces the entry.
						vWDLocale_Parcours =  WDParcoursFactory.pourTout(vWDLocale_JsonVar,WDParcoursFactory.creerVariableParcours(vWDLocale_JsonVar),null,null,null,0,2);
						while(vWDLocale_Parcours.testParcours())
						{
							// Util.idUtil = Ligne.ID_UTILISATEUR
							vWDLocale_Util.checkType(GWDCStrUtil.class).mWD_idUtil.setValeur(vWDLocale_Parcours.getVariableParcours().get("ID_UTILISATEUR"));
							// Util.on_planning = Ligne.ON_PLANNING
							vWDLocale_Util.checkType(GWDCStrUtil.class).mWD_on_planning.setValeur(vWDLocale_Parcours.getVariableParcours().get("ON_PLANNING"));
							// TableauUtilisateurs[Ligne.LOGIN] = Util
							GWDPBASAL20_MOBILE.getInstance().vWD_TableauUtilisateurs.get(vWDLocale_Parcours.getVariableParcours().get("LOGIN")).setValeur(vWDLocale_Util);
						}
					}
					finally
					{
						// The traversal is ended even when filling the array throws. It is skipped
						// when pourTout failed before returning a traversal.
						if(vWDLocale_Parcours!=null)
						{
							vWDLocale_Parcours.finParcours();
						}
					}
				}
				// SI TableauUtilisateurs[LoginEnCours]..Vide ALORS Erreur("Login inconnu") ; RETOUR
				if(GWDPBASAL20_MOBILE.getInstance().vWD_TableauUtilisateurs.get(GWDPBASAL20_MOBILE.getInstance().vWD_LoginEnCours).getProp(EWDPropriete.PROP_VIDE).getBoolean())
				{
					// LoginEnCours, copied from S_LOGIN, is the key looked up. When nothing was
					// stored for it, the click ends with Login inconnu, and the user list stays
					// loaded.
					WDAPIDialogue.erreur("Login inconnu");
					return;
				}
				// SI PAS VerifLicence() ALORS RETOUR
				if(!GWDCPProceduresWS.fWD_verifLicence().getBoolean())
				{
					// A failed licence check returns with no message from this handler and before
					// the login is saved, so the INI keeps the previous login and FEN_MENU is not
					// opened.
					return;
				}
				// INIEcrit("WS", "Login", S_LOGIN, PointIni)
				WDAPIReg.iniEcrit("WS",new WDChaineA("Login"),mWD_S_LOGIN,GWDPBASAL20_MOBILE.getInstance().vWD_PointIni.getString());
				// envoiDiffere()
				GWDCPProcedures_photos.fWD_envoiDiffere();
				// OuvreFille(FEN_MENU)
				fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPBASAL20_MOBILE.getInstance().mWD_FEN_MENU);
			}
			catch(WDErreurNonFatale finExecutionProc)
			{
				// Errors anywhere in the sequence, including the INI write, envoiDiffere or
				// opening FEN_MENU, go to catch_GEN. Steps completed before the error, such as a
				// login already saved, are not undone.
				finExecutionProc.catch_GEN();
			}
			catch(WDException __wdEx__)
			{
				__wdEx__.catch_GEN();
			}
		}
		@Override
		public void activerEcoute()
		{
			// Registers the click listener that makes clicSurBoutonGauche run; it is the only
			// listener this button enables.
			super.activerEcouteurClic();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LOGIN.this.getWDFenetreThis());
			super.setAltitude(2);
			super.setAncrageInitial(5, 0, 1000, 500, 1000, 0, false);
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 5195575, 2d, 2d, 1, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2d, 2d, 1, 1, null));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2d, 2d, 1, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2d, 2d, 1, 1, null));
			super.setQuid(2625777633064492227L);
			super.setChecksum("-1972746565");
			super.setNom("BTN_VALIDER");
			super.setType(4);
			super.setNavigable(false);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\login@dpi1x.png?E5",0,2,5,null,null,null);
			super.setLettreAppel(65535);
			super.setLibelle("Valider");
			super.setLibelleHAlign(5);
			super.setLibelleVAlign(1);
			super.setNumTab(2);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setOpacite(100);
			super.setPlan(0);
			super.setPresenceLibelle(false);
			super.setTypeBouton(2);
			super.setTypeActionPredefinie(0);
			super.setTauxParallaxe(1000,0,false);
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("",1,0,1,1);
			super.setBoutonOnOff(false);
			super.setNote("","");
			super.setEtatInitial(0);
			super.setBulle("");
			super.setCurseurSouris(0);
			// Placed at x 150 with a width of 60, it spans 150 to 210 in the 360-wide window,
			// which centres it because (360 - 60) / 2 = 150.
			super.setPositionInitiale(150, 310);
			super.setTailleInitiale(60, 60);
			super.setVisibleInitial(true);
			super.setTailleMax(134217727, 134217727);
			super.setTailleMin(0, 0);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,01,200);
			super.setMenuContextuelSysteme();
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	///////////////////////////////////////////////////////////////////
	// Déclaration des éléments associés à la portée de la fenêtre
	///////////////////////////////////////////////////////////////////
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the FEN_LOGIN object held by the project singleton, so the activity and the
			// project use one instance.
			return GWDPBASAL20_MOBILE.getInstance().mWD_FEN_LOGIN;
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
		super.setNom("FEN_LOGIN");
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
		super.setTitre("Connexion");
		activerEcoute();
		// Each control is configured first and then added under its name, S_LOGIN before
		// BTN_VALIDER. Both fields must already exist, created by creerChamps.
		mWD_S_LOGIN.initialiserObjet();
		super.ajouter("S_LOGIN",mWD_S_LOGIN);
		mWD_BTN_VALIDER.initialiserObjet();
		super.ajouter("BTN_VALIDER",mWD_BTN_VALIDER);
		super.terminerInitialisation();
	}
	// initialisation et déclaration des composants graphiques
	@Override
	protected void creerChamps()
	{
		mWD_S_LOGIN = new GWDS_LOGIN();
		mWD_BTN_VALIDER = new GWDBTN_VALIDER();
	}
	@Override
	public void declarerGlobale(WDObjet [] poParametre)
	{
		super.declarerGlobale(poParametre,0,0);
	}
	@Override
	public void init()
	{
		// The base init runs before the INI reads.
		super.init();
		// Each value read from section WS overwrites the project variable of the same role, and a
		// missing key yields the default passed to iniLit. PrefixeEnCours, set here before any
		// click, is the prefix the user request in the click handler sends.
		try
		{
			// Schema = INILit("WS", "Schema", "", PointIni)
			GWDPBASAL20_MOBILE.getInstance().vWD_Schema.setValeur(WDAPIReg.iniLit("WS","Schema","",GWDPBASAL20_MOBILE.getInstance().vWD_PointIni.getString()));
			// IdServeur = INILit("WS", "Serveur", "", PointIni)
			GWDPBASAL20_MOBILE.getInstance().vWD_IdServeur.setValeur(WDAPIReg.iniLit("WS","Serveur","",GWDPBASAL20_MOBILE.getInstance().vWD_PointIni.getString()));
			// IdClient = INILit("WS", "Client", "", PointIni)
			GWDPBASAL20_MOBILE.getInstance().vWD_IdClient.setValeur(WDAPIReg.iniLit("WS","Client","",GWDPBASAL20_MOBILE.getInstance().vWD_PointIni.getString()));
			// idSocEnCours = INILit("WS", "Societe", "", PointIni)
			GWDPBASAL20_MOBILE.getInstance().vWD_idSocEnCours.setValeur(WDAPIReg.iniLit("WS","Societe","",GWDPBASAL20_MOBILE.getInstance().vWD_PointIni.getString()));
			// PrefixeEnCours = INILit("WS", "Prefixe", "", PointIni)
			GWDPBASAL20_MOBILE.getInstance().vWD_PrefixeEnCours.setValeur(WDAPIReg.iniLit("WS","Prefixe","",GWDPBASAL20_MOBILE.getInstance().vWD_PointIni.getString()));
			// TelGsm = INILit("WS", "TelGsm", "", PointIni)
			GWDPBASAL20_MOBILE.getInstance().vWD_TelGsm.setValeur(WDAPIReg.iniLit("WS","TelGsm","",GWDPBASAL20_MOBILE.getInstance().vWD_PointIni.getString()));
			// S_LOGIN = INILit("WS", "Login", "", PointIni)
			mWD_S_LOGIN.setValeur(WDAPIReg.iniLit("WS","Login","",GWDPBASAL20_MOBILE.getInstance().vWD_PointIni.getString()));
		}
		catch(WDErreurNonFatale finExecutionProc)
		{
			// A failure stops the remaining reads in this order, so S_LOGIN, read last, may stay
			// unset. Variables already read keep their new values.
			finExecutionProc.catch_GEN();
		}
		catch(WDException __wdEx__)
		{
			__wdEx__.catch_GEN();
		}
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBASAL20_MOBILE.getInstance();
	}
	@Override
	public WDProjet getProjet()
	{
		return GWDPBASAL20_MOBILE.getInstance();
	}
}
