/*
 * Shows one appointment and lets the user start the intervention on it. When the window's globals
 * are declared, the appointment stored under the project's current task id is copied out of the
 * shared appointment table into the window variable rdv. The start-time field is set to the system
 * time, and the text label is built from the appointment. Pressing the validate button records a
 * GPS start position, then either restores a per-task save file (reloading photos from the upload
 * folder) or stamps the start date, state and an SQL update. It then writes rdv back into the
 * shared table and opens the photo window. Controls are constructed in creerChamps and configured
 * and registered in initialiserObjet, which dereferences those fields and so needs creerChamps to
 * have run first.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Each control is an inner class that binds itself to the enclosing window through
 * getWDFenetreThis, so controls can only be built from an instance of this window.
 */
public class GWDFFEN_RDV_INFOS extends WDFenetre 
{
	///////////////////////////////////////////////////////////////////
	// Déclaration des champs
	///////////////////////////////////////////////////////////////////
	public WDGroupe mWD_GR_DEMARRE;
	
	/**
	 * Read-only text area that declarerGlobale fills with the appointment's title, content, a
	 * "Notes" heading and the note; its own caption is left empty.
	 */
	public GWDLB_CONTENU mWD_LB_CONTENU;
	class GWDLB_CONTENU extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the control to this window instance rather than to a shared one, so several
			// instances of the window would each own their controls.
			super.setFenetre(GWDFFEN_RDV_INFOS.this.getWDFenetreThis());
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2d, 2d, 0, 1, null),0,0,0,0);
			super.setQuid(2625761166040964461l);
			super.setChecksum("-2091665757");
			super.setNom("LB_CONTENU");
			super.setType(3);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setMiseABlancSiZero(true);
			super.setPlan(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f), 3, 0, 2236962, 0);
			super.setVisibleInitial(true);
			super.setNote("","");
			super.setEtatInitial(0);
			super.setBulle("");
			super.setCurseurSouris(0);
			super.setPositionInitiale(0, 9);
			// At position (0, 9) with height 479 the label covers y 9 to 488, just above the
			// start-time field at y 496, and its width of 360 matches the window width.
			super.setTailleInitiale(360, 479);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setParamAnimationChamp(42,01,200);
			super.setOpacite(100);
			// activerEcoute is empty for this label, so no click or focus events are wired to it.
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Static caption for the start section, placed in group GR_DEMARRE.
	 */
	public GWDLB_DEMARRER mWD_LB_DEMARRER;
	class GWDLB_DEMARRER extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_RDV_INFOS.this.getWDFenetreThis());
			// Refers to the group object, so the group must already be constructed; creerChamps
			// creates it first and initialiserObjet initialises it before this label.
			super.setGroupe(mWD_GR_DEMARRE);
			super.setAltitude(2);
			super.setAncrageInitial(1, 0, 1000, 500, 1000, 0, false);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2d, 2d, 0, 1, null),0,0,0,0);
			super.setQuid(2625761166041029997L);
			super.setChecksum("-2091600221");
			super.setNom("LB_DEMARRER");
			super.setType(3);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Démarrer l'intervention");
			super.setMiseABlancSiZero(true);
			super.setPlan(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f), 3, 0, 2236962, 0);
			super.setVisibleInitial(true);
			super.setNote("","");
			super.setEtatInitial(0);
			super.setBulle("");
			super.setCurseurSouris(0);
			super.setPositionInitiale(11, 554);
			super.setTailleInitiale(219, 21);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setParamAnimationChamp(42,01,200);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Button that starts the intervention; its click handler is the only place that changes rdv
	 * after the window opens.
	 */
	public GWDBTN_VALIDER mWD_BTN_VALIDER;
	class GWDBTN_VALIDER extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			// Runs the framework's default click handling before the appointment logic.
			super.clicSurBoutonGauche();
			//variables 
			WDObjet vWDLocale_Position =  WDVarNonAllouee.ref;
			try
			{
				vWDLocale_Position =  new WDInstance(new WDGeoPosition());
				// The GPS call reports failure through the global ErreurDetectee flag rather than
				// by throwing, which is why the flag is tested immediately after.
				vWDLocale_Position.setValeur(fr.pcsoft.wdjava.api.WDAPIGPS.gpsRecuperePosition());
				// On failure only a toast is shown and the handler goes on, so the GPS start keeps
				// its previous value. On success latitude and longitude are joined with a comma,
				// e.g. 48.85 and 2.35 become "48.85,2.35".
				if(WDObjet.ErreurDetectee.getBoolean())
				{
					fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche(new WDChaineA("Echec géolocalisation"));
				}
				else
				{
					// Stocke les coordonnées GPS au format latitude,longitude
					vWD_rdv.checkType(GWDCStrRdv.class).mWD__GPS_DEBUT.setValeur(vWDLocale_Position.getProp(EWDPropriete.PROP_LATITUDE).opPlus(",").opPlus(vWDLocale_Position.getProp(EWDPropriete.PROP_LONGITUDE)));
				}
				// On regarde si une sauvegarde existe
				if(fr.pcsoft.wdjava.api.WDAPIFichier.fFichierExiste(GWDPBASAL20_MOBILE.getInstance().vWD_CheminRacine.opPlus(GWDPBASAL20_MOBILE.getInstance().vWD_SepChemin).opPlus(GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache).opPlus(".txt").getString()).getBoolean())
				{
					//Besoin pour récupérer les photos qui ont été sauvegardées en local
					WDObjet vWDLocale_CheminPhoto =  new WDChaineA();
					// The save file path is root, separator, task id, then ".txt"; with root
					// "/data", separator "/" and id "42" it is "/data/42.txt". The path is rebuilt
					// identically when loading, so the existence check and the load refer to the
					// same file.
					fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("Restauration de la sauvegarde", 0, 1, 1);
					//Charge les donnees sauvegardees et les remet dans la structure
					WDObjet vWDLocale_Buffer =  new fr.pcsoft.wdjava.core.types.WDBuffer();
					// Loads the whole save file as text into a buffer, which is the input that
					// deserialisation expects.
					vWDLocale_Buffer.setValeur(fr.pcsoft.wdjava.api.WDAPIFichier.fChargeTexte(GWDPBASAL20_MOBILE.getInstance().vWD_CheminRacine.opPlus(GWDPBASAL20_MOBILE.getInstance().vWD_SepChemin).opPlus(GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache).opPlus(".txt").getString()));
					// Fills rdv from the buffer, so the fields copied from the table in
					// declarerGlobale are replaced by the saved ones.
					fr.pcsoft.wdjava.api.WDAPISerialise.deserialise(vWD_rdv,vWDLocale_Buffer,1024);
					//Pour retrouver les photos après la désérialisation, parcours de tabPhoto et chargement de chaque photo depuis le chemin d'upload
					IWDParcours vWDLocale_pcsDesc =  null;
					// The try/finally guarantees finParcours is called on the iterator even if
					// loading a photo throws.
					try
					{
						WDObjet vWDLocale_pcsOccurrence =  vWD_rdv.checkType(GWDCStrRdv.class).mWD_tabPhoto;
						// Iterates over every element of rdv's photo array, giving each element in
						// turn as the loop variable.
						vWDLocale_pcsDesc =  WDParcoursFactory.pourTout(vWDLocale_pcsOccurrence,WDParcoursFactory.creerVariableParcours(vWDLocale_pcsOccurrence),null,null,null,0,2);
						while(vWDLocale_pcsDesc.testParcours()) {
							// Upload folder and photo name are concatenated with no separator
							// added, so the upload path value must already end with one for the
							// name to land inside that folder.
							vWDLocale_CheminPhoto.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_CheminUpload.opPlus(vWDLocale_pcsDesc.getVariableParcours().checkType(GWDCStrPhoto.class).mWD_NomPhoto));
							// Clears the binary first so a photo whose file is gone ends up empty
							// instead of keeping whatever came out of deserialisation.
							vWDLocale_pcsDesc.getVariableParcours().checkType(GWDCStrPhoto.class).mWD_Photo.setValeur("");
							// Only existing files are read back; missing ones are skipped without
							// an error.
							if(fr.pcsoft.wdjava.api.WDAPIFichier.fFichierExiste(vWDLocale_CheminPhoto.getString()).getBoolean())
							{
								//Charge le binaire
								vWDLocale_pcsDesc.getVariableParcours().checkType(GWDCStrPhoto.class).mWD_Photo.setValeur(fr.pcsoft.wdjava.api.WDAPIFichier.fChargeBuffer(vWDLocale_CheminPhoto.getString()));
							}
						}
					}
					finally
					{
						// The iterator is null if pourTout threw before returning, so it is only
						// closed when it was actually created.
						if(vWDLocale_pcsDesc!=null)
						{
							vWDLocale_pcsDesc.finParcours();
						}
					}
				}
				else
				{
					// No save file means a fresh start: the start timestamp is the system date
					// plus the time typed in S_HRS_DEBUT, which is stored in HHMMSS form.
					vWD_rdv.checkType(GWDCStrRdv.class).mWD__DATE_DEBUT_INTER.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(mWD_S_HRS_DEBUT));
					// State 2 marks the appointment as started; the same value is passed as the
					// first argument of the SQL update preparation below.
					vWD_rdv.checkType(GWDCStrRdv.class).mWD__ETAT.setValeur(2);
					// Builds the SQL update from the rdv just modified, so the state and start
					// date must be set before this call.
					GWDCPProcedures_photos.fWD_prepareMajRdvSql(new WDEntier4(2),vWD_rdv);
				}
				// Remet le rdv dans le tableau global avant d'ouvrir FEN_RDV_PHOTO
				GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv.get(GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache).setValeur(vWD_rdv);
				// Reached on both branches and also after a failed geolocation; only a thrown
				// framework error skips the write-back and the opening of the photo window.
				fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPBASAL20_MOBILE.getInstance().mWD_FEN_RDV_PHOTO);
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale finExecutionProc)
			{
				// A non-fatal error ends the handler at the point it was raised, leaving rdv
				// partly updated and not written back to the table.
				finExecutionProc.catch_GEN();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException __wdEx__)
			{
				// Any other framework exception is handled the same way, so no error escapes the
				// click event.
				__wdEx__.catch_GEN();
			}
		}
		@Override
		public void activerEcoute()
		{
			// Enabling the click listener is what makes clicSurBoutonGauche run; the labels leave
			// activerEcoute empty and so get no clicks.
			super.activerEcouteurClic();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_RDV_INFOS.this.getWDFenetreThis());
			super.setAltitude(3);
			super.setAncrageInitial(5, 0, 1000, 500, 1000, 0, false);
			// Four frames are set, one each for the pressed, disabled, resting and hover states;
			// the last three are identical.
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 5195575, 2d, 2d, 1, 1, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2d, 2d, 1, 1, null));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2d, 2d, 1, 1, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, 3682854, 0, 3682854, 2d, 2d, 1, 1, null));
			super.setQuid(2625777633064492182L);
			super.setChecksum("-1972746610");
			super.setNom("BTN_VALIDER");
			super.setType(4);
			super.setNavigable(false);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setImage("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\valider@dpi1x.png?E5",0,2,5,null,null,null);
			super.setLettreAppel(65535);
			super.setLibelle("Valider");
			super.setLibelleHAlign(5);
			super.setLibelleVAlign(1);
			super.setNumTab(-1);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8f, 2, 0, 1f, 0f), 0, 8421504);
			super.setOpacite(100);
			super.setPlan(0);
			super.setPresenceLibelle(false);
			super.setTypeBouton(2);
			super.setTypeActionPredefinie(0);
			super.setTauxParallaxe(1000,0,false);
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("",1,0,1,1);
			super.setBoutonOnOff(false);
			super.setNote("","");
			super.setEtatInitial(0);
			super.setBulle("");
			super.setCurseurSouris(0);
			super.setPositionInitiale(289, 533);
			// A 60 by 60 button at x 289 ends at x 349, inside the 360-wide window, and sits just
			// right of the start-time field.
			super.setTailleInitiale(60, 60);
			super.setVisibleInitial(true);
			super.setTailleMax(134217727, 134217727);
			super.setTailleMin(0, 0);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,01,200);
			super.setMenuContextuelSysteme();
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Time entry field whose value becomes the intervention start time when the button is pressed
	 * without a save file.
	 */
	public GWDS_HRS_DEBUT mWD_S_HRS_DEBUT;
	class GWDS_HRS_DEBUT extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
			// Focus listening is what triggers entreeChamp and sortieChamp below, which show and
			// hide the keyboard.
			super.activerEcouteurFocus();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_RDV_INFOS.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 118, 40);
			super.setRectCompPrincipal(118, 2, 101, 40);
			super.setAltitude(4);
			super.setAncrageInitial(1, 0, 1000, 500, 1000, 0, false);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2d, 2d, 0, 1, null),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Mes Projets Mobile\\WDM27\\BASAL20 MOBILE\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt@dpi160.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,2,2,1,4,1},new int[]{8,8,8,8},-1,1,5, null),2,0,0,0);
			super.setQuid(2650246807431767756l);
			super.setChecksum("685710401");
			super.setNom("S_HRS_DEBUT");
			super.setCadrageHorizontal(1);
			super.setIndication("Id client");
			super.setVerifieOrthographe(true);
			super.setType(20003);
			super.setTypeSaisie(3);
			super.setMotDePasse(false);
			// Input is masked as HH:MM, while the value is held as HHMMSS (set further down), the
			// form that is added to the system date in the click handler.
			super.setMasqueSaisie(new WDChaineU("HH:MM"));
			super.setMasqueAffichage(new WDChaineU(""));
			super.setClavierEnSaisie(true);
			super.setValeurInitiale("");
			super.setTaille(0);
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4d, 4d, 1, 1, null),16777215,-16777215,"",1);
			super.setMiseABlancSiZero(true);
			super.setPlan(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f), -2, 0, 2236962);
			super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f));
			super.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto", -8f, 2, 0, 1f, 0f), 0);
			super.setVisibleInitial(true);
			super.setNote("","");
			super.setEtatInitial(1);
			super.setFinSaisieAutomatique(false);
			super.setEffacementAutomatique(true);
			super.setBulle("Votre N° sert à envoyer vos SMS de confirmation à vos clients 18 heures avant le rendez-vous");
			super.setLibelle("Commencer à");
			super.setCurseurSouris(0);
			super.setMenuContextuelSysteme();
			super.setNavigable(false);
			super.setPositionInitiale(11, 496);
			super.setTailleInitiale(219, 44);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setTailleMin(0, 0);
			super.setFormatMemorise("HHMMSS");
			super.setEllipse(0);
			super.setNumTab(-1);
			super.setModeAscenseur(2,2);
			super.setSelectionEnAffichage(true);
			super.setLettreAppel(65535);
			super.setPersistant(false);
			super.setOpacite(100);
			super.setTauxParallaxe(0,0,false);
			super.setBoutonSuppression(0);
			super.setParamBtnActionClavier(0,"");
			super.setParamAnimationChamp(42,01,200);
			// Makes the field mandatory, with the matching error and hint styles configured below.
			super.setParamSaisieObligatoire(true,true);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(2236962,creerPolice_GEN("Roboto",-8f,2,0,1f,0f));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8f,2,0,1f,0f));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8f,2,0,1f,0f));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void entreeChamp()
		{
			super.entreeChamp();
			try
			{
				// Forces the on-screen keyboard open when the field gains focus.
				WDAPIDivers.clavierVisible(true);
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale finExecutionProc)
			{
				finExecutionProc.catch_GEN();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException __wdEx__)
			{
				__wdEx__.catch_GEN();
			}
		}
		@Override
		public void sortieChamp()
		{
			super.sortieChamp();
			try
			{
				// Hides the keyboard again on leaving the field, pairing with entreeChamp.
				WDAPIDivers.clavierVisible(false);
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale finExecutionProc)
			{
				finExecutionProc.catch_GEN();
			}
			catch(fr.pcsoft.wdjava.core.erreur.WDException __wdEx__)
			{
				__wdEx__.catch_GEN();
			}
		}
	}
	
	/**
	 * Holds the current appointment. It stays the unallocated marker until declarerGlobale assigns
	 * a structure, and the click handler assumes that has happened.
	 */
	public WDObjet vWD_rdv = WDVarNonAllouee.ref;
	
	
	///////////////////////////////////////////////////////////////////
	// Déclaration des éléments associés à la portée de la fenêtre
	///////////////////////////////////////////////////////////////////
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// The activity resolves its window through the project singleton rather than holding
			// its own reference.
			return GWDPBASAL20_MOBILE.getInstance().mWD_FEN_RDV_INFOS;
		}
	}
	
	
	/**
	 * Fixed display settings returned to the framework: no automatic scrollbar, light template, a
	 * title bar and a maximised window.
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
		super.setQuid(2625761166040833389l);
		super.setChecksum("-2085438188");
		super.setNom("FEN_RDV_INFOS");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setImageFond("",1,0,1);
		super.setPositionInitiale(0, 0);
		// The window is 360 by 600, the reference size the controls' positions and sizes are laid
		// out against.
		super.setTailleInitiale(360, 600);
		super.setVisibleInitial(true);
		super.setTailleMax(20000, 20000);
		super.setTailleMin(0, 0);
		super.setPositionFenetre(1);
		super.setCouleurTexteAutomatique(-16777215);
		super.setCouleurBarreSysteme(-16777215);
		super.setAnimationFenetre(0);
		// Marks the window as persistent.
		super.setPersistant(true);
		super.setGFI(true);
		super.setCopieEcranAutorisee(true);
		super.setTitre("Informations du bureau");
		activerEcoute();
		// The group is initialised and added before the controls, because LB_DEMARRER attaches
		// itself to it during its own initialisation.
		mWD_GR_DEMARRE.init("GR_DEMARRE");
		ajouter("GR_DEMARRE",mWD_GR_DEMARRE);
		// Each control is configured and then registered under its name, in the same order
		// creerChamps built them.
		mWD_LB_CONTENU.initialiserObjet();
		super.ajouter("LB_CONTENU",mWD_LB_CONTENU);
		mWD_LB_DEMARRER.initialiserObjet();
		super.ajouter("LB_DEMARRER",mWD_LB_DEMARRER);
		mWD_BTN_VALIDER.initialiserObjet();
		super.ajouter("BTN_VALIDER",mWD_BTN_VALIDER);
		mWD_S_HRS_DEBUT.initialiserObjet();
		super.ajouter("S_HRS_DEBUT",mWD_S_HRS_DEBUT);
		super.terminerInitialisation();
	}
	// initialisation et déclaration des composants graphiques
	@Override
	protected void creerChamps()
	{
		// Only constructs the objects; all configuration happens later in initialiserObjet, which
		// would fail on null fields if this had not run.
		mWD_GR_DEMARRE = new WDGroupe();
		mWD_LB_CONTENU = new GWDLB_CONTENU();
		mWD_LB_DEMARRER = new GWDLB_DEMARRER();
		mWD_BTN_VALIDER = new GWDBTN_VALIDER();
		mWD_S_HRS_DEBUT = new GWDS_HRS_DEBUT();
	}
	@Override
	public void declarerGlobale(WDObjet [] poParametre)
	{
		super.declarerGlobale(poParametre,0,0);
		try
		{
			// rdv is allocated and registered before the checks, so an early return still leaves
			// an empty appointment structure rather than the unallocated marker.
			super.ajouterVariableGlobale("rdv",vWD_rdv = new GWDCStrRdv());
			// With an empty task id a toast is shown and the method returns, leaving the label and
			// time field unset.
			if(GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache.opEgal("",0))
			{
				fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche(new WDChaineA("Id tache vide"));
				return;
			}
			// An empty appointment table likewise stops here before any lookup by task id.
			if(GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv.getProp(EWDPropriete.PROP_VIDE).getBoolean())
			{
				fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche(new WDChaineA("TabRdv vide"));
				return;
			}
			//Charge données RDV
			vWD_rdv.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_TabRdv.get(GWDPBASAL20_MOBILE.getInstance().vWD_id_Tache));
			// Prefills the start time with the current system time so the user can accept it as
			// is.
			mWD_S_HRS_DEBUT.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.heureSys());
			// Lines are joined with CRLF: title "Leak", content "Kitchen" and note "Key at
			// neighbour" give "Leak", "Kitchen", "Notes", "Key at neighbour" on four lines.
			mWD_LB_CONTENU.setValeur(vWD_rdv.checkType(GWDCStrRdv.class).mWD__TITRE.opPlus("\r\n").opPlus(vWD_rdv.checkType(GWDCStrRdv.class).mWD__CONTENU).opPlus("\r\n").opPlus("Notes").opPlus("\r\n").opPlus(vWD_rdv.checkType(GWDCStrRdv.class).mWD__NOTE));
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale finExecutionProc)
		{
			// A framework error during loading is handled here, leaving rdv with whatever had been
			// assigned before it.
			finExecutionProc.catch_GEN();
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException __wdEx__)
		{
			__wdEx__.catch_GEN();
		}
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// The project singleton serves as both the element set and the project of this window.
		return GWDPBASAL20_MOBILE.getInstance();
	}
	@Override
	public WDProjet getProjet()
	{
		return GWDPBASAL20_MOBILE.getInstance();
	}
}
