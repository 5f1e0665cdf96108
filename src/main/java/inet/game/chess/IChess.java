/*
 * Board size shared by implementers: 10 rows by 9 columns.
 */
package inet.game.chess;

public interface IChess {

	public static int nOfRow = 10;
	public static int nOfCol = 9;

}
