/*
 * Eager singleton holding the running CocosGame for static callers.
 */
package gsn.game.zingplaynew2;

public class Game {
	private static final Game instance = new Game();
	public CocosGame cocosGame;

	public static Game getInstance() {
		return instance;
	}
}
