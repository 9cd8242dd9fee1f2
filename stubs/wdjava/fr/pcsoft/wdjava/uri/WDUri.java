// Stand-in for the app builder's runtime: a content URI.
package fr.pcsoft.wdjava.uri;

import fr.pcsoft.wdjava.core.types.WDChaine;

public class WDUri extends WDChaine {
}
