/*
 * Hosts the Unity player and schedules local notifications as wall-clock alarms that broadcast to
 * CPLReceiver, and can cancel them again. Each alarm gets its own request code from a counter kept
 * in shared preferences. Cancelling walks every code below that counter and then clears it, so
 * numbering restarts at 0. onResume and onPause set a static flag that the receiver reads to
 * decide how to deliver a message. The preferences field is assigned in onCreate, so scheduling
 * and cancelling only work after it.
 */
package com.cyvetia.cplt20game;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

import java.util.Locale;

public class CPLActivity extends UnityPlayerActivity
{
	/**
	 * Name of the private preferences file that holds the request-code counter.
	 */
	public static final String PREF_NOTIFICATIONS = "Notifcations";
	/**
	 * Key for the next unused request code; when absent it reads as 0.
	 */
	public static final String NEXT_INTENT_CODE = "nextNoficationCode";
	
	private static final String TAG = "CPLActivity";
	private SharedPreferences notificationPreferences;
	/**
	 * Static so CPLReceiver can read it without an activity instance; true only between onResume
	 * and onPause.
	 */
	public static Boolean inForeground = false;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		Log.d(TAG, "onCreate");
		super.onCreate(savedInstanceState);

		// scheduleNotification and cancelAllPendingNotifications dereference this field, so they
		// must not run before onCreate.
		notificationPreferences = getSharedPreferences(PREF_NOTIFICATIONS, MODE_PRIVATE);
	}

	@Override
	public void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults)
	{

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onResume() 
	{
		Log.d(TAG, "onResume");
		super.onResume();
		inForeground = true;
	}

	@Override
	protected void onPause() 
	{
		Log.d(TAG, "onPause");
		super.onPause();
		inForeground = false;
	}

	@Override
	protected void onNewIntent(Intent intent) 
	{
		// Only logs; without setIntent, getIntent keeps returning the intent that created the
		// activity.
		Log.d(TAG, "onNewIntent: " + intent);
	}

	/**
	 * With a stored counter of 3, this checks codes 0, 1 and 2 and cancels whatever still exists
	 * for each.
	 */
	public void cancelAllPendingNotifications() 
	{
		Log.d(TAG, "Cancelling Notifications");
		AlarmManager alarmManager = (AlarmManager) getApplicationContext()
				.getSystemService(ALARM_SERVICE);
		Context context = getApplicationContext();
		// It carries no extras yet still matches the scheduled ones, because PendingIntent
		// matching ignores extras; component and request code decide the match.
		Intent notificationIntent = new Intent(context, CPLReceiver.class);
		int requestCode = notificationPreferences.getInt(NEXT_INTENT_CODE, 0); 
		int requestCodeCancel = 0;
		while(requestCodeCancel < requestCode)
		{
			PendingIntent broadcast = PendingIntent.getBroadcast(context,
					requestCodeCancel, notificationIntent, PendingIntent.FLAG_NO_CREATE);
			if (broadcast != null) 
			{
				broadcast.cancel();
				alarmManager.cancel(broadcast);
				Log.d(TAG, "Cancelled Notification at ID " + requestCodeCancel);
			}
			requestCodeCancel++;
		}
		// Removing the key makes the next scheduled notification start again at request code 0.
		notificationPreferences.edit().remove(NEXT_INTENT_CODE).apply();
	}

	public void scheduleNotification(long timeTillFireInMilliseconds,
			String contentText) 
	{
		scheduleNotification(timeTillFireInMilliseconds, contentText, null);
	}

	/**
	 * A non-null url is passed to the receiver so that tapping the notification opens that address
	 * instead of the game.
	 */
	public void scheduleNotification(long timeTillFireInMilliseconds,
			String contentText, String url) 
	{
		Log.d(TAG, "Scheduling Notification");

		Context context = getApplicationContext();
		Intent notificationIntent = new Intent(context, CPLReceiver.class);
		notificationIntent.putExtra("msg", contentText);
		if (url != null) {
			notificationIntent.putExtra("url", url);
		}

		// Each scheduled notification gets its own request code
		int requestCode = notificationPreferences.getInt(NEXT_INTENT_CODE, 0);
		PendingIntent broadcast = PendingIntent.getBroadcast(context,
				requestCode, notificationIntent, 0);
		Log.d(TAG, "Notification using ID " + requestCode);

		AlarmManager alarmManager = (AlarmManager) getApplicationContext()
				.getSystemService(ALARM_SERVICE);
		// RTC_WAKEUP takes wall-clock milliseconds since the epoch, so the delay is added to now.
		alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + timeTillFireInMilliseconds,
				broadcast);

		// Stored after scheduling so the next call gets a distinct code; after codes 0 and 1 were
		// used, the stored value is 2.
		notificationPreferences.edit().putInt(NEXT_INTENT_CODE, requestCode + 1).apply();
	}

	/**
	 * Prefers the network country from telephony for phone types other than CDMA and none, then
	 * falls back to the default locale's country, and returns null if both are empty. Telephony
	 * gives a lowercase ISO code, while the locale gives an uppercase one.
	 */
	private String getCountryCode()
	{
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

		if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA && tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE)
		{
			String cc = tm.getNetworkCountryIso();
			if (cc != null && !cc.isEmpty())
			{
				Log.d(TAG, "Country code from Telephony: " + cc);
				return cc;
			}
		}

		Locale loc = Locale.getDefault();
		if (loc != null && loc.getCountry() != null && !loc.getCountry().isEmpty())
		{
			Log.d(TAG, "Country code from Locale: " + loc.getCountry());
			return loc.getCountry();
		}

		Log.d(TAG, "Couldn't get country code");
		return null;
	}
}
