package ir.bridatix.hesabehamrah.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Passes the number in an incoming SMS on to the code-entry screen (VerifyTelegram) as the
 * "android.intent.action.SmsReceiver" broadcast with extra "code".
 */
public class SmsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each message in the intent is handled on its own, so one delivery can send several
        // broadcasts.
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            // Only the first run of digits in each message is sent; a message without digits sends
            // nothing.
            Matcher code = Pattern.compile("\\d+").matcher(message.getMessageBody());
            if (code.find())
                context.sendBroadcast(new Intent("android.intent.action.SmsReceiver").putExtra("code", code.group()));
        }
    }
}
