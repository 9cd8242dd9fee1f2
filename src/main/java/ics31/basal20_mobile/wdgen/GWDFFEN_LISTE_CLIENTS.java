/*
 * Fills a one-table window with the clients fetched from the web service, and opens a client's
 * sheet when a row is selected. creerChamps builds TABLE_CLIENTS. initialiserObjet sets up the
 * window and then the table, whose initialiserSousObjets registers and configures its two text
 * columns. init calls Selectionner on ServeurWS with the COMM_CLIENT prefix taken from TabSynchro;
 * when the reply looks like JSON, it adds one row per element with its ID_CLIENT and
 * RAISON_SOCIALE. selectionLigne then passes the id column's value to FEN_INFO_CLIENT.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVariant;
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
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Window FEN_LISTE_CLIENTS, opened by FEN_MENU: the clients of the server; tapping one opens its sheet
 * FEN_INFO_CLIENT.
 */
public class GWDFFEN_LISTE_CLIENTS extends WDFenetre 
{
	///////////////////////////////////////////////////////////////////
	// Déclaration des champs
	///////////////////////////////////////////////////////////////////
	public GWDTABLE_CLIENTS mWD_TABLE_CLIENTS;
	/**
	 * Table holding the client list. Its two column objects are created in the constructor but are
	 * configured only when initialiserSousObjets runs.
	 */
	class GWDTABLE_CLIENTS extends WDTable
	{
		/**
		 * Id column: it starts invisible, yet it still carries the value that selectionLigne sends
		 * to FEN_INFO_CLIENT.
		 */
		class GWDCOL_ID_CLIENT extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_LISTE_CLIENTS.this.getWDFenetreThis());
				setQuid(3307040327365610801L);
				setNom("COL_ID_CLIENT");
				setType(20001);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(1);
				setLargeurInitiale(80);
				setTitre("Id");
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
		 * Visible column showing the client name. It is 360 wide, like the table and the window,
		 * so it takes the whole width while the id column stays hidden.
		 */
		class GWDCOL_RAISON_SOCIALE extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_LISTE_CLIENTS.this.getWDFenetreThis());
				setQuid(3307040327365610802L);
				setNom("COL_RAISON_SOCIALE");
				setType(20001);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(1);
				setLargeurInitiale(360);
				setTitre("Client");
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
		public GWDCOL_ID_CLIENT mWD_COL_ID_CLIENT;
		public GWDCOL_RAISON_SOCIALE mWD_COL_RAISON_SOCIALE;
		public GWDTABLE_CLIENTS()
		{
			super();
			mWD_COL_ID_CLIENT = new GWDCOL_ID_CLIENT();
			mWD_COL_RAISON_SOCIALE = new GWDCOL_RAISON_SOCIALE();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Columns are registered under the same names they give themselves in setNom, and are
			// configured only afterwards. The add order puts COL_ID_CLIENT first and
			// COL_RAISON_SOCIALE second, which is the order of the two values init passes for each
			// row.
			ajouterColonne("COL_ID_CLIENT",mWD_COL_ID_CLIENT);
			ajouterColonne("COL_RAISON_SOCIALE",mWD_COL_RAISON_SOCIALE);
			mWD_COL_ID_CLIENT.initialiserObjet();
			mWD_COL_RAISON_SOCIALE.initialiserObjet();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_LISTE_CLIENTS.this.getWDFenetreThis());
			setQuid(3307040327365610800L);
			setChecksum("811979950");
			setNom("TABLE_CLIENTS");
			setType(9);
			setBulle("");
			setLibelle("Clients");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(1);
			setPositionInitiale(0,0);
			// Same origin and size as the window, so the table covers the whole window.
			setTailleInitiale(360,600);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(10,1000,1000,1000,1000,0,false);
			setNumTab(1);
			setModeSelection(99);
			setPresenceLibelle(false);
			setOpacite(100);
			setPoliceColonne(creerPolice_GEN("Roboto",-7,2,0,1,0));
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void selectionLigne()
		{
			// The base selection handling runs first; the child window is opened after it.
			super.selectionLigne();
			try
			{
				// OuvreFille(FEN_INFO_CLIENT, COL_ID_CLIENT)
				WDObjet vWDLocale_IdClient =  new WDChaineA();
				// The id is copied into a new ANSI string, which is passed as FEN_INFO_CLIENT's
				// only parameter. Example: selecting the row 42 | Client A opens FEN_INFO_CLIENT
				// with "42".
				vWDLocale_IdClient.setValeur(mWD_COL_ID_CLIENT);
				fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPBASAL20_MOBILE.getInstance().mWD_FEN_INFO_CLIENT,new WDObjet[]{vWDLocale_IdClient});
			}
			catch(WDErreurNonFatale finExecutionProc)
			{
				// Both handlers pass the error to catch_GEN, so a failure while opening the child
				// window does not propagate out of selectionLigne.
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
			// Turns on the selection listener, the only listener this table enables;
			// selectionLigne answers it.
			activerEcouteurSelection();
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
			// Returns the window object held by the project singleton, so the activity and the
			// project share one FEN_LISTE_CLIENTS instance.
			return GWDPBASAL20_MOBILE.getInstance().mWD_FEN_LISTE_CLIENTS;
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
		super.setNom("FEN_LISTE_CLIENTS");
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
		super.setTitre("Clients");
		activerEcoute();
		// mWD_TABLE_CLIENTS is dereferenced here, so creerChamps must have created it before this
		// runs. The table is fully configured before it is added to the window under its name.
		mWD_TABLE_CLIENTS.initialiserObjet();
		super.ajouter("TABLE_CLIENTS",mWD_TABLE_CLIENTS);
		super.terminerInitialisation();
	}
	// initialisation et déclaration des composants graphiques
	@Override
	protected void creerChamps()
	{
		mWD_TABLE_CLIENTS = new GWDTABLE_CLIENTS();
	}
	@Override
	public void declarerGlobale(WDObjet [] poParametre)
	{
		super.declarerGlobale(poParametre,0,0);
	}
	@Override
	public void init()
	{
		super.init();
		//variables 
		WDObjet vWDLocale_Reponse =  new WDChaineA();
		// Reponse keeps the raw reply text and JsonVar the parsed value. Both exist only for the
		// duration of this init call.
		WDObjet vWDLocale_JsonVar =  new WDVariant();
		// Asks the COMM_CLIENT service, using the prefix stored for COMM_CLIENT in TabSynchro, for
		// the columns ID_CLIENT and RAISON_SOCIALE. Only a reply whose first character is { or [
		// is parsed; any other reply leaves the table without rows, and this method shows no
		// message.
		try
		{
			// Reponse = Selectionner(ServeurWS + "Selectionner/COMM_CLIENT", TabSynchro["COMM_CLIENT"].prefixe, "", "ID_CLIENT,RAISON_SOCIALE", "", "RAISON_SOCIALE")
			vWDLocale_Reponse.setValeur(GWDCPProceduresWS.fWD_selectionner(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("Selectionner/COMM_CLIENT"),GWDPBASAL20_MOBILE.getInstance().vWD_TabSynchro.get("COMM_CLIENT").checkType(GWDCStrSynchro.class).mWD_prefixe,new WDChaineA(""),new WDChaineA("ID_CLIENT,RAISON_SOCIALE"),new WDChaineA(""),new WDChaineA("RAISON_SOCIALE")));
			// SI Reponse[[1]] DANS ("{", "[") ALORS
			if(vWDLocale_Reponse.extraireSousElement(1).opDans(new WDObjet[]{new WDChaineA("{"),new WDChaineA("[")}))
			{
				// JsonVar = JSONVersVariant(Reponse)
				WDObjet vWDLocale_Json =  new WDInstance(new WDJSON());
				// The reply text is loaded into a JSON object, which jsonVersVariant turns into
				// the variant walked by the loop below.
				vWDLocale_Json.setValeur(vWDLocale_Reponse);
				vWDLocale_JsonVar.setValeur(WDAPIVariant.jsonVersVariant(vWDLocale_Json));
				// POUR TOUT Ligne DE JsonVar
				IWDParcours vWDLocale_Parcours =  null;
				try
				{
					// Each step exposes one element as the traversal variable. Example: for the
					// reply [{"ID_CLIENT":"7","RAISON_SOCIALE":"Client
					// A"},{"ID_CLIENT":"9","RAISON_SOCIALE":"Client B"}], the loop runs twice and
					// adds the rows 7 | Client A and 9 | Client B, in the reply's order.
					vWDLocale_Parcours =  WDParcoursFactory.pourTout(vWDLocale_JsonVar,WDParcoursFactory.creerVariableParcours(vWDLocale_JsonVar),null,null,null,0,2);
					while(vWDLocale_Parcours.testParcours())
					{
						// TableAjouteLigne(TABLE_CLIENTS, Ligne.ID_CLIENT, Ligne.RAISON_SOCIALE)
						WDAPITable.tableAjouteLigne(mWD_TABLE_CLIENTS,new Object[]{vWDLocale_Parcours.getVariableParcours().get("ID_CLIENT"),vWDLocale_Parcours.getVariableParcours().get("RAISON_SOCIALE")});
					}
				}
				finally
				{
					// finParcours runs even when a row insertion throws. It is skipped when
					// pourTout itself failed and left the traversal null.
					if(vWDLocale_Parcours!=null)
					{
						vWDLocale_Parcours.finParcours();
					}
				}
			}
		}
		catch(WDErreurNonFatale finExecutionProc)
		{
			// Errors from the request, the parsing or a row insertion go to catch_GEN instead of
			// leaving init. Rows added before the error are not removed.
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
