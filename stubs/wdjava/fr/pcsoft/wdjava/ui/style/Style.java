// Stand-in for the app builder's runtime: a style (the infos BaseStyle reads and writes).
package fr.pcsoft.wdjava.ui.style;

public interface Style {
    Object INHERITED_COLOR = new Object();
    Style getParentStyle();
    Object getInfo(int info, boolean recursif);
    Object getInfoOrDefault(int info, Object defaut);
    void setInfo(int info, Object valeur);
    boolean hasStyle(int style);
    boolean setStyleFlag(int style, boolean actif);
    Object getRawInfo(int info);
}
