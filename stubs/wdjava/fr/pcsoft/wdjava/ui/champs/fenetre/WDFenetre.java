// Stand-in for the app builder's runtime: a window. Opening it builds its controls, runs its declarations and
// initialisation events, makes it the current window and starts its (empty) activity.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class WDFenetre extends WDChamp {
    private final Map<String, WDChamp> m_champs = new LinkedHashMap<>();
    private boolean m_bOuverte;
    private Activity m_activite;

    public WDFenetre getWDFenetreThis() { return this; }

    // ---- opening and closing
    /** Opens the window at once (an open window is closed and opened again). */
    public void ouvrir(WDObjet[] parametres) {
        if (m_bOuverte) fermer();
        m_champs.clear();
        m_sousChamps.clear();
        m_bOuverte = true;
        WDProjet.getInstance().empilerFenetre(this);
        creerChamps();
        initialiserObjet();
        declarerGlobale(parametres);
        for (WDChamp c : new ArrayList<>(m_champs.values())) c.initTout();
        init();
        Context ctx = WDProjet.getContexteAndroid();
        if (ctx != null) {
            Intent intent = new Intent();
            intent.setClassName(ctx, getClass().getName() + "$WDActiviteFenetre");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        }
    }
    /** Closes the window: the previous one becomes current again and the activity, if running, is finished. */
    public void fermer() {
        m_bOuverte = false;
        WDProjet.getInstance().depilerFenetre(this);
        if (m_activite != null && !m_activite.isFinishing()) m_activite.finish();
        m_activite = null;
    }
    public void checkOuverture() {
        if (!m_bOuverte) throw WDErreurNonFatale.creer("La fenêtre " + getClass().getSimpleName() + " n'est pas ouverte");
    }
    public void attacherActivite(Activity activite) { m_activite = activite; }
    public void detacherActivite(Activity activite) { if (m_activite == activite) m_activite = null; }
    public Activity getActivite() { return m_activite; }

    // ---- declarations made by the generated window
    protected void creerChamps() { }
    public void declarerGlobale(WDObjet[] parametres) { declarerGlobale(parametres, 0, 0); }
    /** The generated window reads its parameters itself (missing ones are null); nothing to check here. */
    public void declarerGlobale(WDObjet[] parametres, int min, int max) { }
    public void ajouterVariableGlobale(String nom, WDObjet valeur) { }
    public void ajouter(String nom, WDChamp champ) {
        if (champ.getNom().isEmpty()) champ.setNom(nom);
        m_champs.put(nom, champ);
    }
    public void ajouterActionBar(WDActionBar barre) { m_sousChamps.add(barre); }
    public void ajouterMenuPrincipal(WDMenuPrincipal menu) { m_sousChamps.add(menu); }
    public Map<String, WDChamp> getChamps() { return m_champs; }

    /** A control, a looping zone attribute or row control, a cell's control... of this window, by name (case-blind). */
    public WDObjet chercherChamp(String nom) {
        for (WDChamp c : m_champs.values()) { WDChamp r = c.chercherSousChamp(nom); if (r != null) return r; }
        for (WDChamp c : m_sousChamps) { WDChamp r = c.chercherSousChamp(nom); if (r != null) return r; }
        return null;
    }

    /** Local procedure context: nothing is kept. */
    public void initExecProcLocale(String nom) { }
    public void finExecProcLocale() { }

    // ---- title
    public void setTitre(String titre) { initProp(EWDPropriete.PROP_TITRE, new WDChaineA(titre)); }
    public String getTitre() {
        try { return getProp(EWDPropriete.PROP_TITRE).getString(); } catch (RuntimeException e) { return ""; }
    }
    @Override public void setProp(EWDPropriete p, WDObjet v) {
        super.setProp(p, v);
        if (p == EWDPropriete.PROP_TITRE && m_activite != null) m_activite.setTitle(v.getString());
    }

    @Override public String decrire() {
        StringBuilder sb = new StringBuilder(getNom()).append(" « ").append(getTitre()).append(" »");
        for (WDChamp c : m_champs.values()) { String d = c.decrire(); if (!d.isEmpty()) sb.append('\n').append(d); }
        return sb.toString();
    }

    // ---- events and configuration the generated window overrides
    public void toucheEnfoncee() { }
    public WDProjet getProjet() { return WDProjet.getInstance(); }
    public IWDEnsembleElement getEnsemble() { return WDProjet.getInstance(); }
    public boolean isAvecAscenseurAuto() { return false; }
    public boolean isGabaritSombre() { return false; }
    public boolean isAvecBarreDeTitre() { return true; }
    public boolean isMaximisee() { return true; }
    public boolean isMasquageAutomatiqueActionBar() { return false; }
    public boolean isIgnoreModeNuit() { return false; }
    public boolean isUniteAffichageLogique() { return false; }
    public int getModeActionBar() { return 0; }
    public int getModeBarreSysteme() { return 0; }
    public int getModeContexteHF() { return 0; }
    public String getNomGabarit() { return ""; }

    // ---- presentation setters (accepted, nothing is drawn)
    public void setAnimationFenetre(int a) { }
    public void setCopieEcranAutorisee(boolean a) { }
    public void setCouleur(int a) { }
    public void setCouleurBarreSysteme(int a) { }
    public void setCouleurFond(int a) { }
    public void setCouleurTexteAutomatique(int a) { }
    public void setGFI(boolean a) { }
    public void setImageFond(String a, int b, int c, int d) { }
    public void setPositionFenetre(int a) { }
}
