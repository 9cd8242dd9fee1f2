// Stand-in for the app builder's runtime: the project (windows, globals, procedure collections, associated files,
// the window stack) and its start.
package fr.pcsoft.wdjava.core.application;

import android.content.Context;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class WDProjet implements IWDEnsembleElement {
    private static WDProjet ms_projet;
    private static Context ms_contexte;

    private final Map<String, WDObjet> m_fenetres = new LinkedHashMap<>();
    private final Map<String, WDObjet> m_globales = new LinkedHashMap<>();
    private final List<WDCollProcAndroid> m_collections = new ArrayList<>();
    private final Map<String, Integer> m_fichiersAssocies = new LinkedHashMap<>();
    private final Deque<WDObjet> m_pileFenetres = new ArrayDeque<>();

    public WDProjet() { ms_projet = this; }

    public static WDProjet getInstance() { return ms_projet; }
    public static Context getContexteAndroid() { return ms_contexte; }

    /** The start: creates the project, declares its resources, runs its initialisation and opens the first window. */
    public static WDProjet lancer(Context contexte, Class<? extends WDProjet> classe) {
        ms_contexte = contexte.getApplicationContext();
        WDProjet p;
        try {
            p = classe.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        p.declarerRessources();
        p.trtInitProjet();
        p.initCollections();
        if (!p.m_fenetres.isEmpty()) WDAPIFenetre.ouvreFille(p.m_fenetres.values().iterator().next());
        return p;
    }

    // ---- declarations made by the generated project
    public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean b) { }
    public void setPaletteCouleurGabarit(int[] couleurs) { }
    public WDObjet ajouterFenetre(String nom, WDObjet fenetre) { m_fenetres.put(nom, fenetre); return fenetre; }
    public WDObjet ajouterVariableGlobale(String nom, WDObjet valeur) { m_globales.put(nom, valeur); return valeur; }
    public WDObjet ajouterCollectionProcedures(WDCollProcAndroid collection) { m_collections.add(collection); return null; }
    public WDObjet ajouterFichierAssocie(String chemin, int idRessource, String options) {
        m_fichiersAssocies.put(cleFichier(chemin), idRessource);
        return null;
    }

    public Map<String, WDObjet> getVariablesGlobales() { return m_globales; }

    /** Android resource id of an image named by its design-time path (0 when unknown). */
    public int getIdFichierAssocie(String chemin) {
        Integer id = m_fichiersAssocies.get(cleFichier(chemin));
        return id == null ? 0 : id;
    }
    private static String cleFichier(String chemin) {
        return chemin.toUpperCase(Locale.ROOT).replaceAll("@DPI[0-9]+X?", "");
    }

    // ---- the open windows (the current one is MaFenêtre)
    public WDObjet getFenetreEnCours() { return m_pileFenetres.peek(); }
    public void empilerFenetre(WDObjet fenetre) { m_pileFenetres.remove(fenetre); m_pileFenetres.push(fenetre); }
    public void depilerFenetre(WDObjet fenetre) { m_pileFenetres.remove(fenetre); }

    /** Calls a global procedure named "Collection.Procedure" with its parameters. */
    public WDObjet appelerProcedure(String nomComplet, WDObjet... params) {
        int p = nomComplet.indexOf('.');
        String coll = p < 0 ? null : nomComplet.substring(0, p), proc = nomComplet.substring(p + 1);
        for (WDCollProcAndroid c : m_collections) {
            if (coll != null && !c.getNomCollection().equalsIgnoreCase(coll)) continue;
            for (Method m : c.getClass().getMethods()) {
                if (m.getName().equalsIgnoreCase("fWD_" + proc) && m.getParameterCount() == params.length) {
                    try {
                        Object r = m.invoke(null, (Object[]) params);
                        return r instanceof WDObjet ? (WDObjet) r : null;
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                        throw new IllegalStateException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw WDErreurNonFatale.creer("Procédure " + nomComplet + " inconnue");
    }

    // ---- overridden by the generated project
    protected void declarerRessources() { }
    public void trtInitProjet() { }
    public void initCollections() { }
    public void terminaisonCollections() { }
    public WDObjet afficherDialogue(int type, WDCallback callback, String... params) { return WDObjet.NULL; }
    public WDObjet afficherSaisie(int type, WDObjet saisie, String... params) { return WDObjet.NULL; }
    public int getInfoPlateforme(EWDInfoPlateforme info) { return 0; }
    public String getAdresseEmail() { return ""; }
    public String getFichierWDM() { return null; }
    public int getIdIconeApplication() { return 0; }
    public int getIdNomApplication() { return 0; }
    public String getMotDePasseAnalyse() { return ""; }
    public String getNomAPK() { return ""; }
    public String getNomAnalyse() { return ""; }
    public String getNomConfiguration() { return ""; }
    public String getNomProjet() { return ""; }
    public String getNomSociete() { return ""; }
    public String getPackageRacine() { return ""; }
    public String getVersionApplication() { return ""; }
    public boolean isActiveThemeMaterialDesign() { return true; }
    public boolean isAffectationTableauParCopie() { return true; }
    public boolean isAssistanceAutoHFActive() { return false; }
    public boolean isCreationAutoFichierDonnees() { return false; }
    public boolean isIgnoreErreurCertificatHTTPS() { return false; }
    public boolean isModeAnsi() { return false; }
    public boolean isModeGestionFichierMultiUtilisateur() { return false; }
    public boolean isUniteAffichageLogique() { return false; }
}
