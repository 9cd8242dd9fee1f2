// Stand-in for the app builder's runtime: a font with a face, a size and style flags.
package fr.pcsoft.wdjava.ui.font;

public class StandardFont implements Font {
    private static final StandardFont DEFAUT = new StandardFont("Roboto", -8f, 0);
    private final String m_strNom;
    private final float m_fTaille;
    private final int m_nStyle;

    public StandardFont(String nom, float taille, int style) { m_strNom = nom; m_fTaille = taille; m_nStyle = style; }
    public static StandardFont getDefaultFont() { return DEFAUT; }
    @Override public boolean isDynamic() { return false; }
    public String getNom() { return m_strNom; }
    public float getTaille() { return m_fTaille; }
    public int getStyle() { return m_nStyle; }
    public StandardFont withStyle(int style) { return new StandardFont(m_strNom, m_fTaille, style); }
}
