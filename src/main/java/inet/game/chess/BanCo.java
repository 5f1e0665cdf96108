/*
 * Holds a Chinese-chess position as two mirrored string maps, one from piece name to "row;col" and
 * one from "row;col" to piece name, plus the side to move in turn. xepCo or parseInfo fills the
 * maps. move checks a requested step against getMoves, then diChuyenQuanCo updates both maps and
 * flips turn. isCanEatKing, isChieuTuong and isLosed read the same maps to find attacks on a king
 * and positions with no moves. toInfo and parseInfo turn the position into a semicolon list and
 * back.
 */
package inet.game.chess;

import inet.game.util.Logger;

import java.util.ArrayList;
import java.util.Iterator;

public class BanCo extends BanCoBase {

	private Logger logger = new Logger(this.getClass().getName());

	public BanCo() {
		setCommandId(COMMAND_BAN_CO);
		xepCo();
	}

	public BanCo(String info) {
		setCommandId(COMMAND_BAN_CO);
		parseInfo(info);
	}

	/**
	 * Starts from new BanCo(), which lays out the opening position, then swaps in the makeClone
	 * results of both maps and the turn. numOfRed and numOfBlue are not carried over, so they stay
	 * 0 in the clone.
	 */
	@Override
	public BanCo makeClone() {
		BanCo clone = new BanCo();
		clone.quanCo_vitri = quanCo_vitri.makeClone();
		clone.vitri_quanCo = vitri_quanCo.makeClone();
		clone.turn = turn;
		return clone;
	}

	/**
	 * Both maps are cleared and red is set to move before placing, so put never meets stale
	 * entries. One set fills rows 0 to 3 and the other mirrors it on rows 6 to 9, across columns 0
	 * to 8.
	 */
	public void xepCo() {
		quanCo_vitri.clear();
		vitri_quanCo.clear();
		turn = Team.red;
		put(0, 0, QuanCo.xe0);
		put(0, 1, QuanCo.ma0);
		put(0, 2, QuanCo.voi0);
		put(0, 3, QuanCo.sy0);
		put(0, 4, QuanCo.vua0);
		put(0, 5, QuanCo.sy1);
		put(0, 6, QuanCo.voi1);
		put(0, 7, QuanCo.ma1);
		put(0, 8, QuanCo.xe1);
		put(2, 1, QuanCo.phao0);
		put(2, 7, QuanCo.phao1);
		put(3, 0, QuanCo.tot0);
		put(3, 2, QuanCo.tot1);
		put(3, 4, QuanCo.tot2);
		put(3, 6, QuanCo.tot3);
		put(3, 8, QuanCo.tot4);
		put(9, 0, QuanCo.xe2);
		put(9, 1, QuanCo.ma2);
		put(9, 2, QuanCo.voi2);
		put(9, 3, QuanCo.sy2);
		put(9, 4, QuanCo.vua1);
		put(9, 5, QuanCo.sy3);
		put(9, 6, QuanCo.voi3);
		put(9, 7, QuanCo.ma3);
		put(9, 8, QuanCo.xe3);
		put(7, 1, QuanCo.phao2);
		put(7, 7, QuanCo.phao3);
		put(6, 0, QuanCo.tot5);
		put(6, 2, QuanCo.tot6);
		put(6, 4, QuanCo.tot7);
		put(6, 6, QuanCo.tot8);
		put(6, 8, QuanCo.tot9);
	}

