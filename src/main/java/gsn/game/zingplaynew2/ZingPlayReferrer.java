/*
 * Saves the "referrer" extra of a received broadcast in private preferences and reads it back
 * through the activity held by Game, giving "" before any broadcast.
 */
package gsn.game.zingplaynew2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ZingPlayReferrer extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		context.getSharedPreferences("referrer", Context.MODE_PRIVATE).edit()
				.putString("referrer", intent.getStringExtra("referrer")).apply();
	}

	public static String getFullReferrer() {
		return Game.getInstance().cocosGame.getSharedPreferences("referrer", Context.MODE_PRIVATE)
				.getString("referrer", "");
	}
}
