package inet.game.pdu;

import java.math.BigDecimal;

/**
 * A user as the server holds it. SearchResult joins users with SEPERATOR,
 * so a user's own fields are joined with ";".
 */
public class User {
	private BigDecimal id;
	private int gold;
	private int wins;
	private int gameState;

	public User(String info) throws InvalidFormatException {
		String[] v = info.split(";");
		if (v.length < 4)
			throw new InvalidFormatException("Not enought fields in User Info: " + info);
		id = new BigDecimal(v[0].trim());
		setGold(Integer.parseInt(v[1].trim()));
		setWins(Integer.parseInt(v[2].trim()));
		setGameState(Integer.parseInt(v[3].trim()));
	}

	public BigDecimal getId() {
		return id;
	}

	public int getGold() {
		return gold;
	}

	public void setGold(int gold) {
		this.gold = gold;
	}

	public int getWins() {
		return wins;
	}

	public void setWins(int wins) {
		this.wins = wins;
	}

	public void setGameState(int gameState) {
		this.gameState = gameState;
	}

	@Override
	public String toString() {
		return id + ";" + gold + ";" + wins + ";" + gameState;
	}
}
