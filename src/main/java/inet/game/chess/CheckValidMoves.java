/*
 * Builds a list of ViTri target squares for one piece, one checkValid call per candidate square. A
 * square is added only if it passes the bounds, same-square, own-piece and zone checks. It must
 * also not leave a board where isCanEatKing is true.
 */
package inet.game.chess;

import java.util.ArrayList;

public class CheckValidMoves extends ArrayList<ViTri> implements IChess {
	private static final long serialVersionUID = 1L;
	BanCo banCo;
	QuanCo quanCo;

	public CheckValidMoves(BanCo banCo, QuanCo quanCo) {
		super();
		this.banCo = banCo;
		this.quanCo = quanCo;
	}

	public void checkValid(int row, int col) {
		// With 10 rows and 9 columns, valid squares are rows 0 to 9 and columns 0 to 8.
		if (row < 0 || row > (nOfRow - 1) || col < 0 || col > (nOfCol - 1))
			return;

		if (row == banCo.getRowQuanCo(quanCo)
				&& col == banCo.getColQuanCo(quanCo)) return;

		// A square held by a piece of the same team is never a target.
		if (banCo.getQuanCo(row, col) != null
				&& banCo.getQuanCo(row, col).getTeam() == quanCo.getTeam())
			return;
		switch (quanCo) {
		case vua0:
		case vua1:// chi di dc trong cung

		case sy0:
		case sy1:
		case sy2:
		case sy3:
			// Both kings fall through to here, so they share the advisor zone: columns 3 to 5 and
			// rows 0 to 2 or 7 to 9.
			if ((col == 3 || col == 4 || col == 5)
					&& (row == 0 || row == 1 || row == 2 || row == 9
							|| row == 8 || row == 7)) {
				checkEatKing(row, col);
			}
			break;
		case voi0:
		case voi1:
		case voi2:
		case voi3:
			// Only rows 0, 2, 4, 5, 7 and 9 pass.
			if (row != 0 && row != 2 && row != 4 && row != 5 && row != 7
					&& row != 9) return;
			checkEatKing(row, col);
			break;

		default:
			checkEatKing(row, col);
			break;
		}
		return;
	}

	public void checkEatKing(int row, int col) {
		// The move is tried on a clone, so the real board and its turn stay unchanged.
		BanCo clone = banCo.makeClone();
		clone.diChuyenQuanCo(quanCo, row, col);
		if (clone.isCanEatKing() == false) {
			super.add(new ViTri(row, col));
		}

	}

}
