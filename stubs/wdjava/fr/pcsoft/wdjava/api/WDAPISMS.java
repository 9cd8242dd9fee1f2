// Stand-in for the app builder's runtime: SMS (android.telephony.SmsManager, or the SMS app by an Intent).
package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.net.Uri;
import android.telephony.SmsManager;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import java.io.File;
import java.net.URLConnection;

public class WDAPISMS {
    public static WDObjet Numero = new WDChaineA();
    public static WDObjet Message = new WDChaineA();
    public static WDObjet PieceJointe = new WDChaineA();

    public static WDObjet smsEnvoie() {
        try {
            SmsManager.getDefault().sendTextMessage(Numero.getString(), null, Message.getString(), null, null);
            return WDAPIVM.succes();
        } catch (RuntimeException e) {
            return WDAPIVM.echec("Échec de l'envoi du SMS : " + e.getMessage());
        }
    }

    /** Opens the SMS app with the number and the message, and the attached file when there is one. */
    public static WDObjet smsLanceAppli() {
        String pj = PieceJointe.getString(), type = URLConnection.guessContentTypeFromName(pj);
        Intent i = pj.isEmpty() ? new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Numero.getString()))
            : new Intent(Intent.ACTION_SEND).setType(type == null ? "*/*" : type).putExtra("address", Numero.getString())
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(pj)));
        i.putExtra("sms_body", Message.getString());
        WDProjet.getContexteAndroid().startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return new WDBooleen(true);
    }

    public static WDObjet smsRaz() {
        Numero.setValeur("");
        Message.setValeur("");
        PieceJointe.setValeur("");
        return new WDBooleen(true);
    }
}
