/*
 * Carries one table's id, gold, playing flag and teamFirst as four SEPERATOR-joined fields, read
 * in that order by parseInfo and written in the same order by toInfo; parseInfo then rewrites the
 * info from the fields.
 */
package inet.game.pdu;

import inet.game.chess.Team;

public class Table extends Message {
	private int id;
	private int gold;
	private boolean playing;
	private Team teamFirst = Team.red;

	public Table(){
		super(COMMAND_TABLE);
	}

	@Override
	public void parseInfo(String info) throws InvalidFormatException {
		if (getStatus() != Message.STATUS_OK) 
			return;
		String[] v = info.split(SEPERATOR);
		// Fewer than four fields throws; fields after the fourth are ignored.
		if (v.length < 4)
			throw new InvalidFormatException("Not enought fields in Table Info: " + info);
		setId(Integer.parseInt(v[0].trim()));
		setGold(Integer.parseInt(v[1].trim()));
		// parseBoolean gives false for any text but "true" in any case, so a bad flag is not
		// rejected.
		setPlaying(Boolean.parseBoolean(v[2].trim()));
		// valueOf throws IllegalArgumentException unless the text exactly names a Team constant.
		setTeamFirst(Team.valueOf(v[3].trim()));
		// The rebuilt info drops any extra fields and trimmed spaces.
		setInfo(toInfo());
	}

	@Override
	public String toInfo() {
		return getId() + SEPERATOR + getGold() + SEPERATOR + isPlaying() + SEPERATOR + getTeamFirst();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getGold() {
		return gold;
	}

	public void setGold(int gold) {
		this.gold = gold;
	}

	public boolean isPlaying() {
		return playing;
	}

	public void setPlaying(boolean playing) {
		this.playing = playing;
	}

	public Team getTeamFirst() {
		return teamFirst;
	}

	public void setTeamFirst(Team teamFirst) {
		this.teamFirst = teamFirst;
	}
}
