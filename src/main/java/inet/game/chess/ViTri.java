/*
 * A mutable row and column pair whose fields are public.
 */
package inet.game.chess;

public class ViTri {
	public int row;
	public int col;

	public ViTri(int row, int col) {
		this.row = row;
		this.col = col;
	}
}
