/*
 * Manages the photo rows of an appointment: it keeps the ZR_PHOTO looper rows and the
 * appointment's tabPhoto array aligned row for row, fills rows from the camera or the album, names
 * and saves each image in the upload folder, and sends images and deferred data to the web
 * service. Photo, title and comment edits all end the same way: the appointment is stored in the
 * project's vWD_TabRdv under the current task id and is also saved by a parallel
 * Procédures_mobile.SauveRdvTmp task. A blank trailing row with an empty NomPhoto is kept at the
 * end as the slot for the next photo. Offline work is written as CRLF-separated .dif files in
 * vWD_CheminEnvoiDif. The scheduled procedure reads those files back later, sends photos first,
 * then expense notes, then planning updates. Every procedure brackets its body with
 * initExecProcGlobale and finExecProcGlobale on the shared instance.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIAlbum;
import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPITacheParallele;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDTuple;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.json.WDJSON;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

/**
 * Holds the photo procedures as static methods over one shared instance, which carries the
 * framework's execution context for each call.
 */
public class GWDCPProcedures_photos extends WDCollProcAndroid
{
	/**
	 * Created once when the class loads. Every static procedure below calls initExecProcGlobale on
	 * this instance and finExecProcGlobale in its finally block, so the framework always sees a
	 * balanced enter/exit pair.
	 */
	private static final GWDCPProcedures_photos ms_instance = new GWDCPProcedures_photos();	

	public GWDCPProcedures_photos()
	{
	}

	@Override
	public WDProjet getProjet()
	{
		// The project singleton serves as both the owning project and the element set, so both
		// overrides return the same object.
		return GWDPBASAL20_MOBILE.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBASAL20_MOBILE.getInstance();
	}
	
