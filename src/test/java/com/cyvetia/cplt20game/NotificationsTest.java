/*
 * Tests local notifications end to end. scheduleNotification is expected to set an RTC_WAKEUP
 * alarm whose PendingIntent broadcasts to CPLReceiver with a "msg" extra and an optional "url"
 * extra. fire() sends that broadcast and runs the main looper so the receiver acts. While the
 * activity is resumed, the message should reach the game through UnitySendMessage. While it is
 * paused, a notification is posted whose tap opens the url or the game. All helpers share one
 * Application, whose shadow records started activities.
 */
package com.cyvetia.cplt20game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest
{
	private final Application app = RuntimeEnvironment.getApplication();

	private List<ScheduledAlarm> alarms()
	{
		return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
	}

	private NotificationManager notifications()
	{
		return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/** Fires the alarm as AlarmManager would: its broadcast goes out to the manifest's receiver. */
	private void fire(ScheduledAlarm alarm) throws Exception
	{
		alarm.operation.send();
		// Delivery of the broadcast is queued on the main looper, so without idling it the
		// receiver has not run when the assertions read its effects.
		ShadowLooper.idleMainLooper();
	}

	/** Taps the shown notification and returns the activity intent that it starts. */
	private Intent tap(Notification notification) throws Exception
	{
		// Sending the content intent records the launched activity on the application's shadow,
		// and getNextStartedActivity returns it.
		notification.contentIntent.send();
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void scheduleSetsWallClockAlarmsWithOwnRequestCodesAndExtras() throws Exception
	{
		CPLActivity activity = CPLActivityTest.launch().setup().get();
		// before and after bracket both calls, so with before=1000 and after=1005 the first alarm
		// must trigger between 91000 and 91005.
		long before = System.currentTimeMillis();
		activity.scheduleNotification(90000, "first");
		activity.scheduleNotification(60000, "second", "https://example.com/news");
		long after = System.currentTimeMillis();

		List<ScheduledAlarm> alarms = alarms();
		assertEquals(2, alarms.size());
		// The test expects the later call's alarm at index 0; it is also the one that triggers
		// sooner, at 60000 ms against 90000 ms.
		ScheduledAlarm second = alarms.get(0), first = alarms.get(1);
		assertEquals(AlarmManager.RTC_WAKEUP, first.getType());
		assertTrue(first.getTriggerAtMs() >= before + 90000 && first.getTriggerAtMs() <= after + 90000);
		assertTrue(second.getTriggerAtMs() >= before + 60000 && second.getTriggerAtMs() <= after + 60000);
		// Request codes 0 and 1 follow call order. Extras are not part of PendingIntent identity,
		// so without distinct codes the second alarm's intent would match the first.
		assertEquals(0, shadowOf(first.operation).getRequestCode());
		assertEquals(1, shadowOf(second.operation).getRequestCode());
		Intent firstIntent = shadowOf(first.operation).getSavedIntent();
		Intent secondIntent = shadowOf(second.operation).getSavedIntent();
		assertEquals(CPLReceiver.class.getName(), firstIntent.getComponent().getClassName());
		assertEquals("first", firstIntent.getStringExtra("msg"));
		// No url argument was passed, so no url extra is expected.
		assertNull(firstIntent.getStringExtra("url"));
		assertEquals("second", secondIntent.getStringExtra("msg"));
		assertEquals("https://example.com/news", secondIntent.getStringExtra("url"));
	}

	@Test
	public void firedWhileResumedGoesToTheGameAndShowsNoNotification() throws Exception
	{
		CPLActivity activity = CPLActivityTest.launch().setup().get();
		activity.scheduleNotification(1000, "Your match is ready");
		// Clearing the log makes the receiver's message the first entry under the Unity tag.
		ShadowLog.clear();
		fire(alarms().get(0));

		// UnitySendMessage logs gameObject.method(message), which is the text matched here.
		assertEquals("NotificationManager.BridgeNotificationReceived(Your match is ready)",
				ShadowLog.getLogsForTag("Unity").get(0).msg);
		assertEquals(0, shadowOf(notifications()).size());
	}

	@Test
	public void firedWhilePausedShowsNotificationThatOpensUrlOrGame() throws Exception
	{
		ActivityController<CPLActivity> controller = CPLActivityTest.launch().setup();
		controller.get().scheduleNotification(1000, "Read the news", "https://example.com/news");
		controller.get().scheduleNotification(2000, "Come back");
		// Pausing clears the foreground flag, so firing now should post a notification instead of
		// messaging the game.
		controller.pause();
		List<ScheduledAlarm> alarms = alarms();

		// Index 0 is expected to hold the alarm with the earlier trigger, the 1000 ms one carrying
		// the url.
		fire(alarms.get(0));
		Notification notification = shadowOf(notifications()).getNotification(1);
		assertEquals("CYVETIA", shadowOf(notification).getContentTitle());
		assertEquals("Read the news", shadowOf(notification).getContentText());
		assertEquals(R.drawable.ic_notification_name, notification.getSmallIcon().getResId());
		// Auto-cancel is expected, so a tap dismisses the notification.
		assertNotEquals(0, notification.flags & Notification.FLAG_AUTO_CANCEL);
		Intent opened = tap(notification);
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("https://example.com/news", opened.getDataString());

		fire(alarms.get(1));
		// Both notifications use id 1, so the second replaces the first and the count stays at
		// one.
		assertEquals(1, shadowOf(notifications()).size());
		notification = shadowOf(notifications()).getNotification(1);
		assertEquals("Come back", shadowOf(notification).getContentText());
		// Without a url, tapping opens CPLActivity itself.
		assertEquals(CPLActivity.class.getName(), tap(notification).getComponent().getClassName());
	}

	@Test
	public void cancelAllRemovesPendingAlarmsAndRestartsRequestCodes() throws Exception
	{
		CPLActivity activity = CPLActivityTest.launch().setup().get();
		// Cancelling with nothing scheduled must not fail.
		activity.cancelAllPendingNotifications();
		activity.scheduleNotification(1000, "one");
		activity.scheduleNotification(2000, "two");
		activity.cancelAllPendingNotifications();
		assertEquals(0, alarms().size());

		activity.scheduleNotification(3000, "three");
		// Cancelling also resets the request-code counter, so the next alarm gets 0 rather than 2.
		assertEquals(0, shadowOf(alarms().get(0).operation).getRequestCode());
	}
}
