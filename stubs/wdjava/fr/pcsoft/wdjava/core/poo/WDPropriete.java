// Stand-in for the app builder's runtime: a property of a class (the app's structures declare none).
package fr.pcsoft.wdjava.core.poo;

public class WDPropriete {
}
