// Stand-in for the app builder's runtime: what owns elements (the project).
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement {
}
