/*
 * Keeps a board as two mirrored string maps, piece name to "row;col" and "row;col" to piece name,
 * plus whose turn it is, starting with red. put writes a piece into both maps; diChuyenQuanCo
 * moves one, drops any piece on the target square and flips the turn. Subclasses supply cloning
 * and the text form.
 */
package inet.game.chess;

import inet.game.pdu.Message;

public abstract class BanCoBase extends Message implements IChess {
	public StringMap quanCo_vitri = new StringMap();
	public StringMap vitri_quanCo = new StringMap();

	public Team turn = Team.red;

	public abstract BanCoBase makeClone();

	@Override
	public abstract String toInfo();

	@Override
	public abstract void parseInfo(String info);

	public void put(int row, int col, Object quanCo) {
		quanCo_vitri.put(quanCo.toString(), row + ";" + col);
		vitri_quanCo.put(row + ";" + col, quanCo.toString());
	}

	public void diChuyenQuanCo(Object quanCo, int row, int col) {
		String viTriHienTai = quanCo_vitri.get(quanCo.toString());
		// Removes the piece on the target square, so getRowQuanCo returns -1 for it afterwards.
		quanCo_vitri.remove(vitri_quanCo.get(row + ";" + col));
		vitri_quanCo.put(row + ";" + col, quanCo.toString());
		// The old square keeps its key with a null value, so a lookup there returns null.
		vitri_quanCo.put(viTriHienTai, null);
		quanCo_vitri.put(quanCo.toString(), row + ";" + col);
		turn = turn == Team.red ? Team.blue : Team.red;

	}

	/**
	 * 
	 * @param quanCo
	 * @return -1 : this quanCo has eaten
	 */
	public int getRowQuanCo(Object quanCo) {
		String vitri = quanCo_vitri.get(quanCo.toString());
		if (vitri == null) return -1;
		// For a stored position "3;5" this returns 3.
		return Integer.valueOf(vitri.split(";")[0]);
	}

	/**
	 * 
	 * @param quanCo
	 * @return -1 : this quanCo has eaten
	 */
	public int getColQuanCo(Object quanCo) {
		String vitri = quanCo_vitri.get(quanCo.toString());
		if (vitri == null) return -1;
		return Integer.valueOf(vitri.split(";")[1]);
	}
}
