/*
 * Receives the alarm broadcasts set by CPLActivity. While that activity is resumed, it hands the
 * message to Unity by calling BridgeNotificationReceived on the NotificationManager object.
 * Otherwise it posts a system notification with a fixed title that opens the game, or the given
 * url, when tapped.
 */
package com.cyvetia.cplt20game;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class CPLReceiver extends BroadcastReceiver 
{
	private static final String TAG = "CPLReceiver";

	@Override
	public void onReceive(Context context, Intent intent)
	{
		Log.d(TAG, "Received a broadcast");
		String message = intent.getStringExtra("msg");
		// When in the foreground, the url extra is ignored and only the message reaches Unity.
		if (CPLActivity.inForeground) 
		{
			Log.d(TAG, "In foreground, forwarding notification to app");
			UnityPlayer.UnitySendMessage("NotificationManager", "BridgeNotificationReceived", message);
		}
		else
		{
			Log.d(TAG, "Not in foreground, displaying notification");
			displayNotification(context, "CYVETIA", message, intent.getStringExtra("url"));
		}
	}

	public void displayNotification(Context context, String title, String contentText, String url)
	{
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context).setSmallIcon(R.drawable.ic_notification_name)
				.setContentTitle(title).setContentText(contentText).setAutoCancel(true);
		Intent intent;
		if (url == null)
		{
			intent = new Intent(context, CPLActivity.class);
		}
		else
		{
			// Intent to open URL in web browser
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
		}
		// Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
		// PendingIntent, and each call overwrites its extras.
		mBuilder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
		
		NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The fixed id 1 makes each new notification replace the previous one rather than stack.
		mNotificationManager.notify(1, mBuilder.build());
	}
}
