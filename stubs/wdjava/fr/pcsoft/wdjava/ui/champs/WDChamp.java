// Stand-in for the app builder's runtime: common base of controls and windows. A control is a value (its text, index,
// picture...); presentation setters are accepted and forgotten unless something reads them back.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreur;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.font.Font;
import fr.pcsoft.wdjava.ui.font.StandardFont;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WDChamp extends WDObjet {
    private String m_strNom = "";
    private final Map<EWDPropriete, WDObjet> m_props = new EnumMap<>(EWDPropriete.class);
    private final Set<String> m_ecouteurs = new HashSet<>();
    /** Controls held by this one (columns, attributes, row controls, options, cells...), in order. */
    protected final List<WDChamp> m_sousChamps = new ArrayList<>();
    /** Own value, used when the control is not bound to the current row of a looping zone. */
    protected WDObjet m_valeur = new WDChaineA("");
    /** Looping zone attribute bound to this row control (its value is the cell of the current row). */
    WDMembreLigne m_liaison;
    private int m_nTypeSaisie;
    private String m_strFormatMemorise = "";

    // ---- identity and owner
    public String getNom() { return m_strNom; }
    public void setNom(String nom) { m_strNom = nom == null ? "" : nom; }
    public void setFenetre(WDFenetre fenetre) { }
    public List<WDChamp> getSousChamps() { return m_sousChamps; }

    /** This control or one it holds, found by name (case-blind). */
    public WDChamp chercherSousChamp(String nom) {
        if (m_strNom.equalsIgnoreCase(nom)) return this;
        for (WDChamp c : m_sousChamps) { WDChamp r = c.chercherSousChamp(nom); if (r != null) return r; }
        return null;
    }

    /** A control named by a value: the control itself or, for a name, the control of the current window. */
    public static <T> T getChamp(WDObjet o, Class<T> classe) {
        if (o instanceof WDChamp && classe.isInstance(o)) return classe.cast(o);
        if (o != null && !(o instanceof WDChamp)) {
            WDObjet v = o.getValeur();
            if (v != o && v != null) return getChamp(v, classe);
            WDObjet fen = WDContexte.getMaFenetre();
            WDObjet c = fen instanceof WDFenetre ? ((WDFenetre) fen).chercherChamp(o.getString()) : null;
            if (classe.isInstance(c)) return classe.cast(c);
        }
        throw WDErreurNonFatale.creer("Champ " + (o == null ? "" : o instanceof WDChamp ? ((WDChamp) o).getNom() : o.getString()) + " invalide : " + classe.getSimpleName() + " attendu");
    }

    // ---- value
    @Override public WDObjet getValeur() {
        WDObjet c = m_liaison == null ? null : m_liaison.getCelluleCourante();
        return c != null ? c : m_valeur;
    }
    @Override public void setValeur(WDObjet o) {
        WDObjet c = m_liaison == null ? null : m_liaison.getCelluleCourante();
        if (c != null) c.setValeur(o);
        else m_valeur = convertir(o);
    }
    /** The value a control keeps for an assigned value: text (a date or time field keeps its stored format's digits). */
    public WDObjet convertir(WDObjet o) {
        String s = o == null ? "" : o.getString();
        if ((m_nTypeSaisie == 2 || m_nTypeSaisie == 3) && !m_strFormatMemorise.isEmpty() && !s.isEmpty()) {
            s = s.replaceAll("[^0-9]", "");
            if (s.length() > m_strFormatMemorise.length()) s = s.substring(0, m_strFormatMemorise.length());
        }
        return new WDChaineA(s);
    }
    public void setValeurInitiale(String valeur) { m_valeur = convertir(new WDChaineA(valeur)); }
    public void setTypeSaisie(int type) { m_nTypeSaisie = type; }
    public void setFormatMemorise(String format) { m_strFormatMemorise = format == null ? "" : format; }

    // ---- properties (seeded by the initial setters)
    @Override public WDObjet getProp(EWDPropriete p) {
        switch (p) {
            case PROP_VALEUR: return getValeur();
            case PROP_GRISE: return new WDBooleen(getProp(EWDPropriete.PROP_ETAT).getInt() == 4);
            default:
                WDObjet v = m_props.get(p);
                if (v == null) throw WDErreurNonFatale.creer("Propriété " + p + " non disponible sur le champ " + m_strNom);
                return v;
        }
    }
    @Override public void setProp(EWDPropriete p, WDObjet v) {
        switch (p) {
            case PROP_VALEUR: setValeur(v); return;
            case PROP_GRISE: m_props.put(EWDPropriete.PROP_ETAT, new WDEntier4(v.getBoolean() ? 4 : 0)); return;
            default: m_props.put(p, v == null ? new WDChaineA("") : v.getValeur().getClone());
        }
    }
    protected void initProp(EWDPropriete p, WDObjet v) { m_props.put(p, v); }
    public void setPositionInitiale(int x, int y) { initProp(EWDPropriete.PROP_X, new WDEntier4(x)); initProp(EWDPropriete.PROP_Y, new WDEntier4(y)); }
    public void setTailleInitiale(int l, int h) { initProp(EWDPropriete.PROP_LARGEUR, new WDEntier4(l)); initProp(EWDPropriete.PROP_HAUTEUR, new WDEntier4(h)); }
    public void setVisibleInitial(boolean b) { initProp(EWDPropriete.PROP_VISIBLE, new WDBooleen(b)); }
    public void setEtatInitial(int etat) { initProp(EWDPropriete.PROP_ETAT, new WDEntier4(etat)); }
    public void setLibelle(String s) { initProp(EWDPropriete.PROP_LIBELLE, new WDChaineA(s)); }

    // ---- description (printed by the start command)
    public String decrire() { return m_strNom + " = " + texteValeur(); }
    protected String texteValeur() {
        try { return getValeur().getString(); } catch (WDErreur e) { return ""; }
    }

    // ---- life cycle and events (events run when something calls them)
    public void initialiserObjet() { }
    public void initialiserSousObjets() { }
    public void terminerInitialisation() { }
    public void activerEcoute() { }
    public void init() { }
    /** init() of this control and of the controls it holds. */
    public void initTout() { init(); for (WDChamp c : new ArrayList<>(m_sousChamps)) c.initTout(); }
    public void clicSurBoutonGauche() { }
    public void appuiSurBoutonGauche() { }
    public void relacheBoutonGauche() { }
    public void survolSouris() { }
    public void entreeChamp() { }
    public void sortieChamp() { }
    public void modification() { }
    public void selectionLigne() { }
    public void activerEcouteurClic() { m_ecouteurs.add("clic"); }
    public void activerEcouteurFocus() { m_ecouteurs.add("focus"); }
    public void activerEcouteurModification() { m_ecouteurs.add("modification"); }
    public void activerEcouteurSelection() { m_ecouteurs.add("selection"); }
    public void activerEcouteurMouvement() { m_ecouteurs.add("mouvement"); }
    public void activerEcouteurClavier() { m_ecouteurs.add("clavier"); }
    public void activerEcouteurSelectionMenu() { m_ecouteurs.add("selectionMenu"); }
    /** True when the listener of this kind (clic, focus, modification, selection, mouvement, clavier, selectionMenu) is on. */
    public boolean isEcoute(String type) { return m_ecouteurs.contains(type); }

    public Font creerPolice_GEN(String nom, float taille, int style, int b, float c, float d) { return new StandardFont(nom, taille, style); }
    public Font creerPolice_GEN(String nom, float taille, int style, int b, float c, float d, int e) { return new StandardFont(nom, taille, style); }

    public void setGroupe(WDGroupe groupe) { if (groupe != null) groupe.ajouterMembre(this); }

    // ---- presentation setters (accepted, nothing is drawn)
    public void setAltitude(int a) { }
    public void setAncrageInitial(int a, int b, int c, int d, int e, int f, boolean g) { }
    public void setBulle(String a) { }
    public void setCadrageHorizontal(int a) { }
    public void setCadreExterieur(WDCadre a, int b, int c, int d, int e) { }
    public void setChecksum(String a) { }
    public void setCurseurSouris(int a) { }
    public void setEffacementAutomatique(boolean a) { }
    public void setEllipse(int a) { }
    public void setFinSaisieAutomatique(boolean a) { }
    public void setLettreAppel(int a) { }
    public void setMasqueAffichage(WDChaineU a) { }
    public void setMasqueSaisie(WDChaineU a) { }
    public void setMenuContextuelSysteme() { }
    public void setMiseABlancSiZero(boolean a) { }
    public void setModeAscenseur(int a, int b) { }
    public void setMotDePasse(boolean a) { }
    public void setNavigable(boolean a) { }
    public void setNote(String a, String b) { }
    public void setNumTab(int a) { }
    public void setOpacite(int a) { }
    public void setParamAnimationChamp(int a, int b, int c) { }
    public void setParamErreurSaisieObligatoire(String a, boolean b, boolean c, boolean d) { }
    public void setPersistant(boolean a) { }
    public void setPlan(int a) { }
    public void setPresenceLibelle(boolean a) { }
    public void setQuid(long a) { }
    public void setRectCompPrincipal(int a, int b, int c, int d) { }
    public void setStyleLibelle(int a, Font b, int c, int d, int e) { }
    public void setStyleLibelleErreurSaisieObligatoire(int a, Font b) { }
    public void setStylePictoErreurSaisieObligatoire(int a, int b) { }
    public void setTaille(int a) { }
    public void setTailleMax(int a, int b) { }
    public void setTailleMin(int a, int b) { }
    public void setTauxParallaxe(int a, int b, boolean c) { }
    public void setType(int a) { }
    public void setVerifieOrthographe(boolean a) { }
}
