/*
 * Shows one client's details as a single scrolling list. When the window opens with a client
 * identifier, it queries three web service endpoints in turn (client record, addresses, contacts)
 * and fills one table with coloured header rows and data rows. Each data row carries a hidden type
 * tag and a hidden payload. Tapping a row dispatches on that tag: TELEPHONE rows dial the payload,
 * MAP rows open the map window with a URL built from it, and other tags do nothing. The window,
 * its fields and its activity are all reached through the project singleton.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.json.WDJSON;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneImage;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;
import fr.pcsoft.wdjava.ui.style.shadow.WDShadowFactory;

/**
 * Fields are instantiated by creerChamps and configured by initialiserObjet, which dereferences
 * each field and so must run after it. declarerGlobale then receives the opening parameters and
 * triggers the web service load that fills the table.
 */
public class GWDFFEN_INFO_CLIENT extends WDFenetre
{
	// Implementation de la page
	class GWDIMG_INFO extends WDChampImage
	{
		/**
		 * Configures the info icon. It is placed at a negative x, left of the window's 360-wide
		 * area, and is not navigable. It serves as the icon fWD_remplirTable puts into INFO rows
		 * of the action column.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the field to the enclosing window instance through the inner class's outer
			// reference.
			setFenetre(GWDFFEN_INFO_CLIENT.this.getWDFenetreThis());
			setQuid(3307040327363775664L);
			setChecksum("810406552");
			setNom("IMG_INFO");
			setType(30001);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(-171,178);
			setTailleInitiale(75,63);
			setValeurInitiale("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\info.png");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(0,1000,1000,1000,1000,0,false);
			setTransparence(1);
			setParamImage(2097158,0,true,100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1,1,false,300,true,false);
			setAnimationInitiale(false);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8,2,0,1,0),-1,0,2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,null),0,0,0,0);
			setParamAnimationChamp(42,1,200);
			// Listeners are activated before terminerInitialisation, the same order every field of
			// this window follows.
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * No listener is attached, so tapping the image itself triggers nothing.
		 */
		@Override
		public void activerEcoute()
		{}

	}
	class GWDIMG_TEL extends WDChampImage
	{
		/**
		 * Same settings as the info icon apart from position, altitude and picture. This is the
		 * icon given to TELEPHONE rows.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_INFO_CLIENT.this.getWDFenetreThis());
			setQuid(3307040327364562128L);
			setChecksum("811193016");
			setNom("IMG_TEL");
			setType(30001);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(-180,18);
			setTailleInitiale(75,63);
			setValeurInitiale("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\telephone.png");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(0,1000,1000,1000,1000,0,false);
			setTransparence(1);
			setParamImage(2097158,0,true,100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1,1,false,300,true,false);
			setAnimationInitiale(false);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8,2,0,1,0),-1,0,2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,null),0,0,0,0);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{}

	}
	class GWDIMG_MAP extends WDChampImage
	{
		/**
		 * Icon put into MAP rows and contact name rows by fWD_remplirTable. Like the other images,
		 * it has no listener of its own.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_INFO_CLIENT.this.getWDFenetreThis());
			setQuid(3307040327364299968L);
			setChecksum("810930856");
			setNom("IMG_MAP");
			setType(30001);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(-174,99);
			setTailleInitiale(75,63);
			setValeurInitiale("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\map.png");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(0,1000,1000,1000,1000,0,false);
			setTransparence(1);
			setParamImage(2097158,0,true,100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1,1,false,300,true,false);
			setAnimationInitiale(false);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8,2,0,1,0),-1,0,2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,null),0,0,0,0);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{}

	}
	/**
	 * List holding every client detail. Its four columns are positional, so each Object array
	 * passed to tableAjouteLigne maps in order to designation, action icon, type tag and payload.
	 * Selecting a row runs selectionLigne.
	 */
	class GWDTABLE extends WDTable
	{
		/**
		 * Visible multi-line text column showing each row's label or value. At 281 wide it leaves
		 * 76 of the table's width for the icon column.
		 */
		class GWDTC_DESIGNATION extends WDColonneTexteMultiLigne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_INFO_CLIENT.this.getWDFenetreThis());
				setQuid(3307040327365414096L);
				setNom("TC_DESIGNATION");
				setType(20001);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(1);
				setLargeurInitiale(281);
				setTitre("Désignation");
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(true);
				setDessinBandeauSelection(true);
				initChampAssocie();
				terminerInitialisation();
			}

