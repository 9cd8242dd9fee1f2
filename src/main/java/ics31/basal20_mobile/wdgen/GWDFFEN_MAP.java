/*
 * Displays, in its single HTML control, the value passed as the window's first parameter.
 * creerChamps builds HTM_CARTE, and initialiserObjet sets up the window and the control.
 * declarerGlobale takes the parameter, registers it as the window variable urlCarte and assigns it
 * to HTM_CARTE. The window and the control both start at 0,0 with size 360 by 600, so the page
 * fills the window.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;

/**
 * Window FEN_MAP: shows the page whose URL it gets as parameter urlCarte (a map of an address) in
 * its HTML display control HTM_CARTE.
 */
public class GWDFFEN_MAP extends WDFenetre 
{
	///////////////////////////////////////////////////////////////////
	// Déclaration des champs
	///////////////////////////////////////////////////////////////////
	public GWDHTM_CARTE mWD_HTM_CARTE;
	/**
	 * HTML display control with no listener; its content comes only from the assignment in
	 * declarerGlobale.
	 */
	class GWDHTM_CARTE extends WDChampHTML
	{
		@Override
		public void activerEcoute()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MAP.this.getWDFenetreThis());
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setNom("HTM_CARTE");
			super.setVisibleInitial(true);
			super.setEtatInitial(0);
			super.setBulle("");
			super.setCurseurSouris(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(360, 600);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Holds the unallocated marker until declarerGlobale replaces it with the first parameter, or
	 * with null.
	 */
	public WDObjet vWD_urlCarte = WDVarNonAllouee.ref;
	
	
	///////////////////////////////////////////////////////////////////
	// Déclaration des éléments associés à la portée de la fenêtre
	///////////////////////////////////////////////////////////////////
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Gives the activity the FEN_MAP instance stored on the project singleton.
			return GWDPBASAL20_MOBILE.getInstance().mWD_FEN_MAP;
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
		super.setNom("FEN_MAP");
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
		super.setTitre("Carte");
		activerEcoute();
		// The control is configured before it is added to the window under the name HTM_CARTE.
		mWD_HTM_CARTE.initialiserObjet();
		super.ajouter("HTM_CARTE",mWD_HTM_CARTE);
		super.terminerInitialisation();
	}
	// initialisation et déclaration des composants graphiques
	@Override
	protected void creerChamps()
	{
		mWD_HTM_CARTE = new GWDHTM_CARTE();
	}
	@Override
	public void declarerGlobale(WDObjet [] poParametre)
	{
		// Passes 1,1, unlike the windows without parameters, which pass 0,0, and then reads at
		// most one parameter.
		super.declarerGlobale(poParametre,1,1);
		// Extra parameters are ignored. With none, or with a null array, urlCarte becomes null,
		// and that null is what gets registered and assigned. Example: opening FEN_MAP with one
		// text puts that text in poParametre[0], and so in urlCarte and in HTM_CARTE.
		vWD_urlCarte = (poParametre != null && poParametre.length > 0 ? poParametre[0] : null);
		// Registering the value as a window global makes it available under the name urlCarte.
		super.ajouterVariableGlobale("urlCarte",vWD_urlCarte);
		// Needs mWD_HTM_CARTE already created by creerChamps. An error while setting the control's
		// value goes to catch_GEN, and declarerGlobale still returns normally.
		try
		{
			//HTM_CARTE = urlCarte
			mWD_HTM_CARTE.setValeur(vWD_urlCarte);
		}
		catch(WDErreurNonFatale finExecutionProc)
		{
			finExecutionProc.catch_GEN();
		}
		catch(WDException __wdEx__)
		{
			__wdEx__.catch_GEN();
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
		// getEnsemble and getProjet resolve to the same project singleton.
		return GWDPBASAL20_MOBILE.getInstance();
	}
	@Override
	public WDProjet getProjet()
	{
		return GWDPBASAL20_MOBILE.getInstance();
	}
}
