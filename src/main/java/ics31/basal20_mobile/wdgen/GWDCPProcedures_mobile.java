/*
 * Holds the mobile app's global procedures. They load shared data from the web service: the
 * synchronisation table, task categories, document types, the day's agenda and pointage records.
 * They also send queued task and pointage files back, send SMS, and provide small helpers for
 * hashing, dates and image sizing. Every procedure wraps its body in initExecProcGlobale and a
 * finally with finExecProcGlobale, and sends WDErreurNonFatale or WDException through catch_GEN.
 * Server reads go through GWDCPProceduresWS and are parsed only when the reply starts with { or [;
 * any other reply is saved as a report under vWD_CheminUpload. The task and pointage loaders look
 * up their company prefix in vWD_TabSynchro, so fWD_chargeSynchro needs to run first, and
 * fWD_ajoutePointage and fWD_closPointage write line-based files that fWD_majRdvSql reads field by
 * field.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHash;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPISMS;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDTuple;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.json.WDJSON;
import fr.pcsoft.wdjava.rdv.WDRendezVous;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

/**
 * Each static procedure calls initExecProcGlobale on the shared instance with its own name and
 * finExecProcGlobale on exit, so the two stay paired on every early return or exception.
 */
public class GWDCPProcedures_mobile extends WDCollProcAndroid
{
	/**
	 * Created when the class loads; init, term and getInstance all work on this one object.
	 */
	private final static GWDCPProcedures_mobile	ms_instance	= new GWDCPProcedures_mobile();

	/**
	 * The owning project and the element set both resolve to the same GWDPBASAL20_MOBILE
	 * singleton.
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

	@Override
	protected String getNomCollection()
	{
		return "Procédures_mobile";
	}

	/**
	 * Retourne l'instance unique de la collection de procédures.
	 * 
	 * @return l'instance unique de la collection de procédures.
	 */
	public final static GWDCPProcedures_mobile getInstance()
	{
		return GWDCPProcedures_mobile.ms_instance;
	}

	/**
	 * init opens and closes the declaration phase of the collection; term below does the same for
	 * the termination phase.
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
	 * Renvoie le hachage de la chaîne, écrit en hexadécimal sur deux caractères par octet.
	 */
	public static WDObjet fWD_versMD5(WDObjet pWD_Chaine)
	{
		// The matching finExecProcGlobale sits in the outer finally, so it also runs when a catch
		// block returns early.
		ms_instance.initExecProcGlobale("VersMD5");
		WDObjet element = null;
		try
		{
			WDObjet rdMD5value = new WDChaineA();
			WDObjet vsChaine = new WDChaineA();
			WDObjet vnCodeAsc = new WDEntier4();
			// Argument 1 is passed through WDParametre.traiterParametre, and the procedure works
			// on the returned object from here on.
			pWD_Chaine = WDParametre.traiterParametre(pWD_Chaine,
					1,
					false,
					19);
			try
			{
				// vsChaine holds the raw hash result; the loop reads the code of each of its
				// characters.
				vsChaine.setValeur(WDAPIHash.hashChaine(0,
						pWD_Chaine));

				// Starts empty because every pass appends to the previous value.
				rdMD5value.setValeur("");
				// Walks 1-based positions from 1 to the length inclusive and formats each
				// character code with 02X, two upper-case hex digits padded with zero. Code 10
				// gives 0A and code 171 gives AB, so n characters produce a 2n-character string.
				for (vnCodeAsc
						.setValeur(1); vnCodeAsc.opInfEgal(WDAPIChaine
								.taille(vsChaine)); vnCodeAsc.opInc())
				{
					rdMD5value
							.setValeur(rdMD5value
									.opPlus(WDAPINum
											.numeriqueVersChaine(WDAPIChaine
													.asc(vsChaine
															.extraireSousElement(vnCodeAsc
																	.getInt())), "02X")));
				}
			}
			catch (WDErreurNonFatale e_1)
			{
				// Any runtime error returns the value carried by the exception instead of a
				// partial hex string.
				e_1.catch_GEN();
				return e_1.getValeurRetour();
			}
			catch (WDException e_2)
			{
				e_2.catch_GEN();
				return e_2.getValeurRetour();
			}
			element = rdMD5value;
		}
		finally
		{
			finExecProcGlobale();
		}
		return element;
	}

