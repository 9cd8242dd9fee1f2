/*
 * Builds a menu window of five image buttons stacked in one column; tapping a button passes a
 * window held by the project singleton GWDPBASAL20_MOBILE.getInstance() to ouvreFille. creerChamps
 * creates the five inner button objects. initialiserObjet depends on those objects: it sets the
 * window's own properties, then runs each button's initialiserObjet and registers the button under
 * its name. This file creates no target window instances. Each one, like FEN_MENU itself, is read
 * from a field of the project singleton when it is needed.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window FEN_MENU, opened by FEN_LOGIN: one button for each window nothing else opens.
 */
public class GWDFFEN_MENU extends WDFenetre 
{
	///////////////////////////////////////////////////////////////////
	// Déclaration des champs
	///////////////////////////////////////////////////////////////////
	public GWDBTN_AGENDA mWD_BTN_AGENDA;
	/**
	 * First button in the column. Its click handler resolves FEN_AGENDA through the project
	 * singleton at click time rather than holding a reference to it. The other four buttons follow
	 * the same pattern and differ only in target window, image, caption, quid, checksum and
	 * vertical position.
	 */
	class GWDBTN_AGENDA extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			// The base handler runs before the window is opened, so any behaviour the framework
			// attaches to a left click still happens even if opening the child window fails.
			super.clicSurBoutonGauche();
			try
			{
				// OuvreFille(FEN_AGENDA)
				fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPBASAL20_MOBILE.getInstance().mWD_FEN_AGENDA);
			}
			catch(WDErreurNonFatale finExecutionProc)
			{
				// Both error kinds go to catch_GEN inside the handler, so a failure to open the
				// child window never propagates out of the click callback.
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
			// Turns on click listening for this button. Without it, clicSurBoutonGauche has
			// nothing to trigger it, and the button would be drawn but inert.
			super.activerEcouteurClic();
		}
		@Override
		public void initialiserObjet()
		{
			// The base initialisation comes first. setFenetre then ties the button to the
			// enclosing FEN_MENU instance through GWDFFEN_MENU.this, so the button has to be built
			// as an inner object of a live window.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			// Four frames are set, one each for the pressed, greyed, resting and hover states.
			// Only the pressed frame differs from the other three, in its fourth argument, so
			// editing one state's look means editing its own line.
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 5195575, 2d, 2d, 1, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2d, 2d, 1, 1, null));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2d, 2d, 1, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2d, 2d, 1, 1, null));
			// Each button carries its own quid and checksum. Across the five buttons both values
			// rise by one from one button to the next.
			super.setQuid(2625777633064492301L);
			super.setChecksum("-1972746491");
			super.setNom("BTN_AGENDA");
			super.setType(4);
			super.setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\planning@dpi1x.png?E5",0,2,5,null,null,null);
			super.setLibelle("Agenda");
			super.setLibelleHAlign(5);
			super.setLibelleVAlign(1);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setPresenceLibelle(true);
			super.setTypeBouton(2);
			super.setVisibleInitial(true);
			super.setEtatInitial(0);
			// The buttons sit at x 20 and are 320 wide, so on the 360-wide window they leave 20 on
			// each side (20 + 320 = 340). Each is 80 high and the next one starts 100 lower: 20,
			// 120, 220, 320, 420. This leaves a 20 gap, and the last button ends at 500 within the
			// 600-high window.
			super.setPositionInitiale(20, 20);
			super.setTailleInitiale(320, 80);
			// Listening is enabled before terminerInitialisation, so the button is already
			// clickable when its initialisation is marked complete.
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Second button. It opens FEN_PLANNING and sits at y 120, directly below BTN_AGENDA.
	 */
	public GWDBTN_PLANNING mWD_BTN_PLANNING;
	class GWDBTN_PLANNING extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// OuvreFille(FEN_PLANNING)
				fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPBASAL20_MOBILE.getInstance().mWD_FEN_PLANNING);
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
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 5195575, 2d, 2d, 1, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2d, 2d, 1, 1, null));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2d, 2d, 1, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2d, 2d, 1, 1, null));
			super.setQuid(2625777633064492302L);
			super.setChecksum("-1972746490");
			super.setNom("BTN_PLANNING");
			super.setType(4);
			super.setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\planningtech@dpi1x.png?E5",0,2,5,null,null,null);
			super.setLibelle("Planning");
			super.setLibelleHAlign(5);
			super.setLibelleVAlign(1);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setPresenceLibelle(true);
			super.setTypeBouton(2);
			super.setVisibleInitial(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 120);
			super.setTailleInitiale(320, 80);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Third button. It opens FEN_LISTE_CLIENTS from the y 220 slot.
	 */
	public GWDBTN_CLIENTS mWD_BTN_CLIENTS;
	class GWDBTN_CLIENTS extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// OuvreFille(FEN_LISTE_CLIENTS)
				fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPBASAL20_MOBILE.getInstance().mWD_FEN_LISTE_CLIENTS);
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
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 5195575, 2d, 2d, 1, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2d, 2d, 1, 1, null));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2d, 2d, 1, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2d, 2d, 1, 1, null));
			super.setQuid(2625777633064492303L);
			super.setChecksum("-1972746489");
			super.setNom("BTN_CLIENTS");
			super.setType(4);
			super.setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\client@dpi1x.png?E5",0,2,5,null,null,null);
			super.setLibelle("Clients");
			super.setLibelleHAlign(5);
			super.setLibelleVAlign(1);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setPresenceLibelle(true);
			super.setTypeBouton(2);
			super.setVisibleInitial(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 220);
			super.setTailleInitiale(320, 80);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Fourth button. Unlike the others, it opens the window held in mWD_Recherche_Notes_de_frais,
	 * not a FEN_-named field. It sits at y 320.
	 */
	public GWDBTN_NOTES_DE_FRAIS mWD_BTN_NOTES_DE_FRAIS;
	class GWDBTN_NOTES_DE_FRAIS extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// OuvreFille(Recherche_Notes_de_frais)
				fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPBASAL20_MOBILE.getInstance().mWD_Recherche_Notes_de_frais);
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
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 5195575, 2d, 2d, 1, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2d, 2d, 1, 1, null));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2d, 2d, 1, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2d, 2d, 1, 1, null));
			super.setQuid(2625777633064492304L);
			super.setChecksum("-1972746488");
			super.setNom("BTN_NOTES_DE_FRAIS");
			super.setType(4);
			super.setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\euro@dpi1x.png?E5",0,2,5,null,null,null);
			super.setLibelle("Notes de frais");
			super.setLibelleHAlign(5);
			super.setLibelleVAlign(1);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setPresenceLibelle(true);
			super.setTypeBouton(2);
			super.setVisibleInitial(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 320);
			super.setTailleInitiale(320, 80);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Fifth and last button. It opens FEN_SIGNATURE_TECH from y 420, the lowest slot that still
	 * fits inside the window.
	 */
	public GWDBTN_SIGNATURE mWD_BTN_SIGNATURE;
	class GWDBTN_SIGNATURE extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// OuvreFille(FEN_SIGNATURE_TECH)
				fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPBASAL20_MOBILE.getInstance().mWD_FEN_SIGNATURE_TECH);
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
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_MENU.this.getWDFenetreThis());
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 5195575, 2d, 2d, 1, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2d, 2d, 1, 1, null));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2d, 2d, 1, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2d, 2d, 1, 1, null));
			super.setQuid(2625777633064492305L);
			super.setChecksum("-1972746487");
			super.setNom("BTN_SIGNATURE");
			super.setType(4);
			super.setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\empre@dpi1x.png?E5",0,2,5,null,null,null);
			super.setLibelle("Signature");
			super.setLibelleHAlign(5);
			super.setLibelleVAlign(1);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setPresenceLibelle(true);
			super.setTypeBouton(2);
			super.setVisibleInitial(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 420);
			super.setTailleInitiale(320, 80);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	///////////////////////////////////////////////////////////////////
	// Déclaration des éléments associés à la portée de la fenêtre
	///////////////////////////////////////////////////////////////////
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Hands the activity the single FEN_MENU instance kept by the project. The activity and
		 * the window therefore share one object instead of building a second window.
		 */
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBASAL20_MOBILE.getInstance().mWD_FEN_MENU;
		}
	}
	
	
	/**
	 * The fixed answers below describe the window to the framework: no automatic scrollbar, a
	 * title bar shown, maximised, and the named template. The four other window classes in this
	 * document return the same values.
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
	@Override
	public void activerEcoute() 
	{
	
	}
	// initialisation et déclaration des composants graphiques
	@Override
	public void initialiserObjet()
	{
		// The name given here is the one other code uses to find the window. The buttons below are
		// registered under names matching their own setNom values.
		super.setNom("FEN_MENU");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setImageFond("",1,0,1);
		super.setPositionInitiale(0, 0);
		// The 360 by 600 size is the reference area the button coordinates above are laid out in.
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
		super.setTitre("Menu");
		// The order matters. Each button field is dereferenced here, so creerChamps must already
		// have filled them, or these calls fail with a null reference. Each button is also
		// initialised before it is added under its name.
		activerEcoute();
		mWD_BTN_AGENDA.initialiserObjet();
		super.ajouter("BTN_AGENDA",mWD_BTN_AGENDA);
		mWD_BTN_PLANNING.initialiserObjet();
		super.ajouter("BTN_PLANNING",mWD_BTN_PLANNING);
		mWD_BTN_CLIENTS.initialiserObjet();
		super.ajouter("BTN_CLIENTS",mWD_BTN_CLIENTS);
		mWD_BTN_NOTES_DE_FRAIS.initialiserObjet();
		super.ajouter("BTN_NOTES_DE_FRAIS",mWD_BTN_NOTES_DE_FRAIS);
		mWD_BTN_SIGNATURE.initialiserObjet();
		super.ajouter("BTN_SIGNATURE",mWD_BTN_SIGNATURE);
		super.terminerInitialisation();
	}
	// initialisation et déclaration des composants graphiques
	@Override
	protected void creerChamps()
	{
		// Only creates the button objects. All their configuration waits until initialiserObjet,
		// which expects every field here to be non-null.
		mWD_BTN_AGENDA = new GWDBTN_AGENDA();
		mWD_BTN_PLANNING = new GWDBTN_PLANNING();
		mWD_BTN_CLIENTS = new GWDBTN_CLIENTS();
		mWD_BTN_NOTES_DE_FRAIS = new GWDBTN_NOTES_DE_FRAIS();
		mWD_BTN_SIGNATURE = new GWDBTN_SIGNATURE();
	}
	@Override
	public void declarerGlobale(WDObjet [] poParametre)
	{
		// The menu takes no parameters, so both counts passed to the base are 0. The windows in
		// this document that read one parameter pass 1, 1.
		super.declarerGlobale(poParametre,0,0);
	}
	@Override
	public void init()
	{
		super.init();
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// getEnsemble and getProjet both return the same project singleton, so the window belongs
		// to one set and one project object.
		return GWDPBASAL20_MOBILE.getInstance();
	}
	@Override
	public WDProjet getProjet()
	{
		return GWDPBASAL20_MOBILE.getInstance();
	}
}
