/*
 * Implements the expense-note search window. The user picks a month in LS_MOIS and a year in
 * S_ANNEE, and BTN_RECHERCHER runs fWD_chargeZR. That method asks the web service for the current
 * user's expenses in that month and rebuilds ZR_NOTES with one row per expense. Pressing a row
 * runs fWD_chargeNote with that row's index. It fetches the full expense by the id kept in the
 * hidden ATT_ID_DEPENSE attribute, copies it into the "depenses" file record, and closes the
 * window. Both loaders share the window global vWD_mois and the project singleton's server URL,
 * prefix, user table and upload path. Both write the raw reply to a report file and return false
 * when the reply is not JSON.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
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
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.json.WDJSON;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;
import fr.pcsoft.wdjava.ui.style.shadow.WDShadowFactory;

public class GWDFRecherche_Notes_de_frais extends WDFenetre
{
	/**
	 * Window global that holds the month number. It starts as the unallocated placeholder, and
	 * declarerGlobale replaces it with an integer before init reads it. fWD_chargeZR and
	 * fWD_chargeNote reload it from LS_MOIS on each call, so a value left over from an earlier
	 * call is never reused.
	 */
	public WDObjet vWD_mois = WDVarNonAllouee.ref;

	/**
	 * Rebuilds ZR_NOTES from the web service for the chosen month and year, scoped to the
	 * logged-in user. It returns true after filling the zone. It returns false when the reply is
	 * not JSON or the call throws; in that case the reply is saved to rapport_ChargeZR.txt and the
	 * zone is left untouched.
	 */
	public WDObjet fWD_chargeZR()
	{
		initExecProcLocale("ChargeZR");
		WDObjet vLO_Annee=new WDEntier4();
		WDObjet vLO_NomTable=new WDChaineA();
		WDObjet vLO_DateDebut=new WDChaineA();
		WDObjet vLO_DateFin=new WDChaineA();
		WDObjet vLO_Condition=new WDChaineA();
		WDObjet vLO_UrlWS=new WDChaineA();
		WDObjet vLO_Colonnes=new WDChaineA();
		WDObjet vLO_sec=new WDChaineA();
		WDObjet vLO_i=new WDEntier4();
		WDObjet vLO_ReponseWS=new WDVariant();
		WDObjet vLO_rep=new WDChaineA();
		try
		{
			// Takes the characters from position 3 onward of the four-digit year and stores them
			// in an integer. For example, "2024" gives 24.
			vLO_Annee.setValeur(mWD_S_ANNEE.extraireSousElement(3, 4));
			// The month list's value is used as a month number. January is row 1 and December is
			// row 12, because the list content is in calendar order.
			vWD_mois.setValeur(mWD_LS_MOIS);
			// The table name is built from the two-digit year, so the year 2024 queries table
			// "DEPENSES_24".
			vLO_NomTable.setValeur(new WDChaineA("DEPENSES_").opPlus(vLO_Annee));
			// Start bound is year plus zero-padded month plus "01". For 2024 and month 3 this
			// gives "20240301".
			vLO_DateDebut.setValeur(mWD_S_ANNEE.opPlus(WDAPINum.numeriqueVersChaine(mWD_LS_MOIS, "02d")).opPlus("01"));
			// Borne de fin : premier jour du mois suivant, ou 31 pour décembre
			if (!vWD_mois.opEgal(12, 0))
			{
				// Moves vWD_mois to the next month so the end bound is the first day of that
				// month. This changes the window global, and the next call resets it from the
				// list.
				vWD_mois.opInc();
				vLO_DateFin.setValeur(mWD_S_ANNEE.opPlus(WDAPINum.numeriqueVersChaine(vWD_mois, "02d")).opPlus("01"));
				// Uses a strict upper bound, so 2024 and month 3 gives DATE_DEPENSE>='20240301'
				// and DATE_DEPENSE<'20240401'. The query therefore covers the whole of March.
				vLO_Condition.setValeur(new WDChaineA("DATE_DEPENSE>='").opPlus(vLO_DateDebut).opPlus("\' and DATE_DEPENSE<'").opPlus(vLO_DateFin).opPlus("\'"));
			}
			else
			{
				// December cannot roll into month 13, so the end bound stays in the same month at
				// day 31. For 2024 this gives "20241231".
				vLO_DateFin.setValeur(mWD_S_ANNEE.opPlus(WDAPINum.numeriqueVersChaine(vWD_mois, "02d")).opPlus("31"));
				// Uses an inclusive bound (<=) here, so expenses dated on 31 December are
				// included.
				vLO_Condition.setValeur(new WDChaineA("DATE_DEPENSE>='").opPlus(vLO_DateDebut).opPlus("\' and DATE_DEPENSE<='").opPlus(vLO_DateFin).opPlus("\'"));
			}
			// Appends the current user's id unquoted. The id is read from the project's user table
			// at the current login key and cast to GWDCStrUtil. A full condition looks like
			// DATE_DEPENSE>='20240301' and DATE_DEPENSE<'20240401' and id_utilisateur=7.
			vLO_Condition.setValeur(vLO_Condition.opPlus(new WDChaineA(" and id_utilisateur=").opPlus(GWDPBASAL20_MOBILE.getInstance().vWD_TableauUtilisateurs.get(GWDPBASAL20_MOBILE.getInstance().vWD_LoginEnCours).checkType(GWDCStrUtil.class).mWD_idUtil)));
			// Endpoint is the project's web service root followed by "Selectionner/DEPENSES".
			vLO_UrlWS.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("Selectionner/DEPENSES"));
			vLO_Colonnes.setValeur("ID_DEPENSE,DATE_DEPENSE,LIBELLE_DEPENSE,MONTANT_DEPENSE,TYPE_DEPENSE");
			// Opens a local exception scope around the service call so its failures land in the
			// inner catch below. The finally block calls WDException.reset() to close the scope.
			WDException.local();
			try
			{
				// Sends the URL, the current prefix, the table, the five columns, the condition
				// and "TYPE_DEPENSE" as the last argument. The reply text is kept in vLO_rep.
				vLO_rep.setValeur(GWDCPProceduresWS.fWD_selectionner(vLO_UrlWS, GWDPBASAL20_MOBILE.getInstance().vWD_PrefixeEnCours, vLO_NomTable, vLO_Colonnes, vLO_Condition, new WDChaineA("TYPE_DEPENSE")));
				// Une réponse JSON commence par { ou [ ; sinon elle est enregistrée dans le rapport
				if (vLO_rep.extraireSousElement(1).opDans(new WDObjet[] { new WDChaineA("{"), new WDChaineA("[") }))
				{
					// Parses the reply through a JSON object into a variant, which the loop below
					// walks element by element.
					WDObjet vLO_JSON = new WDInstance(new WDJSON());
					vLO_JSON.setValeur(vLO_rep);
					vLO_ReponseWS.setValeur(WDAPIVariant.jsonVersVariant(vLO_JSON));
				}
				else
				{
					// Saves the raw non-JSON reply under the upload path so it can be inspected.
					// The method returns false before the zone is cleared, so rows from the
					// previous search stay on screen.
					WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.getInstance().vWD_CheminUpload.opPlus("rapport_ChargeZR.txt").getString(), vLO_rep);
					return new WDBooleen(false);
				}
			}
			catch(WDException e)
			{
				// A throwing service call also writes vLO_rep as it stands to the same report and
				// returns false. Existing rows are kept in this case too.
				e.catch_GEN();
				WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.getInstance().vWD_CheminUpload.opPlus("rapport_ChargeZR.txt").getString(), vLO_rep);
				return new WDBooleen(false);
			}
			finally {WDException.reset();}
			// Clears every row first, so each search replaces the previous result instead of
			// appending to it. An empty JSON array leaves the zone empty and still returns true.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_NOTES);
			{
				IWDParcours cParcoursvLO_ReponseWS=null;
				try
				{
					// Iterates over every element of the decoded variant. Each element is read by
					// its column names as keys.
					cParcoursvLO_ReponseWS=WDParcoursFactory.pourTout(vLO_ReponseWS, WDParcoursFactory.creerVariableParcours(vLO_ReponseWS), null, null, null, 0, 2);
					while(cParcoursvLO_ReponseWS.testParcours())
					{
						// Adding a row returns that row's index. The index is used to address each
						// attribute of the new row.
						vLO_i.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_NOTES));
						// The expense id goes into a per-row attribute with no visible field.
						// fWD_chargeNote later reads it by row index.
						mWD_ZR_NOTES.mWD_ATT_ID_DEPENSE.get(vLO_i).setValeur(cParcoursvLO_ReponseWS.getVariableParcours().get("ID_DEPENSE"));
						mWD_ZR_NOTES.mWD_ATT_DATE.get(vLO_i).setValeur(cParcoursvLO_ReponseWS.getVariableParcours().get("DATE_DEPENSE"));
						mWD_ZR_NOTES.mWD_ATT_LIBELLE.get(vLO_i).setValeur(cParcoursvLO_ReponseWS.getVariableParcours().get("LIBELLE_DEPENSE"));
						mWD_ZR_NOTES.mWD_ATT_MONTANT.get(vLO_i).setValeur(cParcoursvLO_ReponseWS.getVariableParcours().get("MONTANT_DEPENSE"));
						// Keeps the full type in vLO_sec so only its first character is taken on
						// the next line. For example, a type of "Carburant" would show "C" in
						// LB_LETTRE.
						vLO_sec.setValeur(cParcoursvLO_ReponseWS.getVariableParcours().get("TYPE_DEPENSE"));
						// Seule la première lettre du type est affichée
						mWD_ZR_NOTES.mWD_ATT_TYPE.get(vLO_i).setValeur(vLO_sec.extraireSousElement(1));
					}
				}
				finally
				{
					if(cParcoursvLO_ReponseWS!=null)
					{
						cParcoursvLO_ReponseWS.finParcours();
					}
				}
			}
			// Reached only after the reply was parsed and the zone was rebuilt.
			return new WDBooleen(true);
		}
		catch(WDErreurNonFatale | WDException e)
		{
			// Errors outside the inner scope, such as an empty user table entry or a failing zone
			// call, end here. The method then returns the framework's return value for the error
			// instead of a boolean.
			e.catch_GEN();
			return e.getValeurRetour();
		}
		finally
		{
			// Must pair with initExecProcLocale on every path, including the early returns, so it
			// sits in finally.
			finExecProcLocale();
		}
	}

	/**
	 * Loads the full expense shown on row vP_i into the "depenses" file record and closes the
	 * window. vP_i must be a row index of ZR_NOTES filled by fWD_chargeZR, because the id is read
	 * from that row. Failures save rapport_ChargeNote.txt and return false, leaving the window
	 * open.
	 */
	public WDObjet fWD_chargeNote(WDObjet vP_i)
	{
		initExecProcLocale("ChargeNote");
		WDObjet vLO_Annee=new WDEntier4();
		WDObjet vLO_NomTable=new WDChaineA();
		WDObjet vLO_Condition=new WDChaineA();
		WDObjet vLO_UrlWS=new WDChaineA();
		WDObjet vLO_Colonnes=new WDChaineA();
		WDObjet vLO_ReponseWS=new WDVariant();
		WDObjet vLO_rep=new WDChaineA();
		try
		{
			// The table is derived from the year field exactly as in fWD_chargeZR. Changing
			// S_ANNEE between the search and the tap therefore queries a different year's table.
			vLO_Annee.setValeur(mWD_S_ANNEE.extraireSousElement(3, 4));
			// Reloads the shared month from the list. The value is not otherwise used in this
			// method.
			vWD_mois.setValeur(mWD_LS_MOIS);
			vLO_NomTable.setValeur(new WDChaineA("DEPENSES_").opPlus(vLO_Annee));
			// Selects by id alone, unquoted. Row 2 holding id 15 gives "ID_DEPENSE=15".
			vLO_Condition.setValeur(new WDChaineA("ID_DEPENSE=").opPlus(mWD_ZR_NOTES.mWD_ATT_ID_DEPENSE.get(vP_i)));
			vLO_UrlWS.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("Selectionner/DEPENSES"));
			// Requests ten columns, the five shown in the list plus group, supplier id, payment
			// mode, bank id and VAT rate. Each is copied into a same-named field below.
			vLO_Colonnes.setValeur("ID_DEPENSE,DATE_DEPENSE,LIBELLE_DEPENSE,MONTANT_DEPENSE,GROUPE,DEPENSE_ID_FOUR,MODE_REGLEMENT,ID_BANQUE,TAUX_TVA,TYPE_DEPENSE");
			WDException.local();
			try
			{
				// Passes an empty last argument, unlike the list query, which passes
				// "TYPE_DEPENSE".
				vLO_rep.setValeur(GWDCPProceduresWS.fWD_selectionner(vLO_UrlWS, GWDPBASAL20_MOBILE.getInstance().vWD_PrefixeEnCours, vLO_NomTable, vLO_Colonnes, vLO_Condition, new WDChaineA("")));
				// Une réponse JSON commence par { ou [ ; sinon elle est enregistrée dans le rapport
				if (vLO_rep.extraireSousElement(1).opDans(new WDObjet[] { new WDChaineA("{"), new WDChaineA("[") }))
				{
					WDObjet vLO_JSON = new WDInstance(new WDJSON());
					vLO_JSON.setValeur(vLO_rep);
					vLO_ReponseWS.setValeur(WDAPIVariant.jsonVersVariant(vLO_JSON));
				}
				else
				{
					WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.getInstance().vWD_CheminUpload.opPlus("rapport_ChargeNote.txt").getString(), vLO_rep);
					return new WDBooleen(false);
				}
			}
			catch(WDException e)
			{
				e.catch_GEN();
				WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.getInstance().vWD_CheminUpload.opPlus("rapport_ChargeNote.txt").getString(), vLO_rep);
				return new WDBooleen(false);
			}
			finally {WDException.reset();}
			{
				IWDParcours cParcoursvLO_ReponseWS=null;
				try
				{
					// Walks the decoded reply. If it holds several elements, each one overwrites
					// the same record fields, so the last element wins.
					cParcoursvLO_ReponseWS=WDParcoursFactory.pourTout(vLO_ReponseWS, WDParcoursFactory.creerVariableParcours(vLO_ReponseWS), null, null, null, 0, 2);
					while(cParcoursvLO_ReponseWS.testParcours())
					{
						// Writes into the in-memory record of the "depenses" data file, found by
						// case- and accent-insensitive names. The record is filled but not saved
						// here.
						WDAPIHF.getFichierSansCasseNiAccent("depenses").getRubriqueSansCasseNiAccent("id_depense").setValeur(cParcoursvLO_ReponseWS.getVariableParcours().get("ID_DEPENSE"));
						WDAPIHF.getFichierSansCasseNiAccent("depenses").getRubriqueSansCasseNiAccent("date_depense").setValeur(cParcoursvLO_ReponseWS.getVariableParcours().get("DATE_DEPENSE"));
						WDAPIHF.getFichierSansCasseNiAccent("depenses").getRubriqueSansCasseNiAccent("libelle_depense").setValeur(cParcoursvLO_ReponseWS.getVariableParcours().get("LIBELLE_DEPENSE"));
						WDAPIHF.getFichierSansCasseNiAccent("depenses").getRubriqueSansCasseNiAccent("type_depense").setValeur(cParcoursvLO_ReponseWS.getVariableParcours().get("TYPE_DEPENSE"));
						WDAPIHF.getFichierSansCasseNiAccent("depenses").getRubriqueSansCasseNiAccent("montant_depense").setValeur(cParcoursvLO_ReponseWS.getVariableParcours().get("MONTANT_DEPENSE"));
						WDAPIHF.getFichierSansCasseNiAccent("depenses").getRubriqueSansCasseNiAccent("groupe").setValeur(cParcoursvLO_ReponseWS.getVariableParcours().get("GROUPE"));
						WDAPIHF.getFichierSansCasseNiAccent("depenses").getRubriqueSansCasseNiAccent("depense_id_four").setValeur(cParcoursvLO_ReponseWS.getVariableParcours().get("DEPENSE_ID_FOUR"));
						WDAPIHF.getFichierSansCasseNiAccent("depenses").getRubriqueSansCasseNiAccent("mode_reglement").setValeur(cParcoursvLO_ReponseWS.getVariableParcours().get("MODE_REGLEMENT"));
						WDAPIHF.getFichierSansCasseNiAccent("depenses").getRubriqueSansCasseNiAccent("id_banque").setValeur(cParcoursvLO_ReponseWS.getVariableParcours().get("ID_BANQUE"));
						WDAPIHF.getFichierSansCasseNiAccent("depenses").getRubriqueSansCasseNiAccent("taux_tva").setValeur(cParcoursvLO_ReponseWS.getVariableParcours().get("TAUX_TVA"));
					}
				}
				finally
				{
					if(cParcoursvLO_ReponseWS!=null)
					{
						cParcoursvLO_ReponseWS.finParcours();
					}
				}
			}
			// Closes the window only after the record is filled. The persistent window keeps its
			// controls and rows for the next time it is opened.
			WDAPIFenetre.ferme();
			// A successful load returns no value, while failures return false.
			return new WDVoid("fWD_chargeNote");
		}
		catch(WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
			return e.getValeurRetour();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Binds the platform activity to the project's single instance of this window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBASAL20_MOBILE.getInstance().mWD_Recherche_Notes_de_frais;
		}
	}

	public GWDActionBar mWD_ActionBar;
	/**
	 * Action bar with a left button shown and the right one hidden. It uses the default bar, since
	 * isBarrePersonnalisee returns false.
	 */
	class GWDActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFRecherche_Notes_de_frais.this.getWDFenetreThis());
			setNom("ActionBar");
			setNote("","");
			setParamBoutonGauche(true, 1, "", "");
			setParamBoutonDroit(false, 0, "", "");
			setStyleActionBar(0xFFFFFF, 0xF39621, true);
			setImageFond("");
			setStyleBarreNavigation(-16777215, 0x808080);
			setHauteurBarre(56);
			terminerInitialisation();
		}
		@Override
		public boolean isBarrePersonnalisee()
		{
			return false;
		}
	}
	/**
	 * Month picker. Its twelve entries are in calendar order, so the selected row number equals
	 * the month number used to build dates.
	 */
	class GWDLS_MOIS extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFRecherche_Notes_de_frais.this.getWDFenetreThis());
			setRectLibelle(0, 2, 53, 29);
			setRectCompPrincipal(53, 2, 124, 29);
			setQuid(2619911153172893554l);
			setChecksum("1079061942");
			setNom("LS_MOIS");
			setType(10002);
			setBulle("");
			setLibelle("Mois");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(4,2);
			setTailleInitiale(177,33);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setContenuInitial(("Janvier\r\nFévrier\r\nMars\r\nAvril\r\nMai\r\nJuin\r\nJuillet\r\nAout\r\n"+
			"Septembre\r\nOctobre\r\nNovembre\r\nDécembre"));
			setTriee(false);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(0,1000,1000,1000,1000,0,false);
			setNumTab(1);
			setLettreAppel(0xffff);
			// With false here, reading the list in code gives the selected row rather than a
			// stored value. fWD_chargeZR relies on this to get 1–12.
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -2, 0, 0x222222);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xE1E1E1, 0x616161, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Combo@dpi160.png?E5_3NP_32_6_42_6", new int[] {1,4,1,2,2,2,1,4,1}, new int[] {6,42,6,32}, -1, 1, 5, null));
			setStyleElement(0x222222, -1, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 48);
			setStyleSelection(0x222222, 0xE2E2E2, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 0xE1E1E1, 0x616161, -1, 2.0, 2.0, 0, 1, null), -1);
			setParamSaisieObligatoire(false);
			setParamErreurSaisieObligatoire("",true,false,false);
			setParamIndicationSaisieObligatoire(true,false,false);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Year field. Its value is concatenated directly into table names and date bounds.
	 */
	class GWDS_ANNEE extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFRecherche_Notes_de_frais.this.getWDFenetreThis());
			setRectLibelle(0, 2, 64, 29);
			setRectCompPrincipal(64, 2, 55, 29);
			setQuid(2619911582670247192l);
			setChecksum("1079616604");
			setNom("S_ANNEE");
			setType(20001);
			setBulle("");
			setLibelle("Année");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			// Input size 4 and the "9999" mask keep the year to four digits. This gives
			// eight-character bounds such as "20240301" and a two-digit table suffix.
			setTaille(4);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(234,2);
			setTailleInitiale(119,33);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie((new WDChaineU("9999")));
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(0,1000,1000,1000,1000,0,false);
			setEllipse(0);
			setIndication("");
			setNumTab(2);
			setModeAscenseur(2,2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(0xffff);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage((new WDChaineU("")));
			setParamBtnActionClavier(0,"");
			setMiseABlancSiZero(true);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0, false);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -2, 0, 0x222222);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xE1E1E1, 0x616161, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Edt@dpi160.png?E5_3NP_8_8_8_8", new int[] {1,4,1,2,2,2,1,4,1}, new int[] {8,8,8,8}, -1, 1, 5, null), 2, 0, 0, 0);
			setStyleSaisie(0x222222, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			setStyleTexteIndication(0x8E8E8F, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0);
			setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 0xF39621, 0x731600, 0xF39621, 4.0, 4.0, 1, 1, null), 0xffffff, -16777215, "", 1);
			setParamSaisieObligatoire(false,true);
			setParamErreurSaisieInvalide("",true,false,false);
			setParamErreurSaisieObligatoire("",true,false,false);
			setParamIndicationSaisieObligatoire(true,false,false);
			setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			setStyleLibelleErreurSaisieInvalide(0x222222, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieInvalide(21, 141);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Type filter list. It starts hidden and empty, and no code here fills, shows or reads it.
	 */
	class GWDLS_TYPE extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFRecherche_Notes_de_frais.this.getWDFenetreThis());
			setRectLibelle(0, 2, 53, 29);
			setRectCompPrincipal(53, 2, 124, 29);
			setQuid(2619911900498162974l);
			setChecksum("1081238032");
			setNom("LS_TYPE");
			setType(10002);
			setBulle("");
			setLibelle("Type");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(4,40);
			setTailleInitiale(177,33);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setContenuInitial("");
			setTriee(false);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(3);
			setAncrageInitial(0,1000,1000,1000,1000,0,false);
			setNumTab(3);
			setLettreAppel(0xffff);
			setRetourneValeurProgrammation(true);
			setPersistant(false);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -2, 0, 0x222222);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xE1E1E1, 0x616161, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Combo@dpi160.png?E5_3NP_32_6_42_6", new int[] {1,4,1,2,2,2,1,4,1}, new int[] {6,42,6,32}, -1, 1, 5, null));
			setStyleElement(0x222222, -1, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 48);
			setStyleSelection(0x222222, 0xE2E2E2, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 0xE1E1E1, 0x616161, -1, 2.0, 2.0, 0, 1, null), -1);
			setParamSaisieObligatoire(false);
			setParamErreurSaisieObligatoire("",true,false,false);
			setParamIndicationSaisieObligatoire(true,false,false);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Search button. It has an image and no visible caption, and it triggers the month query.
	 */
	class GWDBTN_RECHERCHER extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFRecherche_Notes_de_frais.this.getWDFenetreThis());
			setQuid(2619915877638805429l);
			setChecksum("1080880753");
			setNom("BTN_RECHERCHER");
			setType(4);
			setBulle("");
			setLibelle("Rechercher");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(294,48);
			setTailleInitiale(60,60);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			setTailleMax(0x7FFFFFF, 0x7FFFFFF);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(4,0,1000,1000,1000,0,false);
			setNumTab(-1);
			setLettreAppel(0xffff);
			setTypeBouton(2);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(1000, 0, false);
			setLibelleVAlign(1);
			setLibelleHAlign(2);
			setPresenceLibelle(false);
			setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\chercher@dpi1x.png?E5", 0, 2, 5, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 0x808080);
			setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 0x808080);
			setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Trebuchet MS", -8.0F, 2, 0, 1.0F, 0.0F), 0, 0x808080);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(31, -1, -1, WDDegradeFactory.creerDegrade_GEN(new int[]{0x32BD50, 0x083212},90,null), 2.0, 2.0, 1, 1, WDShadowFactory.creerOmbre_GEN(0, 4, 0, 45, 4)));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, -1, -1, WDDegradeFactory.creerDegrade_GEN(new int[]{0x32BD50, 0x083212},90,null), 2.0, 2.0, 1, 1, WDShadowFactory.creerOmbre_GEN(0, 4, 0, 45, 4)));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, -1, -1, WDDegradeFactory.creerDegrade_GEN(new int[]{0x32BD50, 0x083212},90,null), 2.0, 2.0, 1, 1, WDShadowFactory.creerOmbre_GEN(0, 4, 0, 45, 4)));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(31, -1, -1, WDDegradeFactory.creerDegrade_GEN(new int[]{0x32BD50, 0x083212},90,null), 2.0, 2.0, 1, 1, null));
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,8,8);
			setImageFond("", 1, 0, 1, 1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
		/**
		 * Runs the month search on click. The boolean result is ignored, so a failure shows only
		 * through the report file and unchanged rows.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				fWD_chargeZR();
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
		@Override
		public void activerEcoute()
		{
			// Registers the click listener. Without it, clicSurBoutonGauche would not fire.
			super.activerEcouteurClic();
		}
	}
	/**
	 * Repeating zone of expenses. Each row has date, label, amount, type letter and a hidden id,
	 * written by fWD_chargeZR through the attributes declared below.
	 */
	class GWDZR_NOTES extends WDZoneRepetee
	{
		/**
		 * Per-row attribute whose value is shown in LB_DATE.
		 */
		class GWDATT_DATE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_DATE");
				super.setLiaisonFichier("depenses", "montant_depense");
				setChampAssocie(mWD_LB_DATE);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_NOTES.this.activerEcoute();
				terminerInitialisation();
			}
		}
		class GWDATT_LIBELLE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_LIBELLE");
				super.setLiaisonFichier("depenses", "libelle_depense");
				setChampAssocie(mWD_LB_LIBELLE);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_NOTES.this.activerEcoute();
				terminerInitialisation();
			}
		}
		class GWDATT_MONTANT extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_MONTANT");
				super.setLiaisonFichier("depenses", "montant_depense");
				setChampAssocie(mWD_LB_MONTANT);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_NOTES.this.activerEcoute();
				terminerInitialisation();
			}
		}
		/**
		 * Per-row attribute whose value replaces the text of LB_LETTRE. fWD_chargeZR stores only
		 * the first character of the type in it.
		 */
		class GWDATT_TYPE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_TYPE");
				setChampAssocie(mWD_LB_LETTRE);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_NOTES.this.activerEcoute();
				terminerInitialisation();
			}
		}
		/**
		 * Per-row expense id with no associated field. The value is stored per row and never
		 * displayed.
		 */
		class GWDATT_ID_DEPENSE extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_ID_DEPENSE");
				// PROP_UNDEF links the attribute to no property, which is why the id stays
				// invisible.
				setProprieteAssocie(EWDPropriete.PROP_UNDEF);
				GWDZR_NOTES.this.activerEcoute();
				terminerInitialisation();
			}
		}
		/**
		 * Decorative image at the left of each row, under the type letter.
		 */
		class GWDImage1 extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFRecherche_Notes_de_frais.this.getWDFenetreThis());
				setQuid(2620748534516628811l);
				setChecksum("1239158899");
				setNom("Image1");
				setType(30001);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("","");
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(5,8);
				setTailleInitiale(51,46);
				setValeurInitiale("");
				setPlan(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(0,1000,1000,1000,1000,0,false);
				setTransparence(1);
				setParamImage(0x200006, 0, true, 100);
				setSymetrie(0);
				setZoneClicage(true);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(true);
				setParamAnimation(1, 1, false, 300, true, false);
				setAnimationInitiale(false);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(false);
				setOpacite(100);
				setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 0x222222);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(31, -1, -1, 0x99FFFF, 2.0, 2.0, 1, 1, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		class GWDLB_LIBELLE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFRecherche_Notes_de_frais.this.getWDFenetreThis());
				setQuid(2620186353438359697l);
				setChecksum("1315031940");
				setNom("LB_LIBELLE");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie((new WDChaineU("0")));
				setLibelle("");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(56,4);
				setTailleInitiale(182,51);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				super.setLiaisonFichier("depenses", "libelle_depense");
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(8,1000,1000,1000,1000,0,false);
				setEllipse(0x8000);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(0x222222, -1, creerPolice_GEN("Arial", -8.0F, 2, 1, 1.0F, 0.0F), 3, 0, 0x222222, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xE1E1E1, 0x616161, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		/**
		 * Right-aligned amount label. Its type and mask display the stored number as currency with
		 * two decimals.
		 */
		class GWDLB_MONTANT extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFRecherche_Notes_de_frais.this.getWDFenetreThis());
				setQuid(2620186353438490785l);
				setChecksum("1315163028");
				setNom("LB_MONTANT");
				setType(3);
				setBulle("");
				setTypeSaisie(4);
				setMasqueSaisie((new WDChaineU("9 999,99 $")));
				setLibelle("");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(251,32);
				setTailleInitiale(101,23);
				setPlan(0);
				setCadrageHorizontal(2);
				setCadrageVertical(0);
				super.setLiaisonFichier("depenses", "montant_depense");
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(5,1000,1000,1000,1000,0,false);
				setEllipse(0x8000);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(0x00C0, -1, creerPolice_GEN("Arial", -9.0F, 2, 1, 1.0F, 0.0F), 3, 0, 0x222222, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xE1E1E1, 0x616161, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		/**
		 * Grey date label in the top right of each row.
		 */
		class GWDLB_DATE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFRecherche_Notes_de_frais.this.getWDFenetreThis());
				setQuid(2620186353438621872l);
				setChecksum("1315294115");
				setNom("LB_DATE");
				setType(3);
				setBulle("");
				setTypeSaisie(2);
				// Storage format year-month-day matches the eight-character DATE_DEPENSE strings
				// used in the query bounds. This lets the label display them as dates.
				setFormatMemorise("AAAAMMJJ");
				setMasqueSaisie((new WDChaineU("UseSystemMask")));
				setLibelle("");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(251,4);
				setTailleInitiale(101,23);
				setPlan(0);
				setCadrageHorizontal(2);
				setCadrageVertical(0);
				super.setLiaisonFichier("depenses", "montant_depense");
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(4);
				setAncrageInitial(5,1000,1000,1000,1000,0,false);
				setEllipse(0x8000);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(0x8E8E8F, -1, creerPolice_GEN("Arial", -6.666667F, 2, 0, 1.0F, 0.0F), 3, 0, 0x222222, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xE1E1E1, 0x616161, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		/**
		 * Large type letter drawn over the row image. The design-time text "C" is replaced by
		 * ATT_TYPE on each filled row.
		 */
		class GWDLB_LETTRE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFRecherche_Notes_de_frais.this.getWDFenetreThis());
				setQuid(2620748534516497723l);
				setChecksum("1239025531");
				setNom("LB_LETTRE");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie((new WDChaineU("0")));
				setLibelle("C");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(18,16);
				setTailleInitiale(29,33);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(5);
				setAncrageInitial(0,1000,1000,1000,1000,0,false);
				setEllipse(0);
				setTauxParallaxe(0, 0, false);
				setPresenceLibelle(true);
				setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto", -13.0F, 2, 1, 1.0F, 0.0F), 3, 0, 0x222222, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xE1E1E1, 0x616161, -1, 2.0, 2.0, 0, 1, null), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		/**
		 * Attributes and fields are created when the zone object is constructed. The attributes
		 * can therefore pass the label instances to setChampAssocie before those labels run their
		 * own initialiserObjet.
		 */
		public GWDATT_DATE mWD_ATT_DATE = new GWDATT_DATE();
		public GWDATT_LIBELLE mWD_ATT_LIBELLE = new GWDATT_LIBELLE();
		public GWDATT_MONTANT mWD_ATT_MONTANT = new GWDATT_MONTANT();
		public GWDATT_TYPE mWD_ATT_TYPE = new GWDATT_TYPE();
		public GWDATT_ID_DEPENSE mWD_ATT_ID_DEPENSE = new GWDATT_ID_DEPENSE();
		public GWDImage1 mWD_Image1 = new GWDImage1();
		public GWDLB_LIBELLE mWD_LB_LIBELLE = new GWDLB_LIBELLE();
		public GWDLB_MONTANT mWD_LB_MONTANT = new GWDLB_MONTANT();
		public GWDLB_DATE mWD_LB_DATE = new GWDLB_DATE();
		public GWDLB_LETTRE mWD_LB_LETTRE = new GWDLB_LETTRE();
		/**
		 * Configures the zone. It enables the listener before creating sub-objects, then finishes
		 * initialisation last.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFRecherche_Notes_de_frais.this.getWDFenetreThis());
			setRectCompPrincipal(1, 1, 360, 58);
			setQuid(2620186486588274551l);
			setChecksum("1320972961");
			setNom("ZR_NOTES");
			setType(30);
			setBulle("");
			setLibelle("Zone répétée");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(0,116);
			setTailleInitiale(362,463);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(6,1000,1000,1000,1000,0,false);
			setNumTab(4);
			setModeAscenseur(1,1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(0xffff);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0,0,1,360,58);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false,null);
			setDeplacementParDnd(0);
			setSwipe(0,"",false,false,"",false,false);
			setRecyclageChamp(true);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(false);
			setStyleLibelle(0x212121, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 0x808080);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 0xA95CF8, 0x290078, -1, 2.0, 2.0, 1, 1, null), 0, 0, 0, 0);
			setStyleSeparateurVerticaux(false, -1);
			setStyleSeparateurHorizontaux(1, 0xA95CF8);
			setDessinerLigneVide(false);
			setCouleurCellule(-1, -1, 0x212121, 0xF5A542, 0xFFFFFF);
			setImagePlusMoins("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_4O");
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			// Attributes and row fields must exist before terminerInitialisation seals the zone.
			initialiserSousObjets();
			terminerInitialisation();
		}
		/**
		 * Initialises each attribute and registers it, then does the same for each row field under
		 * its name. Attribute names such as ATT_ID_DEPENSE are what the loaders address.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_DATE.initialiserObjet();
			ajouterAttributZR(mWD_ATT_DATE);
			mWD_ATT_LIBELLE.initialiserObjet();
			ajouterAttributZR(mWD_ATT_LIBELLE);
			mWD_ATT_MONTANT.initialiserObjet();
			ajouterAttributZR(mWD_ATT_MONTANT);
			mWD_ATT_TYPE.initialiserObjet();
			ajouterAttributZR(mWD_ATT_TYPE);
			mWD_ATT_ID_DEPENSE.initialiserObjet();
			ajouterAttributZR(mWD_ATT_ID_DEPENSE);
			mWD_Image1.initialiserObjet();
			ajouterChamp("Image1", mWD_Image1);
			mWD_LB_LIBELLE.initialiserObjet();
			ajouterChamp("LB_LIBELLE", mWD_LB_LIBELLE);
			mWD_LB_MONTANT.initialiserObjet();
			ajouterChamp("LB_MONTANT", mWD_LB_MONTANT);
			mWD_LB_DATE.initialiserObjet();
			ajouterChamp("LB_DATE", mWD_LB_DATE);
			mWD_LB_LETTRE.initialiserObjet();
			ajouterChamp("LB_LETTRE", mWD_LB_LETTRE);
			creerAttributAuto();
		}
		@Override
		public void activerEcoute()
		{
			// Enables click listening on the zone, which is needed for appuiSurBoutonGauche to
			// run.
			super.activerEcouteurClic();
		}
		/**
		 * Opens the detail of the row under the pointer when the zone is pressed.
		 */
		@Override
		public void appuiSurBoutonGauche()
		{
			super.appuiSurBoutonGauche();
			WDObjet vLO_ligne=new WDEntier4();
			try
			{
				// Converts the pointer position into a row number of this zone.
				vLO_ligne.setValeur(WDAPIZoneRepetee.zoneRepeteeInfoXY(this, 1, WDAPIDivers.sourisPosX().getInt(), WDAPIDivers.sourisPosY().getInt()));
				// Appui en dehors d'une ligne
				if (vLO_ligne.opInfEgal(0))
				{
					// A result of 0 or less means the press was not on a row, so nothing is
					// loaded.
					return ;
				}
				// The result of the load is ignored. On failure the window simply stays open.
				fWD_chargeNote(vLO_ligne);
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}

	/**
	 * Runs when the window opens, before init. It seeds the year and month with today's date.
	 */
	@Override
	public void declarerGlobale(WDObjet[] p_aWDParametres)
	{
		// Declares that the window takes no parameters.
		super.declarerGlobale(p_aWDParametres, 0, 0);
		try
		{
			// Pre-fills the year field with the current year, so a search works without typing.
			mWD_S_ANNEE.setValeur(WDAPIDate.anneeEnCours());
			// Replaces the unallocated placeholder with an integer. Without this, init's getInt on
			// vWD_mois would have no value to read.
			vWD_mois=new WDEntier4();
			vWD_mois.setValeur(WDAPIDate.moisEnCours());
			// Registers the variable as the window global "mois", the same object that the loaders
			// later overwrite.
			super.ajouterVariableGlobale("mois", vWD_mois);
			// Sets the window's returned value to 0 in advance.
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_VALEURRENVOYEE, 0);
		}
		catch(WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
	}
	/**
	 * Selects the current month in the list. This runs after declarerGlobale has set vWD_mois.
	 */
	@Override
	public void init()
	{
		super.init();
		try
		{
			// The current month number is used directly as the row to select. For example, month 3
			// selects row 3, "Mars".
			WDAPIListe.listeSelectPlus(mWD_LS_MOIS, new int[] {vWD_mois.getInt()});
		}
		catch(WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
	}
	/**
	 * Top-level controls. They are null until creerChamps runs, which must happen before
	 * initialiserObjet uses them.
	 */
	public GWDLS_MOIS mWD_LS_MOIS;
	public GWDS_ANNEE mWD_S_ANNEE;
	public GWDLS_TYPE mWD_LS_TYPE;
	public GWDBTN_RECHERCHER mWD_BTN_RECHERCHER;
	public GWDZR_NOTES mWD_ZR_NOTES;
	/**
	 * Instantiates every control before initialiserObjet configures and attaches them.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_LS_MOIS = new GWDLS_MOIS();
		mWD_S_ANNEE = new GWDS_ANNEE();
		mWD_LS_TYPE = new GWDLS_TYPE();
		mWD_BTN_RECHERCHER = new GWDBTN_RECHERCHER();
		mWD_ZR_NOTES = new GWDZR_NOTES();
		mWD_ActionBar = new GWDActionBar();
	}
	/**
	 * Sets the window's own properties first. It then initialises each control and adds it under
	 * the name used by the framework, in tab order, with the action bar last.
	 */
	@Override
	public void initialiserObjet()
	{
		setQuid(2619896095008804569l);
		setChecksum("1076368848");
		setNom("Recherche_Notes_de_frais");
		setType(1);
		setBulle("");
		setMenuContextuelSysteme();
		setCurseurSouris(0);
		setNote("","");
		setCouleur(0);
		setCouleurFond(0xffffff);
		setPositionInitiale(0,0);
		setTailleInitiale(360,577);
		setTitre("Notes de frais");
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPositionFenetre(1);
		// Persistent window, so its state survives the close performed by fWD_chargeNote.
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("", 1, 0, 1);
		setCouleurTexteAutomatique(16777216*-12);
		setCouleurBarreSysteme(-16777215);
		setCopieEcranAutorisee(true);
		activerEcoute();
		// Each control is initialised before it is added, so it is fully configured when it joins
		// the window.
		mWD_LS_MOIS.initialiserObjet();
		ajouter("LS_MOIS",mWD_LS_MOIS);
		mWD_S_ANNEE.initialiserObjet();
		ajouter("S_ANNEE",mWD_S_ANNEE);
		mWD_LS_TYPE.initialiserObjet();
		ajouter("LS_TYPE",mWD_LS_TYPE);
		mWD_BTN_RECHERCHER.initialiserObjet();
		ajouter("BTN_RECHERCHER",mWD_BTN_RECHERCHER);
		mWD_ZR_NOTES.initialiserObjet();
		ajouter("ZR_NOTES",mWD_ZR_NOTES);
		mWD_ActionBar.initialiserObjet();
		ajouterActionBar(mWD_ActionBar);
		terminerInitialisation();
	}
	@Override
	public void activerEcoute()
	{
	}
	/**
	 * The project singleton supplies the server URL, prefix, user table and upload path used by
	 * the loaders.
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
	/**
	 * Names the style template that the control frames and combo images come from.
	 */
	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	@Override
	public int getModeActionBar()
	{
		return 1;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	/**
	 * Opens maximised, filling the screen.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
}
