/*
 * parseInfo splits the info into a winner id and id-gold pairs, stores them as winnerId and
 * GamePlayer entries, then rewrites the info from those fields with toInfo, so the stored text
 * always matches the parsed values.
 */
package inet.game.pdu;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Info: the winner's id, then the id and gold of each player, all joined with SEPERATOR.
 */
public class GameOver extends Message {
	private BigDecimal winnerId;
	private ArrayList<GamePlayer> gamePlayers = new ArrayList<GamePlayer>();

	public GameOver(){
		super(COMMAND_GAME_OVER);
	}

	@Override
	public void parseInfo(String info) throws InvalidFormatException {
		// With any status other than STATUS_OK the info is not read and the fields stay as they
		// were.
		if (getStatus() != Message.STATUS_OK) 
			return;
		String[] v = info.split(SEPERATOR);
		// A winner plus n pairs gives 1 + 2n fields, always odd: w, a, 10, b, -10 is five fields,
		// while an even count means a pair lacks its gold.
		if (v.length % 2 == 0)
			throw new InvalidFormatException("Not a winner and pairs of id and gold in GameOver Info: " + info);
		setWinnerId(new BigDecimal(v[0].trim()));
		for (int i = 1; i < v.length; i += 2) {
			// A field that is not a number throws NumberFormatException rather than
			// InvalidFormatException.
			addGamePlayer(new GamePlayer(new BigDecimal(v[i].trim()), Integer.parseInt(v[i + 1].trim())));
		}
		// Rebuilding drops the spaces that trim removed from each field.
		setInfo(toInfo());
	}

	@Override
	public String toInfo() {
		String info = getWinnerId().toString();
		for (GamePlayer player : gamePlayers) {
			info += SEPERATOR + player.getUserId() + SEPERATOR + player.getGold();
		}
		return info;
	}

	public BigDecimal getWinnerId() {
		return winnerId;
	}

	public void setWinnerId(BigDecimal winnerId) {
		this.winnerId = winnerId;
	}

	public ArrayList<GamePlayer> getGamePlayers() {
		return gamePlayers;
	}

	public void addGamePlayer(GamePlayer gamePlayer) {
		gamePlayers.add(gamePlayer);
	}
}
