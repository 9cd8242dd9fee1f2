// Stand-in for the app builder's runtime: an HTML display control; its value is the page it shows (a URL). Nothing is
// drawn.
package fr.pcsoft.wdjava.ui.champs.html;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampHTML extends WDChamp {
}