	/**
	 * Recopie une structure de rendez-vous dans un rendez-vous de l'agenda.
	 */
	public static void fWD_majRdv(WDObjet pWD_Rdv, WDObjet pWD_StrRdv)
	{
		ms_instance.initExecProcGlobale("MajRdv");
		try
		{
			// Argument 1 must be a WDRendezVous and argument 2 a GWDCStrRdv; each is checked
			// against that class before anything is copied.
			pWD_Rdv = WDParametre.traiterParametreClasse(pWD_Rdv, 1,
					false,
					WDRendezVous.class,
					111);
			pWD_StrRdv = WDParametre.traiterParametreClasse(pWD_StrRdv, 2,
					false,
					GWDCStrRdv.class,
					36);
			try
			{
				// The structure's colour field is overwritten first, so PROP_COULEURFOND always
				// receives this constant whatever colour the structure held before.
				pWD_StrRdv.checkType(GWDCStrRdv.class).mWD__COULEUR
						.setValeur(10066431);

				// Id and resource come from the task id and the login; the remaining properties
				// map field to property one to one.
				pWD_Rdv.setProp(EWDPropriete.PROP_ID, pWD_StrRdv.checkType(GWDCStrRdv.class).mWD__ID_TACHE);
				pWD_Rdv.setProp(EWDPropriete.PROP_RESSOURCE, pWD_StrRdv.checkType(GWDCStrRdv.class).mWD__LOGIN);
				pWD_Rdv.setProp(EWDPropriete.PROP_DATEDEBUT, pWD_StrRdv.checkType(GWDCStrRdv.class).mWD__DATE_DEBUT);
				pWD_Rdv.setProp(EWDPropriete.PROP_DATEFIN, pWD_StrRdv.checkType(GWDCStrRdv.class).mWD__DATE_FIN);
				pWD_Rdv.setProp(EWDPropriete.PROP_TITRE, pWD_StrRdv.checkType(GWDCStrRdv.class).mWD__TITRE);
				pWD_Rdv.setProp(EWDPropriete.PROP_AUTEUR, pWD_StrRdv.checkType(GWDCStrRdv.class).mWD__AUTEUR);
				pWD_Rdv.setProp(EWDPropriete.PROP_CATEGORIE, pWD_StrRdv.checkType(GWDCStrRdv.class).mWD__CATEGORIE);
				pWD_Rdv.setProp(EWDPropriete.PROP_COULEURFOND, pWD_StrRdv.checkType(GWDCStrRdv.class).mWD__COULEUR);
				// Contenu joins client name and content with CRLF, and Lieu joins place and colour
				// label with a tab, so client X and content Y give X, CRLF, Y.
				pWD_Rdv.setProp(EWDPropriete.PROP_CONTENU, pWD_StrRdv.checkType(GWDCStrRdv.class).mWD__NOM_CLIENT.opPlus("\r\n").opPlus(pWD_StrRdv.checkType(GWDCStrRdv.class).mWD__CONTENU));
				pWD_Rdv.setProp(EWDPropriete.PROP_LIEU, pWD_StrRdv.checkType(GWDCStrRdv.class).mWD__LIEU.opPlus("\t").opPlus(pWD_StrRdv.checkType(GWDCStrRdv.class).mWD__COULLIB));
				pWD_Rdv.setProp(EWDPropriete.PROP_NOTE, pWD_StrRdv.checkType(GWDCStrRdv.class).mWD__NOTE);

			}
			catch (WDErreurNonFatale e_1)
			{
				e_1.catch_GEN();
				return;
			}
			catch (WDException e_2)
			{
				e_2.catch_GEN();
				return;
			}

		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Interroge l'état du GPS.
	 */
	public static void fWD_initPermission()
	{
		// The state returned by gpsEtat is not kept; the procedure returns nothing whether or not
		// the query succeeds.
		ms_instance.initExecProcGlobale("initPermission");
		try
		{
			try
			{
				WDAPIGPS.gpsEtat();

			}
			catch (WDErreurNonFatale e_1)
			{
				e_1.catch_GEN();
				return;
			}
			catch (WDException e_2)
			{
				e_2.catch_GEN();
				return;
			}

		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Charge depuis le serveur les catégories de tâches dans le tableau global des catégories.
	 * Renvoie Faux en cas d'échec ou si aucune catégorie n'a été chargée.
	 */
	public static WDObjet fWD_chargeCategories()
	{
		ms_instance.initExecProcGlobale("ChargeCategories");
		WDObjet element = null;
		try
		{
			WDObjet vsLib = new WDChaineA();
			WDObjet vsAn = new WDChaineA();
			WDObjet vsCle = new WDChaineA();
			WDObjet vsJson = new WDVariant();
			WDObjet vsSocPrefixe = new WDChaineA();
			WDObjet vsForm = new WDChaineA();
			WDObjet urlServeur = new WDChaineA();
			WDObjet reponseServeur = new WDChaineA();

			try
			{
				// The key is PLN_TACHE_ plus characters 3 and 4 of the current year, its last two
				// digits. That key must already be in vWD_TabSynchro, filled by fWD_chargeSynchro,
				// to yield the company prefix.
				vsAn.setValeur(WDAPIDate.anneeEnCours());
				vsCle.setValeur(new WDChaineA("PLN_TACHE_").opPlus(vsAn.extraireSousElement(3, 4)));
				vsSocPrefixe.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_TabSynchro.get(vsCle).checkType(GWDCStrSynchro.class).mWD_prefixe);
				// Columns requested from the server; the loop below reads LIBELLE_TYPE, id_type,
				// formulaire and pdf from each row.
				vsForm.setValeur("ID_TYPE,LIBELLE_TYPE,FORMULAIRE,PDF");
				urlServeur.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("Selectionner/PLN_TYPE"));
				WDObjet AStrCategorie = new GWDCStrCategorie();
				// local and the reset in the finally bracket the server call, so e_3 handles
				// errors raised inside it and the outer catches handle the rest.
				WDException.local();
				try
				{
					reponseServeur.setValeur(GWDCPProceduresWS.fWD_selectionner(urlServeur,
							vsSocPrefixe,
							new WDChaineA(""),
							vsForm,
							new WDChaineA(""),
							new WDChaineA("LIBELLE_TYPE")));
					// Only a reply whose first character is { or [ is parsed. Any other reply is
					// written to rapport_ChargeCategories.txt, and false is returned with
					// vWD_TabCategorie untouched.
					if (reponseServeur.extraireSousElement(1).opDans(new WDObjet[] {new WDChaineA("{"), new WDChaineA("[")}))
					{
						WDObjet vJson = new WDInstance(new WDJSON());
						vJson.setValeur(reponseServeur);
						vsJson.setValeur(WDAPIVariant
								.jsonVersVariant(vJson));

					}
					else
					{
						WDAPIFichier
								.fSauveTexte(GWDPBASAL20_MOBILE
										.getInstance()
										.vWD_CheminUpload.opPlus("rapport_ChargeCategories.txt")
												.getString(), reponseServeur);
						return new WDBooleen(false);
					}
				}
				catch (WDException e_3)
				{
					// A failure here also writes the report with whatever reponseServeur held at
					// that point, still its initial value if the call itself threw, and returns
					// false.
					e_3.catch_GEN();

					WDAPIFichier
							.fSauveTexte(GWDPBASAL20_MOBILE
									.getInstance()
									.vWD_CheminUpload.opPlus("rapport_ChargeCategories.txt")
											.getString(), reponseServeur);
					return new WDBooleen(false);
				}
				finally
				{
					WDException.reset();
				}
				// The old categories are cleared only after a usable reply was parsed, so a failed
				// load keeps the previous table.
				WDAPITableau
						.tableauSupprimeTout(GWDPBASAL20_MOBILE
								.getInstance()
								.vWD_TabCategorie);
				{
					IWDParcours parcours = null;
					try
					{

						// Iterates the parsed JSON rows; the iteration variable holds one row per
						// pass.
						WDObjet var_parcours_tmp = WDParcoursFactory
								.creerVariableParcours(vsJson);
						parcours = WDParcoursFactory
								.pourTout(vsJson, var_parcours_tmp,
										null,
										null,
										null,
										0,
										2);
						while (parcours.testParcours())
						{

							// Rows are keyed by label. An empty label is not stored and only
							// raises a toast, and two rows with the same label hit the same key,
							// so the later row replaces the earlier.
							vsLib.setValeur(parcours.getVariableParcours()
									.get("LIBELLE_TYPE"));
							if (vsLib.opDiff(""))
							{
								// The single AStrCategorie structure is refilled on every pass
								// before being assigned into the table.
								AStrCategorie
										.checkType(GWDCStrCategorie.class).mWD_id_Categorie
												.setValeur(parcours.getVariableParcours()
														.get("id_type"));
								AStrCategorie
										.checkType(GWDCStrCategorie.class).mWD_formulaire
												.setValeur(parcours.getVariableParcours()
														.get("formulaire"));
								AStrCategorie
										.checkType(GWDCStrCategorie.class).mWD_pdf
												.setValeur(parcours.getVariableParcours()
														.get("pdf"));
								GWDPBASAL20_MOBILE
										.getInstance()
										.vWD_TabCategorie
										.get(vsLib).setValeur(AStrCategorie);
							}
							else
							{
								WDAPIToast.toastAffiche(new WDChaineA("Vous devriez effacer la catégorie vide"));
							}
						}

					}
					finally
					{
						// finParcours ends the iteration even when a row read throws, before the
						// outer catch reports the error.
						if (parcours != null)
						{
							parcours.finParcours();
						}
					}

				}

				// Returns false when the table ended up empty, such as a reply with no rows or
				// only empty labels, even though the request itself succeeded.
				if (GWDPBASAL20_MOBILE
						.getInstance()
						.vWD_TabCategorie
						.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(0, 0))
				{
					element = new WDBooleen(false);
				}
				else
				{
					element = new WDBooleen(true);
				}

			}
			catch (WDErreurNonFatale e_1)
			{
				e_1.catch_GEN();
				return e_1.getValeurRetour();
			}
			catch (WDException e_2)
			{
				e_2.catch_GEN();
				return e_2.getValeurRetour();
			}

		}
		finally
		{
			finExecProcGlobale();
		}
		return element;
	}

	/**
	 * Envoie au serveur la tâche ou le pointage décrit dans le fichier donné, puis supprime ce fichier
	 * si le serveur l'a accepté (sinon il reste pour un prochain envoi).
	 */
	public static void fWD_majRdvSql(WDObjet pWD_Fichier)
	{
		ms_instance.initExecProcGlobale("MajRdvSql");
		try
		{
			WDObjet urlServeur = new WDChaineA();
			WDObjet vnNbChamps = new WDEntier4();
			WDObjet vnIdTache = new WDEntier8();
			WDObjet vsSuffixe = new WDChaineA();
			WDObjet vnEtat = new WDEntier4();
			WDObjet vsRepet = new WDChaineA();
			WDObjet vsDebInter = new WDChaineA();
			WDObjet vsFinInter = new WDChaineA();
			WDObjet vsDebGps = new WDChaineA();
			WDObjet vsFinGps = new WDChaineA();
			WDObjet vsTable = new WDChaineA();
			WDObjet vsLogin = new WDChaineA();
			WDObjet contenuFichier = new WDChaineA();
			WDObjet prefixe = new WDChaineA();
			try
			{

				WDObjet vJson = new WDInstance(new WDJSON());
				// Default endpoint is Modifier/PLN_TACHE; only a new pointage with id 0 switches
				// it to Ajouter/PLN_TACHE.
				urlServeur.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("Modifier/PLN_TACHE"));

				// An empty file returns at once and stays on disk.
				contenuFichier.setValeur(WDAPIFichier.fChargeTexte(pWD_Fichier.getString()));
				if (contenuFichier.opEgal("", 0))
				{
					return;
				}
				// The file holds ten CRLF-separated fields read by 1-based index: task id, suffix,
				// state, repetition, intervention start, intervention end, GPS start, GPS end,
				// table, login. fWD_ajoutePointage writes 0, two-digit year, 1, comment, start,
				// start plus 15 minutes, position, empty, POINTAGE_ plus year, login.
				// fWD_closPointage writes the task id, year, 2, comment, empty, end time, empty,
				// position, POINTAGE_ plus year, login.
				vnNbChamps.setValeur(1);

				vnIdTache.setValeur(WDAPIChaine
						.extraitChaine(contenuFichier, vnNbChamps
								.getInt(), new WDChaineA("\r\n")));
				vnNbChamps.opInc();
				vsSuffixe.setValeur(WDAPIChaine
						.extraitChaine(contenuFichier, vnNbChamps
								.getInt(), new WDChaineA("\r\n")));
				vnNbChamps.opInc();
				vnEtat.setValeur(WDAPIChaine
						.extraitChaine(contenuFichier, vnNbChamps
								.getInt(), new WDChaineA("\r\n")));
				vnNbChamps.opInc();
				// Each caract(5) character in this field is turned back into CRLF; the pointage
				// writers apply the reverse replacement to their comment so it stays within one
				// line.
				vsRepet.setValeur(WDAPIChaine
						.remplace(WDAPIChaine
								.extraitChaine(contenuFichier, vnNbChamps
										.getInt(), new WDChaineA("\r\n")), WDAPIChaine
												.caract(5),
										new WDChaineA("\r\n")));
				vnNbChamps.opInc();
				vsDebInter.setValeur(WDAPIChaine
						.extraitChaine(contenuFichier, vnNbChamps
								.getInt(), new WDChaineA("\r\n")));
				vnNbChamps.opInc();
				vsFinInter.setValeur(WDAPIChaine
						.extraitChaine(contenuFichier, vnNbChamps
								.getInt(), new WDChaineA("\r\n")));
				vnNbChamps.opInc();
				vsDebGps.setValeur(WDAPIChaine
						.extraitChaine(contenuFichier, vnNbChamps
								.getInt(), new WDChaineA("\r\n")));
				vnNbChamps.opInc();
				vsFinGps.setValeur(WDAPIChaine
						.extraitChaine(contenuFichier, vnNbChamps
								.getInt(), new WDChaineA("\r\n")));
				vnNbChamps.opInc();
				vsTable.setValeur(WDAPIChaine
						.extraitChaine(contenuFichier, vnNbChamps
								.getInt(), new WDChaineA("\r\n")));
				vnNbChamps.opInc();
				vsLogin.setValeur(WDAPIChaine
						.extraitChaine(contenuFichier, vnNbChamps
								.getInt(), new WDChaineA("\r\n")));
				// A table equal to POINTAGE_ plus the suffix marks a pointage file. Otherwise the
				// file describes a planning task, and the table is rebuilt from the suffix.
				if (vsTable.opEgal(new WDChaineA("POINTAGE_").opPlus(vsSuffixe), 0))
				{
					// The prefix comes from vWD_TabSynchro under the table name, so
					// fWD_chargeSynchro must have loaded that key.
					prefixe.setValeur(GWDPBASAL20_MOBILE
							.getInstance()
							.vWD_TabSynchro.get(vsTable).checkType(GWDCStrSynchro.class).mWD_prefixe);
					{
						// Id 0 means the pointage has never reached the server, so it is inserted
						// with state 1 and the start GPS. A non-zero id closes an existing row:
						// state 2, end date and end GPS go to the row whose ID_TACHE matches.
						if (vnIdTache.opEgal(0, 0))
						{
							urlServeur.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("Ajouter/PLN_TACHE"));

							// LOGIN takes the login written in the file, while AUTEUR and
							// RESPONSABLE take the logged-in user; the two can differ.
							vJson
									.get("LOGIN").setValeur(vsLogin);
							vJson
									.get("TITRE").setValeur("POINTAGE MOBILE");
							vJson
									.get("AUTEUR").setValeur(GWDPBASAL20_MOBILE
											.getInstance()
											.vWD_LoginEnCours);
							vJson
									.get("RESPONSABLE").setValeur(GWDPBASAL20_MOBILE
											.getInstance()
											.vWD_LoginEnCours);
							vJson
									.get("DATE_DEBUT").setValeur(vsDebInter);
							vJson
									.get("DATE_FIN").setValeur(vsFinInter);
							vJson
									.get("ETAT").setValeur(1);
							vJson
									.get("COULEUR").setValeur(0x00FF00FF);
							vJson
									.get("GPS_DEBUT").setValeur(vsDebGps);
							// A refused insert returns without deleting the file, so it is sent
							// again on a later call.
							if (!GWDCPProceduresWS
									.fWD_ajouter(urlServeur,
											prefixe,
											vsTable,
											vJson).getBoolean())
							{
								return;
							}
						}
						else
						{
							vJson
									.get("ETAT").setValeur(2);
							vJson
									.get("COULEUR").setValeur(0xFF00);
							vJson
									.get("DATE_FIN").setValeur(vsFinInter);
							vJson
									.get("GPS_FIN").setValeur(vsFinGps);
							// The filter quotes the id: id 57 gives ID_TACHE='57'.
							if (!GWDCPProceduresWS
									.fWD_modifier(urlServeur,
											prefixe,
											vsTable,
											vJson,
											new WDChaineA("ID_TACHE='").opPlus(vnIdTache).opPlus("'")).getBoolean())
							{
								return;
							}
						}
						// Reached only after the server accepted the insert or update, so each
						// file is removed once its change is confirmed.
						WDAPIFichier.fSupprime(pWD_Fichier.getString());
					}
				}
				else
				{
					// For planning tasks the table named in the file is replaced; the suffix alone
					// decides it, so suffix 07 gives PLN_TACHE_07.
					vsTable.setValeur(new WDChaineA("PLN_TACHE_").opPlus(vsSuffixe));
					prefixe.setValeur(GWDPBASAL20_MOBILE
							.getInstance()
							.vWD_TabSynchro.get(vsTable).checkType(GWDCStrSynchro.class).mWD_prefixe);
					{
						// State 2 sends only state and colour, skipping dates, repetition and GPS.
						// The file is deleted and the procedure returns once the server accepts
						// the update.
						if (vnEtat.opEgal(2, 0))
						{
							vJson
									.get("ETAT").setValeur(vnEtat);
							vJson
									.get("COULEUR").setValeur(0x00FF00FF);
							if (!GWDCPProceduresWS
									.fWD_modifier(urlServeur,
											prefixe,
											vsTable,
											vJson,
											new WDChaineA("ID_TACHE='").opPlus(vnIdTache).opPlus("'")).getBoolean())
							{
								return;
							}
							WDAPIFichier.fSupprime(pWD_Fichier.getString());
							return;
						}
						// A repetition text containing Intervention à terminer raises the state by
						// one, so a file with state 1 is sent as state 2.
						if (WDAPIChaine
								.contient(vsRepet, new WDChaineA("Intervention à terminer")).getBoolean())
						{
							vnEtat.opInc();
						}
						vJson
								.get("ETAT").setValeur(vnEtat);
						vJson
								.get("COULEUR").setValeur(0xFF00);
						vJson
								.get("REPETITION").setValeur(vsRepet);
						vJson
								.get("DATE_DEBUT_INTER").setValeur(vsDebInter);
						vJson
								.get("DATE_FIN_INTER").setValeur(vsFinInter);
						vJson
								.get("GPS_DEBUT").setValeur(vsDebGps);
						vJson
								.get("GPS_FIN").setValeur(vsFinGps);
						// Any other state sends the repetition and all four interval and GPS
						// values; on refusal the file stays for a retry.
						if (!GWDCPProceduresWS
								.fWD_modifier(urlServeur,
										prefixe,
										vsTable,
										vJson,
										new WDChaineA("ID_TACHE='").opPlus(vnIdTache).opPlus("'")).getBoolean())
						{
							return;
						}
						WDAPIFichier.fSupprime(pWD_Fichier.getString());
					}
				}

			}
			catch (WDErreurNonFatale e_1)
			{
				e_1.catch_GEN();
				return;
			}
			catch (WDException e_2)
			{
				e_2.catch_GEN();
				return;
			}

		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Envoie les SMS en attente pour le numéro de l'utilisateur, puis marque comme traités
	 * sur le serveur ceux qui ont été envoyés.
	 */
	public static void fWD_sms_Lecture()
	{
		ms_instance.initExecProcGlobale("Sms_Lecture");
		try
		{
			WDObjet vsFiltre = new WDChaineA();
			WDObjet urlServeur = new WDChaineA();
			WDObjet vsForm = new WDChaineA();
			WDObjet vsFichier = new WDChaineA();
			WDObjet vsJson = new WDVariant();
			WDObjet reponseServeur = new WDChaineA();
			WDObjet liste = new WDChaineA();
			WDObjet envoiOk = new WDBooleen();

			try
			{

				// The selection below filters on tel_commercial, so without a phone number the
				// procedure stops with a toast and sends nothing.
				if (GWDPBASAL20_MOBILE.getInstance().vWD_TelGsm.opEgal("", 0))
				{
					WDAPIToast.toastAffiche("Votre N° de gsm est vide, envois des sms de confirmation annulé", 0, 1, 1);
					return;
				}
				// Selects this phone's rows whose etat is null or 0 and whose date_envoi is not
				// after the current system date-time.
				vsFiltre.setValeur(new WDChaineA("tel_commercial='")
						.opPlus(GWDPBASAL20_MOBILE
								.getInstance().vWD_TelGsm)
						.opPlus("' and (etat is null or etat=0) and date_envoi<='")
						.opPlus(WDAPIDate.dateHeureSys())
						.opPlus("'"));
				urlServeur.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("Selectionner/SMS"));
				vsForm.setValeur("ID_SMS,TEL_DESTINATAIRE,MESSAGE_SMS,FICHIER");
				WDException.local();
				try
				{

					reponseServeur.setValeur(GWDCPProceduresWS.fWD_selectionner(urlServeur,
							new WDChaineA(""),
							new WDChaineA(""),
							vsForm,
							vsFiltre,
							new WDChaineA("")));
					// Same JSON check as the other loaders: a non-JSON reply is saved to
					// rapportSms_Lecture.txt and no SMS is sent.
					if (reponseServeur.extraireSousElement(1).opDans(new WDObjet[] {new WDChaineA("{"), new WDChaineA("[")}))
					{
						WDObjet vJson = new WDInstance(new WDJSON());
						vJson.setValeur(reponseServeur);
						vsJson.setValeur(WDAPIVariant
								.jsonVersVariant(vJson));

					}
					else
					{
						WDAPIFichier
								.fSauveTexte(GWDPBASAL20_MOBILE
										.getInstance()
										.vWD_CheminUpload.opPlus("rapportSms_Lecture.txt")
												.getString(), reponseServeur);
						return;
					}
				}
				catch (WDException e_3)
				{
					e_3.catch_GEN();

					WDAPIFichier
							.fSauveTexte(GWDPBASAL20_MOBILE
									.getInstance()
									.vWD_CheminUpload.opPlus("rapportSms_Lecture.txt")
											.getString(), reponseServeur);
					return;
				}
				finally
				{
					WDException.reset();
				}
				{
					IWDParcours parcours = null;
					try
					{

						WDObjet var_parcours_tmp = WDParcoursFactory
								.creerVariableParcours(vsJson);
						parcours = WDParcoursFactory
								.pourTout(vsJson, var_parcours_tmp,
										WDParcoursFactory
												.creerCleParcours(vsJson),
										null,
										null,
										0,
										2);
						while (parcours.testParcours())
						{

							// Resets the SMS variables so the previous row's number, message or
							// attachment does not carry over.
							WDAPISMS.smsRaz();
							WDAPISMS.Numero.setValeur(parcours.getVariableParcours()
									.get("TEL_DESTINATAIRE"));
							WDAPISMS.Message.setValeur(parcours.getVariableParcours()
									.get("MESSAGE_SMS"));
							vsFichier.setValeur(parcours.getVariableParcours()
									.get("FICHIER"));
							// Rows without a file are sent directly. Rows with a file go to the
							// messaging app through smsLanceAppli and are never added to liste, so
							// their etat is not changed on the server.
							if (vsFichier.opEgal("", 0))
							{
								// smsEnvoie is called only when the path separator is /. With any
								// other separator the row counts as sent without sending, so it is
								// still closed below.
								if (GWDPBASAL20_MOBILE
										.getInstance()
										.vWD_SepChemin.opEgal("/", 0))
								{
									envoiOk.setValeur(WDAPISMS.smsEnvoie());
								}
								else
								{
									envoiOk.setValeur(true);
								}
								if (envoiOk.getBoolean())
								{
									// The optional comma is added only once liste already holds an
									// id, so ids 12 and 15 build 12,15 for the in clause.
									liste.setValeur(liste
											.opPlus(new WDChaineOptionnelle(",")
													.opPlus(parcours.getVariableParcours()
															.get("id_sms"))));
								}
							}
							else
							{
								WDAPISMS.PieceJointe.setValeur(vsFichier);
								WDAPISMS.smsLanceAppli();
							}
						}

					}
					finally
					{
						if (parcours != null)
						{
							parcours.finParcours();
						}
					}

				}
				// Marks every collected id as etat 1 in one update, with the filter id_sms in
				// (12,15) for the example above; if liste is empty, no request is made.
				if (liste.opDiff(""))
				{
					WDObjet vJson = new WDInstance(new WDJSON());
					vsFiltre.setValeur(new WDChaineA("id_sms in (").opPlus(liste).opPlus(")"));
					urlServeur.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("Modifier/SMS"));
					vJson
							.get("etat").setValeur(1);
					// A refused update only shows a toast. The messages have already gone out, and
					// their rows still match the selection filter on the next call.
					if (GWDCPProceduresWS
							.fWD_modifier(urlServeur,
									new WDChaineA(""),
									new WDChaineA(""),
									vJson,
									vsFiltre).opEgal(false, 0))
					{
						WDAPIToast.toastAffiche(new WDChaineA("erreur cloture sms"));
					}
				}

			}
			catch (WDErreurNonFatale e_1)
			{
				e_1.catch_GEN();
				return;
			}
			catch (WDException e_2)
			{
				e_2.catch_GEN();
				return;
			}

		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Remplit la liste avec les types de document de l'univers donné ("CLIENT" ou autre).
	 * Si le tableau global correspondant est vide, il est d'abord chargé depuis le serveur ;
	 * Vrai n'est renvoyé qu'après un tel chargement.
	 */
	public static WDObjet fWD_chargeTypeDocument(WDObjet pWD_Univers, WDObjet pWD_Liste)
	{
		ms_instance.initExecProcGlobale("ChargeTypeDocument");
		WDObjet element = null;
		try
		{
			WDObjet vsFiltre = new WDChaineA();
			WDObjet urlServeur = new WDChaineA();
			WDObjet vsForm = new WDChaineA();
			WDObjet vsJson = new WDVariant();
			WDObjet reponseServeur = new WDChaineA();
			// Local procedure that appends each element of the given array to the list after
			// removing the suffix, so DEVIS_CLIENT with suffix _CLIENT becomes DEVIS. remplace
			// removes every occurrence, not only a trailing one, and the list is only appended to,
			// never cleared.
			WDProcedureInterne ChargeListe = new WDProcedureInterne()
			{

				@Override
				public void executer_void(WDObjet... p)
				{
					// Exactly three arguments are expected: array, list, suffix.
					verifNbParametres(p.length, 3);
					fWD_chargeListe(p[0], p[1], p[2]);
				}

				// Ajoute à la liste chaque élément du tableau, sans le suffixe donné
				public void fWD_chargeListe(WDObjet vsJsonLoc, WDObjet pWD_ListeLoc, WDObjet pWD_SuffixeLoc)
				{
					initExecProcInterne();
					try
					{
						try
						{
							WDObjet vsType = new WDChaineA();
							{
								IWDParcours parcoursType = null;
								try
								{

									parcoursType = WDParcoursFactory
											.pourTout(vsJsonLoc,
													WDParcoursFactory
															.creerVariableParcours(vsJsonLoc),
													null,
													null,
													null,
													0,
													2);
									while (parcoursType.testParcours())
									{

										vsType.setValeur(WDAPIChaine
												.remplace(parcoursType
														.getVariableParcours(),
														pWD_SuffixeLoc,
														new WDChaineA("")));
										WDAPIListe
												.listeAjoute(pWD_ListeLoc,
														vsType.getString());
									}

								}
								finally
								{
									if (parcoursType != null)
									{
										parcoursType.finParcours();
									}
								}

							}

						}
						catch (WDErreurNonFatale e_1)
						{
							// Errors inside the local procedure are reported and not rethrown, so
							// the caller continues and returns its own result.
							e_1.catch_GEN();

						}
						catch (WDException e_2)
						{
							e_2.catch_GEN();

						}
					}
					finally
					{
						finExecProcInterne();
					}
				}

				@Override
				public String getNom()
				{
					return "ChargeListe";
				}
			};
			// Declared in the current call context before any executer_void call below.
			WDAppelContexte.getContexte().declarerProcedureInterne(ChargeListe);

			try
			{

				// Any universe other than CLIENT uses the supplier array and the _FOURNISSEUR
				// suffix. A non-empty cached array fills the list at once and returns false
				// without contacting the server.
				if (pWD_Univers.opEgal("CLIENT", 0))
				{
					if (GWDPBASAL20_MOBILE
							.getInstance()
							.vWD_TabTypeDocClient
							.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
					{
						ChargeListe
								.executer_void(GWDPBASAL20_MOBILE
										.getInstance().vWD_TabTypeDocClient, pWD_Liste, new WDChaineA("_CLIENT"));
						return new WDBooleen(false);
					}
				}
				else
				{
					if (GWDPBASAL20_MOBILE
							.getInstance()
							.vWD_TabTypeDocFournisseur
							.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
					{
						ChargeListe
								.executer_void(GWDPBASAL20_MOBILE
										.getInstance().vWD_TabTypeDocFournisseur, pWD_Liste, new WDChaineA("_FOURNISSEUR"));
						return new WDBooleen(false);
					}
				}
				// Reached only when the cached array is empty, so the loop appends to an empty
				// array. The filter keeps displayed types of this universe, as in univers='CLIENT'
				// and on_affiche=1.
				vsFiltre.setValeur(new WDChaineA("univers='").opPlus(pWD_Univers).opPlus("' and on_affiche=1"));
				urlServeur.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("Selectionner/COMM_TYPE_DOCUMENT"));
				vsForm.setValeur("TYPE");
				WDException.local();
				try
				{

					// The prefix is the current company prefix vWD_PrefixeEnCours, not a
					// vWD_TabSynchro lookup.
					reponseServeur.setValeur(GWDCPProceduresWS.fWD_selectionner(urlServeur,
							GWDPBASAL20_MOBILE
									.getInstance().vWD_PrefixeEnCours,
							new WDChaineA(""),
							vsForm,
							vsFiltre,
							new WDChaineA("")));
					if (reponseServeur.extraireSousElement(1).opDans(new WDObjet[] {new WDChaineA("{"), new WDChaineA("[")}))
					{
						WDObjet vJson = new WDInstance(new WDJSON());
						vJson.setValeur(reponseServeur);
						vsJson.setValeur(WDAPIVariant
								.jsonVersVariant(vJson));

					}
					else
					{
						// Failures are written to rapport_ChargeCategories.txt, the same report
						// file fWD_chargeCategories uses.
						WDAPIFichier
								.fSauveTexte(GWDPBASAL20_MOBILE
										.getInstance()
										.vWD_CheminUpload.opPlus("rapport_ChargeCategories.txt")
												.getString(), reponseServeur);
						return new WDBooleen(false);
					}
				}
				catch (WDException e_3)
				{
					e_3.catch_GEN();

					WDAPIFichier
							.fSauveTexte(GWDPBASAL20_MOBILE
									.getInstance()
									.vWD_CheminUpload.opPlus("rapport_ChargeCategories.txt")
											.getString(), reponseServeur);
					return new WDBooleen(false);
				}
				finally
				{
					WDException.reset();
				}
				{
					IWDParcours parcours = null;
					try
					{

						WDObjet var_parcours_tmp = WDParcoursFactory
								.creerVariableParcours(vsJson);
						parcours = WDParcoursFactory
								.pourTout(vsJson, var_parcours_tmp,
										null,
										null,
										null,
										0,
										2);
						while (parcours.testParcours())
						{

							// Each row's type is appended to this universe's cache in reply order;
							// later calls are served from the cache.
							if (pWD_Univers.opEgal("CLIENT", 0))
							{
								WDAPITableau
										.tableauAjoute(GWDPBASAL20_MOBILE
												.getInstance().vWD_TabTypeDocClient, parcours.getVariableParcours()
														.get("type"));
							}
							else
							{
								WDAPITableau
										.tableauAjoute(GWDPBASAL20_MOBILE
												.getInstance().vWD_TabTypeDocFournisseur, parcours.getVariableParcours()
														.get("type"));
							}
						}

					}
					finally
					{
						if (parcours != null)
						{
							parcours.finParcours();
						}
					}

				}
				if (pWD_Univers.opEgal("CLIENT", 0))
				{
					ChargeListe
							.executer_void(GWDPBASAL20_MOBILE
									.getInstance().vWD_TabTypeDocClient, pWD_Liste, new WDChaineA("_CLIENT"));
				}
				else
				{
					ChargeListe
							.executer_void(GWDPBASAL20_MOBILE
									.getInstance().vWD_TabTypeDocFournisseur, pWD_Liste, new WDChaineA("_FOURNISSEUR"));
				}
				// True means the server was queried and the cache filled; the list itself is
				// filled on both paths.
				element = new WDBooleen(true);

			}
			catch (WDErreurNonFatale e_1)
			{
				e_1.catch_GEN();
				return e_1.getValeurRetour();
			}
			catch (WDException e_2)
			{
				e_2.catch_GEN();
				return e_2.getValeurRetour();
			}

		}
		finally
		{
			finExecProcGlobale();
		}
		return element;
	}

	/**
	 * Copie les colonnes d'une tâche dans la structure de rendez-vous et renvoie l'identifiant de la tâche.
	 */
	public static WDObjet fWD_chargeTache(WDObjet pWD_StrRdv, WDObjet pWD_Tache)
	{
		ms_instance.initExecProcGlobale("ChargeTache");
		WDObjet element = null;
		try
		{
			try
			{

				// Copies each task column into the structure field of the same name with a leading
				// underscore, filling the structure the caller passed. Its _ID_TACHE is returned,
				// and fWD_notificationsPlanning uses it as the table key.
				pWD_StrRdv.get("_ID_TACHE").setValeur(pWD_Tache.get("ID_TACHE"));
				pWD_StrRdv.get("_TACHE_ID_CLIENT").setValeur(pWD_Tache.get("TACHE_ID_CLIENT"));
				pWD_StrRdv.get("_TACHE_ID_ADR_FAC").setValeur(pWD_Tache.get("TACHE_ID_ADR_FAC"));
				pWD_StrRdv.get("_TACHE_ID_ADR_CHT").setValeur(pWD_Tache.get("TACHE_ID_ADR_CHT"));
				pWD_StrRdv.get("_TACHE_ID_CONTACT").setValeur(pWD_Tache.get("TACHE_ID_CONTACT"));
				pWD_StrRdv.get("_NOM_CLIENT").setValeur(pWD_Tache.get("NOM_CLIENT"));
				pWD_StrRdv.get("_LOGIN").setValeur(pWD_Tache.get("LOGIN"));
				pWD_StrRdv.get("_DATE_DEBUT").setValeur(pWD_Tache.get("DATE_DEBUT"));
				pWD_StrRdv.get("_DATE_FIN").setValeur(pWD_Tache.get("DATE_FIN"));
				pWD_StrRdv.get("_TITRE").setValeur(pWD_Tache.get("TITRE"));
				pWD_StrRdv.get("_REFERENCE").setValeur(pWD_Tache.get("REFERENCE"));
				pWD_StrRdv.get("_ETAT").setValeur(pWD_Tache.get("ETAT"));
				pWD_StrRdv.get("_NUMERO_DOC_ASS").setValeur(pWD_Tache.get("NUMERO_DOC_ASS"));
				pWD_StrRdv.get("_CLE_SOCIETE").setValeur(pWD_Tache.get("CLE_SOCIETE"));
				pWD_StrRdv.get("_DATE_MODIF").setValeur(pWD_Tache.get("DATE_MODIF"));
				pWD_StrRdv.get("_AUTEUR").setValeur(pWD_Tache.get("AUTEUR"));
				pWD_StrRdv.get("_RESPONSABLE").setValeur(pWD_Tache.get("RESPONSABLE"));
				pWD_StrRdv.get("_CATEGORIE").setValeur(pWD_Tache.get("CATEGORIE"));
				pWD_StrRdv.get("_LIEU").setValeur(pWD_Tache.get("LIEU"));
				pWD_StrRdv.get("_CONTENU").setValeur(pWD_Tache.get("CONTENU"));
				pWD_StrRdv.get("_NOTE").setValeur(pWD_Tache.get("NOTE"));
				pWD_StrRdv.get("_IMP_CONTENU").setValeur(pWD_Tache.get("IMP_CONTENU"));
				pWD_StrRdv.get("_FACTURATION").setValeur(pWD_Tache.get("FACTURATION"));
				pWD_StrRdv.get("_NUM_CHANTIER").setValeur(pWD_Tache.get("NUM_CHANTIER"));
				pWD_StrRdv.get("_DATE_CHANTIER").setValeur(pWD_Tache.get("DATE_CHANTIER"));
				pWD_StrRdv.get("_ON_IMPORTANCE").setValeur(pWD_Tache.get("ON_IMPORTANCE"));
				pWD_StrRdv.get("_COURRIER").setValeur(pWD_Tache.get("COURRIER"));
				pWD_StrRdv.get("_COULEUR").setValeur(pWD_Tache.get("COULEUR"));
				pWD_StrRdv.get("_COULLIB").setValeur(pWD_Tache.get("COULLIB"));
				pWD_StrRdv.get("_ON_REPETITION").setValeur(pWD_Tache.get("ON_REPETITION"));
				pWD_StrRdv.get("_REPETITION").setValeur(pWD_Tache.get("REPETITION"));
				pWD_StrRdv.get("_CREER_LE").setValeur(pWD_Tache.get("CREER_LE"));
				pWD_StrRdv.get("_MODIFIER_LE").setValeur(pWD_Tache.get("MODIFIER_LE"));
				pWD_StrRdv.get("_MODIFIER_PAR").setValeur(pWD_Tache.get("MODIFIER_PAR"));
				pWD_StrRdv.get("_CP_CLIENT").setValeur(pWD_Tache.get("CP_CLIENT"));
				pWD_StrRdv.get("_PLN_ID_TACHE").setValeur(pWD_Tache.get("PLN_ID_TACHE"));
				pWD_StrRdv.get("_MODE_RAPPEL").setValeur(pWD_Tache.get("MODE_RAPPEL"));
				pWD_StrRdv.get("_DATE_DEBUT_INTER").setValeur(pWD_Tache.get("DATE_DEBUT_INTER"));
				pWD_StrRdv.get("_DATE_FIN_INTER").setValeur(pWD_Tache.get("DATE_FIN_INTER"));
				element = pWD_StrRdv.get("_ID_TACHE");

			}
			catch (WDErreurNonFatale e_1)
			{
				e_1.catch_GEN();
				return e_1.getValeurRetour();
			}
			catch (WDException e_2)
			{
				e_2.catch_GEN();
				return e_2.getValeurRetour();
			}

		}
		finally
		{
			finExecProcGlobale();
		}
		return element;
	}

	/**
	 * Calcule les dimensions de l'image ramenée à 600 pixels sur son plus grand côté,
	 * en gardant ses proportions.
	 */
	public static WDObjet fWD_retailleImage(WDObjet pWD_Image)
	{
		ms_instance.initExecProcGlobale("RetailleImage");
		WDObjet element = null;
		try
		{
			WDObjet rErrX = new WDEntier4();
			WDObjet rErrY = new WDEntier4();
			// The argument must be a WDImage.
			pWD_Image = WDParametre.traiterParametreClasse(pWD_Image, 1,
					false,
					WDImage.class,
					111);
			try
			{

				// Both sides start at the 600-pixel target; only the shorter side is recomputed.
				rErrX.setValeur(600);
				rErrY.setValeur(600);
				// When wider than tall, height is divided by width / 600: 1200 x 800 gives 800 / 2
				// = 400, so (600, 400). Otherwise, square included, width is divided by height /
				// 600: 300 x 1200 gives (150, 600) and a square gives (600, 600). Smaller images
				// scale up the same way, so 300 x 200 gives (600, 400).
				if (pWD_Image
						.getProp(EWDPropriete.PROP_LARGEUR).opSup(pWD_Image
								.getProp(EWDPropriete.PROP_HAUTEUR)))
				{
					rErrY.setValeur(pWD_Image
							.getProp(EWDPropriete.PROP_HAUTEUR).opDiv(pWD_Image
									.getProp(EWDPropriete.PROP_LARGEUR).opDiv(rErrX)));
				}
				else
				{
					rErrX.setValeur(pWD_Image
							.getProp(EWDPropriete.PROP_LARGEUR).opDiv(pWD_Image
									.getProp(EWDPropriete.PROP_HAUTEUR).opDiv(rErrY)));
				}
				// Returned as a tuple of width then height, both held in 4-byte integers.
				element = new WDTuple(rErrX, rErrY);

			}
			catch (WDErreurNonFatale e_1)
			{
				e_1.catch_GEN();
				return e_1.getValeurRetour();
			}
			catch (WDException e_2)
			{
				e_2.catch_GEN();
				return e_2.getValeurRetour();
			}

		}
		finally
		{
			finExecProcGlobale();
		}
		return element;
	}

	/**
	 * Sérialise l'élément dans un fichier texte nommé d'après la tâche en cours.
	 */
	public static void fWD_sauveRdvTmp(WDObjet pWD_StrRdv)
	{
		ms_instance.initExecProcGlobale("SauveRdvTmp");
		try
		{
			// The file name uses the project's vWD_id_Tache, not a field of the argument, so that
			// value has to be set before calling.
			WDBuffer vlBlob = new WDBuffer();
			try
			{

				// Serialises into the buffer with mode constant 1024, then writes the buffer to
				// root, separator, id, .txt.
				WDAPISerialise.serialise(pWD_StrRdv, vlBlob,
						1024);
				WDAPIFichier
						.fSauveTexte(GWDPBASAL20_MOBILE
								.getInstance().vWD_CheminRacine.opPlus(GWDPBASAL20_MOBILE
										.getInstance()
										.vWD_SepChemin).opPlus(GWDPBASAL20_MOBILE
												.getInstance()
												.vWD_id_Tache).opPlus(".txt").getString(), vlBlob);
			}
			catch (WDErreurNonFatale e_1)
			{
				e_1.catch_GEN();
				return;
			}
			catch (WDException e_2)
			{
				e_2.catch_GEN();
				return;
			}

		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Envoie le fichier au serveur puis le supprime ; si un nouveau nom est donné,
	 * demande ensuite au serveur de renommer le fichier envoyé.
	 */
	public static WDObjet fWD_uploadVersServeur(WDObjet pWD_Fichier, WDObjet pWD_NouveauNom)
	{
		ms_instance.initExecProcGlobale("UploadVersServeur");
		WDObjet element = null;
		try
		{
			WDObjet urlServeur = new WDChaineA();
			try
			{

				// The upload URL carries the client key vWD_IdClient and the fixed folder name
				// VERS-BASAL as query parameters.
				urlServeur.setValeur(new WDChaineA("http://app-server.example/BASAL20/mobile-upload.php?CleClient=")
						.opPlus(GWDPBASAL20_MOBILE
								.getInstance().vWD_IdClient)
						.opPlus("&NomDossier=VERS-BASAL"));
				// The form name FORM links the create, add-file and send calls; the file goes
				// under field fileToUpload.
				WDAPIHttp.HTTPCreeFormulaire("FORM");
				WDAPIHttp
						.HTTPAjouteFichier("FORM", "fileToUpload",
								pWD_Fichier.getString());
				if (WDAPIHttp
						.HTTPEnvoieFormulaire("FORM", urlServeur).getBoolean())
				{
					// The local file is deleted only after a successful send; on failure it stays
					// and false is returned.
					WDAPIFichier.fSupprime(pWD_Fichier.getString());
					// An empty new name skips the rename. Otherwise the same fExtraitChemin option
					// is applied to both paths, and chaineConstruit fills %1 to %4 in order with
					// client key, folder, old name and new name.
					if (pWD_NouveauNom.opDiff(""))
					{
						{
							WDObjet ancienNom = new WDChaineA();
							WDObjet nouveauNom = new WDChaineA();
							ancienNom
									.setValeur(WDAPIFichier
											.fExtraitChemin(pWD_Fichier.getString(), 12));
							nouveauNom
									.setValeur(WDAPIFichier
											.fExtraitChemin(pWD_NouveauNom.getString(), 12));
							urlServeur.setValeur("http://www.app-server.example/basal20/mobile-rename.php?cleClient=%1&NomDossier=%2&fichier=%3&new=%4");
							String[] tabParametres = {
									GWDPBASAL20_MOBILE
											.getInstance().vWD_IdClient.getString(),
									"VERS-BASAL",
									ancienNom.getString(),
									nouveauNom.getString(),
									};
							urlServeur
									.setValeur(WDAPIChaine
											.chaineConstruit(urlServeur, tabParametres));
							// The rename reply is not checked; true is returned once the upload
							// succeeded, whatever the rename does.
							WDAPIHttp.HTTPRequete(urlServeur.getString());
						}
					}
					element = new WDBooleen(true);
				}
				else
				{
					element = new WDBooleen(false);
				}

			}
			catch (WDErreurNonFatale e_1)
			{
				e_1.catch_GEN();
				return e_1.getValeurRetour();
			}
			catch (WDException e_2)
			{
				e_2.catch_GEN();
				return e_2.getValeurRetour();
			}

		}
		finally
		{
			finExecProcGlobale();
		}
		return element;
	}

	/**
	 * Convertit une date-heure en chaîne au format AAAA-MM-JJ HH:MM:SS.
	 */
	public static WDObjet fWD_formateDate(WDObjet pWD_DateHeure)
	{
		ms_instance.initExecProcGlobale("formateDate");
		WDObjet element = null;
		try
		{
			try
			{

				// Characters 1 to 8 are read as the date in AAAAMMJJ and 9 to 14 as the time in
				// HHMMSS. A time part of 143005 becomes 14:30:05, and one space joins date and
				// time.
				element = WDAPIDate
						.dateVersChaine(pWD_DateHeure.extraireSousElement(1, 8),
								"AAAA-MM-JJ").opPlus(" ").opPlus(WDAPIDate
										.heureVersChaine(pWD_DateHeure.extraireSousElement(9, 14),
												"HH:MM:SS"));
			}
			catch (WDErreurNonFatale e_1)
			{
				e_1.catch_GEN();
				return e_1.getValeurRetour();
			}
			catch (WDException e_2)
			{
				e_2.catch_GEN();
				return e_2.getValeurRetour();
			}

		}
		finally
		{
			finExecProcGlobale();
		}
		return element;
	}

	/**
	 * Ne fait rien.
	 */
	public static void fWD_ajouteComment()
	{
		// Only opens and closes its execution frame; there is no body.
		ms_instance.initExecProcGlobale("AjouteComment");
		finExecProcGlobale();
	}

	/**
	 * Charge depuis le serveur la table de synchronisation (table et préfixe par nom logique).
	 * Renvoie Faux en cas d'échec.
	 */
	public static WDObjet fWD_chargeSynchro()
	{
		ms_instance.initExecProcGlobale("ChargeSynchro");
		WDObjet element = null;
		try
		{
			WDObjet urlServeur = new WDChaineA();
			WDObjet vsForm = new WDChaineA();
			WDObjet vsFiltre = new WDChaineA();
			WDObjet vsJson = new WDVariant();
			WDObjet vsLibelle = new WDChaineA();
			WDObjet reponseServeur = new WDChaineA();

			try
			{
				urlServeur.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("Selectionner/COMM_SYNCHRO"));
				vsForm.setValeur("SYNC_TABLE,SYNC_NOM_LOGIQUE,SYNC_PREFIXE_SOC");
				// Keeps rows shared by all companies, with SYNC_ID_SOC 0, plus those of the
				// current company vWD_idSocEnCours.
				vsFiltre.setValeur(new WDChaineA("SYNC_ID_SOC=0 or SYNC_ID_SOC=").opPlus(GWDPBASAL20_MOBILE
						.getInstance().vWD_idSocEnCours));
				WDException.local();
				try
				{

					reponseServeur.setValeur(GWDCPProceduresWS.fWD_selectionner(urlServeur,
							new WDChaineA(""),
							new WDChaineA(""),
							vsForm,
							vsFiltre,
							new WDChaineA("")));
					if (reponseServeur.extraireSousElement(1).opDans(new WDObjet[] {new WDChaineA("{"), new WDChaineA("[")}))
					{
						WDObjet vJson = new WDInstance(new WDJSON());
						vJson.setValeur(reponseServeur);
						vsJson.setValeur(WDAPIVariant
								.jsonVersVariant(vJson));

					}
					else
					{
						WDAPIFichier
								.fSauveTexte(GWDPBASAL20_MOBILE
										.getInstance()
										.vWD_CheminUpload.opPlus("rapport_ChargeSynchro.txt")
												.getString(), reponseServeur);
						return new WDBooleen(false);
					}
				}
				catch (WDException e_3)
				{
					e_3.catch_GEN();

					WDAPIFichier
							.fSauveTexte(GWDPBASAL20_MOBILE
									.getInstance()
									.vWD_CheminUpload.opPlus("rapport_ChargeSynchro.txt")
											.getString(), reponseServeur);
					return new WDBooleen(false);
				}
				finally
				{
					WDException.reset();
				}
				// The table is emptied only after a valid JSON reply, so a failed call keeps the
				// previous mapping.
				WDObjet AStrSync = new GWDCStrSynchro();
				WDAPITableau
						.tableauSupprimeTout(GWDPBASAL20_MOBILE
								.getInstance()
								.vWD_TabSynchro);
				{
					IWDParcours parcours = null;
					try
					{

						WDObjet var_parcours_tmp = WDParcoursFactory
								.creerVariableParcours(vsJson);
						parcours = WDParcoursFactory
								.pourTout(vsJson, var_parcours_tmp,
										null,
										null,
										null,
										0,
										2);
						while (parcours.testParcours())
						{

							// Each row is stored under its logical name, so an entry named
							// PLN_TACHE_07 is what the agenda loader finds for days whose
							// characters 3 and 4 are 07. A later row with the same name replaces
							// an earlier one.
							vsLibelle.setValeur(parcours.getVariableParcours()
									.get("SYNC_NOM_LOGIQUE"));
							AStrSync
									.checkType(GWDCStrSynchro.class).mWD_Fichier
											.setValeur(parcours.getVariableParcours()
													.get("SYNC_TABLE"));
							AStrSync
									.checkType(GWDCStrSynchro.class).mWD_prefixe
											.setValeur(parcours.getVariableParcours()
													.get("SYNC_PREFIXE_SOC"));
							GWDPBASAL20_MOBILE
									.getInstance()
									.vWD_TabSynchro
									.get(vsLibelle).setValeur(AStrSync);
						}

					}
					finally
					{
						if (parcours != null)
						{
							parcours.finParcours();
						}
					}

				}
				// Unlike fWD_chargeCategories, true is returned even when the reply held no rows.
				element = new WDBooleen(true);

			}
			catch (WDErreurNonFatale e_1)
			{
				e_1.catch_GEN();
				return e_1.getValeurRetour();
			}
			catch (WDException e_2)
			{
				e_2.catch_GEN();
				return e_2.getValeurRetour();
			}

		}
		finally
		{
			finExecProcGlobale();
		}
		return element;
	}

	/**
	 * Charge depuis le serveur les tâches de l'utilisateur en cours pour le jour donné (AAAAMMJJ).
	 * Renvoie Null en cas d'échec.
	 */
	public static WDObjet fWD_chargeTableauAgenda(WDObjet pWD_Jour)
	{
		ms_instance.initExecProcGlobale("ChargeTableauAgenda");
		WDObjet element = null;
		try
		{
			WDObjet vsDebJour = new WDChaineA();
			WDObjet vsFinJour = new WDChaineA();
			WDObjet vsJson = new WDVariant();
			WDObjet vsTable = new WDChaineA();
			WDObjet vsFiltre = new WDChaineA();
			WDObjet vsSocPrefixe = new WDChaineA();
			WDObjet urlServeur = new WDChaineA();
			WDObjet reponseServeur = new WDChaineA();

			try
			{
				// For a day D in AAAAMMJJ the window runs from D000000 to D235900. The filter
				// keeps tasks with DATE_DEBUT before the end and DATE_FIN after the start, so
				// every task overlapping the day, including ones that began earlier or end later;
				// the comparison is on quoted strings.
				vsDebJour.setValeur(pWD_Jour.opPlus("000000"));
				vsFinJour.setValeur(pWD_Jour.opPlus("235900"));
				// Characters 3 and 4 of the day choose the yearly table PLN_TACHE_ plus those
				// digits and its prefix in vWD_TabSynchro.
				vsTable.setValeur(new WDChaineA("PLN_TACHE_").opPlus(pWD_Jour.extraireSousElement(3, 4)));
				vsFiltre.setValeur(new WDChaineA("LOGIN='")
						.opPlus(GWDPBASAL20_MOBILE
								.getInstance().vWD_LoginEnCours)
						.opPlus("' and DATE_DEBUT<'")
						.opPlus(vsFinJour)
						.opPlus("' and DATE_FIN>'")
						.opPlus(vsDebJour)
						.opPlus("'"));
				vsSocPrefixe.setValeur(GWDPBASAL20_MOBILE
						.getInstance()
						.vWD_TabSynchro.get(vsTable).checkType(GWDCStrSynchro.class).mWD_prefixe);
				urlServeur.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("MobileChargeTaches/PLN_TACHE"));
				WDException.local();
				try
				{

					reponseServeur.setValeur(GWDCPProceduresWS.fWD_mobileChargeTaches(urlServeur,
							vsSocPrefixe,
							vsTable,
							vsFiltre,
							new WDChaineA("DATE_DEBUT,LOGIN")));
					if (reponseServeur.extraireSousElement(1).opDans(new WDObjet[] {new WDChaineA("{"), new WDChaineA("[")}))
					{
						WDObjet vJson = new WDInstance(new WDJSON());
						vJson.setValeur(reponseServeur);
						vsJson.setValeur(WDAPIVariant
								.jsonVersVariant(vJson));

					}
					else
					{
						WDAPIFichier
								.fSauveTexte(GWDPBASAL20_MOBILE
										.getInstance()
										.vWD_CheminUpload.opPlus("rapport_ChargeAgenda.txt")
												.getString(), reponseServeur);
						// On failure the hourglass is switched off and NULL is returned;
						// fWD_notificationsPlanning checks for this with isNull.
						WDAPIDivers
								.sablier(new WDBooleen(false).getInt());
						return WDObjet.NULL;
					}
				}
				catch (WDException e_3)
				{
					e_3.catch_GEN();

					WDAPIFichier
							.fSauveTexte(GWDPBASAL20_MOBILE
									.getInstance()
									.vWD_CheminUpload.opPlus("rapport_ChargeAgenda.txt")
											.getString(), reponseServeur);
					WDAPIDivers
							.sablier(new WDBooleen(false).getInt());
					return WDObjet.NULL;
				}
				finally
				{
					WDException.reset();
				}
				// On success the parsed JSON variant is returned for the caller to iterate.
				element = vsJson;

			}
			catch (WDErreurNonFatale e_1)
			{
				e_1.catch_GEN();
				return e_1.getValeurRetour();
			}
			catch (WDException e_2)
			{
				e_2.catch_GEN();
				return e_2.getValeurRetour();
			}

		}
		finally
		{
			finExecProcGlobale();
		}
		return element;
	}

	/**
	 * Compare le planning du jour avec les rendez-vous déjà connus et envoie un SMS à
	 * l'utilisateur pour chaque rendez-vous ajouté, modifié ou supprimé.
	 */
	public static void fWD_notificationsPlanning()
	{
		ms_instance.initExecProcGlobale("NotificationsPlanning");
		try
		{
			WDObjet vsListeIds = new WDChaineA();
			WDObjet vsTest = new WDChaineA();
			WDObjet vsTexte = new WDChaineA();
			// Local procedure that sends the given message to vWD_TelGsm, except in test mode. The
			// send result is discarded and errors are reported but not rethrown, so one failed SMS
			// does not stop the comparison.
			WDProcedureInterne envoiSMS = new WDProcedureInterne()
			{

				@Override
				public void executer_void(WDObjet... p)
				{
					verifNbParametres(p.length, 1);
					fWD_envoiSmS(p[0]);
				}

				// Envoie le message au numéro de l'utilisateur, sauf en mode test
				public void fWD_envoiSmS(WDObjet pWD_Message)
				{
					initExecProcInterne();
					try
					{
						try
						{

							WDAPISMS.smsRaz();
							WDAPISMS.Numero.setValeur(GWDPBASAL20_MOBILE
									.getInstance().vWD_TelGsm);
							WDAPISMS.Message.setValeur(pWD_Message);
							if (!WDAPIVM.enModeTest().getBoolean())
							{
								new WDBooleen().setValeur(WDAPISMS.smsEnvoie());
							}

						}
						catch (WDErreurNonFatale e_1)
						{
							e_1.catch_GEN();

						}
						catch (WDException e_2)
						{
							e_2.catch_GEN();

						}
					}
					finally
					{
						finExecProcInterne();
					}
				}

				@Override
				public String getNom()
				{
					return "envoiSmS";
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(envoiSMS);
			WDObjet vsCleHashAgenda = new WDChaineA();
			WDObjet vsCleSmsAgenda = new WDChaineA();
			WDObjet tabJournee = new WDVariant();

			try
			{
				WDObjet AStrRdvTest = new GWDCStrRdv();
				WDObjet AStrRdvOriginal = new GWDCStrRdv();

				// Without a phone number there are no notifications, and vWD_TabRdvVerif is left
				// unchanged.
				if (GWDPBASAL20_MOBILE.getInstance().vWD_TelGsm.opEgal("", 0))
				{
					return;
				}
				// Loads today's tasks; a NULL result returns before the hourglass is turned on.
				tabJournee.setValeur(fWD_chargeTableauAgenda(WDAPIDate.dateSys()));
				if (tabJournee.isNull())
				{
					return;
				}
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				{
					IWDParcours parcours = null;
					try
					{

						WDObjet var_parcours_tmp = WDParcoursFactory
								.creerVariableParcours(tabJournee);
						parcours = WDParcoursFactory
								.pourTout(tabJournee,
										var_parcours_tmp,
										null,
										null,
										null,
										0,
										2);
						while (parcours.testParcours())
						{

							// fWD_chargeTache refills AStrRdvTest from the row and returns its
							// task id. That id keys vWD_TabRdvVerif and is appended to vsListeIds,
							// so ids 12 then 15 give 12, CRLF, 15.
							vsTexte.setValeur(fWD_chargeTache(AStrRdvTest, parcours.getVariableParcours()));
							vsListeIds.setValeur(vsListeIds.opPlus(new WDChaineOptionnelle("\r\n").opPlus(vsTexte)));
							// While vWD_ChargeVerifIni is true the day is only recorded, with no
							// SMS. It is set to false after this loop, so only the first run after
							// it is raised stays silent.
							if (GWDPBASAL20_MOBILE
									.getInstance().vWD_ChargeVerifIni.getBoolean())
							{
								GWDPBASAL20_MOBILE
										.getInstance()
										.vWD_TabRdvVerif.get(vsTexte).setValeur(AStrRdvTest);
							}
							else
							{
								// No entry under this id yet means a new task, announced with its
								// start time and then recorded.
								if (GWDPBASAL20_MOBILE
										.getInstance()
										.vWD_TabRdvVerif.get(vsTexte)
												.getProp(EWDPropriete.PROP_VIDE).getBoolean())
								{
									vsTest.setValeur(new WDChaineA("Ajout d'un rendez vous ").opPlus(AStrRdvTest
											.checkType(GWDCStrRdv.class).mWD__ID_TACHE)
											.opPlus(" à ")
											.opPlus(WDAPIDate
													.heureVersChaine(AStrRdvTest
															.checkType(GWDCStrRdv.class).mWD__DATE_DEBUT
																	.getProp(EWDPropriete.PROP_PARTIEHEURE),
																	"hh:mm")));
									GWDPBASAL20_MOBILE
											.getInstance()
											.vWD_TabRdvVerif.get(vsTexte).setValeur(AStrRdvTest);
									envoiSMS.executer_void(vsTest);
								}
								else
								{
									AStrRdvOriginal
											.setValeur(GWDPBASAL20_MOBILE
													.getInstance()
													.vWD_TabRdvVerif.get(vsTexte));
									// A task counts as modified when start, end, content or login
									// differ, compared as one concatenated string; a change to any
									// other field, such as the title, sends nothing.
									vsCleHashAgenda.setValeur(AStrRdvTest
											.checkType(GWDCStrRdv.class).mWD__DATE_DEBUT.opPlus(AStrRdvTest
													.checkType(GWDCStrRdv.class).mWD__DATE_FIN).opPlus(AStrRdvTest
															.checkType(GWDCStrRdv.class).mWD__CONTENU).opPlus(AStrRdvTest
																	.checkType(GWDCStrRdv.class).mWD__LOGIN));
									vsCleSmsAgenda.setValeur(AStrRdvOriginal
											.checkType(GWDCStrRdv.class).mWD__DATE_DEBUT.opPlus(AStrRdvOriginal
													.checkType(GWDCStrRdv.class).mWD__DATE_FIN).opPlus(AStrRdvOriginal
															.checkType(GWDCStrRdv.class).mWD__CONTENU).opPlus(AStrRdvOriginal
																	.checkType(GWDCStrRdv.class).mWD__LOGIN));
									if (vsCleHashAgenda
											.opDiff(vsCleSmsAgenda))
									{
										vsTest.setValeur(new WDChaineA("Modification du rendez vous ").opPlus(AStrRdvTest
												.checkType(GWDCStrRdv.class).mWD__ID_TACHE)
												.opPlus(" de ")
												.opPlus(WDAPIDate
														.heureVersChaine(AStrRdvOriginal
																.checkType(GWDCStrRdv.class).mWD__DATE_DEBUT,
																"hh:mm"))
												.opPlus(" à ")
												.opPlus(WDAPIDate
														.heureVersChaine(AStrRdvTest
																.checkType(GWDCStrRdv.class).mWD__DATE_DEBUT
																		.getProp(EWDPropriete.PROP_PARTIEHEURE),
																		"hh:mm")));
										// The stored copy is replaced so the same change is not
										// announced again on the next run.
										GWDPBASAL20_MOBILE
												.getInstance()
												.vWD_TabRdvVerif.get(vsTexte).setValeur(AStrRdvTest);
										envoiSMS.executer_void(vsTest);
									}
								}
							}
						}

					}
					finally
					{
						if (parcours != null)
						{
							parcours.finParcours();
						}
					}

				}
				GWDPBASAL20_MOBILE
						.getInstance().vWD_ChargeVerifIni.setValeur(false);
				{
					IWDParcours parcours = null;
					try
					{

						// Second pass over every remembered task, reusing AStrRdvTest as the
						// element and vsTexte as the key.
						parcours = WDParcoursFactory
								.pourTout(GWDPBASAL20_MOBILE
										.getInstance().vWD_TabRdvVerif, AStrRdvTest,
										vsTexte,
										null,
										null,
										0,
										2);
						while (parcours.testParcours())
						{

							// Rendez-vous connu absent du planning du jour
							if (WDAPIChaine
									.position(vsListeIds, vsTexte).opInfEgal(0))
							{
								// position returns 0 when the key is absent from today's ids. The
								// deletion SMS is built from the element first, then the entry is
								// removed so it is announced once.
								vsTest.setValeur(new WDChaineA("Suppression du rendez vous ").opPlus(parcours.getVariableParcours()
										.checkType(GWDCStrRdv.class).mWD__ID_TACHE)
										.opPlus(" de ")
										.opPlus(WDAPIDate
												.heureVersChaine(parcours.getVariableParcours()
														.checkType(GWDCStrRdv.class).mWD__DATE_DEBUT
																.getProp(EWDPropriete.PROP_PARTIEHEURE),
																"hh:mm")));
								envoiSMS.executer_void(vsTest);
								WDAPITableau.tableauSupprime(GWDPBASAL20_MOBILE
										.getInstance().vWD_TabRdvVerif, vsTexte);
							}
						}

					}
					finally
					{
						if (parcours != null)
						{
							parcours.finParcours();
						}
					}

				}
				// The hourglass is switched off on normal exit and in both catch blocks.
				WDAPIDivers.sablier(new WDBooleen(false).getInt());

			}
			catch (WDErreurNonFatale e_1)
			{
				e_1.catch_GEN();
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				return;
			}
			catch (WDException e_2)
			{
				e_2.catch_GEN();
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				return;
			}

		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Ouvre un pointage si l'identifiant de tâche vaut "0", sinon clôt le pointage de cette tâche.
	 */
	public static void fWD_pointage(WDObjet pWD_Login, WDObjet pWD_IdTache)
	{
		ms_instance.initExecProcGlobale("pointage");
		try
		{
			// The id is compared with the text 0: 0 writes an opening file, and any other id
			// writes a closing file for that task.
			pWD_IdTache = WDParametre.traiterParametre(pWD_IdTache, 2,
					false,
					19);
			try
			{

				if (pWD_IdTache.opEgal("0", 0))
				{
					fWD_ajoutePointage(pWD_Login);
				}
				else
				{
					fWD_closPointage(pWD_Login,
							pWD_IdTache);
				}

			}
			catch (WDErreurNonFatale e_1)
			{
				e_1.catch_GEN();
				return;
			}
			catch (WDException e_2)
			{
				e_2.catch_GEN();
				return;
			}

		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Charge depuis le serveur les pointages d'un utilisateur entre deux jours (AAAAMMJJ).
	 * Renvoie Null en cas d'échec.
	 */
	public static WDObjet fWD_chargePointage(WDObjet pWD_JourDebut, WDObjet pWD_JourFin, WDObjet pWD_Login)
	{
		ms_instance.initExecProcGlobale("ChargePointage");
		WDObjet element = null;
		try
		{
			WDObjet vsDebJour = new WDChaineA();
			WDObjet vsFinJour = new WDChaineA();
			WDObjet vsJson = new WDVariant();
			WDObjet vsTable = new WDChaineA();
			WDObjet vsFiltre = new WDChaineA();
			WDObjet vsSocPrefixe = new WDChaineA();
			WDObjet urlServeur = new WDChaineA();
			WDObjet reponseServeur = new WDChaineA();

			try
			{
				// Same overlap filter as the agenda, but from the first day at 000000 to the last
				// day at 235900, for the given login instead of the current user.
				vsDebJour.setValeur(pWD_JourDebut.opPlus("000000"));
				vsFinJour.setValeur(pWD_JourFin.opPlus("235900"));
				// The yearly table POINTAGE_ plus two digits comes from the start day only.
				vsTable.setValeur(new WDChaineA("POINTAGE_").opPlus(pWD_JourDebut.extraireSousElement(3, 4)));
				vsFiltre.setValeur(new WDChaineA("LOGIN='")
						.opPlus(pWD_Login)
						.opPlus("' and DATE_DEBUT<'")
						.opPlus(vsFinJour)
						.opPlus("' and DATE_FIN>'")
						.opPlus(vsDebJour)
						.opPlus("'"));
				vsSocPrefixe.setValeur(GWDPBASAL20_MOBILE
						.getInstance()
						.vWD_TabSynchro.get(vsTable).checkType(GWDCStrSynchro.class).mWD_prefixe);
				// Uses the same MobileChargeTaches endpoint and helper as the agenda, passing the
				// POINTAGE_ table name.
				urlServeur.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("MobileChargeTaches/PLN_TACHE"));
				WDException.local();
				try
				{

					reponseServeur.setValeur(GWDCPProceduresWS.fWD_mobileChargeTaches(urlServeur,
							vsSocPrefixe,
							vsTable,
							vsFiltre,
							new WDChaineA("DATE_DEBUT,LOGIN")));
					if (reponseServeur.extraireSousElement(1).opDans(new WDObjet[] {new WDChaineA("{"), new WDChaineA("[")}))
					{
						WDObjet vJson = new WDInstance(new WDJSON());
						vJson.setValeur(reponseServeur);
						vsJson.setValeur(WDAPIVariant
								.jsonVersVariant(vJson));

					}
					else
					{
						WDAPIFichier
								.fSauveTexte(GWDPBASAL20_MOBILE
										.getInstance()
										.vWD_CheminUpload.opPlus("rapport_ChargePointage.txt")
												.getString(), reponseServeur);
						WDAPIDivers
								.sablier(new WDBooleen(false).getInt());
						return WDObjet.NULL;
					}
				}
				catch (WDException e_3)
				{
					e_3.catch_GEN();

					WDAPIFichier
							.fSauveTexte(GWDPBASAL20_MOBILE
									.getInstance()
									.vWD_CheminUpload.opPlus("rapport_ChargePointage.txt")
											.getString(), reponseServeur);
					WDAPIDivers
							.sablier(new WDBooleen(false).getInt());
					return WDObjet.NULL;
				}
				finally
				{
					WDException.reset();
				}
				element = vsJson;

			}
			catch (WDErreurNonFatale e_1)
			{
				e_1.catch_GEN();
				return e_1.getValeurRetour();
			}
			catch (WDException e_2)
			{
				e_2.catch_GEN();
				return e_2.getValeurRetour();
			}

		}
		finally
		{
			finExecProcGlobale();
		}
		return element;
	}

	/**
	 * Écrit le fichier d'ouverture de pointage de l'utilisateur, position GPS comprise.
	 */
	public static void fWD_ajoutePointage(WDObjet pWD_Login)
	{
		ms_instance.initExecProcGlobale("AjoutePointage");
		try
		{
			WDObjet vsLignePointage = new WDChaineA();
			WDObjet vsNomFic = new WDChaineA();
			WDObjet vsComment = new WDChaineA();
			WDObjet vsidUtil = new WDChaineA();
			WDObjet vdDebut = new WDDateHeure();
			WDObjet rsPosition = new WDChaineA();
			WDObjet vnLongueur = new WDEntier4();
			try
			{
				// The comment is always empty here. The replace keeps the line format that
				// fWD_majRdvSql reads, and it turns caract(5) back into CRLF.
				vsComment.setValeur("");
				vsComment.setValeur(WDAPIChaine
						.remplace(vsComment, new WDChaineA("\r\n"), WDAPIChaine.caract(5)));
				// The user id for the file name comes from vWD_TableauUtilisateurs under the
				// login.
				vsidUtil.setValeur(GWDPBASAL20_MOBILE
						.getInstance()
						.vWD_TableauUtilisateurs.get(pWD_Login).checkType(GWDCStrUtil.class).mWD_idUtil);
				vdDebut.setValeur(WDAPIDate.dateHeureSys());
				{
					WDObjet vPosition = new WDInstance(new WDGeoPosition());

					// A position failure is detected through ErreurDetectee, not an exception. The
					// position then becomes -1,-1, and the file is still written; otherwise it is
					// latitude, comma, longitude.
					vPosition.setValeur(WDAPIGPS.gpsRecuperePosition());

					if (WDObjet.ErreurDetectee.getBoolean())
					{
						WDAPIToast.toastAffiche(new WDChaineA("Echec géolocalisation"));
						rsPosition.setValeur("-1,-1");
					}
					else
					{
						rsPosition.setValeur(vPosition.getProp(EWDPropriete.PROP_LATITUDE).opPlus(",").opPlus(vPosition.getProp(EWDPropriete.PROP_LONGITUDE)));
					}
				}
				// The name is PLN-DEBUT plus user id plus .dif, so user 7 gives PLN-DEBUT7.dif and
				// each user has one pending opening file.
				vsNomFic.setValeur(new WDChaineA("PLN-DEBUT").opPlus(vsidUtil).opPlus(".dif"));
				vnLongueur.setValeur(1);

				// Identifiant de tâche 0 : nouveau pointage
				vsLignePointage.setValeur(0);

				// Field 2 is the two-digit year from dateSys, which fWD_majRdvSql uses as the
				// table suffix; field 3 is state 1.
				vsLignePointage
						.setValeur(vsLignePointage
								.opPlus(new WDChaineA("\r\n")
										.opPlus(WDAPIDate.dateSys().extraireSousElement(3, 4))));

				vsLignePointage
						.setValeur(vsLignePointage
								.opPlus("\r\n1"));

				vsLignePointage
						.setValeur(vsLignePointage
								.opPlus(new WDChaineA("\r\n")
										.opPlus(vsComment)));

				// Fields 5 and 6 are the start time and the start plus 15 minutes, both formatted
				// by fWD_formateDate, so a start at 14:30:05 gives an end at 14:45:05.
				vsLignePointage
						.setValeur(vsLignePointage
								.opPlus(new WDChaineA("\r\n")
										.opPlus(fWD_formateDate(vdDebut))));
				// opIncProp changes vdDebut itself, which is why the start line is appended before
				// this step.
				vdDebut.opIncProp(EWDPropriete.PROP_MINUTE, new WDEntier4(15));
				vsLignePointage
						.setValeur(vsLignePointage
								.opPlus(new WDChaineA("\r\n")
										.opPlus(fWD_formateDate(vdDebut))));

				// Field 7 is the start position; field 8, the end GPS, is left empty.
				vsLignePointage
						.setValeur(vsLignePointage
								.opPlus(new WDChaineA("\r\n")
										.opPlus(rsPosition)));

				vsLignePointage
						.setValeur(vsLignePointage
								.opPlus("\r\n"));

				// Field 9 names the pointage table, which matches the POINTAGE_ plus suffix test
				// in fWD_majRdvSql; field 10 is the login.
				vsLignePointage
						.setValeur(vsLignePointage
								.opPlus(new WDChaineA("\r\nPOINTAGE_")
										.opPlus(WDAPIDate.dateSys().extraireSousElement(3, 4))));

				vsLignePointage
						.setValeur(vsLignePointage
								.opPlus(new WDChaineA("\r\n")
										.opPlus(pWD_Login)));
				// The final path is vWD_CheminEnvoiDif, separator, file name.
				vsNomFic
						.setValeur(GWDPBASAL20_MOBILE
								.getInstance().vWD_CheminEnvoiDif.opPlus(GWDPBASAL20_MOBILE
										.getInstance().vWD_SepChemin).opPlus(vsNomFic));
				// Any existing file for this user is deleted before saving, so a new opening
				// replaces a pending one.
				if (WDAPIFichier
						.fFichierExiste(vsNomFic.getString()).getBoolean())
				{
					WDAPIFichier.fSupprime(vsNomFic.getString());
				}
				// A failed save only shows an info message with the path and error text; no result
				// reaches the caller.
				if (!WDAPIFichier
						.fSauveTexte(vsNomFic.getString(), vsLignePointage).getBoolean())
				{
					WDAPIDialogue
							.info("erreur sauve fichier ouvre",
									new String[] {vsNomFic.getString(),
											WDAPIVM.erreurInfo(1).getString()});
				}
			}
			catch (WDErreurNonFatale e_1)
			{
				e_1.catch_GEN();
				return;
			}
			catch (WDException e_2)
			{
				e_2.catch_GEN();
				return;
			}

		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Écrit le fichier de clôture du pointage de la tâche donnée, position GPS comprise.
	 */
	public static void fWD_closPointage(WDObjet pWD_Login, WDObjet pWD_IdTache)
	{
		ms_instance.initExecProcGlobale("ClosPointage");
		try
		{
			WDObjet vsLignePointage = new WDChaineA();
			WDObjet vsNomFic = new WDChaineA();
			WDObjet vsComment = new WDChaineA();
			WDObjet vsidUtil = new WDChaineA();
			WDObjet rsPosition = new WDChaineA();
			WDObjet vnLongueur = new WDEntier4();
			try
			{
				vsComment.setValeur("");
				vsComment.setValeur(WDAPIChaine
						.remplace(vsComment, new WDChaineA("\r\n"), WDAPIChaine.caract(5)));
				vsidUtil.setValeur(GWDPBASAL20_MOBILE
						.getInstance()
						.vWD_TableauUtilisateurs.get(pWD_Login).checkType(GWDCStrUtil.class).mWD_idUtil);
				{
					WDObjet vPosition = new WDInstance(new WDGeoPosition());

					vPosition.setValeur(WDAPIGPS.gpsRecuperePosition());

					if (WDObjet.ErreurDetectee.getBoolean())
					{
						WDAPIToast.toastAffiche(new WDChaineA("Echec géolocalisation"));
						rsPosition.setValeur("-1,-1");
					}
					else
					{
						rsPosition.setValeur(vPosition.getProp(EWDPropriete.PROP_LATITUDE).opPlus(",").opPlus(vPosition.getProp(EWDPropriete.PROP_LONGITUDE)));
					}
				}
				// PLN-FIN plus user id, keyed by user rather than task, so a second closing before
				// sending replaces the first.
				vsNomFic.setValeur(new WDChaineA("PLN-FIN").opPlus(vsidUtil).opPlus(".dif"));
				vnLongueur.setValeur(1);

				// Field 1 is the task id from the caller; fWD_majRdvSql treats any non-zero id as
				// an update of that row.
				vsLignePointage
						.setValeur(pWD_IdTache);
				vsLignePointage
						.setValeur(vsLignePointage
								.opPlus(new WDChaineA("\r\n")
										.opPlus(WDAPIDate.dateSys().extraireSousElement(3, 4))));

				// State 2 marks a closing.
				vsLignePointage
						.setValeur(vsLignePointage
								.opPlus("\r\n2"));

				vsLignePointage
						.setValeur(vsLignePointage
								.opPlus(new WDChaineA("\r\n")
										.opPlus(vsComment)));
				// Field 5 stays empty and field 6 is the current date-time. Field 7 is empty and
				// field 8 is the current position, which fWD_majRdvSql sends as DATE_FIN and
				// GPS_FIN.
				vsLignePointage
						.setValeur(vsLignePointage
								.opPlus("\r\n"));

				vsLignePointage
						.setValeur(vsLignePointage
								.opPlus(new WDChaineA("\r\n")
										.opPlus(fWD_formateDate(WDAPIDate.dateHeureSys()))));

				vsLignePointage
						.setValeur(vsLignePointage
								.opPlus("\r\n"));

				vsLignePointage
						.setValeur(vsLignePointage
								.opPlus(new WDChaineA("\r\n")
										.opPlus(rsPosition)));

				vsLignePointage
						.setValeur(vsLignePointage
								.opPlus(new WDChaineA("\r\nPOINTAGE_")
										.opPlus(WDAPIDate.dateSys().extraireSousElement(3, 4))));

				vsLignePointage
						.setValeur(vsLignePointage
								.opPlus(new WDChaineA("\r\n")
										.opPlus(pWD_Login)));
				vsNomFic
						.setValeur(GWDPBASAL20_MOBILE
								.getInstance().vWD_CheminEnvoiDif.opPlus(GWDPBASAL20_MOBILE
										.getInstance().vWD_SepChemin).opPlus(vsNomFic));
				// As on opening, an earlier closing file for this user is removed before writing.
				if (WDAPIFichier
						.fFichierExiste(vsNomFic.getString()).getBoolean())
				{
					WDAPIFichier.fSupprime(vsNomFic.getString());
				}
				if (!WDAPIFichier
						.fSauveTexte(vsNomFic.getString(), vsLignePointage).getBoolean())
				{
					WDAPIDialogue
							.info("erreur sauve fichier ferme",
									new String[] {vsNomFic.getString(),
											WDAPIVM.erreurInfo(1).getString()});
				}
			}
			catch (WDErreurNonFatale e_1)
			{
				e_1.catch_GEN();
				return;
			}
			catch (WDException e_2)
			{
				e_2.catch_GEN();
				return;
			}

		}
		finally
		{
			finExecProcGlobale();
		}
	}

}
