/*
 * Launches external apps for feedback, rating, sharing and copying, each from a context supplied
 * by the caller. The launchers build implicit intents from string resources and start them. When
 * no app can handle an intent, the failure is caught and a short toast explains it instead of
 * letting it propagate. copyToClipboard is the only method with a result, telling the caller
 * whether the text was copied.
 */
package org.galdevel.util;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import org.galdevel.R;

public class ShareUtil {
    @SuppressWarnings("deprecation")
    public static void sendComplainEmail(Context ctx) {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_VIEW);
            // The mailto URI carries the recipient, and the subject travels as an extra for the
            // mail app to prefill.
            emailIntent.setData(Uri.parse("mailto:" + ctx.getString(R.string.feedback_email)));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, ctx.getString(R.string.suggest_email_subject));

            ctx.startActivity(emailIntent);
        }
        catch (Exception ex) {/* No email client installed */
            // The catch covers any exception thrown by startActivity, not only a missing handler.
            Toast.makeText(ctx, R.string.error_no_email_client, Toast.LENGTH_SHORT).show();
        }
    }

    public static void openRateApplication(Context ctx) {
        try {
            // The store address comes from a string resource, so changing it needs no code change.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ctx.getString(R.string.play_store_dictionary_url)));
            ctx.startActivity(browserIntent);
        }
        catch (Exception ignore) {
            Toast.makeText(ctx, R.string.error_no_play_market, Toast.LENGTH_SHORT).show();
        }
    }

    public static void sendShareEmail(Context ctx) {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_VIEW);
            // An empty mailto leaves the recipient for the user to choose.
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, ctx.getString(R.string.share_email_subject));
            emailIntent.putExtra(Intent.EXTRA_TEXT, ctx.getString(R.string.share_email_text));

            ctx.startActivity(emailIntent);
        }
        catch (Exception ex) {/* No email client installed */
            Toast.makeText(ctx, R.string.error_no_email_client, Toast.LENGTH_SHORT).show();
        }
    }

    public static void sendShareSms(Context ctx) {
        try {
            Uri uri = Uri.parse("smsto:");
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
            // "sms_body" is the extra key that SMS apps read for prefilled text.
            smsIntent.putExtra("sms_body", ctx.getString(R.string.share_email_text));
            ctx.startActivity(smsIntent);
        }
        catch (Exception ex) { /* No sms client installed */
            Toast.makeText(ctx, R.string.error_no_sms_client, Toast.LENGTH_SHORT).show();
        }
    }

    public static void sendShareTwit(Context ctx) {
        try {
            // Opens a Twitter post screen with the share text as its message. Only a missing
            // handler is caught here, unlike the broader catches above.
            ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://post?message=" + ctx.getString(R.string.share_email_text))));
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(ctx, ctx.getString(R.string.error_no_twitter_client), Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressWarnings("deprecation")
    public static boolean copyToClipboard(Context ctx, String meaning) {
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        // Below Honeycomb nothing is copied, no toast appears and the caller gets false. Otherwise
        // the clip gets an empty label, since only its text is used when pasting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            //noinspection deprecation
            clipboard.setPrimaryClip(ClipData.newPlainText("", meaning));
            // The toast quotes the copied text back to the user.
            Toast.makeText(ctx, String.format("Текст \"%s\" скопирован в буффер обмена", meaning), Toast.LENGTH_SHORT).show();

            return true;
        }
        else
        {
            return false;
        }
    }
}