			@Override
			protected void initChampAssocie()
			{
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(""));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
			}

		}
		/**
		 * Image column that receives one of the three image fields as its cell value, giving each
		 * row its icon.
		 */
		class GWDTC_ACTION extends WDColonneImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_INFO_CLIENT.this.getWDFenetreThis());
				setQuid(3307040327365479632L);
				setNom("TC_ACTION");
				setType(8);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(76);
				setTitre("Action");
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(true);
				setDessinBandeauSelection(true);
				initChampAssocie();
				terminerInitialisation();
			}

			@Override
			protected void initChampAssocie()
			{
				setTransparence(1);
				setPositionImage(2097162);
				setSymetrie(0);
				setMargeImage(0);
			}

		}
		/**
		 * Column holding the tag that selectionLigne compares against. It starts invisible, so its
		 * title, left as the column name, never appears.
		 */
		class GWDTC_TYPE extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_INFO_CLIENT.this.getWDFenetreThis());
				setQuid(3307040327365545168L);
				setNom("TC_TYPE");
				setType(20001);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(80);
				setTitre("TC_TYPE");
				setLargeurMin(14);
				setVisibleInitial(false);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(true);
				setDessinBandeauSelection(true);
				initChampAssocie();
				terminerInitialisation();
			}

			@Override
			protected void initChampAssocie()
			{
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(""));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
			}

		}
		/**
		 * Hidden payload column. TELEPHONE rows hold the number with spaces removed; MAP rows hold
		 * the address with spaces turned into "+".
		 */
		class GWDTC_VALEUR extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_INFO_CLIENT.this.getWDFenetreThis());
				setQuid(3307040327365610704L);
				setNom("TC_VALEUR");
				setType(20001);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(80);
				setTitre("TC_VALEUR");
				setLargeurMin(14);
				setVisibleInitial(false);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(true);
				setDessinBandeauSelection(true);
				initChampAssocie();
				terminerInitialisation();
			}

			@Override
			protected void initChampAssocie()
			{
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(""));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
			}

		}
		public GWDTC_DESIGNATION mWD_TC_DESIGNATION;
		public GWDTC_ACTION mWD_TC_ACTION;
		public GWDTC_TYPE mWD_TC_TYPE;
		public GWDTC_VALEUR mWD_TC_VALEUR;
		/**
		 * Column objects are only created here. Their configuration happens later in
		 * initialiserSousObjets, during the table's own initialisation.
		 */
		public GWDTABLE()
		{
			super();
			mWD_TC_DESIGNATION = new GWDTC_DESIGNATION();
			mWD_TC_ACTION = new GWDTC_ACTION();
			mWD_TC_TYPE = new GWDTC_TYPE();
			mWD_TC_VALEUR = new GWDTC_VALEUR();
		}

		@Override
		public void initialiserSousObjets()
		{
			// Columns are registered before being initialised, and this registration order fixes
			// the positions used by the Object arrays in fWD_remplirTable. Reordering these calls
			// would shift every cell into a different column.
			super.initialiserSousObjets();
			ajouterColonne("TC_DESIGNATION",mWD_TC_DESIGNATION);
			ajouterColonne("TC_ACTION",mWD_TC_ACTION);
			ajouterColonne("TC_TYPE",mWD_TC_TYPE);
			ajouterColonne("TC_VALEUR",mWD_TC_VALEUR);
			mWD_TC_DESIGNATION.initialiserObjet();
			mWD_TC_ACTION.initialiserObjet();
			mWD_TC_TYPE.initialiserObjet();
			mWD_TC_VALEUR.initialiserObjet();
		}

		/**
		 * Configures the table, which spans the window's full width below the exit button, then
		 * builds its columns.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_INFO_CLIENT.this.getWDFenetreThis());
			setQuid(3307040327365348560L);
			setChecksum("811979904");
			setNom("TABLE");
			setType(9);
			setBulle("");
			setLibelle("Table");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(1);
			setPositionInitiale(0,51);
			setTailleInitiale(360,568);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setTailleCellule(42,3,3,3,3,0);
			setAncrageInitial(10,1000,1000,1000,1000,0,false);
			setNumTab(1);
			setModeAscenseur(1,1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setNumColonneAncree(1);
			setEnregistrementSortieLigne(true);
			setPersistant(true);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(2236962,creerPolice_GEN("Roboto",-7,2,0,1,0),-1,0,2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,null),0,0,0,0);
			setStyleSeparateurVerticaux(true,14803425);
			setStyleSeparateurHorizontaux(0,14803425);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(2,14803425,6381921,15790320,2,2,1,1,null));
			setDessinerLigneVide(true);
			setCouleursLigne(2236962,15790320,2236962,16777215);
			setStyleSelection(2236962,14869218,creerPolice_GEN("Roboto",-8,2,0,1,0));
			setStyleEnteteColonne(19,1,WDCadreFactory.creerCadre_GEN(1,14803425,6381921,WDDegradeFactory.creerDegrade_GEN(new int[]{12052988,177912},90,null),2,2,0,1,null),creerPolice_GEN("Roboto",-8,2,0,1,0),2236962);
			setStyleIconeTri(true,"D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Table_ColPict@dpi160.png",0,0,0,0,0,1,1);
			setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1},new int[]{4, 4, 4, 4},-1,0,5,null));
			setPoliceColonne(creerPolice_GEN("Roboto",-7,2,0,1,0));
			setScrollRapideTable(false,null);
			setBtnEnrouleDeroule(true);
			setSwipe(0);
			setNbMaxLignes(0);
			setImagePlusMoins("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Break_Pict@dpi160.png?E2_4O");
			setMargeInterneEnteteColonne(0,0,0,0);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			// Column setup runs after the table's own settings and listener, and before
			// terminerInitialisation closes the sequence.
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * Dispatches on the selected row's hidden type. For TELEPHONE it hands the payload to the
		 * phone dialer and, if that returns false, shows the text of the last error. For MAP it
		 * opens the map child window with a place URL. Any other tag, including INFO, CONTACT and
		 * header rows, does nothing.
		 */
		@Override
		public void selectionLigne()
		{
			// The base selection handling runs before the dispatch.
			super.selectionLigne();
			try
			{
				// Compares the TC_TYPE cell with the literal tag. Header rows carry other values
				// in that cell, so they fall through both branches.
				if(mWD_TC_TYPE.opEgal("TELEPHONE",0))
				{
					// Outside test mode the dialer is called directly with the hidden payload.
					if(!fr.pcsoft.wdjava.api.WDAPIVM.enModeTest().getBoolean())
					{
						if(!fr.pcsoft.wdjava.api.WDAPITel.telDialerCompose(mWD_TC_VALEUR.getString()).getBoolean())
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(19).getString());
					}
					else
					{
						// In test mode a toast appears first, but the same dial attempt follows,
						// so both branches try to dial.
						fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("Dring ... dring",0);
						if(!fr.pcsoft.wdjava.api.WDAPITel.telDialerCompose(mWD_TC_VALEUR.getString()).getBoolean())
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(19).getString());
					}
				}
				else
					if(mWD_TC_TYPE.opEgal("MAP",0))
					{
						WDObjet vWD_urlcarte = new WDChaineA();
						// The map address is the valeur cell appended to the Google Maps place
						// URL. For example "1 rue X 75000 Paris" is stored as "1+rue+X+75000+Paris".
						vWD_urlcarte.setValeur(new WDChaineA("https://www.google.fr/maps/place/").opPlus(mWD_TC_VALEUR));
						// The URL goes as the first parameter of the map window, opened as a child
						// of this one.
						fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPBASAL20_MOBILE.getInstance().mWD_FEN_MAP,new WDObjet[]{vWD_urlcarte});
					}
			}
			catch(WDErreurNonFatale error)
			{
				// Errors raised while dialing or opening the map are handled by catch_GEN instead
				// of escaping the selection event.
				error.catch_GEN();
			}
			catch(WDException e)
			{
				e.catch_GEN();
			}

		}

		/**
		 * No column header label is supplied for any column id.
		 */
		@Override
		protected final String getLibelleEnteteFromId(final int idColonne)
		{
			return null;
		}

		/**
		 * Every header lookup resolves to id 0.
		 */
		@Override
		protected final int getIdEnteteAt(final int indiceColonne, final int indiceEntete)
		{
			return 0;
		}

		@Override
		public void activerEcoute()
		{
			// Only the selection listener is wired, which is what makes selectionLigne run on tap.
			activerEcouteurSelection();
		}

	}
	/**
	 * Icon button in the top-left corner whose click closes this window. Its "Valider" label is
	 * not shown because setPresenceLibelle is false.
	 */
	class GWDBTN_SORTIR extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_INFO_CLIENT.this.getWDFenetreThis());
			setQuid(2620665796745317601L);
			setChecksum("1717816745");
			setNom("BTN_SORTIR");
			setType(4);
			setBulle("");
			setLibelle("Valider");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(4,3);
			setTailleInitiale(40,40);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(1);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(0,1000,1000,500,1000,0,false);
			setNumTab(-1);
			setLettreAppel(65535);
			setTypeBouton(2);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(1000,0,false);
			setLibelleVAlign(1);
			setLibelleHAlign(2);
			setPresenceLibelle(false);
			setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\accueil@dpi1x.png",0,2,1,null,null,null);
			setOpacite(100);
			setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-8,2,0,1,0),0,8421504);
			setStyleLibelleSurvol(16777215,creerPolice_GEN("Trebuchet MS",-8,2,0,1,0),0,8421504);
			setStyleLibelleEnfonce(16777215,creerPolice_GEN("Trebuchet MS",-8,2,0,1,0),0,8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,WDShadowFactory.creerOmbre_GEN(0,4,0,45,4)));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,WDShadowFactory.creerOmbre_GEN(0,4,0,45,4)));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,WDShadowFactory.creerOmbre_GEN(0,4,0,45,4)));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,null));
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1},10,10,8,8);
			setImageFond("",1,0,1,1);
			setParamAnimationChamp(41,32,300);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Closes the window in which this code runs.
				fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
			}
			catch(WDErreurNonFatale error)
			{
				error.catch_GEN();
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
	 * Activity wrapper that finds its window through the project singleton. The activity is always
	 * bound to the instance stored in mWD_FEN_INFO_CLIENT, not to a separately created window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBASAL20_MOBILE.getInstance().mWD_FEN_INFO_CLIENT;
		}

	}
	public GWDIMG_INFO mWD_IMG_INFO;
	public GWDIMG_MAP mWD_IMG_MAP;
	public GWDIMG_TEL mWD_IMG_TEL;
	public GWDTABLE mWD_TABLE;
	public GWDBTN_SORTIR mWD_BTN_SORTIR;
	/**
	 * Client identifier. It starts unallocated; declarerGlobale replaces it with the first opening
	 * parameter or null. fWD_remplirTable escapes it once and uses it in all three query
	 * conditions.
	 */
	public WDObjet vWD_Id_Client = WDVarNonAllouee.ref;

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	/**
	 * Receives the window's opening parameters, takes the first one as the client id, publishes it
	 * as the window variable Id_Client, then loads the table.
	 */
	@Override
	public void declarerGlobale(WDObjet[] pWDParams)
	{
		super.declarerGlobale(pWDParams,1,1);
		// A null or empty parameter array is treated like a missing parameter and sets the id to
		// null.
		if((pWDParams != null ? pWDParams.length : 0) > 0)
		{
			vWD_Id_Client = pWDParams[0];
		}
		else
		{
			vWD_Id_Client = null;
		}
		// The variable is registered after its value is chosen, so the name Id_Client maps to the
		// final id or null.
		super.ajouterVariableGlobale("Id_Client",vWD_Id_Client);
		try
		{
			// The Boolean returned here is ignored. After a failed query the user simply sees
			// whatever rows were added before it.
			fWD_remplirTable();
		}
		catch(WDErreurNonFatale error)
		{
			error.catch_GEN();
		}
		catch(WDException e)
		{
			e.catch_GEN();
		}

	}

	@Override
	public String getNomGabarit()
	{
		// Name of the style template the window is drawn with.
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	/**
	 * Fills the table in three passes. Each pass is a fWD_selectionner call followed by a loop
	 * over the decoded JSON: first the client rows, then the addresses grouped by type, then the
	 * contacts. It returns true when all three succeed. If a response does not start with "{" or
	 * "[", or the call throws, it saves the response to a report file under vWD_CheminUpload for
	 * that pass and returns false at once, keeping the rows already added.
	 */
	public WDObjet fWD_remplirTable()
	{
		// Paired with finExecProcLocale in the outer finally, so every return path closes the
		// local procedure frame.
		initExecProcLocale("RemplirTable");
		try
		{
			WDObjet vWD_urlwebservice = new WDChaineA();
			WDObjet vWD_condition = new WDChaineA();
			WDObjet vWD_Serveur = new WDChaineA();
			WDObjet vWD_champs = new WDChaineA();
			WDObjet vWD_valeur = new WDChaineA();
			WDObjet vWD_libelapp = new WDChaineA();
			WDObjet vWD_i = new WDEntier4();
			WDObjet vWD_jsonvar = new WDVariant();
			WDObjet vWD_reponse = new WDChaineA();
			// vWD_json is allocated only once the first response parses. The address and contact
			// passes reuse that instance, which works because a failed first pass returns before
			// reaching them.
			WDObjet vWD_json = WDVarNonAllouee.ref;
			// Holds the last TYPE_ADRESSE seen, starting at 0. The contact pass later reuses it as
			// a flag.
			WDObjet vWD_lastTypeAdresse = new WDEntier4();

			// The server prefix comes from the COMM_CLIENT entry of the shared synchro table and
			// is reused unchanged for the address and contact queries.
			vWD_Serveur.setValeur(GWDPBASAL20_MOBILE.vWD_TabSynchro.get("COMM_CLIENT").checkType(GWDCStrSynchro.class).mWD_prefixe);

			// Single quotes in the id are doubled so the id can sit inside a quoted literal. For
			// example, an id O'B becomes O''B, giving the condition ID_CLIENT = 'O''B'.
			WDObjet vWD_idClientLitteral = WDAPIChaine.remplace(vWD_Id_Client,new WDChaineA("'"),new WDChaineA("''"));
			vWD_condition.setValeur(new WDChaineA("ID_CLIENT = '").opPlus(vWD_idClientLitteral).opPlus("'"));
			// Each endpoint is the web service base URL followed by Selectionner/ and the table
			// name.
			vWD_urlwebservice.setValeur(GWDPBASAL20_MOBILE.vWD_ServeurWS.opPlus("Selectionner/COMM_CLIENT"));

			vWD_champs.setValeur("RAISON_SOCIALE,PORTABLE,TELEPHONE,EMAIL");
			// Local exception handling around the web service call
			WDException.local();
			try
			{
				// Arguments are the endpoint, the server prefix, an empty string, the requested
				// fields, the condition and RAISON_SOCIALE.
				vWD_reponse.setValeur(GWDCPProceduresWS.fWD_selectionner(vWD_urlwebservice,vWD_Serveur,new WDChaineA(""),vWD_champs,vWD_condition,new WDChaineA("RAISON_SOCIALE")));
				// Only a response whose first element is "{" or "[" is parsed as JSON. Any other
				// text is kept in a report file.
				if(vWD_reponse.extraireSousElement(1).opDans(new WDObjet[]{new WDChaineA("{"),new WDChaineA("[")}))
				{
					// A JSON object is created, loaded with the text, then converted to a variant
					// so pourTout can walk its records.
					vWD_json = new WDInstance(new WDJSON());
					vWD_json.setValeur(vWD_reponse);
					vWD_jsonvar.setValeur(WDAPIVariant.jsonVersVariant(vWD_json));
				}
				else
				{
					// Each pass writes a report file of its own name, so a failure in one query
					// does not overwrite another's report.
					WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.vWD_CheminUpload.opPlus("rapport_RemplirTable-Client.txt").getString(),vWD_reponse);
					return new WDBooleen(false);
				}
			}
			catch(WDException except)
			{
				except.catch_GEN();
				// If fWD_selectionner itself throws, vWD_reponse still holds its previous value.
				// That is empty in this pass, but in the later passes it is the earlier response.
				WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.vWD_CheminUpload.opPlus("rapport_RemplirTable-Client.txt").getString(),vWD_reponse);
				return new WDBooleen(false);
			}
			finally
			{
				// Ends the local error handling started by WDException.local on every exit from
				// the try.
				WDException.reset();
			}

			// The table is cleared only after the client query succeeds, so a first-pass failure
			// leaves the previous rows on screen.
			WDAPITable.tableSupprimeTout(mWD_TABLE);
			IWDParcours lWDParcoursClient = null;
			try
			{
				// Walks each element of the decoded variant, exposing the current record through
				// getVariableParcours.
				lWDParcoursClient = WDParcoursFactory.pourTout(vWD_jsonvar,WDParcoursFactory.creerVariableParcours(vWD_jsonvar),null,null,null,0,2);
				while(lWDParcoursClient.testParcours())
				{
					vWD_i.setValeur(WDAPITable.tableAjouteLigne(mWD_TABLE,new Object[]{"Client","",mWD_IMG_INFO,"INFO"}));
					// tableAjouteLigne returns the new row's index, used here to give the header
					// row the background colour shared by all header rows.
					mWD_TABLE.get(vWD_i).setProp(EWDPropriete.PROP_COULEURFOND,12632256);
					// The trimmed company name is shown with the info icon and the INFO tag, so
					// tapping it does nothing.
					vWD_i.setValeur(WDAPITable.tableAjouteLigne(mWD_TABLE,new Object[]{WDAPIChaine.sansEspace(lWDParcoursClient.getVariableParcours().get("RAISON_SOCIALE")),mWD_IMG_INFO,"INFO"}));
					// Phone rows show the trimmed number and put it, with every space removed,
					// into the hidden payload. For example, "01 23 45 67 89" is shown as is and
					// dialled as "0123456789". An empty value adds no row.
					vWD_valeur.setValeur(WDAPIChaine.sansEspace(lWDParcoursClient.getVariableParcours().get("TELEPHONE")));
					if(vWD_valeur.opDiff(""))
					{
						WDAPITable.tableAjouteLigne(mWD_TABLE,new Object[]{vWD_valeur,mWD_IMG_TEL,"TELEPHONE",WDAPIChaine.remplace(vWD_valeur,new WDChaineA(" "),new WDChaineA(""))});
					}
					// The mobile number follows the same rule and gets the same TELEPHONE tag.
					vWD_valeur.setValeur(WDAPIChaine.sansEspace(lWDParcoursClient.getVariableParcours().get("PORTABLE")));
					if(vWD_valeur.opDiff(""))
					{
						WDAPITable.tableAjouteLigne(mWD_TABLE,new Object[]{vWD_valeur,mWD_IMG_TEL,"TELEPHONE",WDAPIChaine.remplace(vWD_valeur,new WDChaineA(" "),new WDChaineA(""))});
					}
					// The email gets an INFO row, so it is displayed but tapping it does nothing.
					vWD_valeur.setValeur(WDAPIChaine.sansEspace(lWDParcoursClient.getVariableParcours().get("EMAIL")));
					if(vWD_valeur.opDiff(""))
					{
						WDAPITable.tableAjouteLigne(mWD_TABLE,new Object[]{vWD_valeur,mWD_IMG_INFO,"INFO",WDAPIChaine.remplace(vWD_valeur,new WDChaineA(" "),new WDChaineA(""))});
					}
				}
			}
			finally
			{
				// Releases the iteration even when adding a row throws.
				if(lWDParcoursClient != null)
				{
					lWDParcoursClient.finParcours();
				}
			}
			// The same escaped id is reused; only the column name in the condition changes.
			vWD_condition.setValeur(new WDChaineA("ADRESSE_ID_CLIENT = '").opPlus(vWD_idClientLitteral).opPlus("'"));
			vWD_urlwebservice.setValeur(GWDPBASAL20_MOBILE.vWD_ServeurWS.opPlus("Selectionner/COMM_ADRESSE"));

			vWD_champs.setValeur("ID_ADRESSE,ADRESSE,CODE_PST,VILLE,PAYS,ON_BATIMENT,BATIMENT,ESCALIER,ETAGE,NUM_PORTE,INTERPHONE,CODE_INTERPHONE,TYPE_ADRESSE");
			WDException.local();
			try
			{
				vWD_reponse.setValeur(GWDCPProceduresWS.fWD_selectionner(vWD_urlwebservice,vWD_Serveur,new WDChaineA(""),vWD_champs,vWD_condition,new WDChaineA("TYPE_ADRESSE")));
				if(vWD_reponse.extraireSousElement(1).opDans(new WDObjet[]{new WDChaineA("{"),new WDChaineA("[")}))
				{
					// Reuses the JSON instance from the client pass. The new decoded variant
					// replaces the client records.
					vWD_json.setValeur(vWD_reponse);
					vWD_jsonvar.setValeur(WDAPIVariant.jsonVersVariant(vWD_json));
				}
				else
				{
					WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.vWD_CheminUpload.opPlus("rapport_RemplirTable-adresse.txt").getString(),vWD_reponse);
					return new WDBooleen(false);
				}
			}
			catch(WDException except)
			{
				except.catch_GEN();
				WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.vWD_CheminUpload.opPlus("rapport_RemplirTable-adresse.txt").getString(),vWD_reponse);
				return new WDBooleen(false);
			}
			finally
			{
				WDException.reset();
			}

			IWDParcours lWDParcoursAdresse = null;
			try
			{
				lWDParcoursAdresse = WDParcoursFactory.pourTout(vWD_jsonvar,WDParcoursFactory.creerVariableParcours(vWD_jsonvar),null,null,null,0,2);
				// Records are read in response order. Since vWD_lastTypeAdresse starts at 0, a
				// first record whose TYPE_ADRESSE is 0 gets no header row. Records of one type
				// share a single header only when they arrive consecutively.
				while(lWDParcoursAdresse.testParcours())
				{
					// A header row is added each time the address type changes
					if(vWD_lastTypeAdresse.opDiff(lWDParcoursAdresse.getVariableParcours().get("TYPE_ADRESSE")))
					{
						// Type 1 gets the billing address label; every other value gets the site
						// address label.
						if(lWDParcoursAdresse.getVariableParcours().get("TYPE_ADRESSE").opEgal(1,0))
						{
							vWD_libelapp.setValeur("Adresse Facturation");
						}
						else
						{
							vWD_libelapp.setValeur("Adresse Chantier");
						}
						// The header row has an empty action cell and the ADRESSES tag, which
						// selectionLigne ignores.
						vWD_i.setValeur(WDAPITable.tableAjouteLigne(mWD_TABLE,new Object[]{vWD_libelapp,"","ADRESSES"}));
						mWD_TABLE.get(vWD_i).setProp(EWDPropriete.PROP_COULEURFOND,12632256);
						vWD_lastTypeAdresse.setValeur(lWDParcoursAdresse.getVariableParcours().get("TYPE_ADRESSE"));
					}
					// The address line is built from the trimmed street, postcode and city joined
					// by single spaces. The check below trims it, so a record whose three parts are
					// all empty adds no map row.
					vWD_valeur.setValeur(WDAPIChaine.sansEspace(lWDParcoursAdresse.getVariableParcours().get("ADRESSE")).opPlus(" ").opPlus(WDAPIChaine.sansEspace(lWDParcoursAdresse.getVariableParcours().get("CODE_PST"))).opPlus(" ").opPlus(WDAPIChaine.sansEspace(lWDParcoursAdresse.getVariableParcours().get("VILLE"))));
					if(WDAPIChaine.sansEspace(vWD_valeur).opDiff(""))
					{
						// The address with its spaces as "+" goes into valeur and is appended to
						// the maps URL when the row is tapped.
						WDAPITable.tableAjouteLigne(mWD_TABLE,new Object[]{vWD_valeur,mWD_IMG_MAP,"MAP",WDAPIChaine.remplace(vWD_valeur,new WDChaineA(" "),new WDChaineA("+"))});
					}
					// Every label is kept even when its value is empty. For example, with only
					// ETAGE set to 3, this builds "Bat :  Esc :  Etg : 3 Porte :  Interphone :
					// Code : ", and the check below, after stripping the labels and trimming,
					// leaves "3".
					vWD_valeur.setValeur(new WDChaineA("Bat : ").opPlus(lWDParcoursAdresse.getVariableParcours().get("BATIMENT")).opPlus(" Esc : ").opPlus(lWDParcoursAdresse.getVariableParcours().get("ESCALIER")).opPlus(" Etg : ").opPlus(lWDParcoursAdresse.getVariableParcours().get("ETAGE")).opPlus(" Porte : ").opPlus(lWDParcoursAdresse.getVariableParcours().get("NUM_PORTE")).opPlus(" Interphone : ").opPlus(lWDParcoursAdresse.getVariableParcours().get("INTERPHONE")).opPlus(" Code : ").opPlus(lWDParcoursAdresse.getVariableParcours().get("CODE_INTERPHONE")));
					// The detail row is only added when at least one field is filled in
					if(WDAPIChaine.sansEspace(WDAPIChaine.remplace(vWD_valeur,new WDSerie(new WDObjet[]{new WDChaineA("Bat : "),new WDChaineA(" Esc : "),new WDChaineA(" Etg : "),new WDChaineA(" Porte : "),new WDChaineA(" Interphone : "),new WDChaineA(" Code : ")}),new WDChaineA(""))).opDiff(""))
					{
						// The displayed row keeps the labels. The payload is the line with spaces
						// removed, and the INFO tag makes a tap do nothing.
						WDAPITable.tableAjouteLigne(mWD_TABLE,new Object[]{vWD_valeur,mWD_IMG_INFO,"INFO",WDAPIChaine.remplace(vWD_valeur,new WDChaineA(" "),new WDChaineA(""))});
					}
				}
			}
			finally
			{
				if(lWDParcoursAdresse != null)
				{
					lWDParcoursAdresse.finParcours();
				}
			}
			// Contacts are matched on CONTACT_ID_CLIENT with the same escaped id.
			vWD_condition.setValeur(new WDChaineA("CONTACT_ID_CLIENT = '").opPlus(vWD_idClientLitteral).opPlus("'"));
			vWD_urlwebservice.setValeur(GWDPBASAL20_MOBILE.vWD_ServeurWS.opPlus("Selectionner/COMM_CONTACT"));

			vWD_champs.setValeur("ID_CONTACT,CIVILITE,NOM,PRENOM,TELEPHONE,PORTABLE,EMAIL");
			WDException.local();
			try
			{
				// Same call shape as the other passes, with NOM as the last argument.
				vWD_reponse.setValeur(GWDCPProceduresWS.fWD_selectionner(vWD_urlwebservice,vWD_Serveur,new WDChaineA(""),vWD_champs,vWD_condition,new WDChaineA("NOM")));
				if(vWD_reponse.extraireSousElement(1).opDans(new WDObjet[]{new WDChaineA("{"),new WDChaineA("[")}))
				{
					vWD_json.setValeur(vWD_reponse);
					vWD_jsonvar.setValeur(WDAPIVariant.jsonVersVariant(vWD_json));
				}
				else
				{
					WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.vWD_CheminUpload.opPlus("rapport_RemplirTable-contact.txt").getString(),vWD_reponse);
					return new WDBooleen(false);
				}
			}
			catch(WDException except)
			{
				except.catch_GEN();
				WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.vWD_CheminUpload.opPlus("rapport_RemplirTable-contact.txt").getString(),vWD_reponse);
				return new WDBooleen(false);
			}
			finally
			{
				WDException.reset();
			}

			// Reused here as a flag telling whether the "Contact" header row was added
			vWD_lastTypeAdresse.setValeur(0);
			IWDParcours lWDParcoursContact = null;
			try
			{
				// Walks each contact record of the decoded variant.
				lWDParcoursContact = WDParcoursFactory.pourTout(vWD_jsonvar,WDParcoursFactory.creerVariableParcours(vWD_jsonvar),null,null,null,0,2);
				while(lWDParcoursContact.testParcours())
				{
					// Builds the full name as CIVILITE PRENOM NOM joined by single spaces. A
					// contact whose three parts are all blank is skipped along with its phone
					// numbers and email, since all of them sit inside the check below.
					vWD_valeur.setValeur(lWDParcoursContact.getVariableParcours().get("CIVILITE").opPlus(" ").opPlus(lWDParcoursContact.getVariableParcours().get("PRENOM")).opPlus(" ").opPlus(lWDParcoursContact.getVariableParcours().get("NOM")));
					if(WDAPIChaine.sansEspace(vWD_valeur).opDiff(""))
					{
						if(vWD_lastTypeAdresse.opEgal(0,0))
						{
							// The Contact header is added once, just before the first named
							// contact, and coloured like the other headers. A response with no
							// named contact adds no header.
							vWD_i.setValeur(WDAPITable.tableAjouteLigne(mWD_TABLE,new Object[]{"Contact"}));
							mWD_TABLE.get(vWD_i).setProp(EWDPropriete.PROP_COULEURFOND,12632256);
							vWD_lastTypeAdresse.setValeur(1);
						}
						// The name row is tagged CONTACT with the map icon; selectionLigne has no
						// branch for CONTACT, so tapping it does nothing.
						WDAPITable.tableAjouteLigne(mWD_TABLE,new Object[]{vWD_valeur,mWD_IMG_MAP,"CONTACT",WDAPIChaine.remplace(vWD_valeur,new WDChaineA(" "),new WDChaineA(""))});
						// Phone, mobile and email rows for the contact follow the same trimming,
						// payload and empty-value rules as the client pass.
						vWD_valeur.setValeur(WDAPIChaine.sansEspace(lWDParcoursContact.getVariableParcours().get("TELEPHONE")));
						if(vWD_valeur.opDiff(""))
						{
							WDAPITable.tableAjouteLigne(mWD_TABLE,new Object[]{vWD_valeur,mWD_IMG_TEL,"TELEPHONE",WDAPIChaine.remplace(vWD_valeur,new WDChaineA(" "),new WDChaineA(""))});
						}
						vWD_valeur.setValeur(WDAPIChaine.sansEspace(lWDParcoursContact.getVariableParcours().get("PORTABLE")));
						if(vWD_valeur.opDiff(""))
						{
							WDAPITable.tableAjouteLigne(mWD_TABLE,new Object[]{vWD_valeur,mWD_IMG_TEL,"TELEPHONE",WDAPIChaine.remplace(vWD_valeur,new WDChaineA(" "),new WDChaineA(""))});
						}
						vWD_valeur.setValeur(WDAPIChaine.sansEspace(lWDParcoursContact.getVariableParcours().get("EMAIL")));
						if(vWD_valeur.opDiff(""))
						{
							WDAPITable.tableAjouteLigne(mWD_TABLE,new Object[]{vWD_valeur,mWD_IMG_INFO,"INFO",WDAPIChaine.remplace(vWD_valeur,new WDChaineA(" "),new WDChaineA(""))});
						}
					}
				}
			}
			finally
			{
				if(lWDParcoursContact != null)
				{
					lWDParcoursContact.finParcours();
				}
			}

			// Reached only when all three queries parsed and their rows were added.
			return new WDBooleen(true);
		}
		catch(WDErreurNonFatale error)
		{
			// Errors raised elsewhere in the procedure are reported by catch_GEN, and the
			// procedure returns the value they carry instead of a Boolean.
			error.catch_GEN();
			return error.getValeurRetour();
		}
		catch(WDException except)
		{
			except.catch_GEN();
			return except.getValeurRetour();
		}
		finally
		{
			// Closes the frame opened by initExecProcLocale, whichever path left the procedure.
			finExecProcLocale();
		}
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * The window opens maximised and, as isAvecBarreDeTitre shows, without a title bar.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public WDProjet getProjet()
	{
		// Both the project and the element set resolve to the same project singleton.
		return GWDPBASAL20_MOBILE.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBASAL20_MOBILE.getInstance();
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	/**
	 * Only instantiates the fields. Nothing is configured until initialiserObjet, which would fail
	 * on null fields if it ran before this.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_IMG_INFO = new GWDIMG_INFO();
		mWD_IMG_MAP = new GWDIMG_MAP();
		mWD_IMG_TEL = new GWDIMG_TEL();
		mWD_TABLE = new GWDTABLE();
		mWD_BTN_SORTIR = new GWDBTN_SORTIR();
	}

	@Override
	public void initialiserObjet()
	{
		// Window settings are applied through super before any field is initialised.
		super.setQuid(3307040134089547250L);
		super.setChecksum("816312774");
		super.setNom("FEN_INFO_CLIENT");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,625);
		super.setTitre("Info Client");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		// The window's activerEcoute is empty, so the window itself attaches no listener.
		activerEcoute();
		// Each field is initialised before being added under its name, and each name matches the
		// one the field sets on itself with setNom.
		mWD_IMG_INFO.initialiserObjet();
		super.ajouter("IMG_INFO",mWD_IMG_INFO);
		mWD_IMG_MAP.initialiserObjet();
		super.ajouter("IMG_MAP",mWD_IMG_MAP);
		mWD_IMG_TEL.initialiserObjet();
		super.ajouter("IMG_TEL",mWD_IMG_TEL);
		mWD_TABLE.initialiserObjet();
		super.ajouter("TABLE",mWD_TABLE);
		mWD_BTN_SORTIR.initialiserObjet();
		super.ajouter("BTN_SORTIR",mWD_BTN_SORTIR);
		// Runs once all five fields have been initialised and added.
		super.terminerInitialisation();
	}

	@Override
	public void activerEcoute()
	{}

}
