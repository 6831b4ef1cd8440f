package com.cyvetia.cplt20game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LinkHandlerActivityTest
{
	@Test
	public void linkOpensLinkHandlerWhichForwardsToCPLActivityAndFinishes()
	{
		Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cplt20game://play"));
		// An intent's categories must all appear in a filter for it to match, so adding BROWSABLE
		// limits resolution to filters that accept browser links.
		link.addCategory(Intent.CATEGORY_BROWSABLE);
		ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
		assertEquals(LinkHandlerActivity.class.getName(), resolved.activityInfo.name);

		// Only create() is run, so the forward and finish are expected to happen in onCreate.
		LinkHandlerActivity handler = Robolectric.buildActivity(LinkHandlerActivity.class, link).create().get();
		assertEquals(CPLActivity.class.getName(), shadowOf(handler).getNextStartedActivity().getComponent().getClassName());
		assertTrue(handler.isFinishing());
	}
}
