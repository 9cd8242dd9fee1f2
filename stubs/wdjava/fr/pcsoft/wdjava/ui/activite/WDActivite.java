// Stand-in for the app builder's runtime: the activity of a window; it shows an empty view titled with the window's title.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite extends Activity {
    protected abstract WDFenetre getFenetre();

    @Override protected void onCreate(Bundle etat) {
        super.onCreate(etat);
        setContentView(new FrameLayout(this));
        WDFenetre fen = getFenetre();
        if (fen != null) {
            fen.attacherActivite(this);
            setTitle(fen.getTitre());
        }
    }
    @Override protected void onDestroy() {
        WDFenetre fen = getFenetre();
        if (fen != null) fen.detacherActivite(this);
        super.onDestroy();
    }
}
