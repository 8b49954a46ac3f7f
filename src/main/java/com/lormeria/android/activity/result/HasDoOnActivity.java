/*
 * Declares two Activity-style callbacks, for saving instance state and for receiving a launched
 * activity's result.
 */
package com.lormeria.android.activity.result;

import android.content.Intent;
import android.os.Bundle;

public interface HasDoOnActivity {

	void onSaveInstanceState(Bundle outState);

	void onActivityResult(int requestCode, int resultCode, Intent data);
}
