/*
 * Shows a weekly planning of appointments, one resource per user, for a week-aligned date held in
 * Madate. On window initialization the date is moved back to its week's first day and
 * fWD_affichePlanning runs three steps in order: fWD_chargeRessources empties the planning control
 * and adds the users flagged for it; fWD_chargePlanning fetches the week's tasks from a web
 * service and rebuilds the project's TabRdv array; fWD_afficheTachePlanning places the week's
 * entries into the control. Period changes in the control recompute Madate and repeat that
 * sequence. Creating or selecting an appointment feeds the window's MonRdv record and the
 * project's id_Tache, and a menu option switches the control between two display modes.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPlanning;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.json.WDJSON;
import fr.pcsoft.wdjava.rdv.WDRendezVous;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.time.scheduler.WDChampPlanning;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

  public class GWDFFEN_PLANNING extends WDFenetre
  {

    // ----------------------------------------------------------------------------
    // Déclarations

    public WDObjet vWD_init = WDVarNonAllouee.ref;
    
    /**
     * Record for the appointment in progress. fWD_creationRendezVous rebuilds it before opening
     * the appointment-entry window, and fWD_selectionRendezVous updates its ID_TACHE. It stays the
     * unallocated placeholder until declarerGlobale runs.
     */
    public WDObjet vWD_MonRdv = WDVarNonAllouee.ref;
    
    /**
     * Start of the displayed week. declarerGlobale sets it to the system date, init moves it back
     * to the first day of its week, and changementPeriode replaces it. fWD_chargePlanning and
     * fWD_afficheTachePlanning both derive their date ranges from it.
     */
    public WDObjet vWD_Madate = WDVarNonAllouee.ref;

    // ----------------------------------------------------------------------------
    // Classes internes

    class GWDM_Menu
    	extends WDMenuPrincipal
    {
      
      /**
       * The menu's only option. The constructor creates it, but it is configured only when
       * initialiserSousObjets runs.
       */
      public GWDMOption	mWD_Option;

      public GWDM_Menu() {
        mWD_Option = new GWDMOption(true);
      }


			@Override
			public void initialiserSousObjets() {
				// The option is configured before it is added. Its setup reads GWDM_Menu.this as
				// its container.
				mWD_Option.initialiserObjet();
				super.ajouterMenu(mWD_Option);
			}


			@Override
			public void initialiserObjet() {
		    super.initialiserObjet();
		    super.setFenetre(GWDFFEN_PLANNING.this.getWDFenetreThis());
		    super.setQuid( 3024189436375393722L );
		    super.setNom("_Menu");
		    super.setType(40001);
			super.setStyleOptionRepos(-150994944,-16777215,GWDFFEN_PLANNING.this.creerPolice_GEN("Tahoma",-11.0F,2,0,1.0F,0.0F));
		    super.setStyleOptionSurvol(-150994944,-16777215,GWDFFEN_PLANNING.this.creerPolice_GEN("Tahoma",-11.0F,2,0,1.0F,0.0F));
		    GWDFFEN_PLANNING.this.activerEcoute();
		    // Runs last, so the option is built against a menu whose window, name and styles are
		    // already set.
		    initialiserSousObjets();
		  }


    class GWDMOption
    	extends WDOptionMenu
    {
	    public GWDMOption(boolean actif) {
	      super(actif, true);
	    }


	    @Override
	    public void initialiserObjet() {
	      super.initialiserObjet();
	      super.setFenetre(GWDFFEN_PLANNING.this.getWDFenetreThis());
	      // Links the option back to the enclosing menu instance that created it.
	      super.setConteneurMenu(GWDM_Menu.this);
	      super.setQuid( 3331502674388198132L );
	      super.setNom("Option");
	      super.setType(40001);
	      super.setLibelle( "Option" );
	      super.setEtat( 0 );
	      super.setImage("");
	      super.setVisible(true);
	      super.setCochee(false);
	      super.setNumero(1);
	      super.setAffichageDansActionBar(true);
	      super.setIconePredefinie(-1);
	      // Calls the option's own activerEcoute, which turns on its selection listener so that
	      // selectionOptionMenu is reached.
	      activerEcoute();
	    }


      /** Procédure associée au menu : bascule entre le mode jour et le mode semaine */ 
    	@Override
    	public void selectionOptionMenu() {
        super.selectionOptionMenu();

        try {
				// The current mode decides the switch: 100 becomes 101 and the label becomes
				// "Planning Journée"; 101 becomes 100 with "Planning Semaine". Any other mode
				// value leaves both the mode and the label unchanged.
				WDObjet vWD_mode = WDAPIPlanning.planningMode(GWDFFEN_PLANNING.this.mWD_PLN_PRINCIPAL);

				if (vWD_mode.opEgal(100,0)) {
					WDAPIPlanning.planningChangeMode(GWDFFEN_PLANNING.this.mWD_PLN_PRINCIPAL,101);
					// setProp acts on this option, so the text shown for the menu entry changes.
					setProp(EWDPropriete.PROP_LIBELLE,"Planning Journée");
				}
				else {
					if (vWD_mode.opEgal(101,0)) {
						WDAPIPlanning.planningChangeMode(GWDFFEN_PLANNING.this.mWD_PLN_PRINCIPAL,100);
						setProp(EWDPropriete.PROP_LIBELLE,"Planning Semaine");
					}
				}
			}
			catch(WDErreurNonFatale | WDException e) {
				// Errors from the mode calls go to the framework's error handling rather than out
				// of the menu event.
				e.catch_GEN();
			}
    	}

      

      public void activerEcoute() {
        activerEcouteurSelectionMenu();
      }

    }

    }


    /**
     * Planning control of the window. Its creation, selection, move and reassignment events
     * register the name of a callback method of this class, and the control calls that method back
     * with the affected rendezvous object.
     */
    class GWDPLN_PRINCIPAL
    	extends WDChampPlanning
    {

      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_PLANNING.this.getWDFenetreThis());
        super.setQuid( 3305173446789648009L );
        super.setChecksum("785528040");
        super.setNom("PLN_PRINCIPAL");
        super.setType( 80 );
        super.setBulle("");
        super.setLibelle( "Planning" );
        super.setMenuContextuelSysteme();
        super.setCurseurSouris(32512);
        super.setNote("", "");
        super.setNavigable(true);
        super.setEtatInitial(0);
        super.setPositionInitiale(0,0);
        super.setTailleInitiale(651,287);
        super.setPlan(0);
        super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
        super.setTailleMin(0,0);
        super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude( 1 );
        super.setPresenceLibelle(false);
        super.setNumTab( 1 );
        super.setTailleRessources(70,50,false);
        super.setMasquesAffichage("JJ/MM","HH:MM",null,false,true);
        // Visible hours run from 0700 to 2000 and working hours from 0800 to 1800, given as HHMM
        // strings. Hours outside the working range take the style passed to
        // setStyleHoraireNonOuvrable below.
        super.setPlageHoraireVisible("0700","2000");
        super.setPlageHoraireOuvrable("0800","1800");
        super.setFenetreInterneRDV("");
        super.setPeriodeInitiale(1,3,false,104.0);
        super.setParamAffichageRDV(0,60,60,true);
        super.setParamEditionRDV(false,false,false,true);
        super.setTauxParallaxe(0,0,false);
        super.setOpacite( 100 );
        super.setStyleLibelle(2236962, creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F), -1, 0, 0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14803425,6381921, 16777215, 2.0,2.0, 1, 1, null), 0, 0, 0, 0);
        super.setStyleDefaut(WDCadreFactory.creerCadre_GEN(13, 14803425,6381921, 16777215, 0.0,0.0, 1, 1, null), 16777215, 2236962, creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
        super.setStyleSamedi(-1, -1, null);
        super.setStyleDimanche(-1, -1, null);
        super.setStyleJourFerie(15963681, 2236962, null);
        super.setStyleAujourdhui(WDCadreFactory.creerCadre_GEN(1, -1,-1, 16642012, 2.0,2.0, 0, 1, null), 16642012, 2236962, null);
        super.setStyleHoraireOuvrable(-1, -1, null);
        super.setStyleHoraireNonOuvrable(15790320, 2236962, null);
        super.setStyleHoraireSelectionne(14869218, 2236962, null);
        super.setStyleRendezVous(WDCadreFactory.creerCadre_GEN(1, -1,-1, -1, 4.0,4.0, 0, 1, null), -16777215, null, 0, false, new int[]{3754721,2531578,7191649,8759296,13806676,13206059,11099384,12084626,12012126,6639172,10855829});
        super.setStyleRendezVousSelectionne(WDCadreFactory.creerCadre_GEN(2, 14803425,6381921, -1, 4.0,4.0, 1, 1, null), -16777215, null);
        super.setStyleEnteteJourSemaine(WDCadreFactory.creerCadre_GEN(2, 14803425,6381921, -1, 2.0,2.0, 1, 1, null), -1, -1, creerPolice_GEN("",-5.0F,2,0,1.0F,0.0F,32), 1, 0);
        super.setStyleRessources(WDCadreFactory.creerCadre_GEN(2, 14803425,6381921, -1, 2.0,2.0, 1, 1, null), -1, -1, creerPolice_GEN("",-5.0F,2,0,1.0F,0.0F,32), 1);
        super.setStylePlageHoraire(WDCadreFactory.creerCadre_GEN(13, -1,-1, -1, 0.0,0.0, 1, 1, null), -1, -1, null);
        super.setStyleEnteteMois(WDCadreFactory.creerCadre_GEN(2, 14803425,6381921, -1, 2.0,2.0, 1, 1, null), -1, -1, creerPolice_GEN("",-5.0F,2,0,1.0F,0.0F,32), 0);
        super.setStyleEnteteNumSemaine(WDCadreFactory.creerCadre_GEN(2, 14803425,6381921, -1, 2.0,2.0, 1, 1, null), -1, -1, creerPolice_GEN("",-8.0F,2,0,1.0F,0.0F,32), 0);
        super.setParamAnimationChamp( 42, 1, 200 );
        // This class overrides activerEcoute with an empty body, so this call attaches nothing.
        // The events arrive through the overrides below.
        activerEcoute();
        super.terminerInitialisation();
      }

      
			@Override
			public void init() {
				super.init();
				// Evénement "Initialisation"
				try {
					// Gives the menu option its first label, the same text the option sets when it
					// switches from mode 100 to 101. This relies on mWD__Menu having been created
					// in creerChamps.
					mWD__Menu.mWD_Option.setProp(EWDPropriete.PROP_LIBELLE,"Planning Journée");
				}
				catch(WDErreurNonFatale | WDException e) {
					e.catch_GEN();
				}
			}


      /** 
    	 * Evénement "Création d'un nouveau rendez-vous" : ouvre la fenêtre de prise de rendez-vous
    	 * pré-remplie avec les dates et la ressource du futur rendez-vous.
    	 */
    	@Override      
      public WDObjet creationRendezVous( ) {
        // The event only records the callback's name. The work happens in fWD_creationRendezVous
        // when the control calls it with the new appointment.
        setCallbackPCodeCreationRendezVous("fWD_creationRendezVous");
        return new WDVoid("fWD_creationRendezVous");
      }

      public WDObjet fWD_creationRendezVous( WDObjet p_rdv) {
      	// Checks that p_rdv is a WDRendezVous at parameter position 1 and keeps the returned
      	// value.
      	p_rdv = WDParametre.traiterParametreClasse(p_rdv,1,false,WDRendezVous.class,111);
      	try {
      		// A fresh record replaces the previous one, so values from an earlier creation or
      		// selection do not carry over. PLN_ID_TACHE is set to 0, and LOGIN takes the resource
      		// name, which is the user key added by fWD_chargeRessources.
      		vWD_MonRdv.setValeur(new GWDCStrRdv());
      		vWD_MonRdv.checkType(GWDCStrRdv.class).mWD__DATE_DEBUT.setValeur(p_rdv.getProp(EWDPropriete.PROP_DATEDEBUT));
      		vWD_MonRdv.checkType(GWDCStrRdv.class).mWD__DATE_FIN.setValeur(p_rdv.getProp(EWDPropriete.PROP_DATEFIN));
      		vWD_MonRdv.checkType(GWDCStrRdv.class).mWD__PLN_ID_TACHE.setValeur(0);
      		vWD_MonRdv.checkType(GWDCStrRdv.class).mWD__LOGIN.setValeur(p_rdv.getProp(EWDPropriete.PROP_RESSOURCE));
      		// Opens the project's appointment-entry window as a child, with MonRdv as its only
      		// parameter.
      		WDAPIFenetre.ouvreFille(GWDPBASAL20_MOBILE.getInstance().mWD_FEN_PRISE_RDV,new WDObjet[]{vWD_MonRdv});
      	}
      	catch(WDErreurNonFatale | WDException e) {
    		  e.catch_GEN();
    		  // On error, the value supplied by the error handling is returned instead of the
    		  // WDVoid.
    		  return e.getValeurRetour();
    	  }
           
        return new WDVoid("fWD_creationRendezVous");
      }

      /** 
    	 * Evénement déclenché lorsqu'un utilisateur sélectionne un rendez-vous.
    	 */
    	@Override      
      public void selectionRendezVous( ) {
        setCallbackPCodeSelectionRendezVous("fWD_selectionRendezVous");
      }

      public void fWD_selectionRendezVous( WDObjet p_rdv) {
      	p_rdv = WDParametre.traiterParametreClasse(p_rdv,1,false,WDRendezVous.class,111);
      	try {
      		// Copies the selected appointment's ID into the project-wide id_Tache and then into
      		// MonRdv, which still holds whichever record was last assigned there.
      		GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache.setValeur(p_rdv.getProp(EWDPropriete.PROP_ID));
      		vWD_MonRdv.checkType(GWDCStrRdv.class).mWD__ID_TACHE.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache);
      	}
      	catch(WDErreurNonFatale | WDException e) {
    		  e.catch_GEN();
    	}
      }

      /** 
    	 * Evénement déclenché lorsqu'un utilisateur fait glisser un rendez-vous.
    	 */
    	@Override      
      public void deplacementRendezVous( ) {
        setCallbackPCodeDeplacementRendezVous("fWD_deplacementRendezVous");
      }

      public void fWD_deplacementRendezVous( WDObjet p_rdv) {
      	// Only the parameter is checked. Moving an appointment updates neither TabRdv nor the
      	// server here.
      	WDParametre.traiterParametreClasse(p_rdv,1,false,WDRendezVous.class,111);
      }

      /**
       * Evénement correspondant au changement de la période représentée par le planning.
       */
      @Override
      public void changementPeriode( ) {
        super.changementPeriode();

        // Code source de l'événement "Changement période"
        try {
        	// Skipped while init is true, which lasts from declarerGlobale until the end of the
        	// window's init. Period changes raised during the first display therefore do not start
        	// a second load.
        	if (!vWD_init.getBoolean()) {
        	WDObjet vWD_i = WDVarNonAllouee.ref;
        	WDObjet vWD_madate1 = WDVarNonAllouee.ref;

  				vWD_i = new WDEntier4();
  				vWD_madate1 = new WDDate();

  				// The date under the mouse pointer becomes the new period and is moved back to its
  				// week's first day. A day number of 4 gives an offset of 3, so three days are
  				// removed; a day number of 1 gives 0, so the date is kept.
  				vWD_madate1.setValeur(WDAPIPlanning.planningInfoXY(this,2,WDAPIDivers.sourisPosX().getInt(),WDAPIDivers.sourisPosY().getInt()));
  				// recale la date sur le premier jour de la semaine
  				vWD_i.setValeur(WDAPIDate.dateVersJour(vWD_madate1).opMoins(1));
  				if (vWD_i.opSup(0)) {
  					vWD_madate1.opDecProp(EWDPropriete.PROP_JOUR,vWD_i);
  				}
  				// même semaine qu'affichée : passe à la semaine suivante
  				if (vWD_madate1.opEgal(vWD_Madate,0)) {
  					// Seven days are added when the aligned date equals the week already shown.
  					// For example, with Madate at week start W and the pointer inside W, the new
  					// Madate is W+7; a pointer in another week uses that week.
  					vWD_madate1.opIncProp(EWDPropriete.PROP_JOUR,new WDEntier4(7));
  				}

  				// Madate must be updated before fWD_affichePlanning, because all three loading
  				// steps read it.
  				vWD_Madate.setValeur(vWD_madate1);
  				fWD_affichePlanning();
        	}        	
  			}
  			catch(WDErreurNonFatale | WDException e) {
  				e.catch_GEN();
  			}

      }

    	/** 
    	 * Evénement déclenché lorsqu'un utilisateur fait glisser un rendez-vous entre deux ressources.
    	 */
    	@Override      
      public void reaffectationRendezVous( ) {
        setCallbackPCodeReaffectationRendezVous("fWD_reaffectationRendezVous");
      }

      public void fWD_reaffectationRendezVous( WDObjet p_rdv) {
      	// Only the parameter is checked. Reassigning an appointment to another resource does not
      	// change its LOGIN in TabRdv here.
      	WDParametre.traiterParametreClasse(p_rdv,1,false,WDRendezVous.class,111);
      }

      @Override
      public void activerEcoute() {
      }

    }


    class GWDActionBar1
    	extends WDActionBar
    {

      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_PLANNING.this.getWDFenetreThis());
        super.setNom("ActionBar1");
        super.setNote("", "");
        super.setParamBoutonGauche(true, 1, "", "");
        super.setParamBoutonDroit(false, 0, "", "");
        super.setStyleActionBar(16777215, 15963681, true);
        super.setImageFond("");
        super.setStyleBarreNavigation(-16777215, 8421504);
        super.setHauteurBarre(56);
        super.terminerInitialisation();
      }

      @Override
      public boolean isBarrePersonnalisee() {
        return false;
      }

    }


      // ----------------------------------------------------------------------------
      // Déclarations
      

      /** Déclaration des champs de la fenêtre */ 
      public GWDPLN_PRINCIPAL	mWD_PLN_PRINCIPAL;
      

      public GWDActionBar1 mWD_ActionBar1;
      /** Menu de la fenêtre */
      public GWDM_Menu mWD__Menu;


      // ----------------------------------------------------------------------------
      // Procédures et fonctions globales

    public WDObjet fWD_chargePlanning() {
          // Loads from the web service the tasks that overlap the six days starting at Madate,
          // then rebuilds the project's TabRdv. It returns false when the reply is not JSON, the
          // call throws, or no task came back, and true otherwise. fWD_affichePlanning ignores
          // this result.
          initExecProcLocale("ChargePlanning");

          try {
  				WDObjet vWD_madate = WDVarNonAllouee.ref;
  				WDObjet vWD_datefin = WDVarNonAllouee.ref;
  				WDObjet vWD_datedebuttext = WDVarNonAllouee.ref;
  				WDObjet vWD_datefintext = WDVarNonAllouee.ref;
  				WDObjet vWD_id = WDVarNonAllouee.ref;
  				WDObjet vWD_UID = WDVarNonAllouee.ref;
  				WDObjet vWD_tabJSON = WDVarNonAllouee.ref;
  				WDObjet vWD_filtreSQL = WDVarNonAllouee.ref;
  				WDObjet vWD_prefixe = WDVarNonAllouee.ref;
  				WDObjet vWD_url = WDVarNonAllouee.ref;
  				WDObjet vWD_rep = WDVarNonAllouee.ref;

  				vWD_madate = new WDDate();
  				vWD_datefin = new WDDate();
  				vWD_datedebuttext = new WDChaineA();
  				vWD_datefintext = new WDChaineA();
  				vWD_id = new WDChaineA();
  				vWD_UID = new WDChaineA();
  				vWD_tabJSON = new WDVariant();
  				vWD_filtreSQL = new WDChaineA();
  				vWD_prefixe = new WDChaineA();
  				vWD_url = new WDChaineA();
  				vWD_rep = new WDChaineA();

  				//réception des rendez-vous

  				vWD_madate.setValeur(vWD_Madate);
  				vWD_datefin.setValeur(vWD_madate);
  				// The end date is Madate plus five days, so with Madate at W the range runs from W
  				// to W+5.
  				vWD_datefin.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier4(5));

  				WDAPIDivers.sablier(new WDBooleen(true).getInt());
  				// Appends time text to the dates: the start gets "000000" and the end gets
  				// "235900", so the filter compares full date-time strings.
  				vWD_datedebuttext.setValeur(vWD_madate.opPlus("000000"));
  				vWD_datefintext.setValeur(vWD_datefin.opPlus("235900"));

  				// Builds the synchro key as "PLN_TACHE_" followed by sub-elements 3 and 4 of
  				// Madate. The key selects the TabSynchro entry whose prefixe is sent to the
  				// service.
  				vWD_UID.setValeur(new WDChaineA("PLN_TACHE_").opPlus(vWD_Madate.extraireSousElement(3, 4)));
  				// Overlap test: a task is kept when it starts before the range ends and ends after
  				// the range starts, so tasks crossing either boundary are included. For example, a
  				// task from W-1 to W+1 passes both conditions.
  				vWD_filtreSQL.setValeur(new WDChaineA("DATE_DEBUT<'").opPlus(vWD_datefintext).opPlus("' and DATE_FIN>'").opPlus(vWD_datedebuttext).opPlus("'"));
  				vWD_prefixe.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_TabSynchro.get(vWD_UID).checkType(GWDCStrSynchro.class).mWD_prefixe);

  				vWD_url.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("MobileChargeTaches/PLN_TACHE"));

  				// This local record hides the window's MonRdv field. It is the single object that
  				// fWD_chargeTache fills for each JSON element.
  				GWDCStrRdv vWD_MonRdv = new GWDCStrRdv();
  				// Paired with WDException.reset() in the finally block. Failures of the service
  				// call and of the parsing are handled by the inner catch.
  				WDException.local();
  				try {
  					vWD_rep.setValeur(GWDCPProceduresWS.fWD_mobileChargeTaches(vWD_url, vWD_prefixe, vWD_UID, vWD_filtreSQL, new WDChaineA("DATE_DEBUT,LOGIN")));

  					// la réponse doit être du JSON, sinon elle est sauvée dans un rapport
  					if (!vWD_rep.extraireSousElement(1).opDans(new WDObjet[]{new WDChaineA("{"), new WDChaineA("[")})) {
  						WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.getInstance().vWD_CheminUpload.opPlus("rapport_ChargePlanning.txt").getString(), vWD_rep);
  						WDAPIDivers.sablier(new WDBooleen(false).getInt());
  						return new WDBooleen(false);
  					}

  					WDObjet vWD_json = new WDInstance(new WDJSON());
  					vWD_json.setValeur(vWD_rep);
  					vWD_tabJSON.setValeur(WDAPIVariant.jsonVersVariant(vWD_json));

  				}
  				catch(WDException e) {
  					e.catch_GEN();
  					// A thrown call or parse takes the same path as a non-JSON reply: same report
  					// file, hourglass off, false returned, TabRdv unchanged.
  					WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.getInstance().vWD_CheminUpload.opPlus("rapport_ChargePlanning.txt").getString(), vWD_rep);
  					WDAPIDivers.sablier(new WDBooleen(false).getInt());
  					return new WDBooleen(false);
  				}
  				finally {
  					WDException.reset();
  				}


  				// TabRdv is emptied only after a usable reply. It is then refilled under the id
  				// each fWD_chargeTache call returns; when two elements yield the same id, only the
  				// later one remains.
  				WDAPITableau.tableauSupprimeTout(GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv);

  				IWDParcours vWD_p = null;
  				try {
  					vWD_p = WDParcoursFactory.pourTout(vWD_tabJSON,WDParcoursFactory.creerVariableParcours(vWD_tabJSON),null ,null ,null ,0,2);
  					while (vWD_p.testParcours()) {
  						vWD_id.setValeur(GWDCPProcedures_mobile.fWD_chargeTache(vWD_MonRdv, vWD_p.getVariableParcours()));
  						GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv.get(vWD_id).setValeur(vWD_MonRdv);
  					}
  				}
  				finally {
  					if (vWD_p != null) {
  						vWD_p.finParcours();
  					}
  				}

  				WDAPIDivers.sablier(new WDBooleen(false).getInt());

  				// An empty TabRdv after the loop, including one produced by an empty JSON array,
  				// gives false.
  				if (GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(0,0)) {
  					return new WDBooleen(false);
  				}
  				else {
  					return new WDBooleen(true);
  				}
  			}
  			catch(WDErreurNonFatale | WDException e) {
  				e.catch_GEN();
  				return (e.getValeurRetour());
  			}
  			finally {
  				finExecProcLocale();
  			}
    }

    /**
     * Empties the planning control and adds one resource per user whose on_planning flag is true.
     * Each resource is named by the user's key in TableauUtilisateurs.
     */
    public void fWD_chargeRessources() {
          initExecProcLocale("ChargeRessources");

          try {
  				//réception des ressources à afficher
  				WDAPIDivers.sablier(new WDBooleen(true).getInt());

  				// This step runs first in fWD_affichePlanning, so the control is emptied before
  				// fWD_afficheTachePlanning adds the new week's appointments.
  				WDAPIPlanning.planningSupprimeTout(this.mWD_PLN_PRINCIPAL);

  				IWDParcours vWD_p = null;
  				try {
  					WDObjet vWD_tabUtil = GWDPBASAL20_MOBILE.getInstance().vWD_TableauUtilisateurs;
  					WDObjet vWD_util = WDParcoursFactory.creerVariableParcours(vWD_tabUtil);
  					// The key variable is bound to the traversal, so idc holds the current user's
  					// key when the resource is added.
  					WDObjet vWD_idc = WDParcoursFactory.creerCleParcours(vWD_tabUtil);
  					vWD_p = WDParcoursFactory.pourTout(vWD_tabUtil,vWD_util,vWD_idc,null ,null ,0,2);
  					while (vWD_p.testParcours()) {
  						if (vWD_p.getVariableParcours().checkType(GWDCStrUtil.class).mWD_on_planning.getBoolean()) {
  							WDAPIPlanning.planningAjouteRessource(this.mWD_PLN_PRINCIPAL,vWD_idc.getString());
  						}
  					}
  				}
  				finally {
  					if (vWD_p != null) {
  						vWD_p.finParcours();
  					}
  				}

  				WDAPIDivers.sablier(new WDBooleen(false).getInt());
  			}
  			catch(WDErreurNonFatale | WDException e) {
  				e.catch_GEN();
  			}
  			finally {
  				finExecProcLocale();
  			}
    }

    public void fWD_affichePlanning() {
          initExecProcLocale("AffichePlanning");

          try {
  				// The order is fixed: resources, then TabRdv from the server, then placement. Each
  				// helper catches its own errors, so later steps still run. When fWD_chargePlanning
  				// returns false without clearing TabRdv, the old entries are placed if their start
  				// dates fall in the new week.
  				fWD_chargeRessources();
  				fWD_chargePlanning();
  				fWD_afficheTachePlanning();
  			}
  			catch(WDErreurNonFatale | WDException e) {
  				e.catch_GEN();
  			}
  			finally {
  				finExecProcLocale();
  			}
    }

    public void fWD_afficheTachePlanning() {
          // Positions the control on Madate and adds each TabRdv entry whose start date lies in
          // the week. The control's id for each entry is written back into that entry.
          initExecProcLocale("AfficheTachePlanning");

          try {
  				WDObjet vWD_f = WDVarNonAllouee.ref;
  				WDObjet vWD_d = WDVarNonAllouee.ref;
  				WDObjet vWD_idtache = WDVarNonAllouee.ref;

  				vWD_d = new WDDate();
  				vWD_f = new WDDate();
  				vWD_idtache = new WDEntier4();

  				WDInstance vWD_rdv = new WDInstance(new WDRendezVous());

  				WDAPIPlanning.planningPositionDateHeure(this.mWD_PLN_PRINCIPAL,vWD_Madate);

  				//PLANIFICATION DES RDV
  				vWD_d.setValeur(vWD_Madate);
  				// The offset is subtracted as in init and changementPeriode, so d is the Monday
  				// of Madate's week.
  				vWD_d.opDecProp(EWDPropriete.PROP_JOUR, WDAPIDate.dateVersJour(vWD_d).opMoins(1));
  				// f is five days after d, so entries starting on days d through d+5 inclusive are
  				// shown. Only the date part of DATE_DEBUT is compared, so the start time does not
  				// matter.
  				vWD_f.setValeur(vWD_d);
  				vWD_f.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier4(5));

  				// When the project's ActiveTrace flag is set, traces the date_debut and date_fin
  				// fields of the pln_tache file joined by "-".
  				if (GWDPBASAL20_MOBILE.getInstance().vWD_ActiveTrace.getBoolean()) {
  					WDAPITrace.trace(WDAPIHF.getFichierSansCasseNiAccent("pln_tache").getRubriqueSansCasseNiAccent("date_debut").opPlus("-").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pln_tache").getRubriqueSansCasseNiAccent("date_fin")));
  				}

  				IWDParcours vWD_p = null;
  				try {
  					WDObjet vWD_TabRdv = GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv;
  					vWD_p = WDParcoursFactory.pourTout(vWD_TabRdv,WDParcoursFactory.creerVariableParcours(vWD_TabRdv),WDParcoursFactory.creerCleParcours(vWD_TabRdv),null ,null ,0,2);
  					while (vWD_p.testParcours()) {
  						// ignore les rendez-vous hors de la période affichée
  						if (vWD_p.getVariableParcours().checkType(GWDCStrRdv.class).mWD__DATE_DEBUT.getProp(EWDPropriete.PROP_PARTIEDATE).opInf(vWD_d) | vWD_p.getVariableParcours().checkType(GWDCStrRdv.class).mWD__DATE_DEBUT.getProp(EWDPropriete.PROP_PARTIEDATE).opSup(vWD_f)) {
  							continue;
  						}
  						// The same vWD_rdv object is refilled from each entry before it is passed
  						// to planningAjouteRendezVous.
  						GWDCPProcedures_mobile.fWD_majRdv(vWD_rdv, vWD_p.getVariableParcours());
  						vWD_idtache.setValeur(WDAPIPlanning.planningAjouteRendezVous(this.mWD_PLN_PRINCIPAL,vWD_rdv));
  						// Stores the control's id in PLN_ID_TACHE and writes the entry back into
  						// TabRdv under its ID_TACHE key.
  						vWD_p.getVariableParcours().checkType(GWDCStrRdv.class).mWD__PLN_ID_TACHE.setValeur(vWD_idtache);
  						GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv.get(vWD_p.getVariableParcours().checkType(GWDCStrRdv.class).mWD__ID_TACHE).setValeur(vWD_p.getVariableParcours());

      					// When the control returns id 1 for an entry, that entry's ID_TACHE
      					// becomes the project's id_Tache.
      					if (vWD_idtache.opEgal(1,0)) {
      						GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache.setValeur(vWD_p.getVariableParcours().checkType(GWDCStrRdv.class).mWD__ID_TACHE);
      					}
  					}
  				}
  				finally {
  					if (vWD_p != null) {
  						vWD_p.finParcours();
  					}
  				}
  			}
  			catch(WDErreurNonFatale | WDException e) {
  				e.catch_GEN();
  			}
  			finally {
  				finExecProcLocale();
  			}
    }



    // ----------------------------------------------------------------------------
    // Initialisations de la fenêtre et des objets

    /**
     * Initialisation de la fenêtre
     */
    @Override
    public void declarerGlobale(WDObjet[] p_tabParametre) {
      // Declares the window's variables, each registered under its name: init set to true, an
      // empty MonRdv record, and Madate set to the system date. init reads Madate and clears init
      // afterwards, so this must run first.
      super.declarerGlobale(p_tabParametre, 0, 0);

      try {
      // Initialisation des variables globales
				vWD_init = new WDBooleen();
				vWD_init.setValeur(true);
				super.ajouterVariableGlobale("init", vWD_init);
				vWD_MonRdv = new GWDCStrRdv();
				super.ajouterVariableGlobale("MonRdv", vWD_MonRdv);
				vWD_Madate = new WDDate();
				vWD_Madate.setValeur(WDAPIDate.dateSys());
				super.ajouterVariableGlobale("Madate", vWD_Madate);
      }
      catch(WDErreurNonFatale | WDException e) {
    		  e.catch_GEN();
    	  }
    }

    @Override
    public void init( ) {
      super.init();

      // Code source de l'événement "Initialisation de la fenêtre"
      try {
				// Moves Madate back to the first day of its week, using the same offset rule as
				// changementPeriode. It then loads and displays that week once and sets init to
				// false, so later period changes are handled.
				WDObjet vWD_i = WDVarNonAllouee.ref;

				vWD_i = new WDEntier4();

				// recale la date sur le premier jour de la semaine
				vWD_i.setValeur(WDAPIDate.dateVersJour(vWD_Madate).opMoins(1));
				if (vWD_i.opSup(0)) {
					vWD_Madate.opDecProp(EWDPropriete.PROP_JOUR,vWD_i);
				}

				fWD_affichePlanning();

				// fWD_affichePlanning catches its own errors, so a failed first load still reaches
				// this line and re-enables changementPeriode.
				vWD_init.setValeur(false);
			}
			catch(WDErreurNonFatale | WDException e) {
			   e.catch_GEN();
			}

    }

    /**
     * Méthode de déclaration des champs
     */

    @Override
    protected void creerChamps() {
      // Only constructs the controls. Their properties are applied in initialiserObjet, which must
      // follow.
      mWD_PLN_PRINCIPAL = new GWDPLN_PRINCIPAL();
      mWD_ActionBar1 = new GWDActionBar1();
      mWD__Menu = new GWDM_Menu();
    }

    /**
     * Méthode d'initialisation de la fenêtre
     */
    @Override
    public void initialiserObjet() {
      super.setQuid( 3305173317931162492L );
      super.setChecksum("779062356");
      super.setNom("FEN_PLANNING");
      super.setType( 1 );
      super.setBulle("");
      super.setMenuContextuelSysteme();
      super.setCurseurSouris(0);
      super.setNote("Planning", "");
      super.setCouleur( 0 );
      super.setCouleurFond(16777215);
      super.setPositionInitiale(0,0);
      super.setTailleInitiale(568,247);
      super.setTitre("");
      super.setTailleMin(-1,-1);
      super.setTailleMax(20000,20000);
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
      // Each element is initialized before being attached: planning control, then action bar, then
      // menu.
      mWD_PLN_PRINCIPAL.initialiserObjet();
      super.ajouter("PLN_PRINCIPAL", mWD_PLN_PRINCIPAL);
      mWD_ActionBar1.initialiserObjet();
			super.ajouterActionBar(mWD_ActionBar1);
      mWD__Menu.initialiserObjet();
      ajouterMenuPrincipal(mWD__Menu);
      super.terminerInitialisation();
    }


    @Override