	/**
	 * Answers whether any piece of the side to move attacks the other king, which is picked by
	 * asking whether vua0 belongs to the side to move. After diChuyenQuanCo empties a square its
	 * key stays mapped to null, so getQuanCo can return null here; the private overload treats
	 * that as no attack.
	 */
	public boolean isCanEatKing() {
		QuanCo vuaDoiThu;
		if (isTurnOf(QuanCo.vua0)) {
			vuaDoiThu = QuanCo.vua1;
		} else {
			vuaDoiThu = QuanCo.vua0;
		}

		for (String key : vitri_quanCo.keySet()) {
			if (isCanEatKing(vuaDoiThu, getQuanCo(key))) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Return true neu chieu tuong
	 */
	public boolean isChieuTuong() {
		// Works on a clone with the turn flipped. It therefore tests whether the side not to move
		// attacks the king of the side to move, without changing this board's turn.
		BanCo clone = makeClone() ;
		clone.turn = turn == Team.red ? Team.blue : Team.red ;
		boolean isChieuTuong = clone.isCanEatKing() ;
		// On check, the counter of the side not to move rises by one (numOfBlue when red is to
		// move, numOfRed when blue is). Otherwise that same counter resets to 0, so each counts
		// consecutive checking positions. Every call updates them, so asking twice about one
		// position counts it twice.
		if(isChieuTuong) {
			numOfBlue += turn == Team.blue ? 0 : 1 ;
			numOfRed += turn == Team.red ? 0 : 1 ;
		}else {
			if( turn == Team.blue) numOfRed = 0 ;
			else numOfBlue = 0 ;
		}
		return isChieuTuong;
	}
	/**
	 * Returns false at the first piece of the side to move whose getMoves list is non-empty, and
	 * true if none has one. Null pieces from emptied keys are skipped.
	 */
	public boolean isLosed() {
		for (String key : vitri_quanCo.keySet()) {
			QuanCo quanCo = getQuanCo(key) ;
			if( quanCo != null && isTurnOf(quanCo)) {
				if(getMoves(quanCo).size() > 0 ) {
					return false ;
				}
			}
		}
		return true;
	}
	/**
	 * Decides from coordinates alone whether quanCo, which must belong to the side to move,
	 * attacks vuaDoiThu. The min/max bounds let each between-squares loop run upward whichever
	 * side the king is on.
	 */
	private boolean isCanEatKing(QuanCo vuaDoiThu, QuanCo quanCo) {
		if (quanCo == null || !isTurnOf(quanCo)) {
			return false;
		}
		int rowQuanCo = getRowQuanCo(quanCo);
		int colQuanCo = getColQuanCo(quanCo);

		int rowVuaDoiThu = getRowQuanCo(vuaDoiThu);
		int colVuaDoiThu = getColQuanCo(vuaDoiThu);

		int minRow = Math.min(rowQuanCo, rowVuaDoiThu);
		int maxRow = Math.max(rowQuanCo, rowVuaDoiThu);

		int minCol = Math.min(colQuanCo, colVuaDoiThu);
		int maxCol = Math.max(colQuanCo, colVuaDoiThu);

		switch (quanCo) {
		case vua0:
		case vua1:
		case xe0:
		case xe1:
		case xe2:
		case xe3:
			// Kings share this rook test, so two kings facing on an open line also count as an
			// attack. Example: a rook at (2,4) and a king at (9,4) need rows 3 to 8 of column 4 to
			// be empty.
			if (colQuanCo == colVuaDoiThu) {
				for (int row = minRow + 1; row < maxRow; row++) {
					if (getQuanCo(row, colQuanCo) != null) {
						return false;
					}
				}
				return true;
			} else if (rowQuanCo == rowVuaDoiThu) {
				for (int col = minCol + 1; col < maxCol; col++) {
					if (getQuanCo(rowQuanCo, col) != null) {
						return false;
					}
				}
				return true;
			} else {
				return false;
			}

		case sy0:
		case sy1:
		case sy2:
		case sy3:
		case voi0:
		case voi1:
		case voi2:
		case voi3:
			// Advisors and elephants are never reported as attacking.
			return false;
		case phao0:
		case phao1:
		case phao2:
		case phao3:
			// A cannon attacks when exactly one piece of either side stands between it and the
			// king on a shared column, or else on a shared row; count is reset between the two
			// tests. Example: a cannon at (7,4), a king at (0,4) and one piece at (3,4) give count
			// 1 and true; a second piece makes it false.
			int count = 0;
			if (colQuanCo == colVuaDoiThu) {
				for (int row = minRow + 1; row < maxRow; row++) {
					if (getQuanCo(row, colQuanCo) != null) {
						count++;
					}
				}
			}
			if (count == 1) {
				return true;
			}
			count = 0;

			if (rowQuanCo == rowVuaDoiThu) {
				for (int col = minCol + 1; col < maxCol; col++) {
					if (getQuanCo(rowQuanCo, col) != null) {
						count++;
					}
				}
			}

			if (count == 1) {
				return true;
			}
			return false;
		case ma0:
		case ma1:
		case ma2:
		case ma3:
			// Each horse jump is blocked by the square beside the horse in the jump's long
			// direction. A two-column jump needs (row, col±1) empty and a two-row jump needs
			// (row±1, col) empty. Example: a horse at (4,4) reaches a king at (5,2) only if (4,3)
			// is empty.
			if (vitri_quanCo.get(rowQuanCo, colQuanCo - 1) == null) {
				if (rowQuanCo + 1 == rowVuaDoiThu && colQuanCo - 2 == colVuaDoiThu) {
					return true;
				}
			}
			if (vitri_quanCo.get(rowQuanCo, colQuanCo + 1) == null) {
				if (rowQuanCo + 1 == rowVuaDoiThu && colQuanCo + 2 == colVuaDoiThu) {
					return true;
				}
			}
			if (vitri_quanCo.get(rowQuanCo, colQuanCo - 1) == null) {
				if (rowQuanCo - 1 == rowVuaDoiThu && colQuanCo - 2 == colVuaDoiThu) {
					return true;
				}
			}
			if (vitri_quanCo.get(rowQuanCo, colQuanCo + 1) == null) {
				if (rowQuanCo - 1 == rowVuaDoiThu && colQuanCo + 2 == colVuaDoiThu) {
					return true;
				}
			}
			if (vitri_quanCo.get(rowQuanCo, colQuanCo - 1) == null) {
				if (rowQuanCo - 1 == rowVuaDoiThu && colQuanCo - 2 == colVuaDoiThu) {
					return true;
				}
			}
			if (vitri_quanCo.get(rowQuanCo - 1, colQuanCo) == null) {
				if (rowQuanCo - 2 == rowVuaDoiThu && colQuanCo + 1 == colVuaDoiThu) {
					return true;
				}
			}
			if (vitri_quanCo.get(rowQuanCo - 1, colQuanCo) == null) {
				if (rowQuanCo - 2 == rowVuaDoiThu && colQuanCo - 1 == colVuaDoiThu) {
					return true;
				}
			}
			if (vitri_quanCo.get(rowQuanCo + 1, colQuanCo) == null) {
				if (rowQuanCo + 2 == rowVuaDoiThu && colQuanCo + 1 == colVuaDoiThu) {
					return true;
				}
			}
			if (vitri_quanCo.get(rowQuanCo + 1, colQuanCo) == null) {
				if (rowQuanCo + 2 == rowVuaDoiThu && colQuanCo - 1 == colVuaDoiThu) {
					return true;
				}
			}
			return false;
		case tot0:
		case tot1:
		case tot2:
		case tot3:
		case tot4:
			// tot0 to tot4 advance toward higher rows, so they attack a king one row ahead at
			// row+1 or directly beside them on the same row.
			if (rowQuanCo == rowVuaDoiThu && Math.abs(colQuanCo - colVuaDoiThu) == 1) {
				return true;
			}
			if (colQuanCo == colVuaDoiThu && rowQuanCo == rowVuaDoiThu - 1) {
				return true;
			}
			return false;
		case tot5:
		case tot6:
		case tot7:
		case tot8:
		case tot9:
			// tot5 to tot9 advance toward lower rows, so the king ahead of them sits at row-1.
			if (rowQuanCo == rowVuaDoiThu && Math.abs(colQuanCo - colVuaDoiThu) == 1) {
				return true;
			}
			if (colQuanCo == colVuaDoiThu && rowQuanCo == rowVuaDoiThu + 1) {
				return true;
			}
			return false;

		default:
			return false;
		}
	}

	/**
	 * A key that is missing or mapped to null gives null; any other name goes through
	 * QuanCo.valueOf.
	 */
	private QuanCo getQuanCo(String key) {
		String name = vitri_quanCo.get(key);
		if (name == null) {
			return null;
		} else {
			return QuanCo.valueOf(name);
		}
	}

	/**
	 * Builds candidate squares by piece type and passes each to checkValid on one CheckValidMoves
	 * built from this board and the piece. That same object is returned as the move list, so what
	 * checkValid keeps is the result.
	 */
	public ArrayList<ViTri> getMoves(QuanCo quanCo) {
		CheckValidMoves checkValidMoves = new CheckValidMoves(this, quanCo);
		switch (quanCo) {
		case vua0:
		case vua1:
			// King and advisor candidates are a single orthogonal or diagonal step. Any limit to
			// the board or palace is left to checkValid.
			checkValidMoves.checkValid(getRowQuanCo(quanCo) + 1, getColQuanCo(quanCo));
			checkValidMoves.checkValid(getRowQuanCo(quanCo) - 1, getColQuanCo(quanCo));
			checkValidMoves.checkValid(getRowQuanCo(quanCo), getColQuanCo(quanCo) + 1);
			checkValidMoves.checkValid(getRowQuanCo(quanCo), getColQuanCo(quanCo) - 1);
			break;
		case sy0:
		case sy1:
		case sy2:
		case sy3:
			checkValidMoves.checkValid(getRowQuanCo(quanCo) + 1, getColQuanCo(quanCo) + 1);
			checkValidMoves.checkValid(getRowQuanCo(quanCo) + 1, getColQuanCo(quanCo) - 1);
			checkValidMoves.checkValid(getRowQuanCo(quanCo) - 1, getColQuanCo(quanCo) - 1);
			checkValidMoves.checkValid(getRowQuanCo(quanCo) - 1, getColQuanCo(quanCo) + 1);
			break;
		case voi0:
		case voi1:
		case voi2:
		case voi3:
			// An elephant's two-step diagonal is offered only when the diagonal square halfway
			// there is empty.
			if (vitri_quanCo.get(getRowQuanCo(quanCo) + 1, getColQuanCo(quanCo) + 1) == null) {
				checkValidMoves.checkValid(getRowQuanCo(quanCo) + 2, getColQuanCo(quanCo) + 2);
			}
			if (vitri_quanCo.get(getRowQuanCo(quanCo) + 1, getColQuanCo(quanCo) - 1) == null) {
				checkValidMoves.checkValid(getRowQuanCo(quanCo) + 2, getColQuanCo(quanCo) - 2);
			}
			if (vitri_quanCo.get(getRowQuanCo(quanCo) - 1, getColQuanCo(quanCo) - 1) == null) {
				checkValidMoves.checkValid(getRowQuanCo(quanCo) - 2, getColQuanCo(quanCo) - 2);
			}
			if (vitri_quanCo.get(getRowQuanCo(quanCo) - 1, getColQuanCo(quanCo) + 1) == null) {
				checkValidMoves.checkValid(getRowQuanCo(quanCo) - 2, getColQuanCo(quanCo) + 2);
			}
			break;
		// Each of the four rook scans walks outward from the piece, starting with the one toward
		// column 0. It offers every empty square, then the first occupied square only if that
		// piece is on the other team, and then stops. A friendly piece ends the scan without being
		// offered.
		case xe0:
		case xe1:
		case xe2:
		case xe3:
			// Check Right
			for (int i = getColQuanCo(quanCo) - 1; i >= 0; i--) {
				if (getQuanCo(getRowQuanCo(quanCo), i) == null) {
					checkValidMoves.checkValid(getRowQuanCo(quanCo), i);
				} else {
					if (getQuanCo(getRowQuanCo(quanCo), i).getTeam() != quanCo.getTeam()) {
						checkValidMoves.checkValid(getRowQuanCo(quanCo), i);
					}
					break;
				}
			}
			// Check Left
			for (int i = getColQuanCo(quanCo) + 1; i < nOfCol; i++) {
				if (getQuanCo(getRowQuanCo(quanCo), i) == null) {
					checkValidMoves.checkValid(getRowQuanCo(quanCo), i);
				} else {
					if (getQuanCo(getRowQuanCo(quanCo), i).getTeam() != quanCo.getTeam()) {
						checkValidMoves.checkValid(getRowQuanCo(quanCo), i);
					}
					break;
				}
			}
			// check Top
			for (int i = getRowQuanCo(quanCo) - 1; i >= 0; i--) {
				if (getQuanCo(i, getColQuanCo(quanCo)) == null) {
					checkValidMoves.checkValid(i, getColQuanCo(quanCo));
				} else {
					if (getQuanCo(i, getColQuanCo(quanCo)).getTeam() != quanCo.getTeam()) {
						checkValidMoves.checkValid(i, getColQuanCo(quanCo));
					}
					break;
				}
			}
			// check bottom
			for (int i = getRowQuanCo(quanCo) + 1; i < nOfRow; i++) {
				if (getQuanCo(i, getColQuanCo(quanCo)) == null) {
					checkValidMoves.checkValid(i, getColQuanCo(quanCo));
				} else {
					if (getQuanCo(i, getColQuanCo(quanCo)).getTeam() != quanCo.getTeam()) {
						checkValidMoves.checkValid(i, getColQuanCo(quanCo));
					}
					break;
				}
			}

			break;
		// Cannon scans use isPhaoCoNgoi to mark the first piece met as the screen. Before the
		// screen, empty squares are offered; after it, empty squares are skipped and the next
		// piece ends the scan, offered only if it is an enemy. Example from the opening position:
		// phao2 at (7,1) scanning upward offers rows 6 to 3, takes (2,1) as the screen, skips
		// (1,1) and offers (0,1) if its piece is on the other team.
		case phao0:
		case phao1:
		case phao2:
		case phao3:
			// Check right
			boolean isPhaoCoNgoi = false;
			for (int i = getColQuanCo(quanCo) - 1; i >= 0; i--) {
				if (getQuanCo(getRowQuanCo(quanCo), i) == null) {
					if (!isPhaoCoNgoi) {

						checkValidMoves.checkValid(getRowQuanCo(quanCo), i);
					}
				} else {
					if (!isPhaoCoNgoi) {
						isPhaoCoNgoi = true;
					} else if (isPhaoCoNgoi) {
						if (getQuanCo(getRowQuanCo(quanCo), i).getTeam() != quanCo.getTeam()) {
							checkValidMoves.checkValid(getRowQuanCo(quanCo), i);
						}
						break;
					}
				}
			}
			// Check left
			isPhaoCoNgoi = false;
			for (int i = getColQuanCo(quanCo) + 1; i < nOfCol; i++) {
				if (getQuanCo(getRowQuanCo(quanCo), i) == null) {
					if (!isPhaoCoNgoi) {
						checkValidMoves.checkValid(getRowQuanCo(quanCo), i);
					}
				} else {
					if (!isPhaoCoNgoi) {
						isPhaoCoNgoi = true;
					} else if (isPhaoCoNgoi) {
						if (getQuanCo(getRowQuanCo(quanCo), i).getTeam() != quanCo.getTeam()) {
							checkValidMoves.checkValid(getRowQuanCo(quanCo), i);
						}
						break;
					}
				}
			}
			// check Top
			isPhaoCoNgoi = false;
			for (int i = getRowQuanCo(quanCo) - 1; i >= 0; i--) {
				if (getQuanCo(i, getColQuanCo(quanCo)) == null) {
					if (!isPhaoCoNgoi) {

						checkValidMoves.checkValid(i, getColQuanCo(quanCo));
					}
				} else {
					if (!isPhaoCoNgoi) {
						isPhaoCoNgoi = true;
					} else if (isPhaoCoNgoi) {
						if (getQuanCo(i, getColQuanCo(quanCo)).getTeam() != quanCo.getTeam()) {
							checkValidMoves.checkValid(i, getColQuanCo(quanCo));
						}
						break;
					}
				}
			}
			// Check bottom
			isPhaoCoNgoi = false;
			for (int i = getRowQuanCo(quanCo) + 1; i < nOfRow; i++) {
				if (getQuanCo(i, getColQuanCo(quanCo)) == null) {
					if (!isPhaoCoNgoi) {
						checkValidMoves.checkValid(i, getColQuanCo(quanCo));
					}
				} else {
					if (!isPhaoCoNgoi) {
						isPhaoCoNgoi = true;
					} else if (isPhaoCoNgoi) {
						if (getQuanCo(i, getColQuanCo(quanCo)).getTeam() != quanCo.getTeam()) {
							checkValidMoves.checkValid(i, getColQuanCo(quanCo));
						}
						break;
					}
				}
			}
			break;
		case ma0:
		case ma1:
		case ma2:
		case ma3:
			// Horse targets use the same leg rule as the attack test: the sideways neighbour for
			// two-column jumps and the vertical neighbour for two-row jumps.
			if (vitri_quanCo.get(getRowQuanCo(quanCo), getColQuanCo(quanCo) - 1) == null) {
				checkValidMoves.checkValid(getRowQuanCo(quanCo) + 1, getColQuanCo(quanCo) - 2);
			}
			if (vitri_quanCo.get(getRowQuanCo(quanCo), getColQuanCo(quanCo) + 1) == null) {
				checkValidMoves.checkValid(getRowQuanCo(quanCo) + 1, getColQuanCo(quanCo) + 2);
			}
			if (vitri_quanCo.get(getRowQuanCo(quanCo), getColQuanCo(quanCo) - 1) == null) {
				checkValidMoves.checkValid(getRowQuanCo(quanCo) - 1, getColQuanCo(quanCo) - 2);
			}
			if (vitri_quanCo.get(getRowQuanCo(quanCo), getColQuanCo(quanCo) + 1) == null) {
				checkValidMoves.checkValid(getRowQuanCo(quanCo) - 1, getColQuanCo(quanCo) + 2);
			}
			if (vitri_quanCo.get(getRowQuanCo(quanCo) - 1, getColQuanCo(quanCo)) == null) {
				checkValidMoves.checkValid(getRowQuanCo(quanCo) - 2, getColQuanCo(quanCo) - 1);
			}
			if (vitri_quanCo.get(getRowQuanCo(quanCo) - 1, getColQuanCo(quanCo)) == null) {
				checkValidMoves.checkValid(getRowQuanCo(quanCo) - 2, getColQuanCo(quanCo) + 1);
			}
			if (vitri_quanCo.get(getRowQuanCo(quanCo) + 1, getColQuanCo(quanCo)) == null) {
				checkValidMoves.checkValid(getRowQuanCo(quanCo) + 2, getColQuanCo(quanCo) - 1);
			}
			if (vitri_quanCo.get(getRowQuanCo(quanCo) + 1, getColQuanCo(quanCo)) == null) {
				checkValidMoves.checkValid(getRowQuanCo(quanCo) + 2, getColQuanCo(quanCo) + 1);
			}
			break;
		case tot0:
		case tot1:
		case tot2:
		case tot3:
		case tot4:
			// tot0 to tot4 always offer one step to a higher row, and sideways steps only once
			// their row is above 4. tot5 to tot9 mirror this, stepping to lower rows and going
			// sideways at row 4 or below.
			checkValidMoves.checkValid(getRowQuanCo(quanCo) + 1, getColQuanCo(quanCo));
			if (getRowQuanCo(quanCo) > 4) {
				checkValidMoves.checkValid(getRowQuanCo(quanCo), getColQuanCo(quanCo) + 1);
				checkValidMoves.checkValid(getRowQuanCo(quanCo), getColQuanCo(quanCo) - 1);
			}
			break;
		case tot5:
		case tot6:
		case tot7:
		case tot8:
		case tot9:
			checkValidMoves.checkValid(getRowQuanCo(quanCo) - 1, getColQuanCo(quanCo));
			if (getRowQuanCo(quanCo) <= 4) {
				checkValidMoves.checkValid(getRowQuanCo(quanCo), getColQuanCo(quanCo) + 1);
				checkValidMoves.checkValid(getRowQuanCo(quanCo), getColQuanCo(quanCo) - 1);
			}
			break;
		}
		return checkValidMoves;
	}

	public boolean isTurnOf(QuanCo quanCo) {
		if (quanCo.getTeam() == turn) {
			return true;
		}
		return false;
	}

	/**
	 * Writes both maps with the key "row;col". It does not clear what the piece or the square held
	 * before, so it is used on cleared maps or through diChuyenQuanCo.
	 */
	public void put(int row, int col, QuanCo quanCo) {
		quanCo_vitri.put(quanCo.toString(), row + ";" + col);
		vitri_quanCo.put(row + ";" + col, quanCo.toString());
	}

	/**
	 * Applies a move with no rule check and flips the turn; move is the checked entry point. The
	 * old square is read before any write, and a captured piece is dropped from quanCo_vitri by
	 * reading the target square before it is overwritten. The old square is set to null rather
	 * than removed, which is why readers of vitri_quanCo's keys allow null pieces.
	 */
	public void diChuyenQuanCo(QuanCo quanCo, int row, int col) {
		String viTriHienTai = quanCo_vitri.get(quanCo.toString());
		quanCo_vitri.remove(vitri_quanCo.get(row + ";" + col));

		vitri_quanCo.put(row + ";" + col, quanCo.toString());
		vitri_quanCo.put(viTriHienTai, null);

		quanCo_vitri.put(quanCo.toString(), row + ";" + col);

		turn = turn == Team.red ? Team.blue : Team.red;
	}

	/**
	 * Prints rows from 0 down, with tab-separated names, "----" for empty squares and a blank line
	 * after each row.
	 */
	public void print() {
		for (int row = 0; row < nOfRow; row++) {
			for (int col = 0; col < nOfCol; col++) {
				String quanCo = vitri_quanCo.get(row + ";" + col);
				if (quanCo != null) {
					System.out.print(quanCo + "\t");
				} else {
					System.out.print("----\t");
				}
			}
			System.out.println("");
			System.out.println("");
		}
	}

	public QuanCo getQuanCo(int row, int col) {
		String name = vitri_quanCo.get(row + ";" + col);
		if (name == null) {
			return null;
		} else {
			return QuanCo.valueOf(name);
		}
	}

	/**
	 * Gives the turn's text followed by one ";"-prefixed field per square in row-major order,
	 * empty where there is no piece, for example "...;xe0;ma0;..." for the opening row. parseInfo
	 * reads this format back.
	 */
	@Override
	public String toInfo() {
		String result = turn + "";
		for (int row = 0; row < nOfRow; row++) {
			for (int col = 0; col < nOfCol; col++) {
				String quanCo = vitri_quanCo.get(row + ";" + col);
				if (quanCo == null) {
					quanCo = "";
				}
				result += ";" + quanCo;
			}
		}
		return result;
	}

	/**
	 * Throws WrongMoveException when the source square is empty, when the piece does not belong to
	 * the side to move, or when the target is not in getMoves. Only a move that passes all three
	 * reaches diChuyenQuanCo.
	 */
	public void move(int row1, int col1, int row2, int col2) throws WrongMoveException {
		QuanCo quanCo = getQuanCo(row1, col1);		
		if (quanCo == null) {
			throw new WrongMoveException("Nước đi không hợp lệ");
		}
		if (quanCo.getTeam() != turn) {
			logger.log("Turn hien tai ::" + quanCo.getTeam());
			logger.log("Turn cua ban co Base" + turn);
			throw new WrongMoveException("Chưa đến lượt bạn đi ");
		} else {
			ArrayList<ViTri> moves = getMoves(quanCo);
			for (ViTri viTri : moves) {
				if (viTri.row == row2 && viTri.col == col2) {
					diChuyenQuanCo(quanCo, row2, col2);
					return;
				}
			}
			throw new WrongMoveException("Nước đi không hợp lệ");
		}
	}

	/**
	 * Field i, counted from 1, maps to row (i-1)/nOfCol and column (i-1)%nOfCol; with nine
	 * columns, field 10 is row 1, column 0. String.split drops trailing empty fields, and the loop
	 * simply stops at the array length. Any failure, such as an unknown team or piece name, prints
	 * the trace and becomes a RuntimeException after the maps are already cleared and maybe partly
	 * filled.
	 */
	@Override
	public void parseInfo(String info) {
		String[] infos = info.split(";");
		quanCo_vitri.clear();
		vitri_quanCo.clear();

		try {
			turn = Team.valueOf(infos[0]);
			for (int i = 1; i < infos.length; i++) {
				if (infos[i].length() == 0) {
				} else {
					put((i - 1) / nOfCol, (i - 1) % nOfCol, QuanCo.valueOf(infos[i]));
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Data Invalid!");
		}
	}

	/**
	 * Consecutive-check counters kept only by isChieuTuong in this class; makeClone does not copy
	 * them.
	 */
	public int numOfRed ;
	public int numOfBlue ;
	
}
