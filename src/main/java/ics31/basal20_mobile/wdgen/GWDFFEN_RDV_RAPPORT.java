/*
 * The window works as a loop over one appointment, held in the window-global rdv and kept in the
 * project's TabRdv at index id_Tache. declarerGlobale loads that entry into rdv and fills the
 * multi-line field S_RAPPORT from rdv._REPETITION. The Valider click handler writes the field, the
 * end timestamp and, when available, the GPS fix back into rdv, stores rdv at the same TabRdv
 * index, and passes it to the photo procedures. It then removes the local text file named after
 * id_Tache and closes the window. creerChamps must run before initialiserObjet and
 * declarerGlobale, because both dereference the control fields it assigns.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;

/**
 * Window for the report of the appointment found in TabRdv by id_Tache: the report text is kept in
 * _REPETITION, and "Valider" ends the intervention (end date and GPS position, deferred files for the
 * photos and the task in state 3, local save deleted), then closes.
 */
public class GWDFFEN_RDV_RAPPORT extends WDFenetre 
{
	///////////////////////////////////////////////////////////////////
	// Déclaration des champs
	///////////////////////////////////////////////////////////////////
	public GWDS_RAPPORT mWD_S_RAPPORT;
	/**
	 * Multi-line entry field holding the intervention report; its text is only read by the Valider
	 * handler, so edits stay in the control until that click.
	 */
	class GWDS_RAPPORT extends WDChampSaisieMultiLigne
	{
		/**
		 * Registers no listener, so typing in the field triggers no code of this window.
		 */
		@Override
		public void activerEcoute()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the control to the enclosing window instance through the outer this, which
			// initialiserObjet of the window adds it to afterwards.
			super.setFenetre(GWDFFEN_RDV_RAPPORT.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 340, 24);
			// The label sits in the top 26 pixels and the entry area starts at y = 26 with a
			// height of 480, so 26 + 480 = 506 matches the height given to setTailleInitiale
			// below.
			super.setRectCompPrincipal(0, 26, 340, 480);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2d, 2d, 0, 1, null),0,0,0,0);
			super.setNom("S_RAPPORT");
			super.setCadrageHorizontal(0);
			super.setType(20001);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setMasqueAffichage(new WDChaineU(""));
			super.setClavierEnSaisie(true);
			// Starts empty; declarerGlobale later overwrites it with the stored _REPETITION text.
			super.setValeurInitiale("");
			super.setIndication("");
			super.setMiseABlancSiZero(true);
			super.setPlan(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f), -2, 0, 2236962);
			super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f));
			super.setVisibleInitial(true);
			super.setNote("","");
			super.setEtatInitial(0);
			super.setBulle("");
			super.setLibelle("Rapport d'intervention");
			super.setCurseurSouris(0);
			super.setMenuContextuelSysteme();
			super.setPositionInitiale(10, 10);
			super.setTailleInitiale(340, 506);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setTailleMin(0, 0);
			super.setModeAscenseur(2,2);
			super.setVerifieOrthographe(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Assigned in creerChamps; its click handler is the only code here that changes rdv after
	 * loading.
	 */
	public GWDBTN_VALIDER mWD_BTN_VALIDER;
	class GWDBTN_VALIDER extends WDBouton
	{
		/**
		 * The steps run in a fixed order: rdv is completed, written into TabRdv, then handed to
		 * the deferred image and SQL preparation, and only after those does the local file go and
		 * the window close. With CheminRacine "/data", SepChemin "/" and id_Tache 12, the deleted
		 * path is "/data/12.txt".
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// Lets the base button run its own click handling before the window logic.
			super.clicSurBoutonGauche();
			//variables 
			WDObjet vWDLocale_Position =  WDVarNonAllouee.ref;
			// Any WDErreurNonFatale or WDException thrown by a step skips every later step, so a
			// failure while storing into TabRdv leaves the file in place and the window open.
			try
			{
				//rdv._DATE_FIN_INTER = DateSys() + HeureSys()
				vWD_rdv.checkType(GWDCStrRdv.class).mWD__DATE_FIN_INTER.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				//rdv._REPETITION = S_RAPPORT
				vWD_rdv.checkType(GWDCStrRdv.class).mWD__REPETITION.setValeur(mWD_S_RAPPORT);
				//Position = GPSRécupèrePosition()
				vWDLocale_Position =  new WDInstance(new WDGeoPosition());
				// A failed fix is signalled through the ErreurDetectee flag rather than an
				// exception, which is why the flag is tested right after.
				vWDLocale_Position.setValeur(fr.pcsoft.wdjava.api.WDAPIGPS.gpsRecuperePosition());
				//SI ErreurDétectée ALORS
				if(WDObjet.ErreurDetectee.getBoolean())
				{
					// A failed fix only shows a toast; _GPS_FIN keeps its previous value and
					// validation carries on with the remaining steps.
					fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche(new WDChaineA("Echec géolocalisation"));
				}
				else
				{
					// Stocke les coordonnées GPS au format latitude,longitude
					vWD_rdv.checkType(GWDCStrRdv.class).mWD__GPS_FIN.setValeur(vWDLocale_Position.getProp(EWDPropriete.PROP_LATITUDE).opPlus(",").opPlus(vWDLocale_Position.getProp(EWDPropriete.PROP_LONGITUDE)));
				}
				//TabRdv[id_Tache] = rdv
				GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv.get(GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache).setValeur(vWD_rdv);
				//PrepareEnvoiImagesDiff(rdv)
				GWDCPProcedures_photos.fWD_prepareEnvoiImagesDiff(vWD_rdv);
				//PrepareMajRdvSql(3, rdv)
				GWDCPProcedures_photos.fWD_prepareMajRdvSql(new WDEntier4(3),vWD_rdv);
				//fSupprime(CheminRacine + SepChemin + id_Tache + ".txt")
				fr.pcsoft.wdjava.api.WDAPIFichier.fSupprime(GWDPBASAL20_MOBILE.getInstance().vWD_CheminRacine.opPlus(GWDPBASAL20_MOBILE.getInstance().vWD_SepChemin).opPlus(GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache).opPlus(".txt").getString());
				//Ferme()
				fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale finExecutionProc)
			{
				// Either catch clause ends the handler; none of the steps after the failing call
				// is run.
				finExecutionProc.catch_GEN();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException __wdEx__)
			{
				__wdEx__.catch_GEN();
			}
		}
		/**
		 * Enabling the click listener is what makes a tap reach clicSurBoutonGauche.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_RDV_RAPPORT.this.getWDFenetreThis());
			super.setAltitude(2);
			super.setAncrageInitial(5, 0, 1000, 500, 1000, 0, false);
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 5195575, 2d, 2d, 1, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2d, 2d, 1, 1, null));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2d, 2d, 1, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2d, 2d, 1, 1, null));
			super.setNom("BTN_VALIDER");
			super.setType(4);
			super.setNavigable(false);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\valider@dpi1x.png?E5",0,2,5,null,null,null);
			super.setLettreAppel(65535);
			super.setLibelle("Valider");
			super.setLibelleHAlign(5);
			super.setLibelleVAlign(1);
			super.setNumTab(-1);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setOpacite(100);
			super.setPlan(0);
			super.setPresenceLibelle(false);
			super.setTypeBouton(2);
			super.setTypeActionPredefinie(0);
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("",1,0,1,1);
			super.setBoutonOnOff(false);
			super.setNote("","");
			super.setEtatInitial(0);
			super.setBulle("");
			super.setCurseurSouris(0);
			// At (289, 533) with size 60 x 60, the button spans x 289–349 and y 533–593, inside
			// the 360 x 600 window and below the report field, which ends at y = 516.
			super.setPositionInitiale(289, 533);
			super.setTailleInitiale(60, 60);
			super.setVisibleInitial(true);
			super.setTailleMax(134217727, 134217727);
			super.setTailleMin(0, 0);
			super.setMenuContextuelSysteme();
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Window-global appointment; it is an unallocated reference until declarerGlobale replaces it
	 * with a GWDCStrRdv, so the click handler's checkType calls need that method to have run
	 * first.
	 */
	public WDObjet vWD_rdv = WDVarNonAllouee.ref;
	
	///////////////////////////////////////////////////////////////////
	// Déclaration des éléments associés à la portée de la fenêtre
	///////////////////////////////////////////////////////////////////
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Returns the instance held by the project singleton, so the activity and the project
		 * refer to the same window object.
		 */
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBASAL20_MOBILE.getInstance().mWD_FEN_RDV_RAPPORT;
		}
	}
	
	
	/**
	 * These overrides return constants: the window has a title bar, opens maximized and has no
	 * automatic scrollbar.
	 */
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
	/**
	 * The window itself registers no listener; only its button does.
	 */
	@Override
	public void activerEcoute() 
	{
	
	}
	// initialisation et déclaration des composants graphiques
	@Override
	public void initialiserObjet()
	{
		// Sets the window properties first, then initializes each control before adding it under
		// the name that control gives itself.
		super.setNom("FEN_RDV_RAPPORT");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setImageFond("",1,0,1);
		super.setPositionInitiale(0, 0);
		// The 360 x 600 size leaves a 10-pixel margin around the 340-wide report field placed at
		// (10, 10).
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
		super.setTitre("Rapport d'intervention");
		activerEcoute();
		// Would fail with a null reference if creerChamps had not created the control.
		mWD_S_RAPPORT.initialiserObjet();
		super.ajouter("S_RAPPORT",mWD_S_RAPPORT);
		mWD_BTN_VALIDER.initialiserObjet();
		super.ajouter("BTN_VALIDER",mWD_BTN_VALIDER);
		// Called only after both controls are added, so initialization completes with the full set
		// of children.
		super.terminerInitialisation();
	}
	// initialisation et déclaration des composants graphiques
	@Override
	protected void creerChamps()
	{
		// Creates the bare control objects; their properties are set later by initialiserObjet.
		mWD_S_RAPPORT = new GWDS_RAPPORT();
		mWD_BTN_VALIDER = new GWDBTN_VALIDER();
	}
	@Override
	public void declarerGlobale(WDObjet [] poParametre)
	{
		super.declarerGlobale(poParametre,0,0);
		// If reading TabRdv fails, the catch clauses take over and S_RAPPORT keeps its empty
		// initial value.
		try
		{
			//rdv est un GSTR_RDV = TabRdv[id_Tache]
			super.ajouterVariableGlobale("rdv",vWD_rdv = new GWDCStrRdv());
			// rdv is registered under the name "rdv" before being filled from TabRdv[id_Tache], so
			// id_Tache must already point at the intended appointment when the window opens.
			vWD_rdv.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv.get(GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache));
			//S_RAPPORT = rdv._REPETITION
			mWD_S_RAPPORT.setValeur(vWD_rdv.checkType(GWDCStrRdv.class).mWD__REPETITION);
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale finExecutionProc)
		{
			// Either catch clause ends the declaration; a failed load leaves rdv as the freshly
			// created, unfilled structure.
			finExecutionProc.catch_GEN();
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException __wdEx__)
		{
			__wdEx__.catch_GEN();
		}
	}
	@Override
	public void init()
	{
		super.init();
	}
	/**
	 * getEnsemble and getProjet both return the same project singleton.
	 */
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
