/*
 * Checks the main activity under Robolectric. The launcher intent must resolve to CPLActivity, and
 * the activity must raise and clear its static foreground flag on resume and pause. Its private
 * country-code lookup is expected to use the network country for radios other than CDMA and
 * otherwise the default locale's country. launch() is shared with NotificationsTest, which starts
 * its activity through it.
 */
package com.cyvetia.cplt20game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class CPLActivityTest
{
	/** Builds the activity that the launcher intent resolves to, as Android starts it. */
	@SuppressWarnings("unchecked")
	static ActivityController<CPLActivity> launch() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class comes from the launcher intent's component rather than being named here, so
		// the tests run whatever activity the manifest marks as the launcher.
		Class<? extends Activity> started = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
		return (ActivityController<CPLActivity>) Robolectric.buildActivity(started, launcher);
	}

	@Test
	public void launcherIntentStartsCPLActivityWhichTracksForeground() throws Exception
	{
		// setup() drives the activity through create, start and resume, so the flag is expected to
		// be true before pause() runs.
		ActivityController<CPLActivity> controller = launch().setup();
		assertTrue(CPLActivity.inForeground);
		controller.pause();
		assertFalse(CPLActivity.inForeground);
	}

	@Test
	public void countryCodeFromNetworkOnlyForRadiosOtherThanCdmaElseFromLocale() throws Exception
	{
		CPLActivity activity = launch().setup().get();
		// getCountryCode is private, so it is reached by reflection with access forced on.
		Method getCountryCode = CPLActivity.class.getDeclaredMethod("getCountryCode");
		getCountryCode.setAccessible(true);
		ShadowTelephonyManager telephony = shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
		// The default locale is JVM-wide state, so it is saved and restored in finally to keep
		// other tests unaffected.
		Locale initial = Locale.getDefault();
		try
		{
			Locale.setDefault(Locale.FRANCE);
			telephony.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
			telephony.setNetworkCountryIso("de");
			assertEquals("de", getCountryCode.invoke(activity));
			// An empty network country on a GSM radio falls back to the locale, giving "FR" from
			// Locale.FRANCE.
			telephony.setNetworkCountryIso("");
			assertEquals("FR", getCountryCode.invoke(activity));
			// On CDMA the network country is ignored even when set, so "de" still yields the
			// locale's "FR".
			telephony.setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
			telephony.setNetworkCountryIso("de");
			assertEquals("FR", getCountryCode.invoke(activity));
			telephony.setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
			// With no radio and a locale that carries no country, the lookup is expected to return
			// null.
			Locale.setDefault(Locale.ENGLISH);
			assertNull(getCountryCode.invoke(activity));
		}
		finally
		{
			Locale.setDefault(initial);
		}
	}
}
