// Stand-in for the app builder's runtime: a font resolved against the style that uses it.
package fr.pcsoft.wdjava.ui.font;

import fr.pcsoft.wdjava.ui.style.Style;

public class DynamicFont implements Font {
    private final StandardFont m_police;

    public DynamicFont(StandardFont police) { m_police = police; }
    @Override public boolean isDynamic() { return true; }
    public Font resolve(Style style) { return m_police != null ? m_police : StandardFont.getDefaultFont(); }
}
