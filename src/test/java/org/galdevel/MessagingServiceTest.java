/*
 * Tests the app's Firebase messaging service by passing onMessageReceived a RemoteMessage built
 * from a Bundle, then reading Robolectric's notification manager. A message with notification keys
 * must post notification 1000 with its title, body, app icon, an existing channel and a content
 * intent for WordListActivity. A message with only data keys must post nothing. The test finds the
 * service class through the manifest, so it never names it.
 */
package org.galdevel;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.galdevel.ui.activity.WordListActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Firebase's part is played by handing the service a RemoteMessage built from a Bundle. */
@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    /** The service that the manifest registers for Firebase's messaging event. */
    private static FirebaseMessagingService service() throws Exception {
        // Asks the package manager which services in this package answer the messaging event
        // action.
        Application app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // Uses the first match; if none is registered, get(0) throws and the test fails here.
        String name = app.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name;
        // setupService creates the service and runs its onCreate, so it behaves as if the system
        // had started it.
        return (FirebaseMessagingService) Robolectric.setupService(
                Class.forName(name).asSubclass(Service.class));
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void aMessageWithANotificationPostsOneThatOpensTheWordList() throws Exception {
        Bundle message = new Bundle();
        // RemoteMessage reads the keys with the gcm.n. prefix as its notification part; the title
        // and body below are the values the assertions expect back.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Новое слово");
        message.putString("gcm.n.body", "кIвал — дом");
        service().onMessageReceived(new RemoteMessage(message));

        // 1000 is the id the service must post under; any other id returns null here, and the next
        // line would throw.
        Notification notification = notifications().getNotification(1000);
        assertEquals("Новое слово", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("кIвал — дом", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.app_icon, notification.getSmallIcon().getResId());
        // Android 8 and later show it only through a channel that exists.
        assertNotNull(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)
                .getNotificationChannel(notification.getChannelId()));
        // The shadow returns the intent wrapped in the PendingIntent, so the check is on which
        // activity a tap opens.
        assertEquals(WordListActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aDataOnlyMessagePostsNothing() throws Exception {
        Bundle message = new Bundle();
        // Without gcm.n. keys the message has no notification part, and size counts every posted
        // notification.
        message.putString("word", "кIвал");
        service().onMessageReceived(new RemoteMessage(message));
        assertEquals(0, notifications().size());
    }
}
