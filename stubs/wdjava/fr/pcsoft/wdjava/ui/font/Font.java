// Stand-in for the app builder's runtime: a font given to a control (nothing is drawn).
package fr.pcsoft.wdjava.ui.font;

public interface Font {
    boolean isDynamic();
}
