/*
 * Runs an appointment scheduler screen. A year field, a month list and a day list pick a date,
 * which is kept in Madate as the year text plus a two-digit month plus a two-digit day.
 * fWD_chargeAgenda asks GWDCPProcedures_mobile for that date's appointments and refills the
 * project-wide table TabRdv. Only when it returns true does fWD_afficheAgenda clear the scheduler,
 * move it to Madate and add one entry per TabRdv element; the button, both lists, the scheduler's
 * period change and init all call the pair in that order. The flag init is raised around loads
 * started from init and from the lists, so the period-change handler ignores events during them.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChampAgenda;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.rdv.WDRendezVous;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.time.scheduler.WDChampAgenda;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;
import fr.pcsoft.wdjava.ui.style.shadow.WDShadowFactory;

/**
 * The window declares its controls as inner classes, so their event handlers reach the window
 * fields Madate and init, the other controls and the load and display methods directly.
 */
public class GWDFFEN_AGENDA extends WDFenetre
{
	/**
	 * Search button. A click reloads and redraws the scheduler for the Madate already held; it
	 * neither rebuilds the date from the controls nor raises init.
	 */
	class GWDBTN_RECHERCHER extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_AGENDA.this.getWDFenetreThis());
			setQuid(2621777129128425821L);
			setChecksum("-1571558171");
			setNom("BTN_RECHERCHER");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(307, 8);
			setTailleInitiale(40, 40);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
			setNumTab(-1);
			setLettreAppel(0xFFFF);
			setTypeBouton(2);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(1000, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(2);
			setPresenceLibelle(false);
			setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\loupe.png?E5", 0, 2, 5, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Trebuchet MS", -8.0F, 0x2, 0, 1.0F, 0.0F), 0, 8421504);
			setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Trebuchet MS", -8.0F, 0x2, 0, 1.0F, 0.0F), 0, 8421504);
			setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Trebuchet MS", -8.0F, 0x2, 0, 1.0F, 0.0F), 0, 8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(0x1,
					0xFFFFFFFF,
					0xFFFFFFFF,
					WDDegradeFactory.creerDegrade_GEN(new int[] {0x32BD50, 0x83212}, 90, null),
					2.0D,
					2.0D,
					0,
					0x1,
					WDShadowFactory.creerOmbre_GEN(0x0, 0x4, 0, 45, 0x4)));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(0x1,
					0xFFFFFFFF,
					0xFFFFFFFF,
					WDDegradeFactory.creerDegrade_GEN(new int[] {0x32BD50, 0x83212}, 90, null),
					2.0D,
					2.0D,
					0,
					0x1,
					WDShadowFactory.creerOmbre_GEN(0x0, 0x4, 0, 45, 0x4)));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(0x1,
					0xFFFFFFFF,
					0xFFFFFFFF,
					WDDegradeFactory.creerDegrade_GEN(new int[] {0x32BD50, 0x83212}, 90, null),
					2.0D,
					2.0D,
					0,
					0x1,
					WDShadowFactory.creerOmbre_GEN(0x0, 0x4, 0, 45, 0x4)));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(0x1,
					0xFFFFFFFF,
					0xFFFFFFFF,
					WDDegradeFactory.creerDegrade_GEN(new int[] {0x32BD50, 0x83212}, 90, null),
					2.0D,
					2.0D,
					0,
					0x1,
					null));
			setImageFond9Images(new int[] {0x1, 0x4, 0x1, 0x2, 0x2, 0x2, 0x1, 0x4, 0x1}, 10, 10, 8, 8);
			setImageFond("", 1, 0, 1, 1);
			setParamAnimationChamp(41, 0x20, 300);
			setParamAnimationChamp(42, 0x1, 200);
			activerEcoute();
			terminerInitialisation();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Display runs only on true, which means TabRdv ended up non-empty. On false,
				// fWD_chargeAgenda has already cleared the scheduler and moved it to Madate, so
				// nothing more is needed here.
				if(fWD_chargeAgenda().getBoolean())
				{
					GWDFFEN_AGENDA.this.fWD_afficheAgenda();
				}
			}
			catch(WDErreurNonFatale e)
			{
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
			activerEcouteurClic();
		}
	}

	/**
	 * Day list. Its rows "01" up to "28" to "31" are filled by fWD_chargeListeJours, and a
	 * selection rebuilds Madate and reloads the scheduler.
	 */
	class GWDLS_JOURS extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_AGENDA.this.getWDFenetreThis());
			setRectCompPrincipal(0, 2, 59, 29);
			setQuid(2621754129550787507L);
			setChecksum("-1599071190");
			setNom("LS_JOURS");
			setType(10002);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 8);
			setTailleInitiale(59, 33);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			// Holds only a line break. The real rows are added when init calls
			// fWD_chargeListeJours.
			setContenuInitial("\r\n");
			setTriee(false);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setNumTab(1);
			setLettreAppel(0xFFFF);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8.0F, 0x2, 0, 1.0F, 0.0F), -2, 0, 0x222222);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(0x1, 0xE1E1E1, 0x616161, -1, 2.0D, 2.0D, 0, 0x1, null), 0, 0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Combo@dpi160.png?E5_3NP_32_6_42_6",
					new int[] {0x1,0x4, 0x1, 0x2, 0x2, 0x2, 0x1, 0x4, 0x1},
					new int[] {6, 42, 6, 32},
					-1,
					1, 5, null));
			setStyleElement(0x222222, -1, creerPolice_GEN("Roboto", -8.0F, 0x2, 0, 1.0F, 0.0F), 48);
			setStyleSelection(0x222222, 0xE2E2E2, creerPolice_GEN("Roboto", -8.0F, 0x2, 0, 1.0F, 0.0F));
			setStyleBouton(WDCadreFactory.creerCadre_GEN(0x1, 0xE1E1E1, 0x616161, -1, 2.0D, 2.0D, 0, 0x1, null), -1);
			setParamSaisieObligatoire(false);
			setParamErreurSaisieObligatoire("", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setStyleChampErreurSaisieObligatoire(null, null, 0xFF, 0xFF);
			setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0F, 0x2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 0xFF, 0xFF);
			setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0F, 0x2, 0, 1.0F, 0.0F));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 0x1, 200);
			activerEcoute();
			terminerInitialisation();
		}
		
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				// Rebuilds Madate from the three controls, each list value formatted with "02d".
				// With S_ANNEE 2024, month row 3 and day row 5 this gives "2024" + "03" + "05" =
				// "20240305". The day rows hold "01" upward in order, so the row index equals the
				// day.
				vWD_Madate.setValeur(mWD_S_ANNEE.opPlus(WDAPINum.numeriqueVersChaine(mWD_LS_MOIS, "02d")).opPlus(WDAPINum.numeriqueVersChaine(this, "02d")));
				// init stays true during the load, so changementPeriode ignores any period change
				// raised by the scheduler meanwhile. It is lowered again once the load and display
				// are done.
				vWD_init.setValeur(true);
				if(fWD_chargeAgenda().getBoolean())
				{
					GWDFFEN_AGENDA.this.fWD_afficheAgenda();
				}
				vWD_init.setValeur(false);
			}
			catch(WDErreurNonFatale e)
			{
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
			activerEcouteurSelection();
		}
	}

	/**
	 * Month list. A selection rebuilds the day list for that month, rebuilds Madate and reloads
	 * the scheduler.
	 */
	class GWDLS_MOIS extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_AGENDA.this.getWDFenetreThis());
			setRectCompPrincipal(0, 2, 119, 29);
			setQuid(2621753957751596962L);
			setChecksum("-1599569868");
			setNom("LS_MOIS");
			setType(10002);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(77, 8);
			setTailleInitiale(119, 33);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			// Twelve month names in calendar order, so row 1 is January and the selected index
			// doubles as the month number used in Madate and in fWD_chargeListeJours.
			setContenuInitial("Janvier\r\nFévrier\r\nMars\r\nAvril\r\nMai\r\nJuin\r\nJuillet\r\nAout\r\nSeptembre\r\nOctobre\r\nNovembre\r\nDécembre");
			setTriee(false);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setNumTab(2);
			setLettreAppel(0xFFFF);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8.0F, 0x2, 0, 1.0F, 0.0F), -2, 0, 0x222222);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(0x1, 0xE1E1E1, 0x616161, -1, 2.0D, 2.0D, 0, 0x1, null), 0, 0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Combo@dpi160.png?E5_3NP_32_6_42_6",
					new int[] {0x1,0x4, 0x1, 0x2, 0x2, 0x2, 0x1, 0x4, 0x1},
					new int[] {6, 42, 6, 32},
					-1,
					1, 5, null));
			setStyleElement(0x222222, -1, creerPolice_GEN("Roboto", -8.0F, 0x2, 0, 1.0F, 0.0F), 48);
			setStyleSelection(0x222222, 0xE2E2E2, creerPolice_GEN("Roboto", -8.0F, 0x2, 0, 1.0F, 0.0F));
			setStyleBouton(WDCadreFactory.creerCadre_GEN(0x1, 0xE1E1E1, 0x616161, -1, 2.0D, 2.0D, 0, 0x1, null), -1);
			setParamSaisieObligatoire(false);
			setParamErreurSaisieObligatoire("", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setStyleChampErreurSaisieObligatoire(null, null, 0xFF, 0xFF);
			setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0F, 0x2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 0xFF, 0xFF);
			setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0F, 0x2, 0, 1.0F, 0.0F));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 0x1, 200);
			activerEcoute();
			terminerInitialisation();
		}
		
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// Holds the day index read before the day list is rebuilt, so the same day can be
			// selected again afterwards.
			WDObjet jour = new WDEntier4();
			try
			{
				jour.setValeur(mWD_LS_JOURS);
				// Rebuilds the rows for this month and reselects the kept day. For example,
				// picking April while row 15 is selected yields 30 rows with row 15 selected.
				GWDFFEN_AGENDA.this.fWD_chargeListeJours(this, jour);
				// Same date assembly as in the day list. The month comes from this list and the
				// day from LS_JOURS after its rebuild.
				vWD_Madate.setValeur(mWD_S_ANNEE.opPlus(WDAPINum.numeriqueVersChaine(this, "02d")).opPlus(WDAPINum.numeriqueVersChaine(mWD_LS_JOURS, "02d")));
				vWD_init.setValeur(true);
				if(fWD_chargeAgenda().getBoolean())
				{
					GWDFFEN_AGENDA.this.fWD_afficheAgenda();
				}
				vWD_init.setValeur(false);
			}
			catch(WDErreurNonFatale e)
			{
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
			activerEcouteurSelection();
		}
	}

	/**
	 * Scheduler control. It shows the entries that fWD_afficheAgenda adds from TabRdv and reports
	 * appointment taps and period changes back to the window.
	 */
	class GWDPLN_PRINCIPAL extends WDChampAgenda
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_AGENDA.this.getWDFenetreThis());
			setQuid(3303301322458345038L);
			setChecksum("1158505666");
			setNom("PLN_PRINCIPAL");
			setType(76);
			setBulle("");
			setLibelle("Agenda");
			setMenuContextuelSysteme();
			setCurseurSouris(32512);
			setNote("", "");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(8, 66);
			setTailleInitiale(344, 551);
			setPlan(0);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setPresenceLibelle(false);
			setNumTab(4);
			setMasquesAffichage("", "", null, false, true);
			// Hours 07:00 to 20:00 are both displayed and marked as working hours.
			setPlageHoraireVisible("0700", "2000");
			setPlageHoraireOuvrable("0700", "2000");
			setFenetreInterneRDV("", false);
			setPeriodeInitiale(0, 7);
			setParamAffichageRDV(0, 15, 60, false);
			// The four editing options are off. The creation and move callbacks below only convert
			// their parameter.
			setParamEditionRDV(false, false, false, false);
			setTauxParallaxe(0, 0, false);
			setPersistant(true);
			setOpacite(100);
			setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8.0F, 0x2, 0, 1.0F, 0.0F), -1, 0, 0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(0x1, -1, -1, 0xFFFFFF, 2.0D, 2.0D, 0, 0x1, null), 0, 0, 0, 0);
			setParamPlageHoraire(0x30, true);
			setStyleDefaut(WDCadreFactory.creerCadre_GEN(0xD, 0xE1E1E1, 0x616161, 0xFFFFFF, 0.0D, 0.0D, 0x1, 0x1, null),
					0xFFFFFF,
					0x222222,
					creerPolice_GEN("Roboto", -8.0F, 0x2, 0, 1.0F, 0.0F));
			setStyleSamedi(-1, -1, null);
			setStyleDimanche(-1, -1, null);
			setStyleJourFerie(0xF39621, 0x222222, null);
			setStyleAujourdhui(WDCadreFactory.creerCadre_GEN(0x1, -1, -1, 0xFDEFDC, 2.0D, 2.0D, 0, 0x1, null), 0xFDEFDC, 0x222222, null);
			setStyleHoraireOuvrable(-1, -1, null);
			setStyleHoraireNonOuvrable(0xF0F0F0, 0x222222, creerPolice_GEN("", -11.0F, 0x2, 0x2, 1.0F, 0.0F, 4));
			setStyleHoraireSelectionne(0xE2E2E2, 0x222222, null);
			setStyleRendezVous(WDCadreFactory.creerCadre_GEN(0x1, -1, -1, -1, 4.0D, 4.0D, 0, 0x1, null),
					0xFF000001,
					null,
					0x2,
					false,
					new int[] {0x394AE1, 0x26A0FA, 0x6DBC61, 0x85A800, 0xD2AC54, 0xC9822B, 0xA95CF8, 0xB86592, 0xB74A5E, 0x654E44, 0xA5A595});
			setStyleRendezVousSelectionne(WDCadreFactory.creerCadre_GEN(0x2, 0xE2E2E2, 0x626262, -1, 4.0D, 4.0D, 0x2, 0x1, null),
					0xFF000001,
					null);
			setStyleEnteteJourSemaine(WDCadreFactory.creerCadre_GEN(0x2, 0xE1E1E1, 0x616161, -1, 2.0D, 2.0D, 0x1, 0x1, null),
					-1,
					0x222222,
					null,
					0x1,
					0);
			setStylePlageHoraire(WDCadreFactory.creerCadre_GEN(0xD, 0xE1E1E1, 0x616161, -1, 0.0D, 0.0D, 0x1, 0x1, null),
					-1,
					0x222222,
					creerPolice_GEN("", -7.0F, 0x2, 0, 1.0F, 0.0F, 32));
			setStyleEnteteNumSemaine(WDCadreFactory.creerCadre_GEN(0x2, 0xE1E1E1, 0x616161, -1, 2.0D, 2.0D, 0x1, 0x1, null),
					-1,
					-1,
					null,
					0x1);
			setStyleLignePaire(-1, -1, null);
			setStyleLigneImpaire(-1, -1, null);
			setStyleJourHorsMois(0xF0F0F0, 0x222222, null);
			setStyleLibelleJourEnModeMois(0, 0);
			setParamAnimationChamp(42, 0x1, 200);
			activerEcoute();
			terminerInitialisation();
		}
		
		@Override
		public WDObjet creationRendezVous()
		{
			// The handler only registers the method name to be called back. The work, if any,
			// happens in fWD_creationRendezVous.
			setCallbackPCodeCreationRendezVous("fWD_creationRendezVous");
			return new WDVoid("fWD_creationRendezVous");
		}
		
		public WDObjet fWD_creationRendezVous(WDObjet rendezVous)
		{
			// Converts the parameter to an appointment and does nothing more, so creating an
			// appointment changes neither TabRdv nor Madate.
			WDParametre.traiterParametreClasse((rendezVous), 1, false, WDRendezVous.class, 111);
			return new WDVoid("fWD_creationRendezVous");
		}
		
		@Override
		public void selectionRendezVous()
		{
			// Registers fWD_selectionRendezVous as the method called when an appointment is
			// tapped.
			setCallbackPCodeSelectionRendezVous("fWD_selectionRendezVous");
		}
		
		/**
		 * The tapped appointment's ID becomes the project-wide current task id. Every lookup below
		 * then uses that id as the key into TabRdv.
		 */
		public void fWD_selectionRendezVous(WDObjet rendezVous)
		{
			rendezVous = WDParametre.traiterParametreClasse((rendezVous), 1, false, WDRendezVous.class, 111);
			try
			{
				GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache.setValeur(rendezVous.getProp(EWDPropriete.PROP_ID));
				// In test mode only, an appointment that already has a start date can have its
				// start and end dates cleared after a yes/no question. Clearing them sends it down
				// the not-started branch below.
				if(WDAPIVM.enModeTest().getBoolean())
				{
					if(GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv.get(GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache).checkType(GWDCStrRdv.class).mWD__DATE_DEBUT_INTER.opDiff(""))
					{
						if(WDAPIDialogue.ouiNon("En mode test , voulez vous re saisir le rdv?").getBoolean())
						{
							GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv.get(GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache).checkType(GWDCStrRdv.class).mWD__DATE_DEBUT_INTER.setValeur("");
							GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv.get(GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache).checkType(GWDCStrRdv.class).mWD__DATE_FIN_INTER.setValeur("");
						}
					}
				}
				// A non-empty start date means the appointment has begun. Its photo step,
				// FEN_RDV_PHOTO, opens with "RDV"; otherwise the contact window opens with the whole table.
				if(GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv.get(GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache).checkType(GWDCStrRdv.class).mWD__DATE_DEBUT_INTER.opDiff(""))
				{
					WDAPIFenetre.ouvreFille(GWDPBASAL20_MOBILE.getInstance().mWD_FEN_RDV_PHOTO, new WDObjet[] { new WDChaineA("RDV") });
				}
				else
				{
					WDAPIFenetre.ouvreFille(GWDPBASAL20_MOBILE.getInstance().mWD_FEN_RDV_COORDONNEES, new WDObjet[] { GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv });
				}
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch(WDException e)
			{
				e.catch_GEN();
			}
		}
		
		@Override
		public void deplacementRendezVous()
		{
			// Registers fWD_deplacementRendezVous, which only converts its parameter. A moved
			// appointment therefore updates nothing in TabRdv.
			setCallbackPCodeDeplacementRendezVous("fWD_deplacementRendezVous");
		}
		
		public void fWD_deplacementRendezVous(WDObjet rendezVous)
		{
			WDParametre.traiterParametreClasse((rendezVous), 1, false, WDRendezVous.class, 111);
		}
		
		@Override
		public void changementPeriode()
		{
			super.changementPeriode();
			try
			{
				// Skipped while init is true, that is during init and during loads started from
				// the two lists.
				if(!vWD_init.getBoolean())
				{
					// date under the mouse pointer becomes the current date
					vWD_Madate.setValeur(WDAPIChampAgenda.agendaInfoXY(this, 2, WDAPIDivers.sourisPosX().getInt(), WDAPIDivers.sourisPosY().getInt()));
					// Holds the day text of the new Madate as a string.
					WDObjet jour = new WDChaineA();
					// Takes positions 7 to 8 of Madate, the two-digit day in the year+month+day
					// form. For example, "20240315" gives "15".
					jour.setValeur(vWD_Madate.extraireSousElement(7, 8));
					// Finds that text among the rows "01" to "31" and selects the row found, so
					// the day list follows the date under the pointer.
					WDAPIListe.listeSelectPlus(mWD_LS_JOURS, new int[] { WDAPIListe.listeCherche(mWD_LS_JOURS, jour.getString()).getInt() });
					if(fWD_chargeAgenda().getBoolean())
					{
						GWDFFEN_AGENDA.this.fWD_afficheAgenda();
					}
				}
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch(WDException e)
			{
				e.catch_GEN();
			}
		}
		
		@Override
		public void activerEcoute()
		{}
	}

	/**
	 * Year input, limited to four digits by the mask "9999". It activates no event listener, so a
	 * typed year takes effect only when a list selection next rebuilds Madate or the day list.
	 */
	class GWDS_ANNEE extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_AGENDA.this.getWDFenetreThis());
			setRectCompPrincipal(0, 2, 57, 29);
			setQuid(2621753957751728143L);
			setChecksum("-1599700236");
			setNom("S_ANNEE");
			setType(20001);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			// Four characters, matching the mask.
			setTaille(4);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(223, 8);
			setTailleInitiale(57, 33);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(1);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("9999"));
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setEllipse(0);
			setIndication("");
			setNumTab(3);
			setModeAscenseur(0x2, 0x2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(0xFFFF);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(0, "");
			setMiseABlancSiZero(true);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0, false);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8.0F, 0x2, 0, 1.0F, 0.0F), -2, 0, 0x222222);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(0x1, 0xE1E1E1, 0x616161, -1, 2.0D, 2.0D, 0, 0x1, null), 0, 0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Edt@dpi160.png?E5_3NP_8_8_8_8",
					new int[] {0x1,0x4, 0x1, 0x2, 0x2, 0x2, 0x1, 0x4, 0x1},
					new int[] {8, 8, 8, 8},
					-1,
					1, 5, null), 2, 0, 0, 0);
			setStyleSaisie(0x222222, creerPolice_GEN("Roboto", -8.0F, 0x2, 0, 1.0F, 0.0F));
			setStyleTexteIndication(0x8E8E8F, creerPolice_GEN("Roboto", -8.0F, 0x2, 0, 1.0F, 0.0F), 0);
			setStyleJeton(WDCadreFactory.creerCadre_GEN(0x2, 0xF39621, 0x731600, 0xF39621, 4.0D, 4.0D, 0x1, 0x1, null),
					0xFFFFFF,
					0xFF000001,
					"",
					1);
			setParamSaisieObligatoire(false, true);
			setParamErreurSaisieInvalide("", true, false, false);
			setParamErreurSaisieObligatoire("", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setStyleChampErreurSaisieInvalide(null, null, 0xFF, 0xFF);
			setStyleLibelleErreurSaisieInvalide(0x222222, creerPolice_GEN("Roboto", -8.0F, 0x2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieInvalide(21, 141);
			setStyleChampErreurSaisieObligatoire(null, null, 0xFF, 0xFF);
			setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0F, 0x2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 0xFF, 0xFF);
			setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0F, 0x2, 0, 1.0F, 0.0F));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 0x1, 200);
			activerEcoute();
			terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{}
	}

	/**
	 * These controls are constructed in creerChamps and configured in the window's
	 * initialiserObjet.
	 */
	public GWDPLN_PRINCIPAL mWD_PLN_PRINCIPAL;
	public GWDLS_MOIS mWD_LS_MOIS;
	public GWDS_ANNEE mWD_S_ANNEE;
	public GWDLS_JOURS mWD_LS_JOURS;
	public GWDBTN_RECHERCHER mWD_BTN_RECHERCHER;
	/**
	 * Unallocated until declarerGlobale creates it as a boolean set to true. init lowers it after
	 * the first load.
	 */
	public WDObjet vWD_init = WDVarNonAllouee.ref;
	/**
	 * Current date, in the form year + two-digit month + two-digit day. It is the input to
	 * fWD_chargeAgenda and the position given to the scheduler.
	 */
	public WDObjet vWD_Madate = WDVarNonAllouee.ref;
	/**
	 * Current month number. Only init reads it, to select LS_MOIS and size the day list.
	 */
	public WDObjet vWD_mois = WDVarNonAllouee.ref;
	
	/**
	 * Redraws the scheduler from TabRdv, which fWD_chargeAgenda must have filled first. It reads
	 * no other appointment data.
	 */
	public void fWD_afficheAgenda()
	{
		initExecProcLocale("AfficheAgenda");
		try
		{
			// Receives what agendaAjouteRendezVous returns for each element.
			final WDObjet rdv = new WDEntier4();
			try
			{
				// A single scheduler appointment object, refilled by fWD_majRdv before each add.
				final WDInstance r = new WDInstance(new WDRendezVous());
				// Falls back to the controls when Madate is null or empty. Here the day comes from
				// the list's displayed text, such as "05", not from its index.
				if (vWD_Madate.isNull() | vWD_Madate.opEgal("",0))
					vWD_Madate.setValeur(mWD_S_ANNEE.opPlus(WDAPINum.numeriqueVersChaine(mWD_LS_MOIS,"02d")).opPlus(mWD_LS_JOURS.getProp(EWDPropriete.PROP_VALEURAFFICHEE)));
				// Clearing before positioning and adding means each call shows only the current
				// TabRdv, never a mix with earlier entries.
				WDAPIChampAgenda.agendaSupprimeTout(mWD_PLN_PRINCIPAL);
				WDAPIChampAgenda.agendaPosition((mWD_PLN_PRINCIPAL), vWD_Madate);
				IWDParcours parcours1 = null;
				try
				{
					// Walks TabRdv with both element and key available.
					parcours1 = WDParcoursFactory.pourTout( GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv, 
						WDParcoursFactory.creerVariableParcours( GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv ),
						WDParcoursFactory.creerCleParcours( GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv ),
						null,
						null,
						0,
						2 );
					while (parcours1.testParcours())
					{
						GWDCPProcedures_mobile.fWD_majRdv(r, parcours1.getVariableParcours());
						rdv.setValeur(WDAPIChampAgenda.agendaAjouteRendezVous(mWD_PLN_PRINCIPAL, r));
						// When the add returns 1, that element's ID_TACHE becomes the current task
						// id. If several elements return 1, the last one walked wins.
						if (rdv.opEgal(1,0))
							 GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache.setValeur(parcours1.getVariableParcours().checkType(GWDCStrRdv.class).mWD__ID_TACHE);
					}
				}
				finally
				{
					// finParcours sits in finally, so the walk is ended even when fWD_majRdv or
					// the add throws.
					if (parcours1 != null)
						parcours1.finParcours();
				}
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
				// On an error the handler reports it and returns. The outer finally still closes
				// the local procedure context opened by initExecProcLocale.
				return;
			}
			catch (WDException e)
			{
				e.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Rebuilds the day list for month p_mois (1 to 12). Days 1 to 28 are always added. Months 1,
	 * 3, 5, 7, 8, 10 and 12 get up to 31, months 4, 6, 9 and 11 get up to 30, and month 2 gets 29
	 * only when S_ANNEE is a leap year. Any other value leaves 28 days.
	 */
	public void fWD_chargeListeJours(final WDObjet p_mois, final WDObjet p_jr )
	{
		initExecProcLocale("ChargeListeJours");
		try
		{
			final WDObjet i = new WDEntier4();
			try
			{
				// Starts from an empty list, so switching from a 31-day month to a shorter one
				// leaves no extra rows.
				listeSupprimeTout();
				for (i.setValeur(1) ; i.opInfEgal(28);i.opInc())
					WDAPIListe.listeAjoute((mWD_LS_JOURS), WDAPINum.numeriqueVersChaine(i,"02d").getString());
				// days 29 to 31 depend on the month
				if (p_mois.opEgal(1,0) || p_mois.opEgal(3,0) || p_mois.opEgal(5,0) || p_mois.opEgal(7,0) || p_mois.opEgal(8,0) || p_mois.opEgal(10,0) || p_mois.opEgal(12,0))
					for (i.setValeur(29) ; i.opInfEgal(31);i.opInc())
						WDAPIListe.listeAjoute((mWD_LS_JOURS), WDAPINum.numeriqueVersChaine(i,"02d").getString());
				else
					if (p_mois.opEgal(4,0) || p_mois.opEgal(6,0) || p_mois.opEgal(9,0) || p_mois.opEgal(11,0))
						for (i.setValeur(29) ; i.opInfEgal(30);i.opInc())
							WDAPIListe.listeAjoute((mWD_LS_JOURS), i.getString());
					else
						if (p_mois.opEgal(2,0) && WDAPIDate.anneeBissextile(mWD_S_ANNEE).getBoolean())
							WDAPIListe.listeAjoute((mWD_LS_JOURS), new WDEntier4(29).getString());
				// Rows hold "01" upward in order, so row N holds day N and p_jr 15 selects "15". A
				// p_jr of 0 or less skips the selection.
				if (p_jr.opSup(0))
					WDAPIListe.listeSelectPlus((mWD_LS_JOURS), new int[] { p_jr.getInt() });
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
			}
			catch (WDException e)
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
	 * Empties LS_JOURS. fWD_chargeListeJours calls it before adding rows.
	 */
	private void listeSupprimeTout()
	{
		WDAPIListe.listeSupprimeTout(mWD_LS_JOURS);
	}
	
	/**
	 * Loads the appointments for Madate into the project-wide TabRdv. It returns true only when at
	 * least one entry ended up there; on false the scheduler is already cleared and positioned, so
	 * callers skip fWD_afficheAgenda.
	 */
	public WDObjet fWD_chargeAgenda()
	{
		WDObjet result;
		initExecProcLocale("ChargeAgenda");
		try
		{
			// Key returned by fWD_chargeTache for the current element, used to index TabRdv.
			final WDObjet i = new WDChaineA();
			final WDObjet tableau = new WDVariant();
			try
			{
				// One task record, refilled by fWD_chargeTache for each element and then stored
				// under the key that call returns.
				final GWDCStrRdv r = new GWDCStrRdv();
				// fWD_chargeTableauAgenda decides which data belongs to Madate. A null result
				// means there is nothing to show.
				tableau.setValeur(GWDCPProcedures_mobile.fWD_chargeTableauAgenda(vWD_Madate));
				if (tableau.isNull())
				{
					WDAPIChampAgenda.agendaSupprimeTout(mWD_PLN_PRINCIPAL);
					WDAPIChampAgenda.agendaPosition((mWD_PLN_PRINCIPAL), vWD_Madate);
					result = new WDBooleen(false);
				}
				else
				{
					// The hourglass is shown only around the table rebuild and turned off again
					// when the loop ends, even on an error.
					WDAPIDivers.sablier(new WDBooleen(true).getInt());
					// TabRdv is emptied only once the source is known to be non-null. A null
					// result therefore leaves the previous table in place, while the scheduler is
					// still cleared.
					WDAPITableau.tableauSupprimeTout( GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv);
					IWDParcours parcours1 = null;
					try
					{
						parcours1 = WDParcoursFactory.pourTout(tableau,
							WDParcoursFactory.creerVariableParcours(tableau),
							null,
							null,
							null,
							0,
							2);
						while (parcours1.testParcours())
						{
							i.setValeur(GWDCPProcedures_mobile.fWD_chargeTache(r, parcours1.getVariableParcours()));
							// Storing under an existing key replaces the earlier entry, so
							// elements returning the same key leave only the later record.
							GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv.get(i).setValeur(r);
						}
					}
					finally
					{
						if (parcours1 != null)
							parcours1.finParcours();
						WDAPIDivers.sablier(new WDBooleen(false).getInt());
					}
					// Even with a non-null source, an empty TabRdv after the walk counts as
					// nothing to show.
					if ((GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv).getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(0,0))
					{
						WDAPIChampAgenda.agendaSupprimeTout(mWD_PLN_PRINCIPAL);
						WDAPIChampAgenda.agendaPosition((mWD_PLN_PRINCIPAL), vWD_Madate);
						result = new WDBooleen(false);
					}
					else
						result = new WDBooleen(true);
				}
			}
			catch (WDErreurNonFatale e)
			{
				e.catch_GEN();
				// On an error, the result is the value carried by the exception.
				result = e.getValeurRetour();
			}
			catch (WDException e)
			{
				e.catch_GEN();
				result = e.getValeurRetour();
			}
		}
		finally
		{
			finExecProcLocale();
		}
		return(result);
	}
	
	@Override
	public void declarerGlobale(final WDObjet[] tp_r_param)
	{
		// Declares the window-level variables before init reads them. Registering each under its
		// name ("init", "Madate", "mois") makes it reachable by that name as well as through the
		// field.
		super.declarerGlobale(tp_r_param, 0, 0);
		try
		{
			vWD_init = new WDBooleen();
			// Starts true, so period changes are ignored until init has finished its first load.
			vWD_init.setValeur(true);
			super.ajouterVariableGlobale("init", vWD_init);
			vWD_Madate = new WDDate();
			// Starts as today's system date. init then rewrites it from the controls.
			vWD_Madate.setValeur(WDAPIDate.dateSys());
			super.ajouterVariableGlobale("Madate", vWD_Madate);
			// Writes straight into the year control, so creerChamps must already have created
			// S_ANNEE.
			mWD_S_ANNEE.setValeur(WDAPIDate.anneeEnCours());
			vWD_mois = new WDEntier4();
			vWD_mois.setValeur(WDAPIDate.moisEnCours());
			super.ajouterVariableGlobale("mois", vWD_mois);
			// The window's returned value starts at 0.
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_VALEURRENVOYEE, 0);
		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch (WDException e)
		{
			e.catch_GEN();
		}
	}
	
	@Override
	public void init()
	{
		super.init();
		try
		{
			// Selects the current month's row, builds its day list with today's day selected, then
			// rebuilds Madate from the controls. For example, on 15 March 2024 this selects row 3,
			// adds days 01 to 31, selects row 15 and sets Madate to "20240315".
			WDAPIListe.listeSelectPlus(mWD_LS_MOIS, new int[] { vWD_mois.getInt() });
			// Passes positions 7 to 8 of today's date as the day to reselect.
			fWD_chargeListeJours(vWD_mois, vWD_Madate.extraireSousElement(7, 8));
			vWD_Madate.setValeur(mWD_S_ANNEE.opPlus(WDAPINum.numeriqueVersChaine(mWD_LS_MOIS,"02d")).opPlus(mWD_LS_JOURS.getProp(EWDPropriete.PROP_VALEURAFFICHEE)));
			if (fWD_chargeAgenda().getBoolean())
				fWD_afficheAgenda();
			// init is lowered only after the first load, so the scheduler's period changes are
			// handled from here on.
			vWD_init.setValeur(false);
		}
		catch (WDErreurNonFatale e)
		{
			e.catch_GEN();
		}
		catch (WDException e)
		{
			e.catch_GEN();
		}
	}
	
	@Override
	protected void creerChamps()
	{
		// Only constructs the five controls. The window's initialiserObjet must run afterwards,
		// because it calls initialiserObjet on each of these fields and would fail on a null one.
		mWD_PLN_PRINCIPAL = new GWDPLN_PRINCIPAL();
		mWD_LS_MOIS = new GWDLS_MOIS();
		mWD_S_ANNEE = new GWDS_ANNEE();
		mWD_LS_JOURS = new GWDLS_JOURS();
		mWD_BTN_RECHERCHER = new GWDBTN_RECHERCHER();
	}
	
	@Override
	public void activerEcoute()
	{}
	
	@Override
	public void initialiserObjet()
	{
		// Configures the window, then each control in turn: the control is initialised, registered
		// under its name with ajouter, and the window finishes its own initialisation after all
		// five.
		setQuid(3303301081935598900L);
		setChecksum("1160503394");
		setNom("FEN_AGENDA");
		setType(1);
		setBulle("");
		setMenuContextuelSysteme();
		setCurseurSouris(0);
		setNote("", "");
		setCouleur(0);
		setCouleurFond(0xFFFFFF);
		setPositionInitiale(0, 0);
		setTailleInitiale(360, 625);
		setTitre("FEN_AGENDA");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPositionFenetre(1);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("", 1, 0, 1);
		setCouleurTexteAutomatique(-201326592);
		setCouleurBarreSysteme(-16777215);
		setCopieEcranAutorisee(true);
		activerEcoute();
		mWD_PLN_PRINCIPAL.initialiserObjet();
		super.ajouter("PLN_PRINCIPAL", (mWD_PLN_PRINCIPAL));
		mWD_LS_MOIS.initialiserObjet();
		super.ajouter("LS_MOIS", (mWD_LS_MOIS));
		mWD_S_ANNEE.initialiserObjet();
		super.ajouter("S_ANNEE", (mWD_S_ANNEE));
		mWD_LS_JOURS.initialiserObjet();
		super.ajouter("LS_JOURS", (mWD_LS_JOURS));
		mWD_BTN_RECHERCHER.initialiserObjet();
		super.ajouter("BTN_RECHERCHER", (mWD_BTN_RECHERCHER));
		super.terminerInitialisation();
	}
	
	@Override
	public WDProjet getProjet()
	{
		// The single project instance serves as both the project and the element set for this
		// window.
		return GWDPBASAL20_MOBILE.getInstance();
	}
	
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBASAL20_MOBILE.getInstance();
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
	public int getModeContexteHF()
	{
		return 1;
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
		return false;
	}
	
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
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
	 * Android activity class for this window. It always returns the FEN_AGENDA instance held by
	 * the project rather than creating a window of its own.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBASAL20_MOBILE.getInstance().mWD_FEN_AGENDA;
		}
	}
}