public boolean isMaximisee() {
  return true;
}

    @Override
public boolean isAvecAscenseurAuto() {
  return false;
}

    @Override
public boolean isUniteAffichageLogique() {
  return false;
}

    @Override
public boolean isMasquageAutomatiqueActionBar() {
  return true;
}

    @Override
public boolean isAvecBarreDeTitre() {
  return true;
}

    @Override
public int getModeContexteHF() {
  return 1;
}

    @Override
public int getModeBarreSysteme() {
  return 1;
}

    @Override
public boolean isIgnoreModeNuit() {
  return false;
}

    /**
     * The window's project is the project singleton, which getEnsemble also returns.
     */
    @Override
public WDProjet getProjet() {
  return GWDPBASAL20_MOBILE.getInstance();
}

    @Override
public IWDEnsembleElement getEnsemble() {
  return GWDPBASAL20_MOBILE.getInstance();
}

    @Override
public int getModeActionBar() {
  return 1;
}

    @Override
public boolean isGabaritSombre() {
  return false;
}

    @Override
public String getNomGabarit() {
  return "210 MATERIAL DESIGN BLUE#WM";
}

    @Override
    public void activerEcoute() {
    }


    /**
     * Activity for this window. It returns the FEN_PLANNING instance held by the project
     * singleton.
     */
    public static class WDActiviteFenetre extends WDActivite {
      @Override
      protected WDFenetre getFenetre() {
        return GWDPBASAL20_MOBILE.getInstance().mWD_FEN_PLANNING;
      }
    }

}
