/*
 * Checks the xiangqi rules as BanCo applies them: moves and turn changes, each piece's move
 * limits, check and mate, and the board's text form as a message. Most tests build a position with
 * board and compare getMoves as "row,col" strings. Red holds rows 0 to 4 and moves first; blue
 * moves toward row 0.
 */
package inet.game.chess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import inet.game.pdu.InvalidFormatException;
import inet.game.pdu.Message;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class BanCoTest {

	/** A board holding only the pieces given as piece, row, col, piece, row, col, ... */
	private static BanCo board(Team turn, Object... pieces) {
		BanCo banCo = new BanCo();
		// Both maps are emptied so neither keeps a piece from the starting layout; turn is then
		// set directly to choose the side to move.
		banCo.quanCo_vitri.clear();
		banCo.vitri_quanCo.clear();
		banCo.turn = turn;
		// Arguments come in triples of piece, row, col, so their count must be a multiple of
		// three; put takes them as row, col, piece.
		for (int i = 0; i < pieces.length; i += 3) {
			banCo.put((Integer) pieces[i + 1], (Integer) pieces[i + 2], (QuanCo) pieces[i]);
		}
		return banCo;
	}

	private static Set<String> moves(BanCo banCo, QuanCo quanCo) {
		// A TreeSet makes the comparison ignore the order in which getMoves yields squares.
		Set<String> moves = new TreeSet<String>();
		for (ViTri viTri : banCo.getMoves(quanCo)) {
			moves.add(viTri.row + "," + viTri.col);
		}
		return moves;
	}

	private static Set<String> set(String... squares) {
		// Set.of throws on a repeated square, so each expected square must be listed once.
		return new TreeSet<String>(Set.of(squares));
	}

	@Test
	public void legalMoveChangesBoardAndTurn() throws WrongMoveException {
		BanCo banCo = new BanCo();
		// Red's cannon phao0 goes from 2,1 to 2,4, and the turn then passes to blue.
		banCo.move(2, 1, 2, 4);
		assertEquals(QuanCo.phao0, banCo.getQuanCo(2, 4));
		assertNull(banCo.getQuanCo(2, 1));
		assertEquals(Team.blue, banCo.turn);
	}

	@Test
	public void wrongMovesAreRefused() {
		BanCo banCo = new BanCo();
		// The text form is kept to show that each refused move leaves the board as it was.
		String start = banCo.toInfo();
		assertThrows(WrongMoveException.class, () -> banCo.move(1, 0, 2, 0));
		assertThrows(WrongMoveException.class, () -> banCo.move(6, 0, 5, 0));
		assertThrows(WrongMoveException.class, () -> banCo.move(0, 1, 1, 1));
		assertEquals(start, banCo.toInfo());
	}

	@Test
	public void horseIsBlockedByItsLeg() {
		assertEquals(set("2,0", "2,2"), moves(new BanCo(), QuanCo.ma0));
	}

	@Test
	public void elephantIsBlockedByItsEyeAndTheRiver() {
		// The elephant at 4,2 steps two squares diagonally: 2,4 is blocked because 3,3 between
		// holds a pawn, and 6,0 and 6,4 lie past the river, leaving only 2,0.
		BanCo banCo = board(Team.red, QuanCo.vua0, 0, 4, QuanCo.vua1, 9, 3, QuanCo.voi0, 4, 2, QuanCo.tot1, 3, 3);
		assertEquals(set("2,0"), moves(banCo, QuanCo.voi0));
	}

	@Test
	public void cannonCapturesOnlyOverAScreen() {
		// From its start at 2,1 the cannon reaches 9,1 only by jumping exactly one piece, while
		// 7,1, 8,1 and 2,8 are not targets.
		Set<String> moves = moves(new BanCo(), QuanCo.phao0);
		assertTrue(moves.contains("9,1"));
		assertFalse(moves.contains("7,1"));
		assertFalse(moves.contains("8,1"));
		assertFalse(moves.contains("2,8"));
	}

	@Test
	public void kingAndAdvisorsStayInThePalace() {
		BanCo banCo = board(Team.red, QuanCo.vua0, 0, 3, QuanCo.vua1, 9, 5, QuanCo.sy0, 2, 5);
		// The king at 0,3 can step to 0,4 or 1,3 but not to 0,2, outside the palace; the advisor
		// at 2,5 has only the diagonal 1,4 inside it.
		assertEquals(set("0,4", "1,3"), moves(banCo, QuanCo.vua0));
		assertEquals(set("1,4"), moves(banCo, QuanCo.sy0));
	}

	@Test
	public void pawnsMoveSidewaysOnlyPastTheRiver() {
		BanCo red = board(Team.red, QuanCo.vua0, 0, 3, QuanCo.vua1, 9, 5, QuanCo.tot0, 4, 1, QuanCo.tot2, 5, 4);
		// Red's pawn at 4,1 has not crossed the river and only steps forward; the one at 5,4 has
		// crossed and also gains 5,3 and 5,5.
		assertEquals(set("5,1"), moves(red, QuanCo.tot0));
		assertEquals(set("5,3", "5,5", "6,4"), moves(red, QuanCo.tot2));
		BanCo blue = board(Team.blue, QuanCo.vua0, 0, 3, QuanCo.vua1, 9, 5, QuanCo.tot5, 5, 1, QuanCo.tot7, 4, 4);
		// Blue mirrors this toward row 0: 5,1 is on its own side, and 4,4 has crossed.
		assertEquals(set("4,1"), moves(blue, QuanCo.tot5));
		assertEquals(set("3,4", "4,3", "4,5"), moves(blue, QuanCo.tot7));
	}

	@Test
	public void movesThatLeaveTheKingAttackedAreLeftOut() {
		BanCo checked = board(Team.red, QuanCo.vua0, 0, 4, QuanCo.vua1, 9, 3, QuanCo.xe2, 5, 4, QuanCo.xe0, 2, 0);
		// Blue's chariot at 5,4 checks the red king at 0,4 along column 4, so xe0 may only block
		// at 2,4.
		assertEquals(set("2,4"), moves(checked, QuanCo.xe0));
		BanCo kingsFacing = board(Team.red, QuanCo.vua0, 0, 4, QuanCo.vua1, 9, 4, QuanCo.xe0, 5, 4);
		// xe0 stands between the kings on column 4; leaving the column would leave them facing, so
		// only squares on it remain, up to the blue king's 9,4.
		assertEquals(set("1,4", "2,4", "3,4", "4,4", "6,4", "7,4", "8,4", "9,4"), moves(kingsFacing, QuanCo.xe0));
	}

	@Test
	public void checkAndCheckmate() {
		BanCo start = new BanCo();
		assertFalse(start.isChieuTuong());
		assertFalse(start.isLosed());

		BanCo checked = board(Team.red, QuanCo.vua0, 0, 4, QuanCo.vua1, 9, 3, QuanCo.xe2, 5, 4);
		assertTrue(checked.isChieuTuong());
		assertFalse(checked.isLosed());
		// The king cannot go to 1,4, still on the checking column, nor to 0,3, where it would face
		// the blue king on column 3, leaving 0,5.
		assertEquals(set("0,5"), moves(checked, QuanCo.vua0));

		// xe2 checks along row 0, 0,4 stays on that row and faces the blue king, and xe3 covers
		// 1,3 along row 1, so red has no escape.
		BanCo mated = board(Team.red, QuanCo.vua0, 0, 3, QuanCo.vua1, 9, 4, QuanCo.xe2, 0, 0, QuanCo.xe3, 1, 8);
		assertTrue(mated.isChieuTuong());
		assertTrue(mated.isLosed());
		assertFalse(mated.isCanEatKing());
		// isCanEatKing depends on the turn: it is false for red and true once blue, whose chariot
		// checks, is to move.
		mated.turn = Team.blue;
		assertTrue(mated.isCanEatKing());
	}

	@Test
	public void boardSurvivesTheRoundTripAsAMessage() throws Exception {
		BanCo banCo = new BanCo();
		banCo.move(2, 1, 2, 4);
		banCo.move(9, 1, 7, 2);
		// The cannon captures at 6,4, taking tot7 off the board, so its row and column read -1.
		banCo.move(2, 4, 6, 4);
		banCo.setMessageId(9);
		assertEquals(banCo.toInfo(), new BanCo(banCo.toInfo()).toInfo());
		BanCo parsed = (BanCo) Message.parseString(banCo.toString());
		assertEquals(banCo.toString(), parsed.toString());
		assertEquals(Team.blue, parsed.turn);
		assertEquals(QuanCo.phao0, parsed.getQuanCo(6, 4));
		assertEquals(-1, banCo.getRowQuanCo(QuanCo.tot7));
		assertEquals(-1, banCo.getColQuanCo(QuanCo.tot7));
	}

	@Test
	public void badBoardDataIsRefused() {
		// Direct construction with an unknown team fails with a runtime exception; through
		// parseString an unknown piece name gives InvalidFormatException.
		assertThrows(RuntimeException.class, () -> new BanCo("green;xe0"));
		assertThrows(InvalidFormatException.class, () -> Message.parseString("8005,1,0-red;xe0;queen"));
	}
}
