package inet.game.pdu;

import java.math.BigDecimal;

/**
 * A player of a finished game and the gold it won (negative when it lost).
 */
public class GamePlayer {
	private BigDecimal userId;
	private int gold;

	public GamePlayer(BigDecimal userId, int gold){
		this.userId = userId;
		this.gold = gold;
	}

	public BigDecimal getUserId() {
		return userId;
	}

	public int getGold() {
		return gold;
	}
}
