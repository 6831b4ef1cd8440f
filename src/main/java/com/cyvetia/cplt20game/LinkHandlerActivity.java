/*
 * Forwards any launch straight to CPLActivity and closes itself, passing on none of the incoming
 * intent's data.
 */
package com.cyvetia.cplt20game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LinkHandlerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		startActivity(new Intent(getApplicationContext(), CPLActivity.class));
		finish();
	}

}
