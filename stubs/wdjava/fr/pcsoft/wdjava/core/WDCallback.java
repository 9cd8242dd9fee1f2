// Stand-in for the app builder's runtime: procedure called back when a dialog is answered.
package fr.pcsoft.wdjava.core;

public interface WDCallback {
    void executer(WDObjet reponse);
}
