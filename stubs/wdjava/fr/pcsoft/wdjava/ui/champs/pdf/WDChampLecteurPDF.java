// Stand-in for the app builder's runtime: a PDF viewer: the open file (its value), its page count and the shown page;
// text search page by page (pdfbox).
package fr.pcsoft.wdjava.ui.champs.pdf;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;

public class WDChampLecteurPDF extends WDChamp {
    private String m_strChemin = "";
    private int m_nPages, m_nPage;
    /** Pages of the matches of the last search (one entry per match), and the current match. */
    private final List<Integer> m_trouves = new ArrayList<>();
    private int m_nTrouve = -1;

    /** Opens a PDF file; false when it cannot be read (the previous file stays). */
    public boolean ouvrir(String chemin) {
        // This stub only reads the page count and draws nothing, while the runtime's viewer shows
        // the page.
        try (PDDocument doc = Loader.loadPDF(new File(chemin))) {
            m_nPages = doc.getNumberOfPages();
        } catch (IOException e) {
            return false;
        }
        m_strChemin = chemin;
        m_nPage = m_nPages > 0 ? 1 : 0;
        m_trouves.clear();
        m_nTrouve = -1;
        return true;
    }
    public int getNbPages() { return m_nPages; }
    public int getPage() { return m_nPage; }
    public void setPage(int page) { if (m_nPages > 0) m_nPage = Math.max(1, Math.min(m_nPages, page)); }

    /** Searches the text (case-blind) in every page; shows the page of the first match. */
    public boolean rechercherPremier(String texte) throws IOException {
        m_trouves.clear();
        m_nTrouve = -1;
        if (m_strChemin.isEmpty() || texte == null || texte.isEmpty()) return false;
        String cherche = texte.toLowerCase(Locale.ROOT);
        try (PDDocument doc = Loader.loadPDF(new File(m_strChemin))) {
            PDFTextStripper extracteur = new PDFTextStripper();
            for (int p = 1; p <= doc.getNumberOfPages(); p++) {
                extracteur.setStartPage(p);
                extracteur.setEndPage(p);
                String page = extracteur.getText(doc).toLowerCase(Locale.ROOT);
                for (int i = page.indexOf(cherche); i >= 0; i = page.indexOf(cherche, i + cherche.length())) m_trouves.add(p);
            }
        }
        return allerA(0);
    }
    public boolean rechercherSuivant() { return allerA(m_nTrouve + 1); }
    public boolean rechercherPrecedent() { return m_nTrouve > 0 && allerA(m_nTrouve - 1); }
    private boolean allerA(int i) {
        if (i < 0 || i >= m_trouves.size()) return false;
        m_nTrouve = i;
        m_nPage = m_trouves.get(i);
        return true;
    }

    @Override public WDObjet getValeur() { return new WDChaineA(m_strChemin); }
    @Override public void setValeur(WDObjet o) { ouvrir(o == null ? "" : o.getString()); }
    @Override public WDObjet getProp(EWDPropriete p) {
        switch (p) {
            case PROP_CHEMINFICHIER: return new WDChaineA(m_strChemin);
            case PROP_NUMEROPAGEAFFICHEE: return new WDEntier4(m_nPage);
            case PROP_OCCURRENCE: return new WDEntier4(m_nPages);
            default: return super.getProp(p);
        }
    }
    @Override public void setProp(EWDPropriete p, WDObjet v) {
        if (p == EWDPropriete.PROP_NUMEROPAGEAFFICHEE) setPage(v.getInt());
        else super.setProp(p, v);
    }
    @Override protected String texteValeur() { return m_strChemin + " (page " + m_nPage + "/" + m_nPages + ")"; }
    /**
     * Empty in this stub, while the runtime paints the background.
     */
    public void setStyleFond(int a) { }
}
