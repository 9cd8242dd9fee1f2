/*
 * Defines the project object of an Android app built on the wdjava runtime. It creates one
 * instance of each window class, registers each under a name, and exposes getters that run
 * checkOuverture before returning the instance. The constructor records itself as the shared
 * instance, sets language and palette, and adds four procedure collections. trtInitProjet then
 * creates and registers every project-wide global, working out storage paths and creating their
 * folders along the way. The globals live in static fields, so any window or procedure can read
 * them once that method has run. The remaining overrides return fixed answers about screen
 * metrics, image resources, a page-number prompt, collection start-up and shutdown order, and
 * project settings.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.core.application.WDProjet;

import ics31.basal20_mobile.R;

public class GWDPBASAL20_MOBILE
	extends fr.pcsoft.wdjava.core.application.WDProjet {
	///#GENCE_BEGIN:DEFCLASSE
	public GWDFFEN_LOGIN mWD_FEN_LOGIN = new GWDFFEN_LOGIN();
	/**
	 * Field initializers build these window objects, one per window class, before the constructor
	 * body runs. The constructor registers these same objects by name, and each getFEN_ getter
	 * returns them. The name registry and the getters therefore share a single instance per window
	 * for the life of the project object.
	 */
	public GWDFFEN_SIGNATURE mWD_FEN_SIGNATURE = new GWDFFEN_SIGNATURE();
	public GWDFFEN_MENU mWD_FEN_MENU = new GWDFFEN_MENU();
	public GWDFFEN_MAP mWD_FEN_MAP = new GWDFFEN_MAP();
	public GWDFFEN_LISTE_DOCUMENTS mWD_FEN_LISTE_DOCUMENTS = new GWDFFEN_LISTE_DOCUMENTS();
	public GWDFFEN_AGENDA mWD_FEN_AGENDA = new GWDFFEN_AGENDA();
	public GWDFFEN_PLANNING mWD_FEN_PLANNING = new GWDFFEN_PLANNING();
	public GWDFFEN_INFO_CLIENT mWD_FEN_INFO_CLIENT = new GWDFFEN_INFO_CLIENT();
	public GWDFFEN_LISTE_CLIENTS mWD_FEN_LISTE_CLIENTS = new GWDFFEN_LISTE_CLIENTS();
	public GWDFFEN_NOTE_DE_FRAIS mWD_FEN_NOTE_DE_FRAIS = new GWDFFEN_NOTE_DE_FRAIS();
	public GWDFFEN_PHOTO mWD_FEN_PHOTO = new GWDFFEN_PHOTO();
	public GWDFFEN_PRISE_RDV mWD_FEN_PRISE_RDV = new GWDFFEN_PRISE_RDV();
	public GWDFFEN_SELECTION_ADRESSE mWD_FEN_SELECTION_ADRESSE = new GWDFFEN_SELECTION_ADRESSE();
	public GWDFFEN_SELECTION_CLIENT mWD_FEN_SELECTION_CLIENT = new GWDFFEN_SELECTION_CLIENT();
	public GWDFFEN_MODE_SUPPORT mWD_FEN_MODE_SUPPORT = new GWDFFEN_MODE_SUPPORT();
	public GWDFFEN_SIGNATURE_TECH mWD_FEN_SIGNATURE_TECH = new GWDFFEN_SIGNATURE_TECH();
	public GWDFRecherche_Notes_de_frais mWD_Recherche_Notes_de_frais = new GWDFRecherche_Notes_de_frais();
	public GWDFFEN_CORPS_DOCUMENT mWD_FEN_CORPS_DOCUMENT = new GWDFFEN_CORPS_DOCUMENT();
	public GWDFLECTEUR_PDF mWD_LECTEUR_PDF = new GWDFLECTEUR_PDF();
	public GWDFFEN_RDV_COORDONNEES mWD_FEN_RDV_COORDONNEES = new GWDFFEN_RDV_COORDONNEES();
	public GWDFFEN_RDV_INFOS mWD_FEN_RDV_INFOS = new GWDFFEN_RDV_INFOS();
	public GWDFFEN_RDV_PHOTO mWD_FEN_RDV_PHOTO = new GWDFFEN_RDV_PHOTO();
	public GWDFFEN_RDV_RAPPORT mWD_FEN_RDV_RAPPORT = new GWDFFEN_RDV_RAPPORT();
	public GWDFFEN_REGLAGE_SMS mWD_FEN_REGLAGE_SMS = new GWDFFEN_REGLAGE_SMS();
	public GWDFFEN_POINTAGE mWD_FEN_POINTAGE = new GWDFFEN_POINTAGE();
	/**
	 * Every static global starts as the shared WDVarNonAllouee.ref placeholder and gets a typed
	 * value only inside trtInitProjet. Code that reads one before that method runs, or after the
	 * method stopped early on an error, gets the placeholder rather than null or a typed default.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_ActiveTrace = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_activeInfoSupport = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * SepTxt and SepRc are later set to one-character strings built from character codes 5 and 6.
	 * Any text split or joined with them depends on those exact codes staying the same.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_SepTxt = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_SepRc = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * The path globals are filled in a fixed order in trtInitProjet. SepChemin comes first, then
	 * CheminRacine and CheminUpload are built with it, then the paths derived from those two, with
	 * the separator placed between each directory and the name after it.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_SepChemin = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_CheminRacine = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_CheminEnvoiDif = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_CheminUpload = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_CheminFIC = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_CheminPdfCat = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_LogErr = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * NbMinTimerSms starts at 5 and ChgTimerSms at 0. Both are integer globals shared by every
	 * window and procedure that reads them.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_NbMinTimerSms = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_ChgTimerSms = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * These fields are static, but trtInitProjet is an instance method, so each run of it assigns
	 * brand-new objects to them. A window or procedure that kept a reference to an earlier object
	 * keeps seeing that old object, not the new one.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_TabSynchro = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_TabTypeDocClient = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_TabTypeDocFournisseur = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_chargeIni = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_TelGsm = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_NbMax = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_PointIni = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_fichierDebug = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_Debug = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_ServeurWS = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_IdClient = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_IdSociete = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_IdServeur = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_id_Tache = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_EnvoiEnCours = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * TabRdv and TabRdvVerif are separate associative arrays with the same element class,
	 * GWDCStrRdv. Each is built with its own allocator in trtInitProjet, so filling one does not
	 * add entries to the other.
	 */
	public static fr.pcsoft.wdjava.core.WDObjet vWD_TabRdv = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_TabRdvVerif = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_ChargeVerifIni = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_TabCategorie = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_TabSociete = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_TableauUtilisateurs = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_LoginEnCours = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_ON_TECH = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_Schema = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_PrefixeEnCours = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_idSocEnCours = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_ResRqe = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_TableauEtat = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public static fr.pcsoft.wdjava.core.WDObjet vWD_TableauTypeDoc = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	///#GENCE_END:DEFCLASSE

    private static GWDPBASAL20_MOBILE ms_instance = null;

    /**
     * Returns the object recorded by the most recent constructor call. It is null until a project
     * object has been built, so code that runs before construction gets null here.
     */
    public static GWDPBASAL20_MOBILE getInstance() {
        return ms_instance;
    }

    /**
     * Launcher that tells the runtime which WDProjet subclass this app uses. It only hands back
     * the class object and creates no instance itself.
     */
    public static class WDLanceur extends fr.pcsoft.wdjava.core.application.WDAbstractLanceur {
        /**
         * Retourne la classe correspondant au projet.
         *
         * @return Classe de l'instance du projet en cours.
         */
        public Class<? extends WDProjet> getClasseProjet() {
            return GWDPBASAL20_MOBILE.class;
        }

    }

    /**
     * The order of steps matters here. Java runs the window field initializers right after super()
     * returns, so the fields already hold their windows when ajouterFenetre is called below.
     * ms_instance is set before any registration call, so getInstance returns this object to
     * anything those calls reach.
     */
    public GWDPBASAL20_MOBILE() {
        super();
        // Each construction overwrites ms_instance, so if more than one project object is built,
        // getInstance returns the newest one.
        ms_instance = this;
        setLangueProjet(new int[]{1},new int[]{0},1, false);
        // Four procedure collections are added through their getInstance singletons.
        // initCollections and terminaisonCollections below init and term the same four classes, so
        // adding a collection here means adding it there too.
        ajouterCollectionProcedures(GWDCPProcedures_mobile.getInstance());
        ajouterCollectionProcedures(GWDCPProceduresWS.getInstance());
        ajouterCollectionProcedures(GWDCPProcedures_poubelle.getInstance());
        ajouterCollectionProcedures(GWDCPProcedures_photos.getInstance());
        // Eleven integer colour entries are passed to the base class as one array. Nothing else in
        // this file reads them.
        setPaletteCouleurGabarit(new int[]{
            3754721,
            2531578,
            7191649,
            8759296,
            13806676,
            13206059,
            11099384,
            12084626,
            12012126,
            6639172,
            10855829});
        ///#GENCE_BEGIN:DEFFENETRE
        ajouterFenetre("FEN_LOGIN",mWD_FEN_LOGIN);
        // The registered names are plain strings, separate from the Java field names. Most start
        // with FEN_, but Recherche_Notes_de_frais and LECTEUR_PDF do not, so anything that refers
        // to a window by name needs these exact strings.
        ajouterFenetre("FEN_SIGNATURE",mWD_FEN_SIGNATURE);
        ajouterFenetre("FEN_MENU",mWD_FEN_MENU);
        ajouterFenetre("FEN_MAP",mWD_FEN_MAP);
        ajouterFenetre("FEN_LISTE_DOCUMENTS",mWD_FEN_LISTE_DOCUMENTS);
        ajouterFenetre("FEN_AGENDA",mWD_FEN_AGENDA);
        ajouterFenetre("FEN_PLANNING",mWD_FEN_PLANNING);
        ajouterFenetre("FEN_INFO_CLIENT",mWD_FEN_INFO_CLIENT);
        ajouterFenetre("FEN_LISTE_CLIENTS",mWD_FEN_LISTE_CLIENTS);
        ajouterFenetre("FEN_NOTE_DE_FRAIS",mWD_FEN_NOTE_DE_FRAIS);
        ajouterFenetre("FEN_PHOTO",mWD_FEN_PHOTO);
        ajouterFenetre("FEN_PRISE_RDV",mWD_FEN_PRISE_RDV);
        ajouterFenetre("FEN_SELECTION_ADRESSE",mWD_FEN_SELECTION_ADRESSE);
        ajouterFenetre("FEN_SELECTION_CLIENT",mWD_FEN_SELECTION_CLIENT);
        ajouterFenetre("FEN_MODE_SUPPORT",mWD_FEN_MODE_SUPPORT);
        ajouterFenetre("FEN_SIGNATURE_TECH",mWD_FEN_SIGNATURE_TECH);
        ajouterFenetre("Recherche_Notes_de_frais",mWD_Recherche_Notes_de_frais);
        ajouterFenetre("FEN_CORPS_DOCUMENT",mWD_FEN_CORPS_DOCUMENT);
        ajouterFenetre("LECTEUR_PDF",mWD_LECTEUR_PDF);
        ajouterFenetre("FEN_RDV_COORDONNEES",mWD_FEN_RDV_COORDONNEES);
        ajouterFenetre("FEN_RDV_INFOS",mWD_FEN_RDV_INFOS);
        ajouterFenetre("FEN_RDV_PHOTO",mWD_FEN_RDV_PHOTO);
        ajouterFenetre("FEN_RDV_RAPPORT",mWD_FEN_RDV_RAPPORT);
        ajouterFenetre("FEN_REGLAGE_SMS",mWD_FEN_REGLAGE_SMS);
        ajouterFenetre("FEN_POINTAGE",mWD_FEN_POINTAGE);

        ///#GENCE_END:DEFFENETRE
        ///#GENCE_MAIN_RACINE_BEGIN
        ///#GENCE_MAIN_RACINE_END
    }

    ///#GENCE_BEGIN:GETFEN
    public GWDFFEN_LOGIN getFEN_LOGIN() {
        // Every getter calls checkOuverture on the stored instance before returning it, so each
        // caller goes through that check. A getter never builds a new window; it returns the
        // object created with the project.
        mWD_FEN_LOGIN.checkOuverture();
        return mWD_FEN_LOGIN;
    }

    public GWDFFEN_SIGNATURE getFEN_SIGNATURE() {
        mWD_FEN_SIGNATURE.checkOuverture();
        return mWD_FEN_SIGNATURE;
    }

    public GWDFFEN_MENU getFEN_MENU() {
        mWD_FEN_MENU.checkOuverture();
        return mWD_FEN_MENU;
    }

    public GWDFFEN_MAP getFEN_MAP() {
        mWD_FEN_MAP.checkOuverture();
        return mWD_FEN_MAP;
    }

    public GWDFFEN_LISTE_DOCUMENTS getFEN_LISTE_DOCUMENTS() {
        mWD_FEN_LISTE_DOCUMENTS.checkOuverture();
        return mWD_FEN_LISTE_DOCUMENTS;
    }

    public GWDFFEN_AGENDA getFEN_AGENDA() {
        mWD_FEN_AGENDA.checkOuverture();
        return mWD_FEN_AGENDA;
    }

    public GWDFFEN_PLANNING getFEN_PLANNING() {
        mWD_FEN_PLANNING.checkOuverture();
        return mWD_FEN_PLANNING;
    }

    public GWDFFEN_INFO_CLIENT getFEN_INFO_CLIENT() {
        mWD_FEN_INFO_CLIENT.checkOuverture();
        return mWD_FEN_INFO_CLIENT;
    }

    public GWDFFEN_LISTE_CLIENTS getFEN_LISTE_CLIENTS() {
        mWD_FEN_LISTE_CLIENTS.checkOuverture();
        return mWD_FEN_LISTE_CLIENTS;
    }

    public GWDFFEN_NOTE_DE_FRAIS getFEN_NOTE_DE_FRAIS() {
        mWD_FEN_NOTE_DE_FRAIS.checkOuverture();
        return mWD_FEN_NOTE_DE_FRAIS;
    }

    public GWDFFEN_PHOTO getFEN_PHOTO() {
        mWD_FEN_PHOTO.checkOuverture();
        return mWD_FEN_PHOTO;
    }

    public GWDFFEN_PRISE_RDV getFEN_PRISE_RDV() {
        mWD_FEN_PRISE_RDV.checkOuverture();
        return mWD_FEN_PRISE_RDV;
    }

    public GWDFFEN_SELECTION_ADRESSE getFEN_SELECTION_ADRESSE() {
        mWD_FEN_SELECTION_ADRESSE.checkOuverture();
        return mWD_FEN_SELECTION_ADRESSE;
    }

    public GWDFFEN_SELECTION_CLIENT getFEN_SELECTION_CLIENT() {
        mWD_FEN_SELECTION_CLIENT.checkOuverture();
        return mWD_FEN_SELECTION_CLIENT;
    }

    public GWDFFEN_MODE_SUPPORT getFEN_MODE_SUPPORT() {
        mWD_FEN_MODE_SUPPORT.checkOuverture();
        return mWD_FEN_MODE_SUPPORT;
    }

    public GWDFFEN_SIGNATURE_TECH getFEN_SIGNATURE_TECH() {
        mWD_FEN_SIGNATURE_TECH.checkOuverture();
        return mWD_FEN_SIGNATURE_TECH;
    }

    /**
     * This getter and getLECTEUR_PDF are named after their registered window names, which lack the
     * FEN_ prefix. Otherwise they work like the other getters.
     */
    public GWDFRecherche_Notes_de_frais getRecherche_Notes_de_frais() {
        mWD_Recherche_Notes_de_frais.checkOuverture();
        return mWD_Recherche_Notes_de_frais;
    }

    public GWDFFEN_CORPS_DOCUMENT getFEN_CORPS_DOCUMENT() {
        mWD_FEN_CORPS_DOCUMENT.checkOuverture();
        return mWD_FEN_CORPS_DOCUMENT;
    }

    public GWDFLECTEUR_PDF getLECTEUR_PDF() {
        mWD_LECTEUR_PDF.checkOuverture();
        return mWD_LECTEUR_PDF;
    }

    public GWDFFEN_RDV_COORDONNEES getFEN_RDV_COORDONNEES() {
        mWD_FEN_RDV_COORDONNEES.checkOuverture();
        return mWD_FEN_RDV_COORDONNEES;
    }

    public GWDFFEN_RDV_INFOS getFEN_RDV_INFOS() {
        mWD_FEN_RDV_INFOS.checkOuverture();
        return mWD_FEN_RDV_INFOS;
    }

    public GWDFFEN_RDV_PHOTO getFEN_RDV_PHOTO() {
        mWD_FEN_RDV_PHOTO.checkOuverture();
        return mWD_FEN_RDV_PHOTO;
    }

    public GWDFFEN_RDV_RAPPORT getFEN_RDV_RAPPORT() {
        mWD_FEN_RDV_RAPPORT.checkOuverture();
        return mWD_FEN_RDV_RAPPORT;
    }

    public GWDFFEN_REGLAGE_SMS getFEN_REGLAGE_SMS() {
        mWD_FEN_REGLAGE_SMS.checkOuverture();
        return mWD_FEN_REGLAGE_SMS;
    }

    /**
     * FEN_POINTAGE is the last window with a field, a registration and a getter. A new window
     * needs all three, each referring to the same instance.
     */
    public GWDFFEN_POINTAGE getFEN_POINTAGE() {
        mWD_FEN_POINTAGE.checkOuverture();
        return mWD_FEN_POINTAGE;
    }

    ///#GENCE_END:GETFEN
    ///#GENCE_BEGIN:TRTINIPROJET
    @Override
    public void trtInitProjet() {
        // Globals are created and registered one after another inside a single try block. If a
        // WDErreurNonFatale or WDException escapes partway, the matching handler runs and the
        // method ends. Every later static field then stays at the placeholder and is never
        // registered by name.
        try {
            vWD_ActiveTrace = new fr.pcsoft.wdjava.core.types.WDBooleen();
            vWD_ActiveTrace.setValeur(false);
            // Each global is given its initial value before ajouterVariableGlobale registers it,
            // so the registered object already holds that value. ActiveTrace and activeInfoSupport
            // both start false.
            ajouterVariableGlobale("ActiveTrace", vWD_ActiveTrace);
            vWD_activeInfoSupport = new fr.pcsoft.wdjava.core.types.WDBooleen();
            vWD_activeInfoSupport.setValeur(false);
            ajouterVariableGlobale("activeInfoSupport", vWD_activeInfoSupport);
            vWD_SepTxt = new fr.pcsoft.wdjava.core.types.WDChaineA();
            // WDAPIChaine.caract builds a one-character string from a character code, here 5 for
            // SepTxt and 6 for SepRc.
            vWD_SepTxt.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.caract(5));
            ajouterVariableGlobale("SepTxt", vWD_SepTxt);
            vWD_SepRc = new fr.pcsoft.wdjava.core.types.WDChaineA();
            vWD_SepRc.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.caract(6));
            ajouterVariableGlobale("SepRc", vWD_SepRc);
            // SepChemin and the first path globals are created empty and registered at once. They
            // get real values only in the branch further down, so reading them in between gives
            // empty strings.
            vWD_SepChemin = new fr.pcsoft.wdjava.core.types.WDChaineA();
            ajouterVariableGlobale("SepChemin", vWD_SepChemin);
            vWD_CheminRacine = new fr.pcsoft.wdjava.core.types.WDChaineA();
            ajouterVariableGlobale("CheminRacine", vWD_CheminRacine);
            vWD_CheminEnvoiDif = new fr.pcsoft.wdjava.core.types.WDChaineA();
            ajouterVariableGlobale("CheminEnvoiDif", vWD_CheminEnvoiDif);
            vWD_CheminUpload = new fr.pcsoft.wdjava.core.types.WDChaineA();
            ajouterVariableGlobale("CheminUpload", vWD_CheminUpload);
            // CheminFIC and CheminPdfCat are registered while still empty. CheminFIC receives its
            // value only after the root path has been worked out below.
            vWD_CheminFIC = new fr.pcsoft.wdjava.core.types.WDChaineA();
            ajouterVariableGlobale("CheminFIC", vWD_CheminFIC);
            vWD_CheminPdfCat = new fr.pcsoft.wdjava.core.types.WDChaineA();
            ajouterVariableGlobale("CheminPdfCat", vWD_CheminPdfCat);
            vWD_LogErr = new fr.pcsoft.wdjava.core.types.WDChaineA();
            ajouterVariableGlobale("LogErr", vWD_LogErr);
            vWD_NbMinTimerSms = new fr.pcsoft.wdjava.core.types.WDEntier4();
            // The SMS timer count starts at 5 and its change counter at 0, each set before
            // registration.
            vWD_NbMinTimerSms.setValeur(5);
            ajouterVariableGlobale("NbMinTimerSms", vWD_NbMinTimerSms);
            vWD_ChgTimerSms = new fr.pcsoft.wdjava.core.types.WDEntier4();
            vWD_ChgTimerSms.setValeur(0);
            ajouterVariableGlobale("ChgTimerSms", vWD_ChgTimerSms);
            // The anonymous allocator tells the array how to build an element. creerInstance
            // returns a fresh GWDCStrSynchro, getClasseWD reports that class, and isDynamique
            // returns false. The same pattern, with a different element class, is repeated for
            // TabRdv, TabRdvVerif, TabCategorie, TabSociete, TableauUtilisateurs, TableauEtat and
            // TableauTypeDoc.
            vWD_TabSynchro = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif(0,new fr.pcsoft.wdjava.core.types.WDChaineU(""),19,0,new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
                @Override
                public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
                    // A new object is returned on every call, so no two array elements share one
                    // instance.
                    return new GWDCStrSynchro();
                }
                @Override
                public java.lang.Class getClasseWD() {
                    return GWDCStrSynchro.class;
                }
                @Override
                public int getTypeWL() {
                    return 36;
                }
                @Override
                public boolean isDynamique() {
                    return false;
                }
            });
            ajouterVariableGlobale("TabSynchro", vWD_TabSynchro);
            // Unlike the associative arrays, the two document-type globals are WDTableauSimple
            // arrays with one dimension and no allocator. Both are built with identical
            // constructor arguments.
            vWD_TabTypeDocClient = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int[]{ 0 },0,19,0);
            ajouterVariableGlobale("TabTypeDocClient", vWD_TabTypeDocClient);
            vWD_TabTypeDocFournisseur = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int[]{ 0 },0,19,0);
            ajouterVariableGlobale("TabTypeDocFournisseur", vWD_TabTypeDocFournisseur);
            vWD_chargeIni = new fr.pcsoft.wdjava.core.types.WDBooleen();
            // chargeIni starts true, as ChargeVerifIni does further down. Several other booleans,
            // such as EnvoiEnCours, ON_TECH and ResRqe, are created without an explicit value.
            vWD_chargeIni.setValeur(true);
            ajouterVariableGlobale("chargeIni", vWD_chargeIni);
            vWD_TelGsm = new fr.pcsoft.wdjava.core.types.WDChaineA();
            ajouterVariableGlobale("TelGsm", vWD_TelGsm);
            vWD_NbMax = new fr.pcsoft.wdjava.core.types.WDEntier4();
            ajouterVariableGlobale("NbMax", vWD_NbMax);
            // Path setup takes one of three routes. In test mode a yes/no question "Separateur
            // mobile" is asked: yes picks "/" with the upload folder under the storage card, and
            // no picks a backslash with uploads in the data directory. Outside test mode the "/"
            // layout is always used.
            if (fr.pcsoft.wdjava.api.WDAPIVM.enModeTest().getBoolean()) {
                if (fr.pcsoft.wdjava.api.WDAPIDialogue.ouiNon("Separateur mobile").getBoolean()) {
                    vWD_SepChemin.setValeur("/");
                    vWD_CheminRacine.setValeur(fr.pcsoft.wdjava.api.WDAPIFichier.fRepDonnees());
                    // The upload path is built by concatenation. With storage-card path S it
                    // becomes S/DCIM/basal20, without a trailing separator yet.
                    vWD_CheminUpload.setValeur(fr.pcsoft.wdjava.api.WDAPISys.sysRepCarteStockage().opPlus(vWD_SepChemin).opPlus("DCIM").opPlus(vWD_SepChemin).opPlus("basal20"));
                }
                else {
                    // On a no answer both the root and the upload folder come from fRepDonnees.
                    // Each receives its trailing backslash later, in its own step.
                    vWD_SepChemin.setValeur("\\");
                    vWD_CheminRacine.setValeur(fr.pcsoft.wdjava.api.WDAPIFichier.fRepDonnees());
                    vWD_CheminUpload.setValeur(vWD_CheminRacine);
                }
            }
            else {
                // Outside test mode there is no prompt. The result is the same as a yes answer in
                // test mode: "/" as separator, the data directory as root, and the storage-card
                // DCIM/basal20 folder for uploads.
                vWD_SepChemin.setValeur("/");
                vWD_CheminRacine.setValeur(fr.pcsoft.wdjava.api.WDAPIFichier.fRepDonnees());
                vWD_CheminUpload.setValeur(fr.pcsoft.wdjava.api.WDAPISys.sysRepCarteStockage().opPlus(vWD_SepChemin).opPlus("DCIM").opPlus(vWD_SepChemin).opPlus("basal20"));
            }
            // The root folder is checked and created using the bare directory path, before the
            // separator is appended below.
            if (!fr.pcsoft.wdjava.api.WDAPIFichier.fRepertoireExiste(vWD_CheminRacine.getString()).getBoolean()) {
                fr.pcsoft.wdjava.api.WDAPIFichier.fRepCree(vWD_CheminRacine.getString());
            }
            // From here CheminRacine ends with the separator, so later file names are appended
            // directly. For example, with "/" and data directory D, CheminFIC becomes D/DONNEES,
            // PointIni D/reseau.ini and fichierDebug D/FichierDebug.txt.
            vWD_CheminRacine.setValeur(vWD_CheminRacine.opPlus(vWD_SepChemin));
            // DONNEES is appended without a trailing separator, and this method does not create
            // that folder.
            vWD_CheminFIC.setValeur(vWD_CheminRacine.opPlus("DONNEES"));
            // The upload folder is created only when absent. If fRepCree reports failure, a toast
            // shows "Impossible de créer " followed by the path, and the method carries on to the
            // next steps.
            if (!fr.pcsoft.wdjava.api.WDAPIFichier.fRepertoireExiste(vWD_CheminUpload.getString()).getBoolean()) {
                if (!fr.pcsoft.wdjava.api.WDAPIFichier.fRepCree(vWD_CheminUpload.getString()).getBoolean()) {
                    fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche(new fr.pcsoft.wdjava.core.types.WDChaineA("Impossible de créer ").opPlus(vWD_CheminUpload));
                }
            }
            // After the separator is added, CheminEnvoiDif is the upload folder plus
            // ENVOI_DIFFERE. For example, storage card S gives S/DCIM/basal20/ENVOI_DIFFERE; in
            // the backslash branch it is D\ENVOI_DIFFERE.
            vWD_CheminUpload.setValeur(vWD_CheminUpload.opPlus(vWD_SepChemin));
            vWD_CheminEnvoiDif.setValeur(vWD_CheminUpload.opPlus("ENVOI_DIFFERE"));
            // ENVOI_DIFFERE is created inside the upload folder, so this step relies on the upload
            // folder handled just above.
            if (!fr.pcsoft.wdjava.api.WDAPIFichier.fRepertoireExiste(vWD_CheminEnvoiDif.getString()).getBoolean()) {
                fr.pcsoft.wdjava.api.WDAPIFichier.fRepCree(vWD_CheminEnvoiDif.getString());
            }
            // PointIni and fichierDebug are built only after CheminRacine has its trailing
            // separator. Moving them above the path block would give bare file names with no
            // directory.
            vWD_PointIni = new fr.pcsoft.wdjava.core.types.WDChaineA();
            vWD_PointIni.setValeur(vWD_CheminRacine.opPlus("reseau.ini"));
            ajouterVariableGlobale("PointIni", vWD_PointIni);
            vWD_fichierDebug = new fr.pcsoft.wdjava.core.types.WDChaineA();
            vWD_fichierDebug.setValeur(vWD_CheminRacine.opPlus("FichierDebug.txt"));
            ajouterVariableGlobale("fichierDebug", vWD_fichierDebug);
            vWD_Debug = new fr.pcsoft.wdjava.core.types.WDChaineA();
            ajouterVariableGlobale("Debug", vWD_Debug);
            vWD_ServeurWS = new fr.pcsoft.wdjava.core.types.WDChaineA();
            ajouterVariableGlobale("ServeurWS", vWD_ServeurWS);
            // The identifier globals are created without explicit values and keep their type's
            // default until other code sets them.
            vWD_IdClient = new fr.pcsoft.wdjava.core.types.WDEntier4();
            ajouterVariableGlobale("IdClient", vWD_IdClient);
            vWD_IdSociete = new fr.pcsoft.wdjava.core.types.WDEntier4();
            ajouterVariableGlobale("IdSociete", vWD_IdSociete);
            vWD_IdServeur = new fr.pcsoft.wdjava.core.types.WDEntier4();
            ajouterVariableGlobale("IdServeur", vWD_IdServeur);
            // id_Tache is held as a string, while IdClient, IdSociete, IdServeur and idSocEnCours
            // are integers.
            vWD_id_Tache = new fr.pcsoft.wdjava.core.types.WDChaineA();
            ajouterVariableGlobale("id_Tache", vWD_id_Tache);
            vWD_EnvoiEnCours = new fr.pcsoft.wdjava.core.types.WDBooleen();
            ajouterVariableGlobale("EnvoiEnCours", vWD_EnvoiEnCours);
            // TabRdv uses GWDCStrRdv elements, built by its own allocator.
            vWD_TabRdv = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif(0,new fr.pcsoft.wdjava.core.types.WDChaineU(""),19,0,new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
                @Override
                public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
                    return new GWDCStrRdv();
                }
                @Override
                public java.lang.Class getClasseWD() {
                    return GWDCStrRdv.class;
                }
                @Override
                public int getTypeWL() {
                    return 36;
                }
                @Override
                public boolean isDynamique() {
                    return false;
                }
            });
            ajouterVariableGlobale("TabRdv", vWD_TabRdv);
            // TabRdvVerif repeats TabRdv's element class and allocator but is a distinct array
            // object.
            vWD_TabRdvVerif = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif(0,new fr.pcsoft.wdjava.core.types.WDChaineU(""),19,0,new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
                @Override
                public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
                    return new GWDCStrRdv();
                }
                @Override
                public java.lang.Class getClasseWD() {
                    return GWDCStrRdv.class;
                }
                @Override
                public int getTypeWL() {
                    return 36;
                }
                @Override
                public boolean isDynamique() {
                    return false;
                }
            });
            ajouterVariableGlobale("TabRdvVerif", vWD_TabRdvVerif);
            vWD_ChargeVerifIni = new fr.pcsoft.wdjava.core.types.WDBooleen();
            vWD_ChargeVerifIni.setValeur(true);
            ajouterVariableGlobale("ChargeVerifIni", vWD_ChargeVerifIni);
            // TabCategorie holds GWDCStrCategorie elements and is the last global registered
            // before the two procedure calls below.
            vWD_TabCategorie = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif(0,new fr.pcsoft.wdjava.core.types.WDChaineU(""),19,0,new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
                @Override
                public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
                    return new GWDCStrCategorie();
                }
                @Override
                public java.lang.Class getClasseWD() {
                    return GWDCStrCategorie.class;
                }
                @Override
                public int getTypeWL() {
                    return 36;
                }
                @Override
                public boolean isDynamique() {
                    return false;
                }
            });
            ajouterVariableGlobale("TabCategorie", vWD_TabCategorie);
            // These two procedure calls run after the paths and the first arrays exist and are
            // registered. Globals created after this point, such as ServeurWS's value, TabSociete,
            // TableauUtilisateurs and LoginEnCours, are still unset or placeholders while the
            // calls run.
            GWDCPProcedures_poubelle.fWD_creationFichierHF();
            GWDCPProcedures_mobile.fWD_initPermission();
            if (vWD_SepChemin.opEgal("\\",0)) {
                vWD_ServeurWS.setValeur("http://ws.basal-mobile.example/");
            }
            else {
                vWD_ServeurWS.setValeur("http://ws.basal-mobile.example/");
            }
            // TabSociete holds GWDCstr_societe elements and is created only after the two
            // procedure calls above.
            vWD_TabSociete = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif(0,new fr.pcsoft.wdjava.core.types.WDChaineU(""),19,0,new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
                @Override
                public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
                    return new GWDCstr_societe();
                }
                @Override
                public java.lang.Class getClasseWD() {
                    return GWDCstr_societe.class;
                }
                @Override
                public int getTypeWL() {
                    return 36;
                }
                @Override
                public boolean isDynamique() {
                    return false;
                }
            });
            ajouterVariableGlobale("TabSociete", vWD_TabSociete);
            // TableauUtilisateurs holds GWDCStrUtil elements, built by its own allocator.
            vWD_TableauUtilisateurs = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif(0,new fr.pcsoft.wdjava.core.types.WDChaineU(""),19,0,new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
                @Override
                public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
                    return new GWDCStrUtil();
                }
                @Override
                public java.lang.Class getClasseWD() {
                    return GWDCStrUtil.class;
                }
                @Override
                public int getTypeWL() {
                    return 36;
                }
                @Override
                public boolean isDynamique() {
                    return false;
                }
            });
            ajouterVariableGlobale("TableauUtilisateurs", vWD_TableauUtilisateurs);
            // LoginEnCours, Schema and PrefixeEnCours start as new string objects, and
            // idSocEnCours as an integer, none given a value here.
            vWD_LoginEnCours = new fr.pcsoft.wdjava.core.types.WDChaineA();
            ajouterVariableGlobale("LoginEnCours", vWD_LoginEnCours);
            vWD_ON_TECH = new fr.pcsoft.wdjava.core.types.WDBooleen();
            ajouterVariableGlobale("ON_TECH", vWD_ON_TECH);
            vWD_Schema = new fr.pcsoft.wdjava.core.types.WDChaineA();
            ajouterVariableGlobale("Schema", vWD_Schema);
            vWD_PrefixeEnCours = new fr.pcsoft.wdjava.core.types.WDChaineA();
            ajouterVariableGlobale("PrefixeEnCours", vWD_PrefixeEnCours);
            vWD_idSocEnCours = new fr.pcsoft.wdjava.core.types.WDEntier4();
            ajouterVariableGlobale("idSocEnCours", vWD_idSocEnCours);
            vWD_ResRqe = new fr.pcsoft.wdjava.core.types.WDBooleen();
            ajouterVariableGlobale("ResRqe", vWD_ResRqe);
            // TableauEtat holds GWDCStrEtatsDoc elements and TableauTypeDoc holds GWDCStrTypeDoc
            // elements. Registering TableauTypeDoc is the final statement of the try block, so
            // once that name is registered, every global above was set up.
            vWD_TableauEtat = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif(0,new fr.pcsoft.wdjava.core.types.WDChaineU(""),19,0,new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
                @Override
                public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
                    return new GWDCStrEtatsDoc();
                }
                @Override
                public java.lang.Class getClasseWD() {
                    return GWDCStrEtatsDoc.class;
                }
                @Override
                public int getTypeWL() {
                    return 36;
                }
                @Override
                public boolean isDynamique() {
                    return false;
                }
            });
            ajouterVariableGlobale("TableauEtat", vWD_TableauEtat);
            vWD_TableauTypeDoc = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif(0,new fr.pcsoft.wdjava.core.types.WDChaineU(""),19,0,new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
                @Override
                public fr.pcsoft.wdjava.core.WDObjet creerInstance() {
                    return new GWDCStrTypeDoc();
                }
                @Override
                public java.lang.Class getClasseWD() {
                    return GWDCStrTypeDoc.class;
                }
                @Override
                public int getTypeWL() {
                    return 36;
                }
                @Override
                public boolean isDynamique() {
                    return false;
                }
            });
            ajouterVariableGlobale("TableauTypeDoc", vWD_TableauTypeDoc);
        }
        catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
            // Both handlers call catch_GEN and neither clause rethrows itself. Globals set before
            // the failure keep their values.
            e.catch_GEN();
        }
        catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
            e.catch_GEN();
        }
    }

    ///#GENCE_END
    @Override
    public int getInfoPlateforme(fr.pcsoft.wdjava.core.application.EWDInfoPlateforme pInfo) {
        // Returns fixed reference metrics: a 360 by 650 screen at DPI 160, 25 for the title bar
        // and the system bar, and 48 for the action bar.
        switch(pInfo) {
            // Entier
             case HAUTEUR_BARRE_TITRE : 
                return 25;
             case HAUTEUR_BARRE_SYSTEME : 
                return 25;
             case LARGEUR_ECRAN : 
                return 360;
             case HAUTEUR_ECRAN : 
                return 650;
             case HAUTEUR_ACTION_BAR : 
                return 48;
             case DPI_ECRAN : 
                return 160;
            // Any EWDInfoPlateforme value not listed above yields 0, so asking for an unlisted
            // metric returns zero rather than failing.
            default :
                return 0;
        }
    }

    ///#GENCE_BEGIN:DECLARERRESSOURCES
    @Override
    protected void declarerRessources() {
        // Each call pairs a design-time image name with an Android drawable id from R. Entries
        // whose name carries a "?E" suffix map to a _selector drawable, and the NP digits in a
        // suffix reappear in the drawable id.
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\CHERCHER.PNG?E5",R.drawable.chercher_72_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\PARTAGE_24_1.PNG",R.drawable.partage_24_1_70,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\LOUPE_24_1.PNG",R.drawable.loupe_24_1_69,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\IMPRIMER_24_1.PNG",R.drawable.imprimer_24_1_68,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\FLECHE_SUIVANT_V_24_1.PNG",R.drawable.fleche_suivant_v_24_1_67,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\FLECHE_SUIVANT_H_24_5.PNG?E5",R.drawable.fleche_suivant_h_24_5_66_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\FLECHE_PRECEDENT_V_24_1.PNG",R.drawable.fleche_precedent_v_24_1_65,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\FLECHE_PRECEDENT_H_24_5.PNG?E5",R.drawable.fleche_precedent_h_24_5_64_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\EMAIL.PNG?E5",R.drawable.email_63_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\CROIX_24_5.PNG?E5",R.drawable.croix_24_5_62_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_CBOX.PNG?E12_8O",R.drawable.material_design_blue_grey_cbox_61_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BTN_STD.PNG?E5_3NP_10_10_10_10",R.drawable.material_design_blue_grey_btn_std_60_np3_10_10_10_10_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\SUPPRIMER.PNG?E5",R.drawable.supprimer_59_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\OUVRIR1.PNG?E5",R.drawable.ouvrir1_58_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\BT_BURGER.PNG?E5",R.drawable.bt_burger_57_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\PDF1.PNG",R.drawable.pdf1_56,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_TAB_TOP.PNG?E2_3O_1NP",R.drawable.material_design_blue_tab_top_55_np1_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_PICT_SAVE_16_5.PNG",R.drawable.material_design_blue_grey_pict_save_16_5_54,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\VALIDER.PNG?E5",R.drawable.valider_53_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_TABLE_COLPICT_LARGE.PNG",R.drawable.material_design_blue_table_colpict_large_52,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\POUBELLE.PNG",R.drawable.poubelle_51,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\FICHIER.PNG",R.drawable.fichier_50,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\SP_110 VISION.PNG",R.drawable.sp_110_vision_49,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\RECHERCHE.PNG?E5",R.drawable.recherche_48_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\PHOTO.PNG",R.drawable.photo_47,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_RADIO.PNG?E12_8O",R.drawable.material_design_blue_radio_46_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BG_SHEET_SELECT.PNG?_3NP_8_8_10_10",R.drawable.material_design_blue_grey_bg_sheet_select_45_np3_8_8_10_10,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_STD.PNG?E5_3NP_10_10_10_10",R.drawable.material_design_blue_btn_std_44_np3_10_10_10_10_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\PLANNINGTECH.PNG?E5",R.drawable.planningtech_43_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\PLANNING.PNG?E5",R.drawable.planning_42_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\PARTIR.PNG?E5",R.drawable.partir_41_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\OPTION1.PNG?E5",R.drawable.option1_40_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\LOGIN.PNG?E5",R.drawable.login_39_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\HEURE.PNG?E5",R.drawable.heure_38_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\EURO.PNG?E5",R.drawable.euro_37_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\CLIENT.PNG?E5",R.drawable.client_36_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\B16-BLANC.PNG",R.drawable.b16_blanc_35,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\AIDE.PNG?E5",R.drawable.aide_34_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\FLECHE.PNG?E5",R.drawable.fleche_33_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\VALIDERVERT.PNG?E5",R.drawable.validervert_32_selector,"");
        // TAMPON.PNG is registered under two keys: the bare file name, mapped to the plain
        // drawable, and the suffixed full name, mapped to its selector variant.
        super.ajouterFichierAssocie("TAMPON.PNG",R.drawable.tampon_31,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\TAMPON.PNG?E5",R.drawable.tampon_31_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_EDT.PNG?E5_3NP_8_8_8_8",R.drawable.material_design_blue_grey_edt_30_np3_8_8_8_8_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\EMPRE.PNG?E5",R.drawable.empre_29_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\JOINDREPDF.PNG?E5",R.drawable.joindrepdf_28_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\FEUILLE.PNG?E5",R.drawable.feuille_27_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BREAK_PICT.PNG?E2_4O",R.drawable.material_design_blue_break_pict_26_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BREAK.PNG",R.drawable.material_design_blue_break_25,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\TELEPHONE.PNG",R.drawable.telephone_24,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\MAP.PNG",R.drawable.map_23,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\INFO.PNG",R.drawable.info_22,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_TABLE_COLPICT.PNG",R.drawable.material_design_blue_grey_table_colpict_21,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_ROLLOVER.PNG",R.drawable.material_design_blue_grey_rollover_20,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_CBOX_TABLE.PNG",R.drawable.material_design_blue_grey_cbox_table_19,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BREAK_PICT.PNG?E2_4O",R.drawable.material_design_blue_grey_break_pict_18_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BREAK.PNG",R.drawable.material_design_blue_grey_break_17,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\SSFAMILLE.PNG",R.drawable.ssfamille_16,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\SSCHAP.PNG",R.drawable.sschap_15,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\PARAG.PNG",R.drawable.parag_14,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\OUVRAGE.PNG",R.drawable.ouvrage_13,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_TV_NODE_CLOSE .PNG",R.drawable.material_design_blue_tv_node_close__12,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_TABLE_COLPICT.PNG",R.drawable.material_design_blue_table_colpict_11,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_ROLLOVER.PNG",R.drawable.material_design_blue_rollover_10,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_CBOX_TABLE.PNG",R.drawable.material_design_blue_cbox_table_9,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\FAMILLE.PNG",R.drawable.famille_8,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\CHAPITRE.PNG",R.drawable.chapitre_7,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\ACCUEIL.PNG",R.drawable.accueil_6,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\LOUPE.PNG?E5",R.drawable.loupe_5_selector,"");
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_EDT.PNG?E5_3NP_8_8_8_8",R.drawable.material_design_blue_edt_4_np3_8_8_8_8_selector,"");
        // The blue combo image is the last entry. Any new image needs a call here pairing its
        // design-time name with its drawable id.
        super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\WDM27\\BASAL20 MOBILE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_COMBO.PNG?E5_3NP_32_6_42_6",R.drawable.material_design_blue_combo_3_np3_32_6_42_6_selector,"");
    }

    ///#GENCE_END
    ///#GENCE_BEGIN:AFFICHERSAISIE
    @Override
    public fr.pcsoft.wdjava.core.WDObjet afficherDialogue(int pTypeDialogue, fr.pcsoft.wdjava.core.WDCallback pCallback, java.lang.String ... pListeParametres) {
        // Only dialog type 0 is handled here: a page-number prompt with OK and Annuler buttons,
        // paired with the values 1 and 2, whose answer is passed to pCallback. Any other type goes
        // to the base class.
        switch(pTypeDialogue) {
            case 0:
                return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue(
                "Entrer le numéro de page :",
                new String[]{ 
                "OK",
                "Annuler" },
                new int[]{
                1,
                2 },0,1,1,"",1,R.raw.question_2132181134793810867_1_71,pCallback
                ,pListeParametres);
            default:
                return super.afficherDialogue(pTypeDialogue, pCallback,pListeParametres);
        }
    }

    @Override
    public fr.pcsoft.wdjava.core.WDObjet afficherSaisie(int pTypeDialogue, fr.pcsoft.wdjava.core.WDObjet pSaisie, java.lang.String ... pListeParametres) {
        // Same prompt text, buttons and raw question resource as afficherDialogue type 0, but
        // shown as an input dialog that works on pSaisie. A change to one prompt is likely needed
        // in the other.
        switch(pTypeDialogue) {
            case 0:
                return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie(
                "Entrer le numéro de page :",
                new String[]{ 
                "OK",
                "Annuler" },
                new int[]{
                1,
                2 },0,1,1,"",1,R.raw.question_2132181134793810867_1_71,pSaisie,pListeParametres);
            default:
                return super.afficherSaisie(pTypeDialogue, pSaisie, pListeParametres);
        }
    }

    ///#GENCE_END
    ///#GENCE_MAIN_BEGIN
    ///#GENCE_MAIN_END
    ///#GENCE_INITC_BEGIN
    @Override
    public void initCollections() {
        // Initializes the four collections in the order the constructor adds them.
        GWDCPProcedures_mobile.init();
        GWDCPProceduresWS.init();
        GWDCPProcedures_poubelle.init();
        GWDCPProcedures_photos.init();
    }

    @Override
    public void terminaisonCollections() {
        // Terminates the collections in the reverse of their init order, so a collection
        // initialized after another is shut down before it.
        GWDCPProcedures_photos.term();
        GWDCPProcedures_poubelle.term();
        GWDCPProceduresWS.term();
        GWDCPProcedures_mobile.term();
    }

    ///#GENCE_INITC_END
    ///#GENCE_BEGIN:JREADMIN
    @Override
    public boolean isAffectationTableauParCopie() {
        // Each settings override from here down returns a constant, so its answer is fixed for the
        // build and never changes at runtime.
        return true;
    }
    @Override
    public boolean isUniteAffichageLogique() {
        return false;
    }

    @Override
    public String getVersionApplication() {
        return "1.27.15.0";
    }
    @Override
    public boolean isActiveThemeMaterialDesign() {
        return true;
    }
    @Override
    public boolean isIgnoreErreurCertificatHTTPS() {
        return false;
    }
    @Override
    public boolean isAssistanceAutoHFActive() {
        return true;
    }
    @Override
    public boolean isModeGestionFichierMultiUtilisateur() {
        return true;
    }
    @Override
    public boolean isModeAnsi() {
        return true;
    }
    @Override
    public boolean isCreationAutoFichierDonnees() {
        return true;
    }
    /**
     * Returns null rather than a file name, so callers of getFichierWDM must handle null.
     */
    @Override
    public String getFichierWDM() {return null;}

    @Override
    public String getPackageRacine() {
      // This must stay equal to the package that owns R, imported above as ics31.basal20_mobile.R,
      // which is also the parent of this class's package.
      return "ics31.basal20_mobile";
    }

    @Override
    public String getNomSociete() {
      return "Societe Exemple";
    }

    @Override
    public String getAdresseEmail() {
      return "support@basal-mobile.example";
    }

    @Override
    public String getNomProjet() {
      return "BASAL20 MOBILE";
    }

    @Override
    public String getNomConfiguration() {
      return "Application Android";
    }

    @Override
    public int getIdIconeApplication() {
      // The icon and the app name are returned as resource ids from R rather than as values, so
      // they resolve through the app's Android resources.
      return R.drawable.basal20_1_2;
    }

    @Override
    public int getIdNomApplication() {
      return R.string.app_name;
    }

    @Override
    public String getMotDePasseAnalyse() {
      return "";
    }

    @Override
    public String getNomAnalyse() {
      return "basal20_mobile";
    }

    @Override
    public String getNomAPK() {
      return "BASAL20_MOBILE";
    }


    ///#GENCE_END
}
