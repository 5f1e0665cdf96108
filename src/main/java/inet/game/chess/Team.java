/*
 * The two sides; BanCoBase starts with red and alternates.
 */
package inet.game.chess;

public enum Team {
	red(), blue();
}
