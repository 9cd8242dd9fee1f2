/*
 * Wraps a remote web service behind global procedures: each one builds an HTTP request, sends it
 * and turns the reply into a WinDev value. The project singleton GWDPBASAL20_MOBILE supplies
 * shared values (schema, server id, client id, service base URL, current phone number and login),
 * and Ajouter, Selectionner, Modifier and Supprimer add the per-call prefix, alias and filter
 * headers. Each procedure runs between initExecProcGlobale and finExecProcGlobale, and network
 * failures are read from the global ErreurDetectee flag right after HTTPEnvoie. fWD_verifLicence
 * chains Selectionner, Modifier, GetWS and Ajouter into a licence check whose result is cached as
 * a date in an INI file.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.json.WDJSON;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;

public class GWDCPProceduresWS
  extends WDCollProcAndroid
{
  /**
   * Single instance built once by the static initializer; every static procedure starts and ends
   * its execution context through it.
   */
  private static final GWDCPProceduresWS ms_instance;

  static
  {
    ms_instance = new GWDCPProceduresWS();
  }

  /**
   * getProjet and getEnsemble both return the same project singleton, so the collection is
   * attached to that project for both roles.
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

  public static final GWDCPProceduresWS getInstance()
  {
    return ms_instance;
  }

  /**
   * The declaration phase is opened on the instance before the static call closes it; term follows
   * the same open-then-close order for the termination phase.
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

  @Override
  protected String getNomCollection()
  {
    return "Proc\u00e9duresWS";
  }

  /**
   * Serialises pPrmDonnees into the body and posts it with the shared and per-call headers. It
   * returns the server's reply content on success but a WDBooleen false after an error dialog, so
   * callers get either a reply or a boolean.
   */
  public static WDObjet fWD_ajouter(WDObjet pWD_PrmURL, WDObjet pWD_prmPrefixe, WDObjet pWD_PrmAlias, WDObjet pWD_PrmDonnees)
  {
    ms_instance.initExecProcGlobale("Ajouter");
    try {
      WDChaineA vWD_Contenu = new WDChaineA();
      try {
        WDObjet vWD_HTTPRequete = new WDInstance(new WDHTTPRequete());
        
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_URL,pWD_PrmURL);
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_METHODE,2);
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_CONTENTTYPE,"text/plain");
        // Schema and Serveur come from project-wide state, so every request carries the same
        // identity; only Prefixe and Alias vary per call.
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Schema").setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_Schema);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Prefixe").setValeur(pWD_prmPrefixe);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Alias").setValeur(pWD_PrmAlias);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Serveur").setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_IdServeur);
        // Serialisation writes into vWD_Contenu, which then becomes the request body on the next
        // line.
        WDAPISerialise.serialise(pWD_PrmDonnees,vWD_Contenu,1024);
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_CONTENU,vWD_Contenu);
        WDObjet vWD_HTTPReponse = new WDInstance(new WDHTTPReponse());
        
        // The reply is only trusted if ErreurDetectee stays false, so the check must follow the
        // send with no other call in between.
        vWD_HTTPReponse.setValeur(WDAPIHttp.HTTPEnvoie(vWD_HTTPRequete));
        
        if (WDObjet.ErreurDetectee.getBoolean())
        {
          WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
          return new WDBooleen(false);
        }
        
        return vWD_HTTPReponse.getProp(EWDPropriete.PROP_CONTENU);
      }
      catch (WDErreurNonFatale|WDException b_) {
        b_.catch_GEN();
        return b_.getValeurRetour();
      }
    }
    finally {
      finExecProcGlobale();
    }
  }

  /**
   * Sends a read request and returns the raw reply content, or an empty string if the send fails,
   * with no dialog shown. pWD_Schema is a comma-separated field list turned into numbered headers.
   */
  public static WDObjet fWD_selectionner(WDObjet pWD_PrmURL, WDObjet pWD_prmPrefixe, WDObjet pWD_PrmAlias, WDObjet pWD_Schema, WDObjet pWD_PrmFiltre, WDObjet pWD_PrmChampOrderBy)
  {
    ms_instance.initExecProcGlobale("Selectionner");
    try {
      WDEntier4 vWD_i = new WDEntier4();
      WDChaineA vWD_ChampNumero = new WDChaineA();
      try {
        WDObjet vWD_HTTPRequete = new WDInstance(new WDHTTPRequete());
        
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_URL,pWD_PrmURL);
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_METHODE,1);
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_CONTENTTYPE,"");
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Schema").setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_Schema);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Prefixe").setValeur(pWD_prmPrefixe);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Alias").setValeur(pWD_PrmAlias);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Serveur").setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_IdServeur);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Filtre").setValeur(pWD_PrmFiltre);
        // OrderBy is sent only when a value is given; an empty string leaves the header absent.
        if (pWD_PrmChampOrderBy.opDiff(""))
        {
          vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("OrderBy").setValeur(pWD_PrmChampOrderBy);
        }
        IWDParcours vWD_ParcoursIndex = null;
        try
        {
          // Each comma-separated item becomes one header: for "numero,login" the loop sends
          // RUBFIC1=numero and RUBFIC2=login, numbering from 1 because vWD_i is incremented before
          // use.
          vWD_ParcoursIndex = WDParcoursSousChaine.pourTout(new WDChaineA(),null,null,pWD_Schema,",",2);
          while (vWD_ParcoursIndex.testParcours())
          {
            vWD_i.opInc();
            vWD_ChampNumero.setValeur(new WDChaineA("RUBFIC").opPlus(vWD_i));
            vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get(vWD_ChampNumero).setValeur(vWD_ParcoursIndex.getVariableParcours());
          }
        }
        finally
        {
          // finParcours runs even if a header assignment throws, so the walk is always closed.
          if (vWD_ParcoursIndex != null)
          {
            vWD_ParcoursIndex.finParcours();
          }
        }
        WDObjet vWD_HTTPReponse = new WDInstance(new WDHTTPReponse());
        
        vWD_HTTPReponse.setValeur(WDAPIHttp.HTTPEnvoie(vWD_HTTPRequete));
        
        if (WDObjet.ErreurDetectee.getBoolean())
        {
          // Returning an empty string here is what fWD_verifLicence's first-character test rejects
          // as not JSON.
          return new WDChaineA("");
        }
        
        return vWD_HTTPReponse.getProp(EWDPropriete.PROP_CONTENU);
      }
      catch (WDErreurNonFatale|WDException b_) {
        b_.catch_GEN();
        return b_.getValeurRetour();
      }
    }
    finally {
      finExecProcGlobale();
    }
  }

  /**
   * Serialises pPrmDonnees and posts it as an update for the rows matched by pPrmFiltre. It
   * returns true only when the reply is non-empty, free of the text "error", and no send error was
   * flagged; each failure shows a dialog and returns false.
   */
  public static WDObjet fWD_modifier(WDObjet pWD_PrmURL, WDObjet pWD_prmPrefixe, WDObjet pWD_PrmAlias, WDObjet pWD_PrmDonnees, WDObjet pWD_PrmFiltre)
  {
    ms_instance.initExecProcGlobale("Modifier");
    try {
      WDChaineA vWD_Contenu = new WDChaineA();
      try {
        WDObjet vWD_HTTPRequete = new WDInstance(new WDHTTPRequete());
        
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_URL,pWD_PrmURL);
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_METHODE,2);
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_CONTENTTYPE,"text/plain");
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Schema").setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_Schema);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Serveur").setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_IdServeur);
        // Prefixe and Alias are optional here, unlike in Ajouter: an empty value leaves the header
        // out.
        if (pWD_prmPrefixe.opDiff(""))
        {
          vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Prefixe").setValeur(pWD_prmPrefixe);
        }
        if (pWD_PrmAlias.opDiff(""))
        {
          vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Alias").setValeur(pWD_PrmAlias);
        }
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Filtre").setValeur(pWD_PrmFiltre);
        WDAPISerialise.serialise(pWD_PrmDonnees,vWD_Contenu,1024);
        // An empty serialisation stops before any request is sent.
        if (vWD_Contenu.opEgal("", 0))
        {
          WDAPIDialogue.erreur("Aucune donn\u00e9es \u00e0 modifier");
          return new WDBooleen(false);
        }
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_CONTENU,vWD_Contenu);
        WDObjet vWD_HTTPReponse = new WDInstance(new WDHTTPReponse());
        
        vWD_HTTPReponse.setValeur(WDAPIHttp.HTTPEnvoie(vWD_HTTPRequete));
        
        // The checks run in a fixed order: empty reply first, then a reply that contains "error",
        // then the send flag; the first one that matches decides the message shown.
        if (vWD_HTTPReponse.getProp(EWDPropriete.PROP_CONTENU).opEgal("", 0))
        {
          WDAPIDialogue.erreur("Le serveur ne r\u00e9pond pas");
          return new WDBooleen(false);
        }
        
        // Any reply whose text contains "error" anywhere counts as a failure, and the whole reply
        // is shown to the user.
        if (WDAPIChaine.contient(vWD_HTTPReponse.getProp(EWDPropriete.PROP_CONTENU),new WDChaineA("error")).getBoolean())
        {
          WDAPIDialogue.erreur(vWD_HTTPReponse.getProp(EWDPropriete.PROP_CONTENU).getString());
          return new WDBooleen(false);
        }
        
        if (WDObjet.ErreurDetectee.getBoolean())
        {
          WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
          return new WDBooleen(false);
        }
        
        return new WDBooleen(true);
      }
      catch (WDErreurNonFatale|WDException b_) {
        b_.catch_GEN();
        return b_.getValeurRetour();
      }
    }
    finally {
      finExecProcGlobale();
    }
  }

  /**
   * Sends a delete-style request with the filter in a header and no body. It returns true whenever
   * no send error is flagged; the reply content is not read.
   */
  public static WDObjet fWD_supprimer(WDObjet pWD_PrmURL, WDObjet pWD_prmPrefixe, WDObjet pWD_PrmAlias, WDObjet pWD_PrmFiltre)
  {
    ms_instance.initExecProcGlobale("Supprimer");
    try {
      try {
        WDObjet vWD_HTTPRequete = new WDInstance(new WDHTTPRequete());
        
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_URL,pWD_PrmURL);
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_METHODE,2);
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_CONTENTTYPE,"text/plain");
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Schema").setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_Schema);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Prefixe").setValeur(pWD_prmPrefixe);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Alias").setValeur(pWD_PrmAlias);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Serveur").setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_IdServeur);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Filtre").setValeur(pWD_PrmFiltre);
        WDObjet vWD_HTTPReponse = new WDInstance(new WDHTTPReponse());
        
        vWD_HTTPReponse.setValeur(WDAPIHttp.HTTPEnvoie(vWD_HTTPRequete));
        
        if (WDObjet.ErreurDetectee.getBoolean())
        {
          WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
          return new WDBooleen(false);
        }
        
        return new WDBooleen(true);
      }
      catch (WDErreurNonFatale|WDException b_) {
        b_.catch_GEN();
        return b_.getValeurRetour();
      }
    }
    finally {
      finExecProcGlobale();
    }
  }

  /**
   * Calls a service that is guarded by a token instead of the schema and server headers, and
   * returns the reply content.
   */
  public static WDObjet fWD_getWS(WDObjet pWD_PrmURL, WDObjet pWD_prmFiltre)
  {
    ms_instance.initExecProcGlobale("GetWS");
    try {
      try {
        WDObjet vWD_HTTPRequete = new WDInstance(new WDHTTPRequete());
        
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_URL,pWD_PrmURL);
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_METHODE,1);
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_CONTENTTYPE,"");
        // The token is computed fresh for every call from the current date and month.
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Token").setValeur(fWD_genererToken());
        if (pWD_prmFiltre.opDiff(""))
        {
          // Email is sent only for a non-empty filter, so the one-argument overload omits it.
          vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Email").setValeur(pWD_prmFiltre);
        }
        WDObjet vWD_HTTPReponse = new WDInstance(new WDHTTPReponse());
        
        vWD_HTTPReponse.setValeur(WDAPIHttp.HTTPEnvoie(vWD_HTTPRequete));
        
        if (WDObjet.ErreurDetectee.getBoolean())
        {
          WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
          // On failure the caller gets the text of an empty JSON object rather than an empty
          // string.
          return new WDChaineA("{}");
        }
        
        return vWD_HTTPReponse.getProp(EWDPropriete.PROP_CONTENU);
      }
      catch (WDErreurNonFatale|WDException b_) {
        b_.catch_GEN();
        return b_.getValeurRetour();
      }
    }
    finally {
      finExecProcGlobale();
    }
  }

  /**
   * Same request with an empty filter, so no Email header is sent.
   */
  public static WDObjet fWD_getWS(WDObjet pWD_PrmURL)
  {
    return fWD_getWS(pWD_PrmURL, new WDChaineA(""));
  }

  /**
   * Builds the token from the system date. The first loop walks the month name one character at a
   * time until asc returns 0. It then clears vWD_Mdp and returns the sum of the first eight date
   * characters taken as digits.
   */
  public static WDObjet fWD_genererToken()
  {
    ms_instance.initExecProcGlobale("GenererToken");
    try {
      WDObjet vWD_Date = new WDChaineA();
      WDObjet vWD_i = new WDEntier4();
      WDObjet vWD_Num = new WDEntier4();
      WDObjet vWD_Ajout = new WDEntier4();
      WDObjet vWD_Mdp = new WDChaineA();
      WDObjet vWD_MoisLettre = new WDChaineA();
      
      try {
        // dateSys yields the date as an eight-digit year-month-day string, which the summing loop
        // below reads by position.
        vWD_Date.setValeur(WDAPIDate.dateSys());
        vWD_MoisLettre.setValeur(WDAPIDate.numeroDeMoisVersLettre(WDAPIDate.moisEnCours().getInt()));
        vWD_i.setValeur(0);
        do
        {
          vWD_i.opInc();
          // Positions start at 1 because vWD_i is incremented before the first read.
          vWD_Num.setValeur(WDAPIChaine.asc(vWD_MoisLettre.extraireSousElement(vWD_i.getInt())));
          // A code of 0 is the loop's only exit; it ends the month-name walk.
          if (vWD_Num.opEgal(0, 0))
          {
            vWD_Mdp.setValeur("");
            // vWD_i is reused as the date position, restarting at 1 for characters 1 to 8.
            vWD_i.setValeur(1);
            while (vWD_i.opInfEgal(8))
            {
              vWD_Num.setValeur(vWD_Date.extraireSousElement(vWD_i.getInt()));
              vWD_Ajout.setValeur(vWD_Ajout.opPlus(vWD_Num));
              vWD_i.opInc();
            }
            // Example: date 20240315 gives 2+0+2+4+0+3+1+5 = 17, so the returned token is the text
            // "17"; vWD_Ajout starts at 0, being a fresh WDEntier4.
            vWD_Mdp.setValeur(vWD_Mdp.opPlus(vWD_Ajout));
            return vWD_Mdp;
          }
          vWD_Mdp.setValeur(vWD_Mdp.opPlus(vWD_Num));
        } while (true);
      }
      catch (WDErreurNonFatale|WDException b_) {
        b_.catch_GEN();
        return b_.getValeurRetour();
      }
    }
    finally {
      finExecProcGlobale();
    }
  }

  /**
   * Like Selectionner but with no field list, and OrderBy is always sent, even when empty. It
   * shows an error and returns an empty string if the send fails.
   */
  public static WDObjet fWD_mobileChargeTaches(WDObjet pWD_PrmURL, WDObjet pWD_prmPrefixe, WDObjet pWD_PrmAlias, WDObjet pWD_PrmFiltre, WDObjet pWD_PrmChampOrderBy)
  {
    ms_instance.initExecProcGlobale("MobileChargeTaches");
    try {
      try {
        WDObjet vWD_HTTPRequete = new WDInstance(new WDHTTPRequete());
        
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_URL,pWD_PrmURL);
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_METHODE,1);
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_CONTENTTYPE,"");
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Schema").setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_Schema);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Prefixe").setValeur(pWD_prmPrefixe);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Alias").setValeur(pWD_PrmAlias);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Serveur").setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_IdServeur);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Filtre").setValeur(pWD_PrmFiltre);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("OrderBy").setValeur(pWD_PrmChampOrderBy);
        WDObjet vWD_HTTPReponse = new WDInstance(new WDHTTPReponse());
        
        vWD_HTTPReponse.setValeur(WDAPIHttp.HTTPEnvoie(vWD_HTTPRequete));
        
        if (WDObjet.ErreurDetectee.getBoolean())
        {
          WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
          return new WDChaineA("");
        }
        
        return vWD_HTTPReponse.getProp(EWDPropriete.PROP_CONTENU);
      }
      catch (WDErreurNonFatale|WDException b_) {
        b_.catch_GEN();
        return b_.getValeurRetour();
      }
    }
    finally {
      finExecProcGlobale();
    }
  }

  /**
   * Only enters and leaves the procedure context; it does nothing else.
   */
  public static void fWD_testJsonValide()
  {
    ms_instance.initExecProcGlobale("testJsonValide");
    finExecProcGlobale();
  }

  /**
   * Extends Selectionner with a second comma-separated list of "name:value" pairs, each sent as an
   * extra numbered header.
   */
  public static WDObjet fWD_selectionnerConvert(WDObjet pWD_PrmURL, WDObjet pWD_prmPrefixe, WDObjet pWD_PrmAlias, WDObjet pWD_Schema, WDObjet pWD_SchemaConvertis, WDObjet pWD_PrmFiltre, WDObjet pWD_PrmChampOrderBy)
  {
    ms_instance.initExecProcGlobale("SelectionnerConvert");
    try {
      WDEntier4 vWD_i = new WDEntier4();
      WDChaineA vWD_ChampNumero = new WDChaineA();
      WDChaineA vWD_Champ = new WDChaineA();
      try {
        WDObjet vWD_HTTPRequete = new WDInstance(new WDHTTPRequete());
        
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_URL,pWD_PrmURL);
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_METHODE,1);
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_CONTENTTYPE,"");
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Schema").setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_Schema);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Prefixe").setValeur(pWD_prmPrefixe);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Alias").setValeur(pWD_PrmAlias);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Serveur").setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_IdServeur);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Filtre").setValeur(pWD_PrmFiltre);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("OrderBy").setValeur(pWD_PrmChampOrderBy);
        vWD_i.setValeur(0);
        IWDParcours vWD_ParcoursIndex = null;
        try
        {
          vWD_ParcoursIndex = WDParcoursSousChaine.pourTout(new WDChaineA(),null,null,pWD_Schema,",",2);
          while (vWD_ParcoursIndex.testParcours())
          {
            vWD_i.opInc();
            vWD_ChampNumero.setValeur(new WDChaineA("RUBFIC").opPlus(vWD_i));
            vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get(vWD_ChampNumero).setValeur(vWD_ParcoursIndex.getVariableParcours());
          }
        }
        finally
        {
          if (vWD_ParcoursIndex != null)
          {
            vWD_ParcoursIndex.finParcours();
          }
        }
        // The counter restarts, so numbering in the second list is independent of the RUBFIC
        // headers.
        vWD_i.setValeur(0);
        vWD_ParcoursIndex = null;
        try
        {
          vWD_ParcoursIndex = WDParcoursSousChaine.pourTout(new WDChaineA(),null,null,pWD_SchemaConvertis,",",2);
          while (vWD_ParcoursIndex.testParcours())
          {
            vWD_i.opInc();
            // For the item "Date:JJ/MM" at position 1, the header name is "Date1" (text before the
            // colon plus the counter) and its value is "JJ/MM" (text after the colon).
            vWD_ChampNumero.setValeur(WDAPIChaine.extraitChaine(vWD_ParcoursIndex.getVariableParcours(),1,new WDChaineA(":")).opPlus(vWD_i));
            vWD_Champ.setValeur(WDAPIChaine.extraitChaine(vWD_ParcoursIndex.getVariableParcours(),2,new WDChaineA(":")));
            vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get(vWD_ChampNumero).setValeur(vWD_Champ);
          }
        }
        finally
        {
          if (vWD_ParcoursIndex != null)
          {
            vWD_ParcoursIndex.finParcours();
          }
        }
        WDObjet vWD_HTTPReponse = new WDInstance(new WDHTTPReponse());
        
        vWD_HTTPReponse.setValeur(WDAPIHttp.HTTPEnvoie(vWD_HTTPRequete));
        
        if (WDObjet.ErreurDetectee.getBoolean())
        {
          WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
          return new WDChaineA("");
        }
        
        return vWD_HTTPReponse.getProp(EWDPropriete.PROP_CONTENU);
      }
      catch (WDErreurNonFatale|WDException b_) {
        b_.catch_GEN();
        return b_.getValeurRetour();
      }
    }
    finally {
      finExecProcGlobale();
    }
  }

  /**
   * Sends a request that carries the client id and a target file name in headers. It returns true
   * unless the server answers 404 or a send error is flagged; other status codes count as success.
   */
  public static WDObjet fWD_copieImageServeur(WDObjet pWD_PrmURL, WDObjet pWD_prmPrefixe, WDObjet pWD_PrmChamp, WDObjet pWD_PrmFiltre, WDObjet pWD_PrmNomFic)
  {
    ms_instance.initExecProcGlobale("CopieImageServeur");
    try {
      try {
        WDObjet vWD_HTTPRequete = new WDInstance(new WDHTTPRequete());
        
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_URL,pWD_PrmURL);
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_METHODE,1);
        vWD_HTTPRequete.setProp(EWDPropriete.PROP_CONTENTTYPE,"");
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Schema").setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_Schema);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Prefixe").setValeur(pWD_prmPrefixe);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Serveur").setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_IdServeur);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Filtre").setValeur(pWD_PrmFiltre);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Champ").setValeur(pWD_PrmChamp);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("Id_Client").setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_IdClient);
        vWD_HTTPRequete.getProp(EWDPropriete.PROP_ENTETE).get("NomFic").setValeur(pWD_PrmNomFic);
        WDObjet vWD_HTTPReponse = new WDInstance(new WDHTTPReponse());
        
        vWD_HTTPReponse.setValeur(WDAPIHttp.HTTPEnvoie(vWD_HTTPRequete));
        
        // The flag is read straight after the send, before the status property is accessed.
        boolean bErreur = WDObjet.ErreurDetectee.getBoolean();
        if (vWD_HTTPReponse.getProp(EWDPropriete.PROP_CODEETAT).opEgal(404, 0) | bErreur)
        {
          WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
          return new WDBooleen(false);
        }
        
        return new WDBooleen(true);
      }
      catch (WDErreurNonFatale|WDException b_) {
        b_.catch_GEN();
        return b_.getValeurRetour();
      }
    }
    finally {
      finExecProcGlobale();
    }
  }

  /**
   * Only enters and leaves the procedure context; it does nothing else.
   */
  public static void fWD_javaRecupereNumTel()
  {
    ms_instance.initExecProcGlobale("JavaRecupereNumTel");
    finExecProcGlobale();
  }

  /**
   * Vérifie auprès du serveur WS que le poste dispose d'une licence valide.
   */
  public static WDObjet fWD_verifLicence()
  {
    // Skips the check while the cached date in RESEAU.INI has not passed. Otherwise it finds this
    // device's line in SMS_LIGNES, checks the subscription end date and licence count, and
    // registers or updates the line. On success it caches a new date 15 days ahead; raw non-JSON
    // replies are written to rapport_VerifLicence.txt.
    ms_instance.initExecProcGlobale("VerifLicence");
    try {
      WDObjet vWD_Ncli = new WDChaineA();
      WDObjet vWD_Tel = new WDChaineA();
      WDObjet vWD_DateVerif = new WDDate();
      WDObjet vWD_Filtre = new WDChaineA();
      WDObjet vWD_Champs = new WDChaineA();
      WDObjet vWD_URL = new WDChaineA();
      WDObjet vWD_JsonVar = new WDVariant();
      WDObjet vWD_NbLicence = new WDEntier4();
      WDObjet vWD_NbRecu = new WDEntier4();
      WDObjet vWD_DateFin = new WDDate();
      WDVarNonAllouee vWD_Ref = WDVarNonAllouee.ref;
      WDVarNonAllouee vWD_Ref2 = WDVarNonAllouee.ref;
      WDObjet vWD_Reponse = new WDChaineA();
      WDVarNonAllouee vWD_Ref3 = WDVarNonAllouee.ref;
      WDObjet vWD_Donnees;
      try {
        
        // This default is used only when the INI file has no DATE_VERIF entry in section WS.
        vWD_DateVerif.setValeur("20230101");
        vWD_DateVerif.setValeur(WDAPIReg.iniLit("DATE_VERIF","WS",vWD_DateVerif.getString(),((WDObjet)WDAPIFichier.fRepExe()).opPlus("\\RESEAU.INI").getString()));
        // In test mode the cache is ignored, so the full server check runs every time.
        if (!WDAPIVM.enModeTest().getBoolean() && vWD_DateVerif.opSupEgal(WDAPIDate.dateSys()))
        {
          return new WDBooleen(true);
        }
        
        // With "/" as path separator the device's system identifier is used; otherwise only the
        // two listed logins set vWD_Ncli, and any other login leaves it empty.
        if (GWDPBASAL20_MOBILE.getInstance().vWD_SepChemin.opEgal("/", 0))
        {
          vWD_Ncli.setValeur(WDAPISys.sysIdentifiant());
        }
        else {
          WDObjet vWD_Login = GWDPBASAL20_MOBILE.getInstance().vWD_LoginEnCours;
          if (vWD_Login.opEgal("TESTEUR", 0)) {
             vWD_Ncli.setValeur("test"); }
          else if (vWD_Login.opEgal("DIRECTION", 0))
             vWD_Ncli.setValeur("0123456789abcdef");
        }
        // Example: vWD_Ncli "abc" gives the filter identifiant='abc'; it is used later only by the
        // update in Modifier.
        vWD_Filtre.setValeur(((WDObjet) new WDChaineA("identifiant='")).opPlus(vWD_Ncli).opPlus("'"));
        vWD_Champs.setValeur("numero,identifiant,login,Nb_max_j");
        vWD_URL.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("Selectionner/SMS_LIGNES"));
        
        WDObjet vWD_Ligne = new WDInstance(new WDJSON());
        WDObjet vWD_Abonnement = new WDInstance(new WDJSON());
        WDException.local();
        try
        {
          vWD_Reponse.setValeur(fWD_selectionner(vWD_URL,new WDChaineA(""),new WDChaineA(""),vWD_Champs,new WDChaineA(""),new WDChaineA("")));
          // Only a reply starting with "{" or "[" is parsed; anything else, including the empty
          // string Selectionner returns on failure, is logged and the check fails.
          if (!vWD_Reponse.extraireSousElement(1).opDans(new WDObjet[] { new WDChaineA("{"), new WDChaineA("[") }))
          {
            WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.getInstance().vWD_CheminUpload.opPlus("rapport_VerifLicence.txt").getString(),vWD_Reponse);
            return new WDBooleen(false);
          }
          
          vWD_Donnees = new WDInstance(new WDJSON());
          // The JSON object receives the reply text and is then converted to a variant that can be
          // walked element by element.
          vWD_Donnees.setValeur(vWD_Reponse);
          vWD_JsonVar.setValeur(WDAPIVariant.jsonVersVariant(vWD_Donnees));
        }
        catch (WDException e)
        {
          e.catch_GEN();
          WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.getInstance().vWD_CheminUpload.opPlus("rapport_VerifLicence.txt").getString(),vWD_Reponse);
          return new WDBooleen(false);
        }
        finally
        {
          WDException.reset();
        }
        
        IWDParcours vWD_ParcoursVariable = null;
        try
        {
          // Walks every returned line; a later match overwrites an earlier one.
          vWD_ParcoursVariable = WDParcoursFactory.pourTout(vWD_JsonVar,WDParcoursFactory.creerVariableParcours(vWD_JsonVar),null,null,null,0,2);
          while (vWD_ParcoursVariable.testParcours())
          {
            // A line whose numero equals the current phone supplies the daily maximum stored in
            // the project's vWD_NbMax.
            if (vWD_ParcoursVariable.getVariableParcours().get("numero").opEgal(GWDPBASAL20_MOBILE.getInstance().vWD_TelGsm, 0))
            {
              vWD_Tel.setValeur(vWD_ParcoursVariable.getVariableParcours().get("numero"));
              GWDPBASAL20_MOBILE.getInstance().vWD_NbMax.setValeur(vWD_ParcoursVariable.getVariableParcours().get("Nb_max_j"));
            }
          }
        }
        finally
        {
          if (vWD_ParcoursVariable != null)
          {
            vWD_ParcoursVariable.finParcours();
          }
        }
        // The update runs only when a line was found and its number differs from the current
        // phone; the line is rewritten with the current number, identifier and login.
        if (vWD_Tel.opDiff("") & vWD_Tel.opDiff(GWDPBASAL20_MOBILE.getInstance().vWD_TelGsm))
        {
          vWD_Tel.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_TelGsm);
          vWD_URL.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("Modifier/SMS_LIGNES"));
          vWD_Ligne.get("numero").setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_TelGsm);
          vWD_Ligne.get("identifiant").setValeur(vWD_Ncli);
          vWD_Ligne.get("login").setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_LoginEnCours);
          fWD_modifier(vWD_URL,new WDChaineA(""),new WDChaineA(""),vWD_Ligne,vWD_Filtre);
        }
        vWD_URL.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("NbLicences/").opPlus(GWDPBASAL20_MOBILE.getInstance().vWD_IdClient));
        // fWD_getWS returns "{}" on failure, so the fields read below would then be empty.
        vWD_Abonnement.setValeur(fWD_getWS(vWD_URL));
        vWD_NbLicence.setValeur(vWD_Abonnement.get("nb_Licence")); // Nb de licences
        vWD_DateFin.setValeur(vWD_Abonnement.get("date_fin_abo"));
        // A lapsed subscription only shows a toast while within the 15-day grace period: an end
        // date 10 days past still passes, while one 16 days past returns false.
        if (vWD_DateFin.opInf(WDAPIDate.dateSys()))
        {
          WDAPIToast.toastAffiche(((WDObjet) new WDChaineA("Votre abonnement a expir\u00e9 le ")).opPlus(WDAPIDate.dateVersChaine(vWD_DateFin)));
          // 15 jours de tolérance après la fin de l'abonnement
          vWD_DateFin.opIncProp(EWDPropriete.PROP_JOUR,new WDEntier4(15));
          if (vWD_DateFin.opInf(WDAPIDate.dateSys())) {
            return new WDBooleen(false);
          }
        }
        // Nombre de lignes enregistrées
        vWD_URL.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("NbEnr/SMS_LIGNES"));
        
        // The count query goes through the same JSON test and logging as the first query.
        WDException.local();
        try
        {
          vWD_Reponse.setValeur(fWD_selectionner(vWD_URL,new WDChaineA(""),new WDChaineA(""),new WDChaineA(""),new WDChaineA(""),new WDChaineA("")));
          if (!vWD_Reponse.extraireSousElement(1).opDans(new WDObjet[] { new WDChaineA("{"), new WDChaineA("[") }))
          {
            WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.getInstance().vWD_CheminUpload.opPlus("rapport_VerifLicence.txt").getString(),vWD_Reponse);
            return new WDBooleen(false);
          }
          
          // vWD_Donnees was assigned during the first query, because that block returns on every
          // failure path.
          vWD_Donnees.setValeur(vWD_Reponse);
          vWD_JsonVar.setValeur(WDAPIVariant.jsonVersVariant(vWD_Donnees));
        }
        catch (WDException e)
        {
          e.catch_GEN();
          WDAPIFichier.fSauveTexte(GWDPBASAL20_MOBILE.getInstance().vWD_CheminUpload.opPlus("rapport_VerifLicence.txt").getString(),vWD_Reponse);
          return new WDBooleen(false);
        }
        finally
        {
          WDException.reset();
        }
        // nb holds the number of lines already registered, compared below with the licence count.
        vWD_NbRecu.setValeur(vWD_JsonVar.get("nb"));
        
        // A device not yet registered is added only if a licence is free. Example: 5 registered of
        // 5 licences fails with "5/5", while 4 of 5 adds the line.
        if (vWD_Tel.opEgal("", 0))
        {
          if (!vWD_NbRecu.opInf(vWD_NbLicence))
          {
            WDAPIToast.toastAffiche(((WDObjet) new WDChaineA("Vous manquez de licence ")).opPlus(vWD_NbRecu).opPlus("/").opPlus(vWD_NbLicence));
            return new WDBooleen(false);
          }
          vWD_Tel.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_TelGsm);
          vWD_Ligne.get("numero").setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_TelGsm);
          vWD_Ligne.get("identifiant").setValeur(vWD_Ncli);
          vWD_Ligne.get("login").setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_LoginEnCours);
          vWD_URL.setValeur(GWDPBASAL20_MOBILE.getInstance().vWD_ServeurWS.opPlus("Ajouter/SMS_LIGNES"));
          fWD_ajouter(vWD_URL,new WDChaineA(""),new WDChaineA(""),vWD_Ligne);
        }
        // The next check is set to 15 days from today and is written to the INI file only on
        // success.
        vWD_DateVerif.setValeur(WDAPIDate.dateSys());
        vWD_DateVerif.opIncProp(EWDPropriete.PROP_JOUR,new WDEntier4(15));
        
        // Success requires vWD_Tel to hold the current phone, set either by the walk, by the
        // update branch or by the new registration.
        if (vWD_Tel.opEgal(GWDPBASAL20_MOBILE.getInstance().vWD_TelGsm, 0))
        {
          WDAPIReg.iniEcrit("DATE_VERIF",new WDChaineA("WS"),vWD_DateVerif,((WDObjet)WDAPIFichier.fRepExe()).opPlus("\\RESEAU.INI").getString());
          return new WDBooleen(true);
        }
        
        // Reached when no branch set vWD_Tel to the current phone; the toast shows the registered
        // and licensed counts.
        WDAPIToast.toastAffiche(((WDObjet) new WDChaineA("Verif licence : contacter le support ")).opPlus(vWD_NbRecu).opPlus("/").opPlus(vWD_NbLicence));
        return new WDBooleen(false);
      }
      catch (WDErreurNonFatale|WDException b_) {
        b_.catch_GEN();
        return b_.getValeurRetour();
      }
    }
    finally {
      finExecProcGlobale();
    }
  }

}