	public final static GWDCPProcedures_photos getInstance()
	{
		return ms_instance;
	}

	
	/**
	 * The declaration phase must be opened on the instance before finDeclarationCollection closes
	 * it. Calling them in the other order would leave the collection half-declared.
	 */
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}	

	/**
	 * Mirrors init for shutdown, opening then closing the termination phase on the same instance.
	 */
	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		ms_instance.finTerminaisonCollection();
	}
	
		
	
	/**
	 * Refreshes only the image shown in each looper row to match a display mode. Mode 1 shows an
	 * empty-photo placeholder, mode 2 shows a file placeholder, and mode 3 marks filled rows with
	 * a delete icon. Row data in inStrRdv is read but never changed, and any other mode value
	 * leaves every row untouched.
	 */
	public static void fWD_majZRMode( WDObjet mode, WDObjet inStrRdv )
	{						
		ms_instance.initExecProcGlobale("majZRMode");
		try
		{
			WDObjet WDVAR_Compteur = new WDEntier4();	
			WDObjet WDVAR_Nb = new WDEntier4();	
			
	
			try
			{								
				// Début Implantation de PROCEDURE																					

	
				WDVAR_Nb.setValeur(WDAPIZoneRepetee.zoneRepeteeOccurrence(new WDChaineA("ZR_PHOTO")));
	
				WDVAR_Compteur.setValeur(1);
				
				// Looper rows and tabPhoto entries are both indexed from 1. Row Compteur of the
				// looper is read against entry Compteur of tabPhoto, which relies on both having
				// the same row count. With Nb = 0 the loop body never runs.
				while(WDVAR_Compteur.opInfEgal(WDVAR_Nb))
				{
					// Mode 1: a row with no file name gets the empty-photo image; otherwise it
					// shows the image stored in the row's Photo member.
					if (mode.opEgal( 1, 0))
					{
						if (inStrRdv.get("tabPhoto").get(WDVAR_Compteur).get("NomPhoto").opEgal("", 0))
						{						
							WDIndirection.get("ATT_PHOTO", 4).get(WDVAR_Compteur).setValeur(	WDIndirection.get("IMG_PHOTO_VIDE", 4));
						}
						else
						{
							WDIndirection.get("ATT_PHOTO", 4).get(WDVAR_Compteur).setValeur(inStrRdv.get("tabPhoto").get(WDVAR_Compteur).get("Photo"));
						}
					}
					else if (mode.opEgal( 2, 0))
					{
						// Mode 2 differs from mode 1 only in the placeholder it uses, which is the
						// file image.
						if (inStrRdv.get("tabPhoto").get(WDVAR_Compteur).get("NomPhoto").opEgal("", 0))
						{						
							WDIndirection.get("ATT_PHOTO", 4).get(WDVAR_Compteur).setValeur(	WDIndirection.get("IMG_FICHIER", 4));
						}
						else
						{
							WDIndirection.get("ATT_PHOTO", 4).get(WDVAR_Compteur).setValeur(inStrRdv.get("tabPhoto").get(WDVAR_Compteur).get("Photo"));
						}
					}
					else if (mode.opEgal( 3, 0))
					{
						// Mode 3 only touches rows that already hold a named photo, replacing
						// their picture with the delete icon. Blank rows keep whatever they showed
						// before.
						if (inStrRdv.get("tabPhoto").get(WDVAR_Compteur).get("NomPhoto").opDiff(""))
						{						
							WDIndirection.get("ATT_PHOTO", 4).get(WDVAR_Compteur).setValeur(	WDIndirection.get("IMG_SUPPRIMER", 4));
						}
						
					}				
					
					// The loop ends only through this increment. With Nb = 3, Compteur takes the
					// values 1, 2 and 3 and the loop stops at 4.
					WDVAR_Compteur.opInc();
				}									
	
				// Fin de Implantation de PROCEDURE																					
				// Pas de valeur de retour sur cette procédure globale
		
			}
			catch(WDErreurNonFatale e)
			{
				// Framework errors are reported through catch_GEN and the procedure returns. The
				// outer finally still runs finExecProcGlobale.
				e.catch_GEN();
				return;
			}
			catch(WDException e)
			{
				e.catch_GEN();
				return;
			}
		}
		finally
		{					
			// Runs on every exit path, including the early returns in the catch blocks, so the
			// execution context opened at entry is always closed.
			finExecProcGlobale();
		}
	}	
	
	/**
	 * Takes a photo for looper row inPos, stores it in that row and in inStrRdv, and keeps a blank
	 * row at the end. The mode parameter only decides which placeholder a newly added blank row
	 * shows.
	 */
	public static void fWD_prisePhoto( WDObjet inPos, WDObjet inStrRdv, WDObjet mode )
	{						
		ms_instance.initExecProcGlobale("PrisePhoto");
		try
		{
			WDObjet WDVAR_Image = new WDBuffer();	
			WDObjet WDVAR_Nb = new WDEntier4();	
			WDObjet WDVAR_Largeur = new WDEntier4();	
			WDObjet WDVAR_hauteur = new WDEntier4();	
			
	
			try
			{								
				// Début Implantation de PROCEDURE																					

				WDObjet WDVAR_ImgCapture = new WDInstance(new WDImage());

	
				// Read before any row is added, so Nb is the row count at entry. The blank-row
				// test further down compares against it.
				WDVAR_Nb.setValeur(WDAPIZoneRepetee.zoneRepeteeOccurrence(new WDChaineA("ZR_PHOTO")));
				
				
				// A "/" path separator selects the camera path. With any other separator, the
				// image already displayed in IMG_PHOTO_TEST is reused.
				if (GWDPBASAL20_MOBILE.vWD_SepChemin.opEgal( "/", 0))
				{
					// Opens the device camera application and takes its result as an image.
					WDVAR_ImgCapture.setValeur(WDAPICamera.videoLanceAppli(2));						
		
					// If the capture raised an error, the Image buffer stays empty. The validity
					// test further down then fails and "Erreur capture" is shown.
					if (!WDObjet.ErreurDetectee.getBoolean())
					{							
						// retailleImage returns a width/height pair. The pair is applied to
						// IMG_PHOTO_TEST before the picture is assigned, so the captured image is
						// displayed at that size.
						WDTuple retour_1 = new WDTuple(new WDObjet[] {GWDCPProcedures_mobile.fWD_retailleImage(WDVAR_ImgCapture)});	
								
						WDVAR_Largeur.setValeur(retour_1.get(1));	
								
						WDVAR_hauteur.setValeur(retour_1.get(2));	
															
						WDIndirection.get("IMG_PHOTO_TEST", 4).setProp(EWDPropriete.PROP_LARGEUR, WDVAR_Largeur );
						
						WDIndirection.get("IMG_PHOTO_TEST", 4).setProp(EWDPropriete.PROP_HAUTEUR, WDVAR_hauteur );
		
						WDIndirection.get("IMG_PHOTO_TEST", 4).setValeur(WDVAR_ImgCapture);
		
						// The displayed control is encoded to PNG in memory and its raw bytes go
						// into the Image buffer. This buffer is what gets stored and written to
						// disk from here on.
						WDVAR_Image.setValeur(WDAPIDessin.dSauveImagePNG(WDIndirection.get("IMG_PHOTO_TEST", 4), "*EN MEMOIRE*").getDonneeBinaire());
					}						
				}	
				else
				{
					// With a non-"/" separator, no camera is opened and the buffer holds whatever
					// picture IMG_PHOTO_TEST currently shows.
					WDVAR_Image.setValeur(WDAPIDessin.dSauveImagePNG(WDIndirection.get("IMG_PHOTO_TEST", 4), "*EN MEMOIRE*").getDonneeBinaire());		
				}
				
				// ImgCapture is reloaded from the PNG bytes so that PROP_VALIDE reflects the bytes
				// that will actually be saved. An empty buffer reads as invalid.
				WDVAR_ImgCapture.setValeur(WDVAR_Image);	
				
				if (WDVAR_ImgCapture.getProp(EWDPropriete.PROP_VALIDE).getBoolean())
				{
					WDIndirection.get("ATT_PHOTO", 4).get(inPos).setValeur(WDVAR_ImgCapture);
					
					WDObjet WDVAR_Type = new WDChaineA();	
					
					WDVAR_Type.setValeur("PHOTO_PLN");
					
					// Names the image, writes it into tabPhoto row inPos and saves the bytes to
					// the upload folder. The type is always PHOTO_PLN on this path, so the file
					// name follows the counter-plus-task pattern of nomImage.
					fWD_validerPhoto( inStrRdv, WDVAR_Type, inPos, WDVAR_Image );
					
// Sauvegardde des titre et commentaire 					
					if (inPos.opEgal(WDVAR_Nb,0)  | WDIndirection.get("ATT_TITRE", 4).get(WDVAR_Nb).opPlus(WDIndirection.get("ATT_COMMENTAIRE", 4).get(WDVAR_Nb)).opDiff("")	)
					{
						// Reached when the photo went into the last row (inPos equals the row
						// count taken at entry) or when the last row's title plus comment is
						// non-empty. Both sides of the single | are evaluated every time.
						// Appending a blank row then restores the empty slot at the end.
						fWD_ajouteLigneVide( mode, inStrRdv );						
					}
										
					// Persists the updated appointment through a parallel task, so the save does
					// not block this procedure.
					WDAPITacheParallele.tacheParalleleExecute(new WDChaineA("Procédures_mobile.SauveRdvTmp"), new WDObjet[] {	inStrRdv});
					
					// Keeps the in-memory appointment table in step with inStrRdv under the
					// current task id.
					GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv.get(GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache).setValeur(	inStrRdv);
										
				}	
				else
				{
					// Shown whenever the PNG bytes do not form a valid image. In that case nothing
					// is stored and no file is written.
					WDAPIDialogue.info("Erreur capture");
				}			
	
				// Fin de Implantation de PROCEDURE																					
				// Pas de valeur de retour sur cette procédure globale
		
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
				return;
			}
			catch(WDException e)
			{
				e.catch_GEN();
				return;
			}
		}
		finally
		{					
			finExecProcGlobale();
		}
	}	
	
	/**
	 * Appends one blank photo entry to both the looper and inStrRdv.tabPhoto. NomPhoto is left
	 * unset, which is what the other procedures test to recognise the blank row.
	 */
	public static void fWD_ajouteLigneVide( WDObjet mode, WDObjet inStrRdv )
	{						
		ms_instance.initExecProcGlobale("AjouteLigneVide");
		try
		{
	
			try
			{								
				// Début Implantation de PROCEDURE																					
	
				WDObjet WDVAR_LL = new GWDCStrPhoto();
				
				// The placeholder image follows the same mode numbering as majZRMode, stored as
				// PNG in the Photo member.
				if (mode.opEgal( 1, 0))
				{
					WDVAR_LL.checkType(GWDCStrPhoto.class).mWD_Photo.setValeur(WDAPIDessin.dSauveImagePNG(	WDIndirection.get("IMG_PHOTO_VIDE", 4), "*EN MEMOIRE*"));
				}
				else if (mode.opEgal( 2, 0))
				{
					WDVAR_LL.checkType(GWDCStrPhoto.class).mWD_Photo.setValeur(WDAPIDessin.dSauveImagePNG(	WDIndirection.get("IMG_FICHIER", 4), "*EN MEMOIRE*"));
				}
				else if (mode.opEgal( 3, 0))
				{
					// Mode 3 gives the new row no picture at all.
					;				
				}				
									
				// The blank row is not mandatory, has type PHOTO and an empty title and comment.
				// This empty title and comment is what the trailing-row checks look for.
				WDVAR_LL.checkType(GWDCStrPhoto.class).mWD_ON_Obligatoire.setValeur(false);
				
				WDVAR_LL.checkType(GWDCStrPhoto.class).mWD_Type.setValeur("PHOTO");
				
				WDVAR_LL.checkType(GWDCStrPhoto.class).mWD_Titre.setValeur("");
				
				WDVAR_LL.checkType(GWDCStrPhoto.class).mWD_Comment.setValeur("");
				
				// The looper row is added first and the array row second, both at the end, so the
				// two collections stay index-aligned.
				fWD_ajouteLigneZR( WDVAR_LL );
				
				WDAPITableau.tableauAjouteLigne(inStrRdv.get("tabPhoto"), WDVAR_LL);
				
						
	
				// Fin de Implantation de PROCEDURE																					
				// Pas de valeur de retour sur cette procédure globale
		
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
				return;
			}
			catch(WDException e)
			{
				e.catch_GEN();
				return;
			}
		}
		finally
		{					
			finExecProcGlobale();
		}
	}	
	
	/**
	 * Adds one looper row and fills it from a photo structure. The picture is loaded from the
	 * upload folder when a file named after NomPhoto exists there, and taken from the in-memory
	 * Photo member otherwise.
	 */
	public static void fWD_ajouteLigneZR( WDObjet PhotoZR )
	{						
		ms_instance.initExecProcGlobale("AjouteLigneZR");
		try
		{
			WDObjet WDVAR_Compteur = new WDEntier4();	
			WDObjet WDVAR_LL = new WDChaineA();	
			
	
			try
			{								
				// Début Implantation de PROCEDURE																					
	
				WDVAR_Compteur.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(new WDChaineA("ZR_PHOTO")));
				
				// zoneRepeteeAjouteLigne returns the index of the new row, and every attribute
				// below is written at that index. The candidate file path is the upload folder
				// followed by the photo name, e.g. a name 0342-PHOTO_PLN.png gives
				// vWD_CheminUpload + "0342-PHOTO_PLN.png".
				WDVAR_LL.setValeur(GWDPBASAL20_MOBILE.vWD_CheminUpload.opPlus(PhotoZR.get("NomPhoto")));
				if (WDAPIFichier.fFichierExiste(WDVAR_LL.getString()).getBoolean())
				{						
					WDIndirection.get("ATT_PHOTO", 4).get(WDVAR_Compteur).setValeur(WDAPIDessin.dChargeImage(WDVAR_LL));						
				}
				else
				{
					WDIndirection.get("ATT_PHOTO", 4).get(WDVAR_Compteur).setValeur(PhotoZR.get("Photo"));
				}
									
				// The text, mandatory flag and type attributes are copied as they are, with no
				// check on their values.
				WDIndirection.get("ATT_TITRE", 4).get(WDVAR_Compteur).setValeur(PhotoZR.get("titre"));
				
				WDIndirection.get("ATT_COMMENTAIRE", 4).get(WDVAR_Compteur).setValeur(PhotoZR.get("Comment"));
				
				WDIndirection.get("ATT_OBLIGATOIRE", 4).get(WDVAR_Compteur).setValeur(PhotoZR.get("ON_Obligatoire"));
				
				WDIndirection.get("ATT_TYPE", 4).get(WDVAR_Compteur).setValeur(PhotoZR.get("Type"));
				
				
	
				// Fin de Implantation de PROCEDURE																					
				// Pas de valeur de retour sur cette procédure globale
		
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
				return;
			}
			catch(WDException e)
			{
				e.catch_GEN();
				return;
			}
		}
		finally
		{					
			finExecProcGlobale();
		}
	}	
	
	/**
	 * Same flow as prisePhoto, except that the picture comes from a file chosen in the device
	 * album.
	 */
	public static void fWD_recupPhoto( WDObjet inPos, WDObjet inStrRdv, WDObjet mode )
	{						
		ms_instance.initExecProcGlobale("RecupPhoto");
		try
		{
			WDObjet WDVAR_ch = new WDChaineA();	
			WDObjet WDVAR_Image = new WDBuffer();	
			WDObjet WDVAR_Nb = new WDEntier4();	
			WDObjet WDVAR_Largeur = new WDEntier4();	
			WDObjet WDVAR_hauteur = new WDEntier4();	
			
	
			try
			{								
				// Début Implantation de PROCEDURE																					

				
				WDVAR_ch.setValeur(WDAPIAlbum.albumSelecteur());		
				
				// An empty path means no file was picked or the selector failed. The VM's last
				// error text is shown and nothing changes.
				if (WDVAR_ch.opEgal("",0))
				{
					WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
					return;					
				}			

				WDObjet WDVAR_ImgCapture = new WDInstance(new WDImage());

	
				// Row count taken before any row is added, for the blank-row test below.
				WDVAR_Nb.setValeur(WDAPIZoneRepetee.zoneRepeteeOccurrence(new WDChaineA("ZR_PHOTO")));

				

				// If loading fails, ErreurDetectee is set, the resize and PNG steps are skipped,
				// and the empty buffer leads to "Erreur capture".
				WDVAR_ImgCapture.setValeur(WDAPIDessin.dChargeImage(WDVAR_ch));
					
				if (!WDObjet.ErreurDetectee.getBoolean())
				{							
					WDTuple retour_2 = new WDTuple(new WDObjet[] {GWDCPProcedures_mobile.fWD_retailleImage(WDVAR_ImgCapture)});	
							
					WDVAR_Largeur.setValeur(retour_2.get(1));	
							
					WDVAR_hauteur.setValeur(retour_2.get(2));	
																
					WDIndirection.get("IMG_PHOTO_TEST", 4).setProp(EWDPropriete.PROP_LARGEUR, WDVAR_Largeur );
					
					WDIndirection.get("IMG_PHOTO_TEST", 4).setProp(EWDPropriete.PROP_HAUTEUR, WDVAR_hauteur );

					WDIndirection.get("IMG_PHOTO_TEST", 4).setValeur(WDVAR_ImgCapture);

					WDVAR_Image.setValeur(WDAPIDessin.dSauveImagePNG(WDIndirection.get("IMG_PHOTO_TEST", 4), "*EN MEMOIRE*").getDonneeBinaire());
				}						
				
				
				// Reloading from the PNG bytes makes the validity test apply to what will be
				// stored, not to the file that was picked.
				WDVAR_ImgCapture.setValeur(WDVAR_Image);	
				
				if (WDVAR_ImgCapture.getProp(EWDPropriete.PROP_VALIDE).getBoolean())
				{
					WDIndirection.get("ATT_PHOTO", 4).get(inPos).setValeur(WDVAR_ImgCapture);
					
					WDObjet WDVAR_Type = new WDChaineA();	
					
					WDVAR_Type.setValeur("PHOTO_PLN");
					
					// Album images are also typed PHOTO_PLN, so they are named and stored exactly
					// like camera photos.
					fWD_validerPhoto( inStrRdv, WDVAR_Type, inPos, WDVAR_Image );
					
// Sauvegardde des titre et commentaire 					
					if (inPos.opEgal(WDVAR_Nb,0)  | WDIndirection.get("ATT_TITRE", 4).get(WDVAR_Nb).opPlus(WDIndirection.get("ATT_COMMENTAIRE", 4).get(WDVAR_Nb)).opDiff("")	)
					{
						// Keeps a blank slot at the end, under the same condition as in
						// prisePhoto.
						fWD_ajouteLigneVide( mode, inStrRdv );						
					}
										
					// Persists in the background and refreshes the shared appointment table, as
					// after a camera capture.
					WDAPITacheParallele.tacheParalleleExecute(new WDChaineA("Procédures_mobile.SauveRdvTmp"), new WDObjet[] {	inStrRdv});
					
					GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv.get(GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache).setValeur(	inStrRdv);
										
				}	
				else
				{
					WDAPIDialogue.info("Erreur capture");
				}			
	
				// Fin de Implantation de PROCEDURE																					
				// Pas de valeur de retour sur cette procédure globale
		
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
				return;
			}
			catch(WDException e)
			{
				e.catch_GEN();
				return;
			}
		}
		finally
		{					
			finExecProcGlobale();
		}
	}	
	
	/**
	 * Removes row inPos from both tabPhoto and the looper, then saves. The blank trailing row
	 * cannot be removed.
	 */
	public static void fWD_supprimerImage( WDObjet inPos, WDObjet inStrRdv )
	{						
		ms_instance.initExecProcGlobale("SupprimerImage");
		try
		{
	
			try
			{								
				// Début Implantation de PROCEDURE																	
	
				if (inStrRdv.get("tabPhoto").get(inPos).get("NomPhoto").opEgal("", 0))
				{
					// A row with an empty NomPhoto is the blank slot. Refusing to delete it keeps
					// one free row at the end.
					WDAPIDialogue.info("Vous ne pouvez pas supprimer cette ligne");
					return;
				}
				
				// The array row and the looper row are removed at the same index so that later
				// rows stay aligned. Rows after inPos shift up by one in both.
				WDAPITableau.tableauSupprimeLigne(inStrRdv.get("tabPhoto"),inPos);
				
				WDAPIZoneRepetee.zoneRepeteeSupprime(new WDChaineA("ZR_PHOTO"),inPos.getInt());
				
				// Persists the shortened appointment and refreshes the shared table, in the same
				// order as the capture procedures.
				WDAPITacheParallele.tacheParalleleExecute(new WDChaineA("Procédures_mobile.SauveRdvTmp"), new WDObjet[] {	inStrRdv});
				
				GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv.get(GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache).setValeur(	inStrRdv);
	
				// Fin de Implantation de PROCEDURE																					
				// Pas de valeur de retour sur cette procédure globale
		
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
				return;
			}
			catch(WDException e)
			{
				e.catch_GEN();
				return;
			}
		}
		finally
		{					
			finExecProcGlobale();
		}
	}	
	
	/**
	 * Sends every named photo of inRdv to the server right away. For each row it writes the image
	 * bytes to the upload folder, uploads that file and posts its metadata as JSON to the
	 * Ajouter/images service. A toast reports rows that failed to upload and a final shortfall.
	 */
	public static void fWD_envoiImages( WDObjet inRdv )
	{						
		ms_instance.initExecProcGlobale("EnvoiImages");
		try
		{
			WDObjet WDVAR_ii = new WDEntier4();	
			WDObjet WDVAR_i = new WDEntier4();	
			WDObjet WDVAR_ok = new WDEntier4();	
			WDObjet WDVAR_NomFichier = new WDChaineA();	
			WDObjet WDVAR_msg = new WDChaineA();	
			WDObjet WDVAR_strFichier = new WDChaineA();
	
			try
			{								
				// Début Implantation de PROCEDURE	
				
				WDObjet ob = new WDInstance(new WDJSON());		
				
				// Loop variable used to walk tabPhoto as photo structures. The one JSON object ob
				// is reused for every row, and each field is overwritten on each pass.
				WDObjet rc = new GWDCStrPhoto();
																				
				WDVAR_msg.setValeur(GWDPBASAL20_MOBILE.vWD_ServeurWS.opPlus("Ajouter/images"));
										
				// i is the number of tabPhoto rows. It is compared at the end with the success
				// count ok as i - 1, because the blank trailing row is never sent.
				WDVAR_i.setValeur(WDAPITableau.tableauOccurrence(inRdv.get("tabPhoto")));	
				
				// With a single row, i becomes 2, so i - 1 = 1 against ok = 0 and the closing
				// toast is shown. Without the change, 0 equals 0 and nothing would be reported.
				if (WDVAR_i.opEgal( 1, 0))
				{						
					WDVAR_i.setValeur(2);
				}
				
				WDVAR_ii.setValeur(0);
	
				IWDParcours parcours_1 = null;
				try
				{
					parcours_1 = WDParcoursFactory.pourTout(inRdv.get("tabPhoto"), rc,	null,	null,	null,	0, 2);
					while (parcours_1.testParcours())
					{
						// ii counts every row, blank rows included, so the row numbers in error
						// messages match positions in tabPhoto.
						WDVAR_ii.opInc();
						
						// Rows without a file name are skipped before any JSON field is set.
						if (parcours_1.getVariableParcours().checkType(GWDCStrPhoto.class).mWD_NomPhoto.opEgal("", 0))
						{
							continue;
							
						}
											
						ob.get("id_tache").setValeur(	GWDPBASAL20_MOBILE.getInstance() .vWD_id_Tache);
						
						// The user id is looked up in vWD_TableauUtilisateurs by the current
						// login.
						ob.get("id_utilisateur").setValeur(	GWDPBASAL20_MOBILE.getInstance() .vWD_TableauUtilisateurs.get(GWDPBASAL20_MOBILE.getInstance() .vWD_LoginEnCours).checkType(GWDCStrUtil.class).mWD_idUtil);
						
						ob.get("Type_image").setValeur(	parcours_1.getVariableParcours().checkType(GWDCStrPhoto.class).mWD_Type);
					
						ob.get("titre").setValeur(	parcours_1.getVariableParcours().checkType(GWDCStrPhoto.class).mWD_Titre);
													
						ob.get("commentaire").setValeur(parcours_1.getVariableParcours().checkType(GWDCStrPhoto.class).mWD_Comment);
						
						// The server file name is a slice of the system time followed by a part of
						// the local photo name. Each send therefore gets a fresh name, even for
						// the same photo.
						ob.get("nom_fichier").setValeur(	WDAPIDate.heureSys().extraireSousElement(3, 6).opPlus(WDAPIFichier.fExtraitChemin((parcours_1.getVariableParcours().checkType(GWDCStrPhoto.class).mWD_NomPhoto.getString()),12)));
						
						ob.get("date_modif").setValeur(	WDAPIDate.dateHeureSys());
														
						// For PDF rows the Photo member holds a path, not data. It is replaced by
						// the file's contents before being written out.
						if (parcours_1.getVariableParcours().checkType(GWDCStrPhoto.class).mWD_Type.opEgal("PDF", 0))
						{														
							parcours_1.getVariableParcours().checkType(GWDCStrPhoto.class).mWD_Photo.setValeur(	WDAPIFichier.fChargeBuffer(parcours_1.getVariableParcours().checkType(GWDCStrPhoto.class).mWD_Photo.getString()));
						}
							
						WDVAR_strFichier.setValeur(	parcours_1.getVariableParcours().checkType(GWDCStrPhoto.class).mWD_Photo);
										
						// The bytes are written into the upload folder under the server file name
						// just built, and that copy is what gets uploaded.
						WDVAR_NomFichier.setValeur(	GWDPBASAL20_MOBILE.vWD_CheminUpload.opPlus(ob.get("nom_fichier")));
										
						// A failed write only shows a message. The upload below is still
						// attempted.
						if (!WDAPIFichier.fSauveTexte(WDVAR_NomFichier.getString(), WDVAR_strFichier).getBoolean())
						{	
							WDAPIDialogue.info(WDVAR_ii.getString(),new String[] { "erreur sauve fichier"});
						}	
											
						// The JSON carries no image data; the picture travels as the uploaded
						// file.
						ob.get("IMAGE").setValeur(	"");
						
						// Only a successful upload counts toward ok and leads to the metadata
						// post. A failed upload shows a toast with the row number and skips the
						// post.
						if ( GWDCPProcedures_mobile.fWD_uploadVersServeur(WDVAR_NomFichier, new WDChaineA("")).getBoolean())
						{							
							WDVAR_ok.opInc();
							
							GWDCPProceduresWS.fWD_ajouter(	WDVAR_msg,	GWDPBASAL20_MOBILE.getInstance().vWD_PrefixeEnCours,	new WDChaineA(""), ob);
																																																													
						}																		
						else
						{
							WDAPIToast.toastAffiche((new WDChaineA("Echec envoi image ")).opPlus( 	WDVAR_ii));
						}
					}
				}
				finally
				{
					// Ends the iteration even when the loop body throws, so the traversal is
					// always released.
					if (parcours_1 != null) {
						parcours_1.finParcours();
					}
				}
								
				// Example: 4 rows with the last one blank gives i - 1 = 3. If only 2 uploads
				// succeed, ok = 2 and the toast asks the user to check titles.
				if (WDVAR_i.opMoins(1).opDiff(WDVAR_ok))
				{						
					WDAPIToast.toastAffiche( WDVAR_ok.opPlus(" images envoyées, vérifier que vous avez bien un libellé ou  un titre sur chaque photo").getString(),1,1,1);							
				}
									
				// Fin de Implantation de PROCEDURE																					
				// Pas de valeur de retour sur cette procédure globale
		
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
				return;
			}
			catch(WDException e)
			{
				e.catch_GEN();
				return;
			}
		}
		finally
		{					
			finExecProcGlobale();
		}
	}	
	
	/**
	 * Names an image and records it in row inNum of inRdv.tabPhoto: Type, Photo bytes and
	 * NomPhoto. It then writes the bytes to the upload folder under that name. It returns the
	 * name, or an empty string when no name could be built.
	 */
	public static WDObjet fWD_validerPhoto( WDObjet inRdv, WDObjet inType, WDObjet inNum, WDObjet inImage )
	{						
		ms_instance.initExecProcGlobale("ValiderPhoto");
		try
		{
			WDObjet WDVAR_Nom = new WDChaineA();	
			// Converts the incoming value to the appointment structure type, so that the checkType
			// calls below act on a GWDCStrRdv.
			inRdv=WDParametre.traiterParametreClasse(inRdv,1,false, GWDCStrRdv.class,36);
	
			try
			{
				// Début Implantation de FONCTION													

	
				WDObjet WDVAR_idTache = new WDChaineA();	
				WDObjet WDVAR_Log = new WDChaineA();	
				WDObjet WDVAR_ch = new WDChaineA();	
	
				// Task id and login come from project globals, not from inRdv.
				WDVAR_idTache.setValeur(	GWDPBASAL20_MOBILE.vWD_id_Tache);
				
				WDVAR_Log.setValeur(	GWDPBASAL20_MOBILE.vWD_LoginEnCours);
				
				WDVAR_Nom.setValeur( fWD_nomImage( inType, WDVAR_idTache, WDVAR_Log, inNum));
				
				// An empty name stops here with a toast. The row and the disk are left unchanged.
				if (WDVAR_Nom.opEgal("", 0))
				{
					WDAPIToast.toastAffiche("Image non sauvée",0);
					return WDVAR_Nom;
				}
				
				// Type, image and name are all set on the same row before the file is written. A
				// failure while writing the file still leaves the row filled in.
				inRdv.checkType(GWDCStrRdv.class).mWD_tabPhoto.get(inNum).checkType(GWDCStrPhoto.class).mWD_Type.setValeur(	inType);
								
				inRdv.checkType(GWDCStrRdv.class).mWD_tabPhoto.get(inNum).checkType(GWDCStrPhoto.class).mWD_Photo.setValeur(	inImage);
	
				inRdv.checkType(GWDCStrRdv.class).mWD_tabPhoto.get(inNum).checkType(GWDCStrPhoto.class).mWD_NomPhoto.setValeur(	WDVAR_Nom);
				
				// The file path is the upload folder followed by the new name. ajouteLigneZR later
				// reloads the picture from this same path.
				WDVAR_ch.setValeur(GWDPBASAL20_MOBILE.vWD_CheminUpload.opPlus(WDVAR_Nom));
	
				
				// The bytes are written as they are. The result of the write is not checked.
				WDAPIFichier.fSauveTexte(WDVAR_ch.getString(), inImage);
	
											
				// Fin de Implantation de FONCTION													
				// Valeur de retour
				return WDVAR_Nom;
										
		
			}
			catch(WDErreurNonFatale e)
			{
				// On a framework error, the value carried by the exception is returned in place of
				// the name.
				e.catch_GEN();
				return(e.getValeurRetour());
			}
			catch(WDException e)
			{
				e.catch_GEN();
				return(e.getValeurRetour());
			}
		}
		finally
		{					
			finExecProcGlobale();
		}
	}	
	
	/**
	 * Builds the storage file name from the image type. Every result ends in .png, and only the
	 * two signature types leave out the counter.
	 */
	public static WDObjet fWD_nomImage(WDObjet inType, WDObjet inIdTache, WDObjet inLogin, WDObjet inCompteur )
	{						
		ms_instance.initExecProcGlobale("NomImage");
		try
		{
			WDObjet WDVAR_Nom = new WDChaineA();	
	
	
			try
			{
								
				// Début Implantation de FONCTION													

	
				WDObjet WDVAR_d = new WDHeure();	
	
				WDVAR_d.setValeur(	WDAPIDate.heureSys());
	
				// Technician signature: login, dash, type. For example login u1 gives
				// u1-SIGNATURE_TECH.png.
				if (inType.opEgal("SIGNATURE_TECH", 0))
				{
					WDVAR_Nom.setValeur(	(inLogin.opPlus("-").opPlus(inType)).opPlus(".png"));
				}
				else if (inType.opEgal("SIGNATURE_CLIENT", 0))
				{
					// Client signature: task, type, login. For example task 42 and login u1 give
					// 42-SIGNATURE_CLIENT-u1.png.
					WDVAR_Nom.setValeur(	(inIdTache.opPlus("-").opPlus(inType).opPlus("-").opPlus(inLogin)).opPlus(".png"));
				}
				else
				{
					// Any other type: the counter padded to two digits, then the task id directly
					// after it. For example counter 3, task 42 and type PHOTO_PLN give
					// 0342-PHOTO_PLN.png.
					WDVAR_Nom.setValeur(	(WDAPINum.numeriqueVersChaine(inCompteur,"02d").opPlus(inIdTache)).opPlus("-").opPlus(inType).opPlus(".png"));
					
					
				}						
											
				// Fin de Implantation de FONCTION													
				// Valeur de retour
				return WDVAR_Nom;
										
		
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
				return(e.getValeurRetour());
			}
			catch(WDException e)
			{
				e.catch_GEN();
				return(e.getValeurRetour());
			}
		}
		finally
		{					
			finExecProcGlobale();
		}
	}	
	
	/**
	 * Has the server copy an image or document into a per-client area, downloads it into
	 * recupimg.png in the upload folder, then asks the server to delete its copy. Returns the
	 * local path on success and an empty string on download or save failure.
	 */
	public static WDObjet fWD_recupereImageHttpSurServeur( WDObjet inLibelle, WDObjet inNomImage, WDObjet inNomFichier, WDObjet inType )
	{						
		ms_instance.initExecProcGlobale("RecupereImageHttpSurServeur");
		try
		{
			WDObjet WDVAR_req = new WDChaineA();	
			WDObjet WDVAR_msg = new WDChaineA();	
			WDObjet WDVAR_Type = new WDChaineA();	
			WDObjet WDVAR_prefixe = new WDChaineA();	
			WDObjet WDVAR_ch = new WDChaineA();	
	
			WDObjet WDVAR_fTemp = new WDBooleen();	
			
			
			WDObjet WDVAR_Data = new WDChaineA();	
	
			try
			{
								
				// Début Implantation de FONCTION													
				
	
				if (inType.opEgal(	"IMAGES",0))
				{
					// inType picks the selection, the category sent to the server and the prefix.
					// Any other inType leaves all three empty before the copy request is sent.
					WDVAR_req.setValeur(new WDChaineA("ID_IMAGE = ").opPlus(inLibelle));
					WDVAR_Type.setValeur("IMAGE");
					WDVAR_prefixe.setValeur(GWDPBASAL20_MOBILE.vWD_PrefixeEnCours);
					
				}
				else if (inType.opEgal(	"PLN_TYPE",0))
				{
					// Plan types are selected by label. The prefix comes from the PLN_TYPE
					// synchronisation entry rather than the current prefix.
					WDVAR_req.setValeur(new WDChaineA("LIBELLE_TYPE='").opPlus(inLibelle).opPlus("'"));
					WDVAR_Type.setValeur("PDF");
					WDVAR_prefixe.setValeur(GWDPBASAL20_MOBILE.vWD_TabSynchro.get("PLN_TYPE").checkType(GWDCStrSynchro.class).mWD_prefixe);
																								
				}
				else if (inType.opEgal(	"PDF",0))
				{
					// For PDF, the selection is by task id, restricted to documents of type
					// PDF-COMM.
					WDVAR_req.setValeur(new WDChaineA("id_tache='").opPlus(inLibelle).opPlus("' and type_image='PDF-COMM'"));
					WDVAR_Type.setValeur("IMAGE");
					WDVAR_prefixe.setValeur(GWDPBASAL20_MOBILE.vWD_PrefixeEnCours );
					
				}
							
				
				WDVAR_msg.setValeur(GWDPBASAL20_MOBILE.vWD_ServeurWS.opPlus("CopieImageServeur/").opPlus(inNomImage));
	
				
				// A clone of the file name is passed, so the callee cannot change the caller's
				// inNomFichier.
				GWDCPProceduresWS.fWD_copieImageServeur(	WDVAR_msg,WDVAR_prefixe,WDVAR_Type,WDVAR_req,inNomFichier.getClone());
				
				// Gives the server copy some time, with a value of 20, before the file is fetched.
				WDAPIVM.multitache(new WDEntier4(20));
								
				// A backslash separator selects a local disk path built from the client id. Any
				// other separator fetches the file over HTTP from the web service host.
				if (GWDPBASAL20_MOBILE.vWD_SepChemin.opEgal( "\\", 0))
				{
					WDVAR_Data.setValeur(new WDChaineA("D:\\DONNEES_CLIENT\\BASAL20\\MOBILE\\").opPlus(GWDPBASAL20_MOBILE.vWD_IdClient).opPlus("\\").opPlus(inNomFichier));
					
				}
				else
				{
					WDVAR_Data.setValeur(GWDPBASAL20_MOBILE.vWD_ServeurWS.opPlus("basal20/mobile/").opPlus(GWDPBASAL20_MOBILE.vWD_IdClient).opPlus("/").opPlus(inNomFichier));
					
				}
	
				WDVAR_fTemp.setValeur(	WDAPIHttp.HTTPRequete(WDVAR_Data.getString()));
	
				// A failed request ends the procedure with an empty string, before any local file
				// is touched.
				if (!WDVAR_fTemp.getBoolean()){
	
					return new WDChaineA("");
	
				}
	
				
				// The download always lands in the same fixed file name. A previous copy is
				// deleted first, so each call replaces the last download.
				WDVAR_ch.setValeur(GWDPBASAL20_MOBILE.vWD_CheminUpload.opPlus("recupimg.png"));
	
				if (WDAPIFichier.fFichierExiste(WDVAR_ch.getString()).getBoolean())
				{						
					WDAPIFichier.fSupprime(WDVAR_ch.getString());						
				}
	
				// The HTTP response body replaces the URL held in Data, and is then written to
				// disk as it is.
				WDVAR_Data.setValeur(WDAPIHttp.HTTPDonneResultat());
	
				WDVAR_fTemp.setValeur(	WDAPIFichier.fSauveTexte(WDVAR_ch.getString(), WDVAR_Data));
	
				// A failed save shows the detailed VM error and returns an empty string. The
				// server-side copy is then not deleted.
				if (!WDVAR_fTemp.getBoolean()) 
				{
					
					WDAPIDialogue.info(WDAPIVM.erreurInfo(1).getString());
					
					return new WDChaineA("");
					
				}
	
				WDVAR_Data.setValeur("http://www.app-host.example/basal20/mobile-supprime.php?cleClient=%1&NomDossier=%2&fichier=%3");
	
				// Fills the three placeholders of the delete URL: the client id, an empty second
				// value and the file name.
				WDVAR_Data.setValeur(WDAPIChaine.chaineConstruit(WDVAR_Data, new String[] {GWDPBASAL20_MOBILE.getInstance().vWD_IdClient.getString(),"", inNomFichier.getString()}));
	
				// The result of the delete request is not checked, so the local path is returned
				// either way.
				WDAPIHttp.HTTPRequete(WDVAR_Data.getString());
	
											
				// Fin de Implantation de FONCTION													
				// Valeur de retour
				return WDVAR_ch;
										
		
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
				return(e.getValeurRetour());
			}
			catch(WDException e)
			{
				e.catch_GEN();
				return(e.getValeurRetour());
			}
		}
		finally
		{					
			finExecProcGlobale();
		}
	}	
	
	/**
	 * Called when a title or comment field of row inNum loses focus. It copies the edited text
	 * from the looper into the matching inRdv.tabPhoto row, keeps a blank trailing row and saves.
	 * inIni belongs to the caller and records the last row handled.
	 */
	public static void fWD_sortieTitreComment( WDObjet inNum, WDObjet inIni, WDObjet inRdv, WDObjet mode, WDObjet inChamp )
	{						
		ms_instance.initExecProcGlobale("SortieTitreComment");
		try
		{
			WDObjet WDVAR_Nb = new WDEntier4();	
			
	
			try
			{								
				// Début Implantation de PROCEDURE																					
	
				WDAPIDivers.clavierVisible(false);
				
				// Row numbers below 1 mean no row, so nothing is copied.
				if (inNum.opInf( 1))
				{					
					return;			
				}
				
				// If inNum equals inIni, the call returns early, after the keyboard has already
				// been hidden.
				if (inNum.opEgal(	inIni, 0))
				{							
					return;			
				}	
				
				// inChamp chooses which attribute is copied. Any value other than TITRE or
				// COMMENTAIRE copies nothing but still runs the steps below.
				if (inChamp.opEgal( "TITRE", 0))
				{
					inRdv.get("tabPhoto").get(inNum).get("Titre").setValeur(WDIndirection.get("ATT_TITRE", 4).get(inNum));	
				}
				else if (inChamp.opEgal( "COMMENTAIRE", 0))
				{
					inRdv.get("tabPhoto").get(inNum).get("Comment").setValeur(WDIndirection.get("ATT_COMMENTAIRE", 4).get(inNum));
				}
				
				// Writes back into the caller's variable, so the next call with the same row
				// number returns at the check above.
				inIni.setValeur(	inNum);
				
				WDVAR_Nb.setValeur(WDAPIZoneRepetee.zoneRepeteeOccurrence(new WDChaineA("ZR_PHOTO")));
				
				// If the last row now has text, it is no longer blank, and a new blank row is
				// appended.
				if (WDIndirection.get("ATT_TITRE", 4).get(WDVAR_Nb).opPlus(WDIndirection.get("ATT_COMMENTAIRE", 4).get(WDVAR_Nb)).opDiff("")	)
				{
					fWD_ajouteLigneVide( mode, inRdv );						
				}									
								
				// Here the shared table is updated before the background save is started. The
				// capture procedures do it the other way round.
				GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv.get(GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache).setValeur(	inRdv);
											
				WDAPITacheParallele.tacheParalleleExecute(new WDChaineA("Procédures_mobile.SauveRdvTmp"), new WDObjet[] {	inRdv});
	
			
				// Fin de Implantation de PROCEDURE																					
				// Pas de valeur de retour sur cette procédure globale
		
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
				return;
			}
			catch(WDException e)
			{
				e.catch_GEN();
				return;
			}
		}
		finally
		{					
			finExecProcGlobale();
		}
	}	
	
	/**
	 * Offline counterpart of envoiImages. For each named photo it writes a CRLF-separated .dif
	 * file that envoiDiffere later turns back into the same JSON fields. The order of lines
	 * written here must match the order in which they are read there.
	 */
	public static void fWD_prepareEnvoiImagesDiff( WDObjet inRdv )
	{						
		ms_instance.initExecProcGlobale("PrepareEnvoiImagesDiff");
		try
		{
			WDObjet WDVAR_ii = new WDEntier4();	
			WDObjet WDVAR_i = new WDEntier4();	
			WDObjet WDVAR_ok = new WDEntier4();	
			WDObjet WDVAR_NomFichier = new WDChaineA();	
			WDObjet WDVAR_strFichier = new WDChaineA();	
	
			try
			{								
				// Début Implantation de PROCEDURE	
				
				WDObjet rc = new GWDCStrPhoto();
																																
				// The row count and single-row adjustment follow the same rule as in envoiImages,
				// so the closing toast has the same meaning.
				WDVAR_i.setValeur(WDAPITableau.tableauOccurrence(inRdv.get("tabPhoto")));	
				
				if (WDVAR_i.opEgal( 1, 0))
				{						
					WDVAR_i.setValeur(2);
				}
				
				WDVAR_ii.setValeur(0);
	
				IWDParcours parcours_2 = null;
				try
				{
					parcours_2 = WDParcoursFactory.pourTout(inRdv.get("tabPhoto"), rc,	null,	null,	null,	0, 2);
					while (parcours_2.testParcours())
					{
						// ii numbers the rows and becomes part of the .dif file name, which keeps
						// the names distinct within one call.
						WDVAR_ii.opInc();
						
						if (parcours_2.getVariableParcours().checkType(GWDCStrPhoto.class).mWD_NomPhoto.opEgal("", 0))
						{
							continue;
							
						}
											
						WDVAR_NomFichier.setValeur(	GWDPBASAL20_MOBILE.vWD_id_Tache);
						
						WDVAR_NomFichier.setValeur(	WDVAR_NomFichier.opPlus((	(new WDChaineA("\r\n")).opPlus(GWDPBASAL20_MOBILE.getInstance() .vWD_TableauUtilisateurs.get(GWDPBASAL20_MOBILE.getInstance() .vWD_LoginEnCours).checkType(GWDCStrUtil.class).mWD_idUtil))));					
										
						WDVAR_NomFichier.setValeur(	WDVAR_NomFichier.opPlus(((new WDChaineA("\r\n")).opPlus(parcours_2.getVariableParcours().checkType(GWDCStrPhoto.class).mWD_Type))));					
					
						WDVAR_NomFichier.setValeur(	WDVAR_NomFichier.opPlus(((new WDChaineA("\r\n")).opPlus(WDAPIChaine.remplace(parcours_2.getVariableParcours().checkType(GWDCStrPhoto.class).mWD_Titre,new WDChaineA("\r\n"),WDAPIChaine.caract(05))))));
													
						WDVAR_NomFichier.setValeur(	WDVAR_NomFichier.opPlus(((new WDChaineA("\r\n")).opPlus(WDAPIChaine.remplace(parcours_2.getVariableParcours().checkType(GWDCStrPhoto.class).mWD_Comment,new WDChaineA("\r\n"),WDAPIChaine.caract(05))))));
						
						if (parcours_2.getVariableParcours().checkType(GWDCStrPhoto.class).mWD_Type.opEgal("PDF", 0))
						{														
							WDVAR_NomFichier.setValeur(	WDVAR_NomFichier.opPlus((new WDChaineA("\r\n")).opPlus(parcours_2.getVariableParcours().checkType(GWDCStrPhoto.class).mWD_Photo)));
						}
						else
						{
							WDVAR_NomFichier.setValeur(	WDVAR_NomFichier.opPlus((new WDChaineA("\r\n")).opPlus(parcours_2.getVariableParcours().checkType(GWDCStrPhoto.class).mWD_NomPhoto)));
						}
																						
						WDVAR_NomFichier.setValeur(	WDVAR_NomFichier.opPlus((new WDChaineA("\r\n")).opPlus(WDAPIDate.dateHeureSys())));
																
						// The file name is RDV- + row number + - + task id + .dif. For example row
						// 2 of task 42 gives RDV-2-42.dif, and its RDV prefix sends it to the
						// photo branch of envoiDiffere.
						WDVAR_strFichier.setValeur(	(GWDPBASAL20_MOBILE.vWD_CheminEnvoiDif.opPlus(GWDPBASAL20_MOBILE.vWD_SepChemin)).opPlus("RDV-").opPlus(WDVAR_ii).opPlus("-").opPlus(GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache).opPlus(".dif"));
																		
						// A failed write shows the row number and path. Only successful writes
						// count toward ok.
						if (!WDAPIFichier.fSauveTexte(WDVAR_strFichier.getString(), WDVAR_NomFichier).getBoolean())
						{	
							WDAPIDialogue.info(WDVAR_ii.getString(),new String[] { "erreur sauve fichier", WDVAR_strFichier.getString()});
						}	
						
						else
						{
							WDVAR_ok.opInc();
						}						
					}
				}
				finally
				{
					if (parcours_2 != null) {
						parcours_2.finParcours();
					}
				}
								
				if (WDVAR_i.opMoins(1).opDiff(WDVAR_ok))
				{						
					WDAPIToast.toastAffiche( WDVAR_ok.opPlus(" images envoyées").getString(),1,1,1);							
				}
									
				// Fin de Implantation de PROCEDURE																					
				// Pas de valeur de retour sur cette procédure globale
		
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
				return;
			}
			catch(WDException e)
			{
				e.catch_GEN();
				return;
			}
		}
		finally
		{					
			finExecProcGlobale();
		}
	}	
	
	/**
	 * Scheduled body of envoiDiffere. It does nothing when no schema is set or a connectivity ping
	 * fails. Otherwise it lists the .dif files and sends photo files at once, while expense (NOT)
	 * and planning (PLN) files are only collected. It then sends the expense notes and finally
	 * replays the planning files. Each .dif file is deleted only after the server accepts it.
	 */
	public static void fWD_envoiDiffere_autoWX(  )
	{						
		ms_instance.initExecProcGlobale("envoiDiffere");
		try
		{
			WDObjet WDVAR_Err = new WDChaineA();	
			WDObjet WDVAR_ch = new WDChaineA();	
			WDObjet WDVAR_n = new WDEntier4();	
			WDObjet WDVAR_strFichier = new WDChaineA();	
			WDObjet WDVAR_msg = new WDChaineA();	
			WDObjet WDVAR_PlnTxt = new WDChaineA();	
			WDObjet WDVAR_Not = new WDChaineA();	
			WDObjet WDVAR_NomFichier = new WDChaineA();	
			WDObjet WDVAR_ListeFichiers = new WDChaineA();	
			WDObjet WDVAR_db = new WDChaineA();	
			WDObjet WDVAR_nomTable = new WDChaineA();	
			WDObjet WDVAR_typeData = new WDChaineA();	
			WDObjet WDVAR_chPj = new WDChaineA();	
			WDObjet WDVAR_IdDif = new WDChaineA();	
			WDObjet WDVAR_delEnv =  new WDBooleen();
			WDObjet WDVAR_urlDepense = new WDChaineA();	
			try
			{								
				// Début Implantation de PROCEDURE																					
				
	
														
				WDVAR_msg.setValeur(GWDPBASAL20_MOBILE.vWD_ServeurWS.opPlus("Ajouter/images"));										
					
				
				// With no schema configured, nothing is sent, including files still waiting from
				// earlier runs.
				if (GWDPBASAL20_MOBILE.vWD_Schema.opEgal( "", 0)){
	
					return;
	
				}
				
				// Teste la connexion
				
				if (WDAPINet.ping("www.google.fr",new WDEntier4(1000)).getBoolean())
				{
					
					// Recherche les fichiers à envoyer
					
					WDVAR_ListeFichiers.setValeur(WDAPIFichier.fListeFichier(GWDPBASAL20_MOBILE.vWD_CheminEnvoiDif.opPlus(GWDPBASAL20_MOBILE.vWD_SepChemin).opPlus("*.dif").getString()));
					
					IWDParcours parcours_3 = null;
					try
					{
						// The listing is one path per CRLF line, and each pass receives one full
						// path.
						parcours_3 = WDParcoursSousChaine.pourTout(new WDChaineA(),	null,	null,	WDVAR_ListeFichiers,	"\r\n", 2);
						while (parcours_3.testParcours())
						{
							// Only a part of the path is kept in NomFichier, and its first three
							// letters decide the file's branch below.
							WDVAR_NomFichier.setValeur(WDAPIFichier.fExtraitChemin(parcours_3.getVariableParcours().getString(),4));
							
	// Recherche type de fichier							
							
							if (WDVAR_NomFichier.extraireSousElement(1, 3).opEgal("PLN", 0))
							{								
								// PLN and NOT paths are added to CRLF-joined lists and handled
								// after the photo loop. They skip the per-file ping.
								WDVAR_PlnTxt.setValeur(WDVAR_PlnTxt.opPlus(((new WDChaineOptionnelle("\r\n")).opPlus(parcours_3.getVariableParcours()))));										
								
								continue;	
								
							}	
							else if (WDVAR_NomFichier.extraireSousElement(1, 3).opEgal("NOT", 0))
							{								
								WDVAR_Not.setValeur(WDVAR_Not.opPlus(((new WDChaineOptionnelle("\r\n")).opPlus(parcours_3.getVariableParcours()))));										
								
								continue;	
								
							}	
							
							
	// Connection test							
														
							if (WDAPINet.ping("www.google.fr",new WDEntier4(1000)).getBoolean())
							{	
								// Each remaining file, such as RDV-2-42.dif, is sent only while a
								// ping succeeds. A fresh JSON object is built for each file.
								WDObjet obMsg = new WDInstance(new WDJSON());		
								
								
	// extrait les données							
															
								WDVAR_strFichier.setValeur(	WDAPIFichier.fChargeTexte(parcours_3.getVariableParcours().getString()));	
								
								WDVAR_n.setValeur(1);								
								
								obMsg.get("id_tache").setValeur((WDAPIChaine.extraitChaine( WDVAR_strFichier, WDVAR_n.getInt(),(new WDChaineA("\r\n")))));										
								
								WDVAR_n.opInc();
								obMsg.get("id_utilisateur").setValeur((WDAPIChaine.extraitChaine( WDVAR_strFichier, WDVAR_n.getInt(),(new WDChaineA("\r\n")))));

								
								WDVAR_n.opInc();
								obMsg.get("Type_image").setValeur((WDAPIChaine.extraitChaine( WDVAR_strFichier, WDVAR_n.getInt(),(new WDChaineA("\r\n")))));

								
								WDVAR_n.opInc();
								// Character code 5 is turned back into CRLF, undoing the
								// substitution made when the file was written.
								obMsg.get("titre").setValeur((WDAPIChaine.remplace(WDAPIChaine.extraitChaine( WDVAR_strFichier, WDVAR_n.getInt(),(new WDChaineA("\r\n"))),WDAPIChaine.caract(05),(new WDChaineA("\r\n")))));

								WDVAR_n.opInc();
								obMsg.get("commentaire").setValeur((WDAPIChaine.remplace(WDAPIChaine.extraitChaine( WDVAR_strFichier, WDVAR_n.getInt(),(new WDChaineA("\r\n"))),WDAPIChaine.caract(05),(new WDChaineA("\r\n")))));

								
								WDVAR_n.opInc();
								obMsg.get("nom_fichier").setValeur((WDAPIChaine.extraitChaine( WDVAR_strFichier, WDVAR_n.getInt(),(new WDChaineA("\r\n")))));

								
					
								WDVAR_n.opInc();
								obMsg.get("date_modif").setValeur((WDAPIChaine.extraitChaine( WDVAR_strFichier, WDVAR_n.getInt(),(new WDChaineA("\r\n")))));
									
								
	
								obMsg.get("image").setValeur("");
	
								WDVAR_ch.setValeur(GWDPBASAL20_MOBILE.vWD_CheminUpload.opPlus(obMsg.get("nom_fichier")));
								
								if (WDAPIFichier.fFichierExiste(WDVAR_ch.getString()).getBoolean())
								{	
						
									if ( GWDCPProcedures_mobile.fWD_uploadVersServeur(WDVAR_ch, new WDChaineA("")).getBoolean() )	
									{							
										GWDCPProceduresWS.fWD_ajouter(	WDVAR_msg,	GWDPBASAL20_MOBILE.getInstance().vWD_PrefixeEnCours,	new WDChaineA(""), obMsg);
										
										// The .dif is deleted only after a successful upload, so a
										// failed upload is retried on the next run.
										WDAPIFichier.fSupprime(parcours_3.getVariableParcours().getString());										
																																																																																										
									}																		
									else
									{
										// On upload failure the .dif is kept and only a toast is
										// shown.
										WDAPIToast.toastAffiche((new WDChaineA("Echec envoi image ")).opPlus( 	WDVAR_Err));
									}
								
								}
							}		
						
							
							else
							{
								// Connexion perdue : arrêt de l'envoi
								return;
							}							
						}						
					}
					finally
					{
						if (parcours_3 != null) {
							parcours_3.finParcours();
						}
					}									
					
// Envoi des données vers le serveur		Note de frais				
	
						WDVAR_msg.setValeur(GWDPBASAL20_MOBILE.vWD_ServeurWS.opPlus("%1/depenses"));
	
						IWDParcours parcours_5 = null;
						try
						{
						// Expense notes are processed after every photo file, in the order they
						// appeared in the listing. The %1 in msg is filled with the action read
						// from each file.
						parcours_5=WDParcoursSousChaine.pourTout(	new WDChaineA(),	null,	null,	WDVAR_Not,	"\r\n", 2);
						while (parcours_5.testParcours())
						{							
							
							WDVAR_NomFichier.setValeur(WDAPIFichier.fExtraitChemin(parcours_5.getVariableParcours().getString(),4));							
														
							
							if (WDAPINet.ping("www.google.fr",new WDEntier4(1000)).getBoolean())
							{							
								WDObjet obDepense = new WDInstance(new WDJSON());
								
								
								
								// extrait les données
								
								WDVAR_strFichier.setValeur(WDAPIFichier.fChargeTexte(parcours_5.getVariableParcours().getString()));
								
								WDVAR_n.setValeur(1);								
								
								WDVAR_typeData.setValeur(WDAPIChaine.extraitChaine(WDVAR_strFichier,WDVAR_n.getInt(),new WDChaineA("\r\n")));
								
								WDVAR_urlDepense.setValeur(	WDAPIChaine.chaineConstruit(WDVAR_msg, WDVAR_typeData));
								
								WDVAR_n.opInc();
								
								// Nom de la pièce jointe éventuelle
								WDVAR_NomFichier.setValeur(WDAPIChaine.extraitChaine(WDVAR_strFichier,WDVAR_n.getInt(),new WDChaineA("\r\n")));
									
								
								
								if (WDVAR_typeData.opEgal( "Ajouter", 0))
								{														
										WDVAR_n.opInc();
										obDepense.get("date_depense").setValeur((WDAPIChaine.extraitChaine( WDVAR_strFichier, WDVAR_n.getInt(),(new WDChaineA("\r\n")))));										

																				
										WDVAR_db.setValeur(	obDepense.get("date_depense"));											
								}
								else if (WDVAR_typeData.opEgal( "Modifier", 0))
								{														
										WDVAR_n.opInc();
										WDVAR_IdDif.setValeur((WDAPIChaine.extraitChaine( WDVAR_strFichier, WDVAR_n.getInt(),(new WDChaineA("\r\n")))));										
										
										WDVAR_n.opInc();
										obDepense.get("date_depense").setValeur((WDAPIChaine.extraitChaine( WDVAR_strFichier, WDVAR_n.getInt(),(new WDChaineA("\r\n")))));										

																				
										WDVAR_db.setValeur(	obDepense.get("date_depense"));			
										
								}	
								
											// The target table name is depenses_ followed by a
											// slice of the expense date, so notes from different
											// periods go to different tables.
											WDVAR_nomTable.setValeur((new WDChaineA("depenses_")).opPlus(WDVAR_db.extraireSousElement(3, 4)));
									
	
											WDVAR_n.opInc();
											obDepense.get("groupe").setValeur((WDAPIChaine.extraitChaine( WDVAR_strFichier, WDVAR_n.getInt(),(new WDChaineA("\r\n")))));										
											
											WDVAR_n.opInc();
											obDepense.get("date_modif").setValeur((WDAPIChaine.extraitChaine( WDVAR_strFichier, WDVAR_n.getInt(),(new WDChaineA("\r\n")))));										
											
											WDVAR_n.opInc();
											obDepense.get("libelle_depense").setValeur((WDAPIChaine.remplace( WDAPIChaine.extraitChaine( WDVAR_strFichier, WDVAR_n.getInt(),(new WDChaineA("\r\n"))),WDAPIChaine.caract(05),(new WDChaineA("\r\n")))));										
											
											WDVAR_n.opInc();
											obDepense.get("type_depense").setValeur((WDAPIChaine.extraitChaine( WDVAR_strFichier, WDVAR_n.getInt(),(new WDChaineA("\r\n")))));										
											
											WDVAR_n.opInc();
											obDepense.get("montant_depense").setValeur((WDAPIChaine.extraitChaine( WDVAR_strFichier, WDVAR_n.getInt(),(new WDChaineA("\r\n")))));										
											
											WDVAR_n.opInc();
											obDepense.get("depense_id_four").setValeur((WDAPIChaine.extraitChaine( WDVAR_strFichier, WDVAR_n.getInt(),(new WDChaineA("\r\n")))));										
											
											WDVAR_n.opInc();
											obDepense.get("mode_reglement").setValeur((WDAPIChaine.extraitChaine( WDVAR_strFichier, WDVAR_n.getInt(),(new WDChaineA("\r\n")))));										
											
											WDVAR_n.opInc();
											obDepense.get("id_banque").setValeur((WDAPIChaine.extraitChaine( WDVAR_strFichier, WDVAR_n.getInt(),(new WDChaineA("\r\n")))));										
											
											WDVAR_n.opInc();
											obDepense.get("taux_tva").setValeur((WDAPIChaine.extraitChaine( WDVAR_strFichier, WDVAR_n.getInt(),(new WDChaineA("\r\n")))));										
												
											WDVAR_n.opInc();
																																							
											obDepense.get("id_utilisateur").setValeur((WDAPIChaine.extraitChaine( WDVAR_strFichier, WDVAR_n.getInt(),(new WDChaineA("\r\n")))));											
																						
											WDVAR_n.opInc();
											obDepense.get("etat").setValeur((WDAPIChaine.extraitChaine( WDVAR_strFichier, WDVAR_n.getInt(),(new WDChaineA("\r\n")))));											
											
											WDVAR_n.opInc();
											obDepense.get("on_pj").setValeur((WDAPIChaine.extraitChaine( WDVAR_strFichier, WDVAR_n.getInt(),(new WDChaineA("\r\n")))));											
										
											
											
											// A non-empty attachment name forces on_pj to 1,
											// whatever the file said.
											if (WDVAR_NomFichier.opDiff(""))
											{											
												obDepense.get("on_pj").setValeur(1);									
											}										
											
	
											if (WDVAR_typeData.opEgal( "Ajouter", 0))
											{
												// On Ajouter, the service's return value becomes
												// IdDif. That identifier is used below in the
												// attachment's new name.
												WDVAR_IdDif.setValeur(	GWDCPProceduresWS.fWD_ajouter(	WDVAR_urlDepense,	GWDPBASAL20_MOBILE.getInstance().vWD_PrefixeEnCours,	WDVAR_nomTable, obDepense));											
												
												// Echec de l'ajout : la note reste à envoyer
												if (!WDVAR_IdDif.getBoolean())
												{
													continue;
												}
												// The .dif is deleted as soon as the record is
												// accepted, before the attachment is handled. A
												// later attachment failure does not bring the file
												// back.
												WDVAR_delEnv.setValeur(	WDAPIFichier.fSupprime(parcours_5.getVariableParcours().getString()));
											
											}
											else if (WDVAR_typeData.opEgal( "Modifier", 0))
											{
												// Echec de la modification : la note reste à envoyer
												if (!GWDCPProceduresWS.fWD_modifier	(	WDVAR_urlDepense,	GWDPBASAL20_MOBILE.getInstance().vWD_PrefixeEnCours,	WDVAR_nomTable, obDepense, new WDChaineA("ID_DEPENSE=").opPlus(WDVAR_IdDif)).getBoolean())
												{
													continue;
												}
												
												WDVAR_delEnv.setValeur(	WDAPIFichier.fSupprime(parcours_5.getVariableParcours().getString()));
												
											}
											
																					
											// Any other action value sends nothing and deletes
											// nothing, but still reaches this attachment step.
											if (WDVAR_NomFichier.opDiff(""))
											{											
												WDVAR_chPj.setValeur(GWDPBASAL20_MOBILE.vWD_CheminUpload.opPlus(WDVAR_NomFichier));
												
												if (WDAPIFichier.fFichierExiste(WDVAR_chPj.getString()).getBoolean())
												{
													
													// New attachment name: DEP_ + expense id + - + user
													// id + .png in the upload folder, e.g. DEP_17-5.png.
													WDVAR_ch.setValeur(	GWDPBASAL20_MOBILE.vWD_CheminUpload.opPlus("DEP_").opPlus(WDVAR_IdDif).opPlus("-").opPlus(obDepense.get("id_utilisateur")).opPlus(".png"));
													
													WDVAR_delEnv.setValeur(	WDAPIFichier.fRenomme(WDVAR_chPj.getString(),WDVAR_ch.getString()));
													
													if (!WDVAR_delEnv.getBoolean())
													{
														// If the rename fails, swapping makes ch the
														// original path and chPj the intended name. The
														// original file is then uploaded with the intended
														// name as the second argument.
														WDVAR_ch.opEchange(WDVAR_chPj);													
													}
													else
													{
														// After a successful rename, the renamed file is
														// uploaded and the second argument is empty.
														WDVAR_chPj.setValeur("");
													}
											
													
													GWDCPProcedures_mobile.fWD_uploadVersServeur(WDVAR_ch, WDVAR_chPj);

												}														
											}																																						
											
								}
								else
								{
									// Connexion perdue : arrêt de l'envoi
									return;
								}
							
						}										
						}
						finally
						{
							if (parcours_5 != null) {
								parcours_5.finParcours();
							}
						}
					
// Envoi des données vers le serveur		Plne				
					
											
							IWDParcours parcours_4 = null;
							try
							{
								// Planning files are replayed last. Each full path is passed to
								// majRdvSql, and the connection is not checked again here.
								parcours_4 = WDParcoursSousChaine.pourTout(new WDChaineA(),	null,	null,	WDVAR_PlnTxt,	"\r\n", 2);
								while (parcours_4.testParcours())
								{
														
										GWDCPProcedures_mobile.fWD_majRdvSql(parcours_4.getVariableParcours());
							
								}						
							}
							finally
							{
								if (parcours_4 != null) {
									parcours_4.finParcours();
								}
							}														
					
				}
								
									
				// Fin de Implantation de PROCEDURE																					
				// Pas de valeur de retour sur cette procédure globale
		
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
				return;
			}
			catch(WDException e)
			{
				e.catch_GEN();
				return;
			}
		}
		finally
		{					
			finExecProcGlobale();
		}
	}	
	
	
	/**
	 * Registers the automatic procedure named envoiDiffere with the executor thread, passing
	 * 30000L among its settings. The body that runs under that name is fWD_envoiDiffere_autoWX,
	 * which opens its context with the same name.
	 */
	public static void fWD_envoiDiffere(  )
	{						
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN( "envoiDiffere", 0,30000L,0, 0);
	}	
	
	/**
	 * Copies the title and comment of every looper row into the matching tabPhoto row, then
	 * refreshes the shared table and saves in the background. It adds no blank row.
	 */
	public static void fWD_validerTiTreComment( WDObjet inRdv )
	{						
		ms_instance.initExecProcGlobale("ValiderTiTreComment");
		try
		{
			WDObjet WDVAR_ii = new WDEntier4();	
			WDObjet WDVAR_nb = new WDEntier4();	
			
	
			try
			{								
				// Début Implantation de PROCEDURE		
								
				WDVAR_nb.setValeur(WDAPIZoneRepetee.zoneRepeteeOccurrence(new WDChaineA("ZR_PHOTO")));									
																		
				WDVAR_ii.setValeur(0);
					
					
						
					// ii is incremented before the check, so rows 1 to nb are visited. With nb = 0
					// the loop stops on its first pass.
					while (true)
					{
						WDVAR_ii.opInc();
						
						if (WDVAR_ii.opSup(WDVAR_nb))
						{
							break;
						}
						
						// The looper values overwrite the array fields for every row, the blank
						// trailing row included.
						inRdv.get("tabPhoto").get(WDVAR_ii).get("Titre").setValeur(	WDIndirection.get("ATT_TITRE", 4).get(WDVAR_ii));
				
						inRdv.get("tabPhoto").get(WDVAR_ii).get("Comment").setValeur(	WDIndirection.get("ATT_COMMENTAIRE", 4).get(WDVAR_ii));
					}					
					
				// The shared table is updated first and the background save is started afterwards.
				GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv.get(GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache).setValeur(	inRdv);					
										
				
				WDAPITacheParallele.tacheParalleleExecute(new WDChaineA("Procédures_mobile.SauveRdvTmp"), new WDObjet[] {	inRdv});
				
									
				// Fin de Implantation de PROCEDURE																					
				// Pas de valeur de retour sur cette procédure globale
		
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
				return;
			}
			catch(WDException e)
			{
				e.catch_GEN();
				return;
			}
		}
		finally
		{					
			finExecProcGlobale();
		}
	}	
	
	/**
	 * Writes a PLN-<task id>.dif file that stores the appointment's schedule, repetition text and
	 * GPS fields for later replay by envoiDiffere. Each value is on its own CRLF-separated line.
	 */
	public static void fWD_prepareMajRdvSql( WDObjet inTache, WDObjet inRdv )
	{						
		ms_instance.initExecProcGlobale("PrepareMajRdvSql");
		try
		{
			WDObjet WDVAR_strServeur = new WDChaineA();	
	
			WDObjet WDVAR_strFichier = new WDChaineA();	
			WDObjet WDVAR_ch = new WDChaineA();	
			WDObjet WDVAR_ch2 = new WDChaineA();	
			WDObjet WDVAR_ii = new WDEntier4();	
	
	
			try
			{								
				// Début Implantation de PROCEDURE	
				
				WDVAR_ch2.setValeur(WDAPIChaine.remplace( inRdv.get("_REPETITION"),new WDChaineA("'"), new WDChaineA("\\'")));
									
				// Single quotes in the repetition text are escaped with a backslash, and CRLF is
				// replaced by character code 5. This keeps the text on one line of the file.
				WDVAR_ch2.setValeur(WDAPIChaine.remplace(WDVAR_ch2,new WDChaineA("\r\n"),WDAPIChaine.caract(05)));										
				
				WDVAR_ch.setValeur(inRdv.get("_ID_TACHE"));
				
				// The name depends only on the task id, so a later call for the same task
				// overwrites the earlier file.
				WDVAR_strFichier.setValeur((new WDChaineA("PLN-")).opPlus(WDVAR_ch).opPlus(".dif"));

				WDVAR_ii.setValeur(1);
					
				WDVAR_strServeur.setValeur(WDVAR_ch);
				
				WDVAR_strServeur.setValeur(	WDVAR_strServeur.opPlus((	(new WDChaineA("\r\n")).opPlus(inRdv.get("_DATE_DEBUT").extraireSousElement(3, 4)))));
												
				WDVAR_strServeur.setValeur(	WDVAR_strServeur.opPlus((	(new WDChaineA("\r\n")).opPlus(inTache))));
					
				WDVAR_strServeur.setValeur(	WDVAR_strServeur.opPlus((	(new WDChaineA("\r\n")).opPlus(WDVAR_ch2))));
					
				WDVAR_strServeur.setValeur(	WDVAR_strServeur.opPlus((	(new WDChaineA("\r\n")).opPlus(GWDCPProcedures_mobile.fWD_formateDate(inRdv.get("_DATE_DEBUT_INTER"))))));
						
				WDVAR_strServeur.setValeur(	WDVAR_strServeur.opPlus((	(new WDChaineA("\r\n")).opPlus(GWDCPProcedures_mobile.fWD_formateDate(inRdv.get("_DATE_FIN_INTER"))))));
						
				WDVAR_strServeur.setValeur(	WDVAR_strServeur.opPlus((	(new WDChaineA("\r\n")).opPlus(inRdv.get("_GPS_DEBUT")))));
					
				WDVAR_strServeur.setValeur(	WDVAR_strServeur.opPlus((	(new WDChaineA("\r\n")).opPlus(inRdv.get("_GPS_FIN")))));
																				
														
				// The bare file name is placed under the deferred-send folder, using the platform
				// separator.
				WDVAR_strFichier.setValeur(	(GWDPBASAL20_MOBILE.vWD_CheminEnvoiDif.opPlus(GWDPBASAL20_MOBILE.vWD_SepChemin)).opPlus(WDVAR_strFichier));
											
				// A failed write shows the path and the VM's error detail. Nothing is retried.
				if (!WDAPIFichier.fSauveTexte(WDVAR_strFichier.getString(), WDVAR_strServeur).getBoolean())
				{	
					WDAPIDialogue.info("erreur sauve fichier", new String[] {  WDVAR_strFichier.getString(), WDAPIVM.erreurInfo(1).getString()});							
					
				}	
								
																									
				// Fin de Implantation de PROCEDURE																					
				// Pas de valeur de retour sur cette procédure globale
		
			}
			catch(WDErreurNonFatale e)
			{
				e.catch_GEN();
				return;
			}
			catch(WDException e)
			{
				e.catch_GEN();
				return;
			}
		}
		finally
		{					
			finExecProcGlobale();
		}
	}	
	

	
	
	/**
	 * Collection name reported to the framework for this set of procedures.
	 */
	@Override
	protected String getNomCollection()
	{
		return "Procédures_photos";
	}
}
