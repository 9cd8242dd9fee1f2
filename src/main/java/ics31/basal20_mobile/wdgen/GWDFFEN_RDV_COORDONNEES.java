/*
 * Builds a full-screen window that lists everything known about one task in a single table and
 * reacts when the user taps a row. When the window opens, declarerGlobale stores the passed array
 * and creates an empty rdv record. init then copies the record for the current vWD_id_Tache out of
 * the project's vWD_TabRdv and loads categories if none are cached. It then calls
 * fWD_remplirTable, which runs four web-service queries in turn: client, addresses, contacts and
 * PDF images. Each reply is JSON-decoded and appended as rows with hidden TC_TYPE, TC_VALEUR and
 * TC_ID columns. Only if every query succeeds does fWD_chercherRenfort append rows for other
 * logins on the same date, client and site; selectionLigne then dials, opens a map or opens a PDF
 * according to the tapped row's TC_TYPE.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.json.WDJSON;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneImage;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Window class; the project singleton holds the live instance (see WDActiviteFenetre), and the
 * control fields below are only usable after creerChamps and initialiserObjet have run.
 */
public class GWDFFEN_RDV_COORDONNEES extends WDFenetre
{
	/**
	 * Array received as the window's only parameter in declarerGlobale; it is copied into the
	 * project's vWD_TabRdv only when that array has no occurrences yet.
	 */
	public WDObjet vWD_tabrdvlocal=WDVarNonAllouee.ref;
	/**
	 * Set to 1 in declarerGlobale and registered as a window global; nothing in this class reads
	 * it.
	 */
	public WDObjet vWD_NumFenInterne=WDVarNonAllouee.ref;
	/**
	 * The task record shown by the window: a fresh GWDCStrRdv from declarerGlobale, overwritten in
	 * init by the vWD_TabRdv entry keyed by vWD_id_Tache, and read by both table-filling
	 * procedures.
	 */
	public WDObjet vWD_rdv=WDVarNonAllouee.ref;

	
	/**
	 * Clears TABLE and refills it from four sequential server queries, returning WDBooleen true
	 * only when all four decode as JSON. It returns false when the record has no client id, when a
	 * reply does not start with '{' or '[', or when the query throws; in the last two cases the
	 * reply is saved to rapport_RemplirTable.txt under vWD_CheminUpload. Rows are appended
	 * positionally as designation, action image, type, value, id, so the type string decides what
	 * selectionLigne does later.
	 */
	public WDObjet fWD_remplirTable()
	{
		// Registers the procedure name for the runtime's local-execution bookkeeping; the finally
		// block's finExecProcLocale must run on every exit path, including the early returns.
		initExecProcLocale("RemplirTable");
		
		try
		{
			// These locals are reused across all four queries: reponse, retour_var, filtre,
			// url_serveur and champs_table are overwritten before each query, and titre, adresse
			// and type_adr are reused as scratch values inside the loops.
			WDObjet id_client = new WDChaineA();
			WDObjet id_contact = new WDChaineA();
			WDObjet id_adr_fac = new WDChaineA();
			WDObjet id_adr_cht = new WDChaineA();
			WDObjet num_doc_ass = new WDChaineA();
			WDObjet synchro = new WDChaineA();
			WDObjet filtre = new WDChaineA();
			WDObjet libelle_pdf = new WDChaineA();
			WDObjet champs_table = new WDChaineA();
			WDObjet rlt = new WDEntier4();
			WDObjet retour_var = new WDVariant();
			WDObjet type_adr = new WDEntier4();
			WDObjet adresse = new WDChaineA();
			WDObjet url_serveur = new WDChaineA();
			WDObjet reponse = new WDChaineA();
			WDObjet reponse_json = new WDInstance(new fr.pcsoft.wdjava.json.WDJSON());
			WDObjet titre = new WDChaineA();
			try
				{
					// The five ids are copied out of vWD_rdv once; the client id feeds the first
					// filter, the two address ids feed the second, the contact id feeds the third
					// and num_doc_ass widens the image filter.
					id_client.setValeur(vWD_rdv.checkType(GWDCStrRdv.class).mWD__TACHE_ID_CLIENT);
					id_contact.setValeur(vWD_rdv.checkType(GWDCStrRdv.class).mWD__TACHE_ID_CONTACT);
					id_adr_fac.setValeur(vWD_rdv.checkType(GWDCStrRdv.class).mWD__TACHE_ID_ADR_FAC);
					id_adr_cht.setValeur(vWD_rdv.checkType(GWDCStrRdv.class).mWD__TACHE_ID_ADR_CHT);
					num_doc_ass.setValeur(vWD_rdv.checkType(GWDCStrRdv.class).mWD__NUMERO_DOC_ASS);
					// An empty client id stops the whole fill: a toast is shown, FEN_RDV_INFOS is
					// opened and false is returned. TABLE is not cleared in that case, and init
					// skips fWD_chercherRenfort.
					if (id_client.opEgal("", 0)) {
						fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche(new WDChaineA("Pas de client pour cette tache"));
						fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPBASAL20_MOBILE.getInstance().mWD_FEN_RDV_INFOS);
						return new WDBooleen(false);
					}
					// The prefix stored under COMM_CLIENT in vWD_TabSynchro is passed as the
					// synchro argument to the client, address and contact queries; the image query
					// uses vWD_PrefixeEnCours instead.
					synchro.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_TabSynchro.get("COMM_CLIENT").checkType(GWDCStrSynchro.class).mWD_prefixe);
					// The filter is built by plain concatenation inside single quotes; for client
					// id 42 it reads ID_CLIENT = '42'.
					filtre.setValeur(new WDChaineA("ID_CLIENT = '").opPlus(id_client).opPlus("'"));
					url_serveur.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("Selectionner/COMM_CLIENT"));
					champs_table.setValeur("RAISON_SOCIALE,PORTABLE,TELEPHONE,EMAIL");
					// Opens a local error scope that the finally's WDException.reset() closes, so
					// a failure inside the labelled block is handled by the catch right here and
					// not by the procedure's outer catch.
					WDException.local();
					bloc1 : 
					{
						try
						{
							// Asks the server for the four client columns matching the filter,
							// sorted on RAISON_SOCIALE; the reply is kept as text so its first
							// character can be inspected before any decoding.
							reponse.setValeur(GWDCPProceduresWS.fWD_selectionner(url_serveur,synchro,new WDChaineA(""),champs_table,filtre,new WDChaineA("RAISON_SOCIALE")));
							// A reply starting with '{' or '[' is JSON; anything else is an error report
							if (reponse.extraireSousElement(1).opDans(new WDObjet[] {new WDChaineA("{"),new WDChaineA("[")})) {
								// Only a JSON-looking reply is decoded into retour_var. The break
								// leaves the labelled block and carries on with the table fill,
								// while every other path in the block returns false.
								reponse_json.setValeur(reponse);
								retour_var.setValeur(fr.pcsoft.wdjava.api.WDAPIVariant.jsonVersVariant(reponse_json));
								break bloc1;
							}
							// The raw non-JSON reply is written to the report file so the server's
							// message can be read on the device.
							fr.pcsoft.wdjava.api.WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.getInstance().vWD_CheminUpload.opPlus("rapport_RemplirTable.txt").getString(),reponse);
							return new WDBooleen(false);
						}
						catch (WDException e)
						{
							// A thrown error also ends the fill with false after the report is
							// written; the outer catch is not reached for this query.
							e.catch_GEN();
							fr.pcsoft.wdjava.api.WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.getInstance().vWD_CheminUpload.opPlus("rapport_RemplirTable.txt").getString(),reponse);
							return new WDBooleen(false);
						}
						finally
						{
							WDException.reset();
						}
					}
					// The table is cleared only after the first query succeeds, so an early
					// failure leaves the previous rows on screen.
					fr.pcsoft.wdjava.api.WDAPITable.tableSupprimeTout(this.mWD_TABLE);
					{
						IWDParcours parv_parcours = null;
						try {
							// Iterates over the decoded array; each iteration exposes one JSON
							// object through getVariableParcours(), read by column name. The
							// finally's finParcours releases the iterator even if a row throws.
							parv_parcours = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.pourTout(retour_var,fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.creerVariableParcours(retour_var),null,null,null,0,2);
					while (parv_parcours.testParcours()) {
						// Each client record begins with a "Client" heading row carrying the info
						// image and type INFO. rlt receives the index of the new row so its
						// background colour can be set on the next step.
						rlt.setValeur(fr.pcsoft.wdjava.api.WDAPITable.tableAjouteLigne(this.mWD_TABLE,"Client","",mWD_IMG_INFO,"INFO"));
						this.mWD_TABLE.get(rlt).setProp(EWDPropriete.PROP_COULEURFOND,0x00c0c0c0);
						// The trimmed company name is added with INFO as the type, so tapping it
						// triggers no action in selectionLigne.
						rlt.setValeur(fr.pcsoft.wdjava.api.WDAPITable.tableAjouteLigne(this.mWD_TABLE,fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(parv_parcours.getVariableParcours().get("RAISON_SOCIALE")),mWD_IMG_INFO,"INFO"));
						// Telephone and mobile rows are added only when the trimmed value is
						// non-empty. The stored value has every space removed so the dialer gets a
						// compact number; for example, "01 23 45" is shown as typed and stored as
						// 012345.
						titre.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(parv_parcours.getVariableParcours().get("TELEPHONE")));
						if (titre.opDiff("")) {
							fr.pcsoft.wdjava.api.WDAPITable.tableAjouteLigne(this.mWD_TABLE,titre,mWD_IMG_TEL,"TELEPHONE",fr.pcsoft.wdjava.api.WDAPIChaine.remplace(titre,new WDChaineA(" "),new WDChaineA("")));
						}
						titre.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(parv_parcours.getVariableParcours().get("PORTABLE")));
						if (titre.opDiff("")) {
							fr.pcsoft.wdjava.api.WDAPITable.tableAjouteLigne(this.mWD_TABLE,titre,mWD_IMG_TEL,"TELEPHONE",fr.pcsoft.wdjava.api.WDAPIChaine.remplace(titre,new WDChaineA(" "),new WDChaineA("")));
						}
						// The email row is typed INFO, so selectionLigne ignores taps on it; its
						// value also has spaces stripped.
						titre.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(parv_parcours.getVariableParcours().get("EMAIL")));
						if (titre.opDiff("")) {
							fr.pcsoft.wdjava.api.WDAPITable.tableAjouteLigne(this.mWD_TABLE,titre,mWD_IMG_INFO,"INFO",fr.pcsoft.wdjava.api.WDAPIChaine.remplace(titre,new WDChaineA(" "),new WDChaineA("")));
						}
					}
						}
						finally
						{
							if (parv_parcours != null) {
								parv_parcours.finParcours();
							}
						}
					}
					// The second filter matches either the billing or the site address id. If both
					// ids are equal, or one is empty, the reply simply holds fewer rows.
					filtre.setValeur(new WDChaineA("ID_ADRESSE = '").opPlus(id_adr_fac).opPlus("' or ID_ADRESSE ='").opPlus(id_adr_cht).opPlus("'"));
					url_serveur.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("Selectionner/COMM_ADRESSE"));
					champs_table.setValeur("ID_ADRESSE,ADRESSE,CODE_PST,VILLE,PAYS,ON_BATIMENT,BATIMENT,ESCALIER,ETAGE,NUM_PORTE,INTERPHONE,CODE_INTERPHONE,TYPE_ADRESSE");
					WDException.local();
					bloc2 : 
					{
						try
						{
							// Ordering by TYPE_ADRESSE keeps addresses of the same type together,
							// which the heading logic in the loop below relies on.
							reponse.setValeur(GWDCPProceduresWS.fWD_selectionner(url_serveur,synchro,new WDChaineA(""),champs_table,filtre,new WDChaineA("TYPE_ADRESSE")));
							if (reponse.extraireSousElement(1).opDans(new WDObjet[] {new WDChaineA("{"),new WDChaineA("[")})) {
								reponse_json.setValeur(reponse);
								retour_var.setValeur(fr.pcsoft.wdjava.api.WDAPIVariant.jsonVersVariant(reponse_json));
								break bloc2;
							}
							fr.pcsoft.wdjava.api.WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.getInstance().vWD_CheminUpload.opPlus("rapport_RemplirTable.txt").getString(),reponse);
							return new WDBooleen(false);
						}
						catch (WDException e)
						{
							e.catch_GEN();
							fr.pcsoft.wdjava.api.WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.getInstance().vWD_CheminUpload.opPlus("rapport_RemplirTable.txt").getString(),reponse);
							return new WDBooleen(false);
						}
						finally
						{
							WDException.reset();
						}
					}
					{
						IWDParcours parv_parcours = null;
						try {
							parv_parcours = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.pourTout(retour_var,fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.creerVariableParcours(retour_var),null,null,null,0,2);
					while (parv_parcours.testParcours()) {
						// type_adr still holds its initial 0 here and remembers the last type
						// seen, so a heading row is inserted only when the type changes. With
						// types 1, 1, 2 the rows are: Adresse Facturation, address, address,
						// Adresse Chantier, address. A record whose type is 0 gets no heading,
						// because 0 equals the starting value.
						if (type_adr.opDiff(parv_parcours.getVariableParcours().get("TYPE_ADRESSE"))) {
							// Type 1 is labelled as billing; every other value, not only 2, is
							// labelled as site address.
							if (parv_parcours.getVariableParcours().get("TYPE_ADRESSE").opEgal(1, 0)) {
								adresse.setValeur("Adresse Facturation");
							}
							else {
								adresse.setValeur("Adresse Chantier");
							}
							rlt.setValeur(fr.pcsoft.wdjava.api.WDAPITable.tableAjouteLigne(this.mWD_TABLE,adresse,"","ADRESSES"));
							this.mWD_TABLE.get(rlt).setProp(EWDPropriete.PROP_COULEURFOND,0x00c0c0c0);
							type_adr.setValeur(parv_parcours.getVariableParcours().get("TYPE_ADRESSE"));
						}
						// Street, postcode and city are trimmed and joined with single spaces; the
						// row is skipped when all three are blank, which leaves only spaces that
						// sansEspace removes.
						titre.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(parv_parcours.getVariableParcours().get("ADRESSE")).opPlus(" ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(parv_parcours.getVariableParcours().get("CODE_PST"))).opPlus(" ").opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(parv_parcours.getVariableParcours().get("VILLE"))));
						if (fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(titre).opDiff("")) {
							// The MAP row's value replaces each space with '+', so "1 Rue A 10000
							// B" becomes 1+Rue+A+10000+B; selectionLigne appends this to the map
							// URL.
							fr.pcsoft.wdjava.api.WDAPITable.tableAjouteLigne(this.mWD_TABLE,titre,mWD_IMG_MAP,"MAP",fr.pcsoft.wdjava.api.WDAPIChaine.remplace(titre,new WDChaineA(" "),new WDChaineA("+")));
						}
						// All six access fields are joined with fixed labels whether or not they
						// are filled, so the text always contains the labels.
						titre.setValeur(new WDChaineA("Bat : ").opPlus(parv_parcours.getVariableParcours().get("BATIMENT")).opPlus(" Esc : ").opPlus(parv_parcours.getVariableParcours().get("ESCALIER")).opPlus(" Etg : ").opPlus(parv_parcours.getVariableParcours().get("ETAGE")).opPlus(" Porte : ").opPlus(parv_parcours.getVariableParcours().get("NUM_PORTE")).opPlus(" Interphone : ").opPlus(parv_parcours.getVariableParcours().get("INTERPHONE")).opPlus(" Code : ").opPlus(parv_parcours.getVariableParcours().get("CODE_INTERPHONE")));
						// Only add the access details when at least one of them is filled in
						if (fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(titre,new WDSerie(new WDObjet[] {new WDChaineA("Bat : "),new WDChaineA(" Esc : "),new WDChaineA(" Etg : "),new WDChaineA(" Porte : "),new WDChaineA(" Interphone : "),new WDChaineA(" Code : ")}),new WDChaineA(""))).opDiff("")) {
							// When at least one access field is filled, the whole labelled line is
							// added as an INFO row; for example, BATIMENT 3 with the rest empty
							// passes the check because "3" survives the label removal and trim.
							fr.pcsoft.wdjava.api.WDAPITable.tableAjouteLigne(this.mWD_TABLE,titre,mWD_IMG_INFO,"INFO",fr.pcsoft.wdjava.api.WDAPIChaine.remplace(titre,new WDChaineA(" "),new WDChaineA("")));
						}
					}
						}
						finally
						{
							if (parv_parcours != null) {
								parv_parcours.finParcours();
							}
						}
					}
					// The contact query uses the single contact id from the record and sorts the
					// reply by NOM.
					filtre.setValeur(new WDChaineA("ID_CONTACT = '").opPlus(id_contact).opPlus("'"));
					url_serveur.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("Selectionner/COMM_CONTACT"));
					champs_table.setValeur("ID_CONTACT,CIVILITE,NOM,PRENOM,TELEPHONE,PORTABLE,EMAIL");
					WDException.local();
					bloc3 : 
					{
						try
						{
							reponse.setValeur(GWDCPProceduresWS.fWD_selectionner(url_serveur,synchro,new WDChaineA(""),champs_table,filtre,new WDChaineA("NOM")));
							if (reponse.extraireSousElement(1).opDans(new WDObjet[] {new WDChaineA("{"),new WDChaineA("[")})) {
								reponse_json.setValeur(reponse);
								retour_var.setValeur(fr.pcsoft.wdjava.api.WDAPIVariant.jsonVersVariant(reponse_json));
								break bloc3;
							}
							fr.pcsoft.wdjava.api.WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.getInstance().vWD_CheminUpload.opPlus("rapport_RemplirTable.txt").getString(),reponse);
							return new WDBooleen(false);
						}
						catch (WDException e)
						{
							e.catch_GEN();
							fr.pcsoft.wdjava.api.WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.getInstance().vWD_CheminUpload.opPlus("rapport_RemplirTable.txt").getString(),reponse);
							return new WDBooleen(false);
						}
						finally
						{
							WDException.reset();
						}
					}
					// type_adr is reset to 0 and used here as a flag meaning "Contact heading not
					// yet added".
					type_adr.setValeur(0);
					{
						IWDParcours parv_parcours = null;
						try {
							parv_parcours = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.pourTout(retour_var,fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.creerVariableParcours(retour_var),null,null,null,0,2);
					while (parv_parcours.testParcours()) {
						// The display name is CIVILITE, PRENOM and NOM separated by spaces; a
						// contact whose three parts are blank is skipped entirely, including its
						// phone and email rows.
						titre.setValeur(parv_parcours.getVariableParcours().get("CIVILITE").opPlus(" ").opPlus(parv_parcours.getVariableParcours().get("PRENOM")).opPlus(" ").opPlus(parv_parcours.getVariableParcours().get("NOM")));
						if (fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(titre).opDiff("")) {
							// The "Contact" heading is added once, before the first contact with a
							// non-blank name, and the flag is then set to 1 so later contacts do
							// not repeat it.
							if (type_adr.opEgal(0, 0)) {
								rlt.setValeur(fr.pcsoft.wdjava.api.WDAPITable.tableAjouteLigne(this.mWD_TABLE,"Contact"));
								this.mWD_TABLE.get(rlt).setProp(EWDPropriete.PROP_COULEURFOND,0x00c0c0c0);
								type_adr.setValeur(1);
							}
							// The contact name row uses type CONTACT, which selectionLigne does
							// not handle, and its value is the name with spaces removed.
							fr.pcsoft.wdjava.api.WDAPITable.tableAjouteLigne(this.mWD_TABLE,titre,mWD_IMG_MAP,"CONTACT",fr.pcsoft.wdjava.api.WDAPIChaine.remplace(titre,new WDChaineA(" "),new WDChaineA("")));
							titre.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(parv_parcours.getVariableParcours().get("TELEPHONE")));
							if (titre.opDiff("")) {
								fr.pcsoft.wdjava.api.WDAPITable.tableAjouteLigne(this.mWD_TABLE,titre,mWD_IMG_TEL,"TELEPHONE",fr.pcsoft.wdjava.api.WDAPIChaine.remplace(titre,new WDChaineA(" "),new WDChaineA("")));
							}
							titre.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(parv_parcours.getVariableParcours().get("PORTABLE")));
							if (titre.opDiff("")) {
								fr.pcsoft.wdjava.api.WDAPITable.tableAjouteLigne(this.mWD_TABLE,titre,mWD_IMG_TEL,"TELEPHONE",fr.pcsoft.wdjava.api.WDAPIChaine.remplace(titre,new WDChaineA(" "),new WDChaineA("")));
							}
							titre.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(parv_parcours.getVariableParcours().get("EMAIL")));
							if (titre.opDiff("")) {
								fr.pcsoft.wdjava.api.WDAPITable.tableAjouteLigne(this.mWD_TABLE,titre,mWD_IMG_INFO,"INFO",fr.pcsoft.wdjava.api.WDAPIChaine.remplace(titre,new WDChaineA(" "),new WDChaineA("")));
							}
						}
					}
						}
						finally
						{
							if (parv_parcours != null) {
								parv_parcours.finParcours();
							}
						}
					}
					// Image rows are searched for the current task id, and also for num_doc_ass
					// when that field is set, always restricted to type_image PDF-TECH.
					if (num_doc_ass.opEgal("", 0)) {
						filtre.setValeur(new WDChaineA("type_image='PDF-TECH' and ID_TACHE = '").opPlus(GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache).opPlus("'"));
					}
					else {
						filtre.setValeur(new WDChaineA("type_image='PDF-TECH' and (ID_TACHE = '").opPlus(num_doc_ass).opPlus("' or ID_TACHE = '").opPlus(GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache).opPlus("')"));
					}
					url_serveur.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("Selectionner/IMAGES"));
					champs_table.setValeur("id_image,nom_fichier");
					WDException.local();
					bloc4 : 
					{
						try
						{
							// The image query passes vWD_PrefixeEnCours as its synchro argument
							// and an empty sort, so rows come back in whatever order the server
							// returns.
							reponse.setValeur(GWDCPProceduresWS.fWD_selectionner(url_serveur,GWDPBASAL20_MOBILE.getInstance().vWD_PrefixeEnCours,new WDChaineA(""),champs_table,filtre,new WDChaineA("")));
							if (reponse.extraireSousElement(1).opDans(new WDObjet[] {new WDChaineA("{"),new WDChaineA("[")})) {
								reponse_json.setValeur(reponse);
								retour_var.setValeur(fr.pcsoft.wdjava.api.WDAPIVariant.jsonVersVariant(reponse_json));
								break bloc4;
							}
							fr.pcsoft.wdjava.api.WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.getInstance().vWD_CheminUpload.opPlus("rapport_RemplirTable.txt").getString(),reponse);
							return new WDBooleen(false);
						}
						catch (WDException e)
						{
							e.catch_GEN();
							fr.pcsoft.wdjava.api.WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.getInstance().vWD_CheminUpload.opPlus("rapport_RemplirTable.txt").getString(),reponse);
							return new WDBooleen(false);
						}
						finally
						{
							WDException.reset();
						}
					}
					// type_adr is reset to 0 before the image loop.
					type_adr.setValeur(0);
					{
						IWDParcours parv_parcours = null;
						try {
							parv_parcours = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.pourTout(retour_var,fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.creerVariableParcours(retour_var),null,null,null,0,2);
					while (parv_parcours.testParcours()) {
						// The file name is lower-cased before it is stored as the row value, and
						// the image id is stored as the row id; selectionLigne passes both to
						// fWD_recupereImageHttpSurServeur to fetch the file.
						adresse.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.minuscule(parv_parcours.getVariableParcours().get("Nom_fichier")));
						titre.setValeur(parv_parcours.getVariableParcours().get("id_image"));
						// The first three characters are upper-cased again before the test, so the
						// SP_ prefix check ignores case: sp_a.pdf and SP_A.PDF are both labelled
						// "Bon intervention".
						if (fr.pcsoft.wdjava.api.WDAPIChaine.majuscule(adresse.extraireSousElement(1,3)).opEgal("SP_", 0)) {
							libelle_pdf.setValeur("Bon intervention");
						}
						else {
							libelle_pdf.setValeur("Fichiers complémentaires");
						}
						// Each image becomes one PDF row in column order: label, PDF icon, type
						// PDF, lower-cased file name, image id.
						fr.pcsoft.wdjava.api.WDAPITable.tableAjouteLigne(this.mWD_TABLE,libelle_pdf,mWD_IMG_PDF,"PDF",adresse,titre);
					}
						}
						finally
						{
							if (parv_parcours != null) {
								parv_parcours.finParcours();
							}
						}
					}
					// vWD_TabCategorie is looked up by the record's category. The row is added
					// only when that entry is not empty and its mWD_pdf is non-empty, in which
					// case the value is the category name plus ".pdf" and the id is the category
					// name.
					if (!GWDPBASAL20_MOBILE.getInstance().vWD_TabCategorie.get(vWD_rdv.checkType(GWDCStrRdv.class).mWD__CATEGORIE).getProp(EWDPropriete.PROP_VIDE).getBoolean()) {
						titre.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_TabCategorie.get(vWD_rdv.checkType(GWDCStrRdv.class).mWD__CATEGORIE).checkType(GWDCStrCategorie.class).mWD_pdf);
						if (titre.opDiff("")) {
							adresse.setValeur(vWD_rdv.checkType(GWDCStrRdv.class).mWD__CATEGORIE.opPlus(".pdf"));
							fr.pcsoft.wdjava.api.WDAPITable.tableAjouteLigne(this.mWD_TABLE,new WDChaineA("Pdf ").opPlus(vWD_rdv.checkType(GWDCStrRdv.class).mWD__CATEGORIE),mWD_IMG_PDF,"CATEGORIE",adresse,vWD_rdv.checkType(GWDCStrRdv.class).mWD__CATEGORIE);
						}
					}
					// The title, reference and content rows are added only when their fields are
					// non-empty. They are appended last and are typed INFO, so they are
					// display-only.
					if (vWD_rdv.checkType(GWDCStrRdv.class).mWD__TITRE.opDiff("")) {
						fr.pcsoft.wdjava.api.WDAPITable.tableAjouteLigne(this.mWD_TABLE,new WDChaineA("Titre : ").opPlus(vWD_rdv.checkType(GWDCStrRdv.class).mWD__TITRE),mWD_IMG_INFO,"INFO");
					}
					if (vWD_rdv.checkType(GWDCStrRdv.class).mWD__REFERENCE.opDiff("")) {
						fr.pcsoft.wdjava.api.WDAPITable.tableAjouteLigne(this.mWD_TABLE,new WDChaineA("Réf : ").opPlus(vWD_rdv.checkType(GWDCStrRdv.class).mWD__REFERENCE),mWD_IMG_INFO,"INFO");
					}
					if (vWD_rdv.checkType(GWDCStrRdv.class).mWD__CONTENU.opDiff("")) {
						fr.pcsoft.wdjava.api.WDAPITable.tableAjouteLigne(this.mWD_TABLE,new WDChaineA("A faire : ").opPlus(vWD_rdv.checkType(GWDCStrRdv.class).mWD__CONTENU),mWD_IMG_INFO,"INFO");
					}
					// True is reached only after all four queries decoded; init uses this result
					// to decide whether to run fWD_chercherRenfort.
					return new WDBooleen(true);
				}
				catch (WDErreurNonFatale | WDException e)
				{
					// Errors outside the four local scopes, such as a failed checkType on vWD_rdv
					// or a missing COMM_CLIENT entry, end up here, and the runtime's return value
					// for the error is returned instead of a boolean.
					e.catch_GEN();
					return e.getValeurRetour();
				}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Appends a "Renfort : <login>" row for each task stored in a per-period PLN_TACHE_ table that
	 * shares this record's start date, client and site address but belongs to a different login
	 * than vWD_LoginEnCours. It returns a void value on success, or WDObjet.NULL after writing
	 * rapport_ChargeAgenda.txt when the reply is not JSON or the call throws. It does not clear
	 * TABLE, so init must call it after fWD_remplirTable.
	 */
	public WDObjet fWD_chercherRenfort()
	{
		initExecProcLocale("ChercherRenfort");
		
		try
		{
			WDObjet date_debut = new WDChaineA();
			WDObjet nom_table = new WDChaineA();
			WDObjet filtre = new WDChaineA();
			WDObjet synchro = new WDChaineA();
			WDObjet url_serveur = new WDChaineA();
			WDObjet reponse = new WDChaineA();
			WDObjet retour_var = new fr.pcsoft.wdjava.core.types.WDVariant();
			try
				{
					date_debut.setValeur(vWD_rdv.checkType(GWDCStrRdv.class).mWD__DATE_DEBUT);
					// The table name is PLN_TACHE_ followed by the slice of DATE_DEBUT taken by
					// extraireSousElement(3,4). That name is also the key used in vWD_TabSynchro
					// on the next line, so both must follow the same naming.
					nom_table.setValeur(new WDChaineA("PLN_TACHE_").opPlus(date_debut.extraireSousElement(3,4)));
					// The filter excludes the current login and requires an exact match on
					// DATE_DEBUT, TACHE_ID_CLIENT and TACHE_ID_ADR_CHT, each quoted by
					// concatenation.
					filtre.setValeur(new WDChaineA("LOGIN<>'").opPlus(GWDPBASAL20_MOBILE.getInstance().vWD_LoginEnCours).opPlus("' and DATE_DEBUT='").opPlus(date_debut).opPlus("' and TACHE_ID_CLIENT='").opPlus(vWD_rdv.checkType(GWDCStrRdv.class).mWD__TACHE_ID_CLIENT).opPlus("' and TACHE_ID_ADR_CHT='").opPlus(vWD_rdv.checkType(GWDCStrRdv.class).mWD__TACHE_ID_ADR_CHT).opPlus("'"));
					synchro.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_TabSynchro.get(nom_table).checkType(GWDCStrSynchro.class).mWD_prefixe);
					url_serveur.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("MobileChargeTaches/PLN_TACHE"));
					WDException.local();
					try
					{
						// The fWD_mobileChargeTaches endpoint is called with the computed table
						// name and asks for rows ordered by DATE_DEBUT and then LOGIN.
						reponse.setValeur(GWDCPProceduresWS.fWD_mobileChargeTaches(url_serveur,synchro,nom_table,filtre,new WDChaineA("DATE_DEBUT,LOGIN")));
						if (reponse.extraireSousElement(1).opDans(new WDObjet[] {new WDChaineA("{"),new WDChaineA("[")})) {
							// The JSON object is created only when the reply looks like JSON, and
							// it is used only inside this branch.
							WDObjet reponse_json = new WDInstance(new WDJSON());
							reponse_json.setValeur(reponse);
							retour_var.setValeur(fr.pcsoft.wdjava.api.WDAPIVariant.jsonVersVariant(reponse_json));
							{
								IWDParcours parv_parcours = null;
								try {
									parv_parcours = fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.pourTout(retour_var,fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.creerVariableParcours(retour_var),null,null,null,0,2);
							while (parv_parcours.testParcours()) {
								// Only the designation column is filled, so these rows have an
								// empty TC_TYPE and do nothing when tapped.
								fr.pcsoft.wdjava.api.WDAPITable.tableAjouteLigne(mWD_TABLE,new WDChaineA("Renfort : ").opPlus(parv_parcours.getVariableParcours().get("LOGIN")));
							}
								}
								finally
								{
									if (parv_parcours != null) {
										parv_parcours.finParcours();
									}
								}
							}
						}
						else {
							fr.pcsoft.wdjava.api.WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.getInstance().vWD_CheminUpload.opPlus("rapport_ChargeAgenda.txt").getString(),reponse);
							// On failure the report is saved and sablier is called with false
							// before returning NULL; the same steps run in the catch below.
							fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new WDBooleen(false).getInt());
							return WDObjet.NULL;
						}
					}
					catch (WDException e)
					{
						e.catch_GEN();
						fr.pcsoft.wdjava.api.WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.getInstance().vWD_CheminUpload.opPlus("rapport_ChargeAgenda.txt").getString(),reponse);
						fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new WDBooleen(false).getInt());
						return WDObjet.NULL;
					}
					finally
					{
						WDException.reset();
					}
					// Returned when the query succeeded, including when it matched no rows and
					// nothing was appended.
					return new WDVoid("fWD_chercherRenfort");
				}
				catch (WDErreurNonFatale | WDException e)
				{
					e.catch_GEN();
					return e.getValeurRetour();
				}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * getEnsemble and getProjet both return the same project singleton,
	 * GWDPBASAL20_MOBILE.getInstance().
	 */
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBASAL20_MOBILE.getInstance();
	}
	/**
	 * Names the style template applied to the window.
	 */
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}
	
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	public WDProjet getProjet()
	{
		return GWDPBASAL20_MOBILE.getInstance();
	}
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	/**
	 * The window opens maximised, with a title bar and without automatic scrollbars.
	 */
	public boolean isMaximisee()
	{
		return true;
	}
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	public boolean isGabaritSombre()
	{
		return false;
	}
	/**
	 * Fixed mode values passed to the runtime for data context, action bar and system bar.
	 */
	public int getModeContexteHF()
	{
		return 1;
	}
	public int getModeActionBar()
	{
		return 0;
	}
	public int getModeBarreSysteme()
	{
		return 1;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	/**
	 * The window registers no listeners of its own; each control enables its own in its
	 * activerEcoute.
	 */
	public void activerEcoute()
	{
		
	}
	
	
	//-------------------------------------------------------------------------------------------------------------
	// Accès aux contrôles
	
	
	// GR_DEMARRE : Groupe
	// ------------------------------------------------------------------
	public WDGroupe mWD_GR_DEMARRE;
	
	// TABLE : Table
	// ------------------------------------------------------------------
	public GWDTABLE mWD_TABLE;
	/**
	 * Five-column table: TC_DESIGNATION (visible text) and TC_ACTION (image) are displayed, while
	 * TC_TYPE, TC_VALEUR and TC_ID are hidden. The hidden columns carry the action type, value and
	 * id that selectionLigne reads from the selected row.
	 */
	class GWDTABLE extends WDTable
	{
		
		// TC_DESIGNATION : Colonne de type texte
		// ------------------------------------------------------------------
		public GWDTC_DESIGNATION mWD_TC_DESIGNATION = new GWDTC_DESIGNATION();
		/**
		 * Visible multi-line text column showing each row's label; its initial width is 290 out of
		 * the table's 360.
		 */
		class GWDTC_DESIGNATION extends WDColonneTexteMultiLigne
		{
		
			/**
			 * Input and display settings for the column; initialiserObjet calls this after the
			 * general settings and before terminerInitialisation.
			 */
			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}
		
			/**
			 * Common column setup: binds the column to this window, sets its identity, title and
			 * width, and finishes with initChampAssocie and terminerInitialisation, in that order.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_RDV_COORDONNEES.this.getWDFenetreThis());
				super.setQuid(2625738415083113153l);
				super.setNom("TC_DESIGNATION");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(290);
				super.setTitre("Désignation");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(false);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
			
				initChampAssocie();
				super.terminerInitialisation();
			}
		
		}
		
		// TC_ACTION : Colonne de type image
		// ------------------------------------------------------------------
		public GWDTC_ACTION mWD_TC_ACTION = new GWDTC_ACTION();
		/**
		 * Image column that receives the icon control passed as the second value of
		 * tableAjouteLigne.
		 */
		class GWDTC_ACTION extends WDColonneImage
		{
		
			/**
			 * Image display options for the column's cells.
			 */
			@Override
			protected void initChampAssocie()
			{
				super.setTransparence(2);
				super.setPositionImage(2097162);
				super.setSymetrie(0);
				super.setMargeImage(0);
			}
		
			/**
			 * Same setup sequence as the other columns, with a narrower, non-resizable width of
			 * 68.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_RDV_COORDONNEES.this.getWDFenetreThis());
				super.setQuid(2625738415083178689l);
				super.setNom("TC_ACTION");
				super.setType(8);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(68);
				super.setTitre("Action");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(false);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
			
				initChampAssocie();
				super.terminerInitialisation();
			}
		
		}
		
		// TC_TYPE : Colonne de type texte
		// ------------------------------------------------------------------
		public GWDTC_TYPE mWD_TC_TYPE = new GWDTC_TYPE();
		/**
		 * Hidden column holding the row's action key (TELEPHONE, MAP, PDF, CATEGORIE, INFO,
		 * CONTACT, ADRESSES or empty) that selectionLigne compares against.
		 */
		class GWDTC_TYPE extends WDColonneTexteSimple
		{
		
			/**
			 * Text settings identical to the other hidden text columns.
			 */
			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}
		
			/**
			 * Hidden, sortable and searchable column; its title is left as its own name because it
			 * is never shown.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_RDV_COORDONNEES.this.getWDFenetreThis());
				super.setQuid(2625738415083244225l);
				super.setNom("TC_TYPE");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(80);
				super.setTitre("TC_TYPE");
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
			
				initChampAssocie();
				super.terminerInitialisation();
			}
		
		}
		
		// TC_VALEUR : Colonne de type texte
		// ------------------------------------------------------------------
		public GWDTC_VALEUR mWD_TC_VALEUR = new GWDTC_VALEUR();
		/**
		 * Hidden column holding the payload for the row's action: a compact phone number, a
		 * '+'-joined address, a file name or a category file name.
		 */
		class GWDTC_VALEUR extends WDColonneTexteSimple
		{
		
			/**
			 * Same text settings as TC_TYPE.
			 */
			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}
		
			/**
			 * Initialised like TC_TYPE; selectionLigne reads it as a string for the dialer and
			 * concatenates it for the map URL.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_RDV_COORDONNEES.this.getWDFenetreThis());
				super.setQuid(2625738415083309761l);
				super.setNom("TC_VALEUR");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(80);
				super.setTitre("TC_VALEUR");
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
			
				initChampAssocie();
				super.terminerInitialisation();
			}
		
		}
		
		// TC_ID : Colonne de type texte
		// ------------------------------------------------------------------
		public GWDTC_ID mWD_TC_ID = new GWDTC_ID();
		/**
		 * Hidden column holding the server-side id that selectionLigne passes with the file name
		 * when fetching a PDF.
		 */
		class GWDTC_ID extends WDColonneTexteSimple
		{
		
			/**
			 * Same text settings as the other hidden text columns.
			 */
			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}
		
			/**
			 * Initialised like the other hidden columns.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_RDV_COORDONNEES.this.getWDFenetreThis());
				super.setQuid(2625828864419470918l);
				super.setNom("TC_ID");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(80);
				super.setTitre("TC_ID");
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
			
				initChampAssocie();
				super.terminerInitialisation();
			}
		
		}
		
		/**
		 * Columns are registered in this order before each is initialised, and positional
		 * tableAjouteLigne values fill them in the same order; reordering these calls would shift
		 * every row's type, value and id.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterColonne("TC_DESIGNATION",mWD_TC_DESIGNATION);
			super.ajouterColonne("TC_ACTION",mWD_TC_ACTION);
			super.ajouterColonne("TC_TYPE",mWD_TC_TYPE);
			super.ajouterColonne("TC_VALEUR",mWD_TC_VALEUR);
			super.ajouterColonne("TC_ID",mWD_TC_ID);
		
			mWD_TC_DESIGNATION.initialiserObjet();
			mWD_TC_ACTION.initialiserObjet();
			mWD_TC_TYPE.initialiserObjet();
			mWD_TC_VALEUR.initialiserObjet();
			mWD_TC_ID.initialiserObjet();
		
		}
		
		/**
		 * No header groups are defined, so no header label is returned.
		 */
		@Override
		protected final String getLibelleEnteteFromId(int idEntete)
		{
			return null;
		}
		
		/**
		 * No header group is found at any position, so 0 is always returned.
		 */
		@Override
		protected final int getIdEnteteAt(int colonne, int posX)
		{
			return 0;
		}
		
		/**
		 * Runs on row selection, after the base class has made the selected row current, so the
		 * column fields read the tapped row's cells. TELEPHONE dials the value, MAP opens FEN_MAP
		 * with a maps place URL, PDF fetches the file and opens it in LECTEUR_PDF, and CATEGORIE
		 * does the same from PLN_TYPE. Any other type does nothing.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			try
			{
				if (mWD_TC_TYPE.opEgal("TELEPHONE", 0)) {
					// A TELEPHONE row with an empty value does nothing; the fill never creates
					// one, but this guards rows added elsewhere.
					if (mWD_TC_VALEUR.opEgal("", 0)) {
						return ;
					}
					// In the runtime's test mode only a toast is shown, so no real call is placed.
					if (WDAPIVM.enModeTest().getBoolean()) {
						fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("Dring ... dring",0);
					}
					else {
						// When the dialer cannot be opened, the runtime's error text for code 19
						// is shown in an info dialog.
						if (!fr.pcsoft.wdjava.api.WDAPITel.telDialerCompose(mWD_TC_VALEUR.getString()).getBoolean()) {
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(WDAPIVM.erreurInfo(19).getString());
						}
					}
				}
				else if (mWD_TC_TYPE.opEgal("MAP", 0)) {
					WDObjet Adresse_GPS = new WDChaineA();
					// The '+'-joined address from the MAP row is appended to a fixed maps place
					// URL and passed to FEN_MAP as its only parameter.
					Adresse_GPS.setValeur(new WDChaineA("https://www.google.fr/maps/place/").opPlus(mWD_TC_VALEUR));
					fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPBASAL20_MOBILE.getInstance().mWD_FEN_MAP,new WDObjet[] {Adresse_GPS});
				}
				else if (mWD_TC_TYPE.opEgal("PDF", 0)) {
					WDObjet Lien_PDF = new WDChaineA();
					// The file is fetched using the row's id and file name, both tied to IMAGES;
					// the returned local path is checked on disk before the reader is opened.
					Lien_PDF.setValeur(GWDCPProcedures_photos.fWD_recupereImageHttpSurServeur(mWD_TC_ID,mWD_TC_VALEUR,new WDChaineA("IMAGES"),new WDChaineA("IMAGES")));
					if (!fr.pcsoft.wdjava.api.WDAPIFichier.fFichierExiste(Lien_PDF.getString()).getBoolean()) {
						// When the fetched path does not exist, the user sees "document
						// introuvable" and no reader opens.
						fr.pcsoft.wdjava.api.WDAPIDialogue.info("document introuvable");
						return ;
					}
					else {
						fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPBASAL20_MOBILE.getInstance().mWD_LECTEUR_PDF,new WDObjet[] {Lien_PDF,new WDChaineA(""),new WDChaineA("")});
					}
				}
				else if (mWD_TC_TYPE.opEgal("CATEGORIE", 0)) {
					WDObjet Lien_Categorie = new WDChaineA();
					// The category PDF is fetched with the category name as id and the file name
					// as value, both tied to PLN_TYPE. Unlike the PDF branch, the path is opened
					// without an existence check.
					Lien_Categorie.setValeur(GWDCPProcedures_photos.fWD_recupereImageHttpSurServeur(mWD_TC_ID,mWD_TC_VALEUR,new WDChaineA("PLN_TYPE"),new WDChaineA("PLN_TYPE")));
					fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPBASAL20_MOBILE.getInstance().mWD_LECTEUR_PDF,new WDObjet[] {Lien_Categorie,new WDChaineA(""),new WDChaineA("")});
				}
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
		
		/**
		 * Enables the selection listener, without which selectionLigne would never run.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
		
		/**
		 * Sets the table's layout, style and behaviour, then enables listening and creates the
		 * columns. initialiserSousObjets must run before terminerInitialisation so the columns
		 * exist when initialisation completes.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_RDV_COORDONNEES.this.getWDFenetreThis());
			super.setQuid(2625738415083047617l);
			super.setChecksum("1687149046");
			super.setNom("TABLE");
			super.setType(9);
			super.setBulle("");
			super.setLibelle("Table");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(360,532);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setTailleCellule(42,3,3,3,3,0);
			super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
			super.setNumTab(1);
			super.setModeAscenseur(1,1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setNumColonneAncree(1);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(true);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8f,2,0,1.0f,0.0f),-1,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1,null),0,0,0,0);
			super.setStyleSeparateurVerticaux(false,14803425);
			super.setStyleSeparateurHorizontaux(0,14803425);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,14803425,6381921,15790320,2.0,2.0,1,1,null));
			super.setDessinerLigneVide(true);
			super.setCouleursLigne(2236962,15790320,2236962,16777215);
			super.setStyleSelection(2236962,14869218,creerPolice_GEN("Roboto",-8f,2,0,1.0f,0.0f));
			super.setStyleEnteteColonne(28,1,WDCadreFactory.creerCadre_GEN(1,14803425,6381921,8753920,2.0,2.0,0,1,null),creerPolice_GEN("Roboto",-8f,2,0,1.0f,0.0f),16777215);
			super.setStyleIconeTri(true,"D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Table_ColPict@dpi160.png",0,0,0,0,0,1,1);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[] {1,2,1,2,2,2,1,2,1},new int[] {4,4,4,4},-1,0,5,null));
			super.setPoliceColonne(creerPolice_GEN("Roboto",-8f,2,0,1.0f,0.0f));
			super.setScrollRapideTable(false,null);
			super.setBtnEnrouleDeroule(true);
			super.setSwipe(0);
			super.setNbMaxLignes(0);
			super.setImagePlusMoins("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Break_Pict@dpi160.png?E2_4O");
			super.setMargeInterneEnteteColonne(0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
		
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		
	}
	
	// IMG_TEL : Image
	// ------------------------------------------------------------------
	public GWDIMG_TEL mWD_IMG_TEL;
	/**
	 * Image control whose picture is used as the phone icon in TELEPHONE rows. Its initial x
	 * position is negative, and it is passed to tableAjouteLigne as the TC_ACTION value.
	 */
	class GWDIMG_TEL extends WDChampImage
	{
	
		/**
		 * Has no event handlers.
		 */
		@Override
		public void activerEcoute()
		{
		}
		
		/**
		 * Standard image-control setup, with the telephone picture as its initial value.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_RDV_COORDONNEES.this.getWDFenetreThis());
			super.setQuid(2625738415083375297l);
			super.setChecksum("1687476270");
			super.setNom("IMG_TEL");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-468,2);
			super.setTailleInitiale(75,63);
			super.setValeurInitiale("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\telephone.png");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setTransparence(1);
			super.setParamImage(2097158,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8f,2,0,1.0f,0.0f),-1,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
		
			activerEcoute();
			super.terminerInitialisation();
		}
		
		
	}
	
	// IMG_MAP : Image
	// ------------------------------------------------------------------
	public GWDIMG_MAP mWD_IMG_MAP;
	/**
	 * Image control used as the icon for MAP rows and for contact name rows.
	 */
	class GWDIMG_MAP extends WDChampImage
	{
	
		/**
		 * Has no event handlers.
		 */
		@Override
		public void activerEcoute()
		{
		}
		
		/**
		 * Same setup as IMG_TEL, with the map picture and a different position and altitude.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_RDV_COORDONNEES.this.getWDFenetreThis());
			super.setQuid(2625738415083440833l);
			super.setChecksum("1687541806");
			super.setNom("IMG_MAP");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-462,83);
			super.setTailleInitiale(75,63);
			super.setValeurInitiale("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\map.png");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setTransparence(1);
			super.setParamImage(2097158,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8f,2,0,1.0f,0.0f),-1,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
		
			activerEcoute();
			super.terminerInitialisation();
		}
		
		
	}
	
	// IMG_INFO : Image
	// ------------------------------------------------------------------
	public GWDIMG_INFO mWD_IMG_INFO;
	/**
	 * Image control used as the icon for INFO rows: headings, company name, email, access details
	 * and the record's title, reference and content.
	 */
	class GWDIMG_INFO extends WDChampImage
	{
	
		/**
		 * Has no event handlers.
		 */
		@Override
		public void activerEcoute()
		{
		}
		
		/**
		 * Same setup as the other icon controls, with the info picture.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_RDV_COORDONNEES.this.getWDFenetreThis());
			super.setQuid(2625738415083506369l);
			super.setChecksum("1687607342");
			super.setNom("IMG_INFO");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-459,162);
			super.setTailleInitiale(75,63);
			super.setValeurInitiale("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\info.png");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setTransparence(1);
			super.setParamImage(2097158,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8f,2,0,1.0f,0.0f),-1,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
		
			activerEcoute();
			super.terminerInitialisation();
		}
		
		
	}
	
	// IMG_PDF : Image
	// ------------------------------------------------------------------
	public GWDIMG_PDF mWD_IMG_PDF;
	/**
	 * Image control used as the icon for PDF rows and CATEGORIE rows.
	 */
	class GWDIMG_PDF extends WDChampImage
	{
	
		/**
		 * Has no event handlers.
		 */
		@Override
		public void activerEcoute()
		{
		}
		
		/**
		 * Same setup as the other icon controls, with the PDF picture.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_RDV_COORDONNEES.this.getWDFenetreThis());
			super.setQuid(2625745196940419503l);
			super.setChecksum("1791161671");
			super.setNom("IMG_PDF");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-457,252);
			super.setTailleInitiale(75,63);
			super.setValeurInitiale("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\PDF1.png");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
			super.setTransparence(1);
			super.setParamImage(2097158,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8f,2,0,1.0f,0.0f),-1,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
		
			activerEcoute();
			super.terminerInitialisation();
		}
		
		
	}
	
	// LB_DEMARRER : Libellé
	// ------------------------------------------------------------------
	public GWDLB_DEMARRER mWD_LB_DEMARRER;
	/**
	 * Text label at the bottom of the window; it has no click handler in this class.
	 */
	class GWDLB_DEMARRER extends WDLibelle
	{
	
		/**
		 * Has no event handlers.
		 */
		@Override
		public void activerEcoute()
		{
		}
		
		/**
		 * setGroupe links the label to mWD_GR_DEMARRE, so the group must already exist, which
		 * creerChamps ensures by creating it first.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_RDV_COORDONNEES.this.getWDFenetreThis());
			super.setGroupe(GWDFFEN_RDV_COORDONNEES.this.mWD_GR_DEMARRE);
			super.setQuid(2625753649637517459l);
			super.setChecksum("1992620787");
			super.setNom("LB_DEMARRER");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Voir les infos du bureau");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(20,560);
			super.setTailleInitiale(181,21);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(5,0,1000,500,1000,0,false);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8f,2,0,1.0f,0.0f),3,0,2236962,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			
		
			activerEcoute();
			super.terminerInitialisation();
		}
		
		
	}
	
	// BTN_VALIDER : Bouton
	// ------------------------------------------------------------------
	public GWDBTN_VALIDER mWD_BTN_VALIDER;
	/**
	 * Bottom button whose tap opens FEN_RDV_INFOS; init ungreys it after filling the table.
	 */
	class GWDBTN_VALIDER extends WDBouton
	{
	
		/**
		 * Enables the click listener so clicSurBoutonGauche is called.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		/**
		 * Runs the base click handling, then opens FEN_RDV_INFOS; errors are handled locally.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPBASAL20_MOBILE.getInstance().mWD_FEN_RDV_INFOS);
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
		
		/**
		 * The initial state value is set here and changed at runtime by init through PROP_GRISE.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_RDV_COORDONNEES.this.getWDFenetreThis());
			super.setQuid(2625777993846023788l);
			super.setChecksum("-1968467784");
			super.setNom("BTN_VALIDER");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Valider");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(4);
			super.setPositionInitiale(291,540);
			super.setTailleInitiale(60,60);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(5,0,1000,500,1000,0,false);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(2);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(1000,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\valider@dpi1x.png?E5",0,2,5,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-8f,2,0,1.0f,0.0f),0,8421504);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Trebuchet MS",-8f,2,0,1.0f,0.0f),0,8421504);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Trebuchet MS",-8f,2,0,1.0f,0.0f),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,3682854,0,3682854,2.0,2.0,1,1,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,3682854,0,3682854,2.0,2.0,1,1,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,3682854,0,5195575,2.0,2.0,1,1,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31,3682854,0,3682854,2.0,2.0,1,1,null));
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1},10,10,8,8);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
		
			activerEcoute();
			super.terminerInitialisation();
		}
		
		
	}
	
	
	//-------------------------------------------------------------------------------------------------------------
	// Création des contrôles de la fenêtre
	@Override
	protected void creerChamps()
	{
		// Groupe GR_DEMARRE
		mWD_GR_DEMARRE = new WDGroupe();
		
		// TABLE
		mWD_TABLE = new GWDTABLE();
		
		// IMG_TEL
		mWD_IMG_TEL = new GWDIMG_TEL();
		
		// IMG_MAP
		mWD_IMG_MAP = new GWDIMG_MAP();
		
		// IMG_INFO
		mWD_IMG_INFO = new GWDIMG_INFO();
		
		// IMG_PDF
		mWD_IMG_PDF = new GWDIMG_PDF();
		
		// LB_DEMARRER
		mWD_LB_DEMARRER = new GWDLB_DEMARRER();
		
		// BTN_VALIDER
		mWD_BTN_VALIDER = new GWDBTN_VALIDER();
	}
	
	/**
	 * Sets the window's own properties, then initialises and registers each control by name. The
	 * group is initialised before LB_DEMARRER is added, and terminerInitialisation runs last after
	 * every control has been added.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2625738415082982081l);
		super.setChecksum("1693439415");
		super.setNom("FEN_RDV_COORDONNEES");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(0x00ffffff);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,600);
		super.setTitre("Coordonnées du RDV");
		super.setTailleMin(0,0);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-16777215);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);		
		activerEcoute();
		mWD_GR_DEMARRE.init("GR_DEMARRE");
		ajouter("GR_DEMARRE", mWD_GR_DEMARRE);
		mWD_TABLE.initialiserObjet();
		super.ajouter("TABLE",mWD_TABLE);
		mWD_IMG_TEL.initialiserObjet();
		super.ajouter("IMG_TEL",mWD_IMG_TEL);
		mWD_IMG_MAP.initialiserObjet();
		super.ajouter("IMG_MAP",mWD_IMG_MAP);
		mWD_IMG_INFO.initialiserObjet();
		super.ajouter("IMG_INFO",mWD_IMG_INFO);
		mWD_IMG_PDF.initialiserObjet();
		super.ajouter("IMG_PDF",mWD_IMG_PDF);
		mWD_LB_DEMARRER.initialiserObjet();
		super.ajouter("LB_DEMARRER",mWD_LB_DEMARRER);
		mWD_BTN_VALIDER.initialiserObjet();
		super.ajouter("BTN_VALIDER",mWD_BTN_VALIDER);
		
		
		super.terminerInitialisation();
	}
	
	/**
	 * Platform activity bound to this window; getFenetre returns the instance held by the project
	 * singleton, not a new window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPBASAL20_MOBILE.getInstance().mWD_FEN_RDV_COORDONNEES;
		}
	}
	
	
	
	//-------------------------------------------------------------------------------------------------------------
	// Accès externe à la déclaration des variables globales
	@Override
	public void declarerGlobale(WDObjet[] aobjParametres)
	{
		// Declares one expected parameter. vWD_tabrdvlocal is the first argument, or null when no
		// argument is given.
		super.declarerGlobale(aobjParametres, 1,1);
		vWD_tabrdvlocal = (aobjParametres != null && aobjParametres.length > 0 ? aobjParametres[0] : null);
		super.ajouterVariableGlobale("tabrdvlocal", vWD_tabrdvlocal);
		try
		{
			vWD_NumFenInterne = new WDEntier4();
			vWD_NumFenInterne.setValeur(1);
			super.ajouterVariableGlobale("NumFenInterne", vWD_NumFenInterne);
			// A fresh empty record is created here; init fills it before fWD_remplirTable reads
			// it.
			vWD_rdv = new GWDCStrRdv();
			super.ajouterVariableGlobale("rdv", vWD_rdv);
			// The passed array replaces the project's vWD_TabRdv only when that array has zero
			// occurrences, so an already-filled vWD_TabRdv is kept.
			if (GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(0, 0)) {
				GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv.setValeur(vWD_tabrdvlocal);
			}
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
	}
	
	/**
	 * Runs when the window opens, after declarerGlobale. It stops with a toast when the task id is
	 * empty or vWD_TabRdv is empty, copies the task record, loads categories if needed, fills the
	 * table and then looks for other logins on the task.
	 */
	@Override
	public void init()
	{
		super.init();
		WDObjet fonction_retour = new WDChaineA();
		
		try
		{
			if (GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache.opEgal("", 0)) {
				fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche(new WDChaineA("Id tache vide"));
				return ;
			}
			if (GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv.getProp(EWDPropriete.PROP_VIDE).getBoolean()) {
				fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche(new WDChaineA("TabRdv vide COORD"));
				return ;
			}
			// The record is looked up in vWD_TabRdv by the current task id and copied into
			// vWD_rdv, which both fill procedures read.
			vWD_rdv.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv.get(GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache));
			fonction_retour.setValeur(vWD_rdv.checkType(GWDCStrRdv.class).mWD__DATE_DEBUT.getProp(EWDPropriete.PROP_PARTIEDATE));
			// Categories are loaded before the table is filled because fWD_remplirTable reads
			// vWD_TabCategorie for the category PDF row.
			if (GWDPBASAL20_MOBILE.getInstance().vWD_TabCategorie.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(0, 0)) {
				GWDCPProcedures_mobile.fWD_chargeCategories();
			}
			// fWD_chercherRenfort runs only when fWD_remplirTable returned true, so a missing
			// client or a failed query also skips it.
			if (fWD_remplirTable().opEgal(true, 0)) {
				fWD_chercherRenfort();
			}
			// Ungreys the button even when the fill failed; only the two early returns above leave
			// it in its initial state.
			mWD_BTN_VALIDER.setProp(EWDPropriete.PROP_GRISE,false);
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
	}
}
