/*
 * Exposes a fixed set of the project's global procedures as static Java entry points, all sharing
 * one singleton that belongs to the GWDPBASAL20_MOBILE project. init() and term() bracket the
 * collection's lifetime, each pairing a call on the instance with a static closing call. Every
 * procedure opens with initExecProcGlobale, given the procedure's name, and closes with
 * finExecProcGlobale. Only AfficheToast does any work between the two; the others run nothing
 * else.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class GWDCPProcedures_poubelle extends WDCollProcAndroid
{
	/**
	 * The same project singleton serves as both the owning project and the element set, here and
	 * in getEnsemble.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPBASAL20_MOBILE.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBASAL20_MOBILE.getInstance();
	}

	public final static GWDCPProcedures_poubelle getInstance()
	{
		return ms_instance;
	}

	/**
	 * Runs the declaration start on the singleton, then the static closing call, in that order;
	 * term() follows the same pairing for termination.
	 */
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	/**
	 * Created when the class loads, so getInstance, init, term and every procedure share this one
	 * object, and it is already set before any of them runs.
	 */
	private static final GWDCPProcedures_poubelle ms_instance = new GWDCPProcedures_poubelle();

	/**
	 * The string passed to initExecProcGlobale, not the Java method name, is the name the
	 * procedure runs under, so renaming this method leaves that name unchanged; every procedure
	 * below follows this open-then-close pattern.
	 */
	public static void fWD_telechargeFichier() {
		ms_instance.initExecProcGlobale( "TelechargeFichier" );
		finExecProcGlobale();
		
	}
	public static void fWD_telechargeFichierServeur() {
		ms_instance.initExecProcGlobale( "TelechargeFichierServeur" );
		finExecProcGlobale();
		
	}
	public static void fWD_webServicePhP() {
		ms_instance.initExecProcGlobale( "WebServicePhP" );
		finExecProcGlobale();
		
	}
	public static void fWD_verifDateFichier() {
		ms_instance.initExecProcGlobale( "VerifDateFichier" );
		finExecProcGlobale();
		
	}
	public static void fWD_nouveauFichier() {
		ms_instance.initExecProcGlobale( "NouveauFichier" );
		finExecProcGlobale();
		
	}
	public static void fWD_recupEnreg() {
		ms_instance.initExecProcGlobale( "RecupEnreg" );
		finExecProcGlobale();
		
	}
	public static void fWD_recupFichierServeur() {
		ms_instance.initExecProcGlobale( "RecupFichierServeur" );
		finExecProcGlobale();
		
	}
	public static void fWD_recupSection16() {
		ms_instance.initExecProcGlobale( "RecupSection16" );
		finExecProcGlobale();
		
	}
	public static void fWD_sauveTabFic() {
		ms_instance.initExecProcGlobale( "SauveTabFic" );
		finExecProcGlobale();
		
	}
	public static void fWD_sqlExecuteReq() {
		ms_instance.initExecProcGlobale( "sqlExecuteReq" );
		finExecProcGlobale();
		
	}
	public static void fWD_messageThread() {
		ms_instance.initExecProcGlobale( "messageThread" );
		finExecProcGlobale();
		
	}
	public static void fWD_miseAjourReqFic() {
		ms_instance.initExecProcGlobale( "MiseAjourReqFic" );
		finExecProcGlobale();
		
	}
	public static void fWD_multitachethread() {
		ms_instance.initExecProcGlobale( "multitachethread" );
		finExecProcGlobale();
		
	}
	public static void fWD_envoisVersServeur() {
		ms_instance.initExecProcGlobale( "EnvoisVersServeur" );
		finExecProcGlobale();
		
	}
	public static void fWD_importB16() {
		ms_instance.initExecProcGlobale( "ImportB16" );
		finExecProcGlobale();
		
	}
	public static void fWD_chargeFichierPlanningLocal() {
		ms_instance.initExecProcGlobale( "ChargeFichierPlanningLocal" );
		finExecProcGlobale();
		
	}
	public static void fWD_chargeTechnicien() {
		ms_instance.initExecProcGlobale( "ChargeTechnicien" );
		finExecProcGlobale();
		
	}	
	public static void fWD_creationFichierHF() {
			ms_instance.initExecProcGlobale( "CreationFichierHF" );
			finExecProcGlobale();
			
	}
	public static void fWD_decrypteIcs() {
			ms_instance.initExecProcGlobale( "DecrypteIcs" );
			finExecProcGlobale();
		
	}
	public static void fWD_affectEnreg() {
			ms_instance.initExecProcGlobale( "AffectEnreg" );
			finExecProcGlobale();
		
	}

	public static void fWD_afficheLibTelechargement() {
			ms_instance.initExecProcGlobale( "afficheLibTelechargement" );
			finExecProcGlobale();
		
	}
	/**
	 * Shows a toast made of the text "Log KO " joined by opPlus to whatever
	 * pWD_sMessage.extraireSousElement(1, 80) returns.
	 */
	public static void fWD_afficheToast(WDObjet pWD_sMessage)
	{
	        ms_instance.initExecProcGlobale( "AfficheToast");
	        try	{	
	        	WDAPIToast.toastAffiche(new WDChaineA("Log KO ").opPlus(pWD_sMessage.extraireSousElement( 1, 80 )));
	        }	catch(WDErreurNonFatale|WDException catch_GEN)	{	
	        	// A WDErreurNonFatale or WDException raised while building or showing the toast
	        	// goes to its own catch_GEN(), and the procedure returns without rethrowing; any
	        	// other exception type still propagates.
	        	catch_GEN.catch_GEN();
	        	return;
	        } finally
	        {
				// Runs on every exit path, including the early return in the catch, so the
				// initExecProcGlobale above always gets its matching finExecProcGlobale.
				finExecProcGlobale();
	        }
	}
	public static void fWD_ajouteTache() {
			ms_instance.initExecProcGlobale( "AjouteTache" );
			finExecProcGlobale();
	}

	/**
	 * The collection's name as handed to the base class; unlike the Java class name, it keeps the
	 * accented spelling.
	 */
	@Override
	protected String getNomCollection()
	{
		return "Procédures_poubelle";
	}
}
