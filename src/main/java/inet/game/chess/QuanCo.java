/*
 * Names 32 pieces, with digits telling copies of one kind apart. getTexture combines the name and
 * getTeam, and getValue gives each piece a fixed weight.
 */
package inet.game.chess;

public enum QuanCo {
	vua0, vua1, sy0, sy1, sy2, sy3, voi0, voi1, voi2, voi3,
	xe0, xe1, xe2, xe3,
	phao0, phao1, phao2, phao3,
	ma0, ma1, ma2, ma3,
	tot0, tot1, tot2, tot3, tot4, tot5, tot6, tot7, tot8, tot9;

	public String getTexture() {
		String texture = this.toString();
		// Strips the digits 0 to 9 and then appends the team: xe1 becomes "xe" and then "xe_red".
		for (int i = 0; i < 10; i++) {
			texture = texture.replace(i + "", "");
		}
		texture += "_" + getTeam();
		return texture;
	}

	public Team getTeam() {
		// The 16 members vua0, sy0-1, voi0-1, xe0-1, phao0-1, ma0-1 and tot0-4 are red; every
		// other member is blue.
		switch (this) {
		case vua0:
		case sy0:
		case sy1:
		case voi0:
		case voi1:
		case xe0:
		case xe1:
		case phao0:
		case phao1:
		case ma0:
		case ma1:
		case tot0:
		case tot1:
		case tot2:
		case tot3:
		case tot4:
			return Team.red;
		default:
			return Team.blue;
		}
	}

	public int getValue() {
		// Copies of one kind can differ: tot0 returns 1000, while tot6 returns 600.
		switch (this) {
		case vua0:
		case vua1:
			return 100;
		case voi0:
		case voi1:
		case voi2:
		case voi3:
			return 100;
		case xe0:
		case xe1:
		case xe2:
		case xe3:
			return 100;
		case sy0:
		case sy1:
			return 200;
		case sy2:
		case sy3:
			return 1000;
		case phao0:
		case phao1:
			return 200;
		case phao2:
		case phao3:
			return 200;
		case ma0:
		case ma1:
			return 10000;
		case ma2:
		case ma3:
			return 200;
		case tot0:
		case tot1:
			return 1000;
		case tot2:
		case tot3:
		case tot4:
		case tot5:
			return 700;
		case tot6:
		case tot7:
		case tot8:
		case tot9:
			return 600;
		default:
			return 0;
		}
	}
}
