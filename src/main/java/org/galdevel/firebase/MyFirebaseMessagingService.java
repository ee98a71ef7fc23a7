/*
 * Turns incoming push messages that carry a notification payload into a system notification which
 * opens WordListActivity in a fresh task when tapped. On Android 8 and later it registers the
 * messages channel before posting, and it always posts under the same id, so a newer message
 * replaces the one still shown.
 */
package org.galdevel.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.galdevel.R;
import org.galdevel.ui.activity.WordListActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "CheezeMessagingService";

    public static final int NOTIFICATION_ID = 1000;

    public static final String CHANNEL_ID = "messages";

    @Override
    public void onNewToken(String token) {
        // Only defers to the base class; the new token is not stored or sent anywhere here.
        super.onNewToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // Data-only messages carry no notification payload
        if (notification == null) {
            return;
        }

        Log.d(TAG, "Notification Message Body: " + notification.getBody());

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        Intent intent = new Intent(this, WordListActivity.class);
        // NEW_TASK plus CLEAR_TASK discards any existing activities of the task, so the tap starts
        // from the word list alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // FLAG_ONE_SHOT lets this PendingIntent fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_ONE_SHOT);

        // Android 8 and later post a notification only through a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so repeating
            // this per message leaves a single channel.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_HIGH));
        }

        // Priority MAX governs how the notification is shown only below Android 8; from then on
        // the channel's IMPORTANCE_HIGH decides.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.app_icon)
                .setPriority(Notification.PRIORITY_MAX)
                .setContentIntent(pendingIntent)
                .setContentTitle(notification.getTitle())
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentText(notification.getBody());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            notificationBuilder.setVibrate(new long[0]);
        }
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }
}
