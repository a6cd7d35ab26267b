// Stand-in for the cocos2d-x engine's activity: no renderer, so GL tasks run on the UI thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
	public void runOnGLThread(Runnable task) {
		runOnUiThread(task);
	}
}
