// Stand-in for the app builder's runtime: opens the mail app (ACTION_SEND Intent) from the Email variable.
package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.net.Uri;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.email.WDVariableEmail;
import java.io.File;

public class WDAPIEmail {
    public static WDObjet emailLanceAppli() {
        int nb = WDVariableEmail.getNbDestinataire().getInt();
        String[] destinataires = new String[nb];
        for (int i = 0; i < nb; i++) destinataires[i] = WDVariableEmail.getDestinataire().get(i + 1).getString();
        Intent i = new Intent(Intent.ACTION_SEND).setType("message/rfc822")
            .putExtra(Intent.EXTRA_EMAIL, destinataires)
            .putExtra(Intent.EXTRA_SUBJECT, WDVariableEmail.getSujet().getString())
            .putExtra(Intent.EXTRA_TEXT, WDVariableEmail.getMessage().getString());
        if (WDVariableEmail.getNbAttache().getInt() > 0)
            i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(WDVariableEmail.getAttache().get(1).getString())));
        WDProjet.getContexteAndroid().startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return new WDBooleen(true);
    }
}
