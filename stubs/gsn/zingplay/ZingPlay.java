// Stand-in for the portal SDK: there is no portal here, so each call says what it was asked.
package gsn.zingplay;

public class ZingPlay {
	public static ZingPlay shared() {
		return new ZingPlay();
	}

	public void openSessionGame() {
		System.out.println("Portal: open the game's session");
	}

	public void closeAndBack() {
		System.out.println("Portal: close the game and go back");
	}
}
