// Stand-in for the app builder's runtime: the launcher activity; it starts the project, which opens its first window.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

public abstract class WDAbstractLanceur extends Activity {
    public abstract Class<? extends WDProjet> getClasseProjet();

    @Override
    protected void onCreate(Bundle etat) {
        super.onCreate(etat);
        WDProjet.lancer(this, getClasseProjet());
        finish();
    }
}
