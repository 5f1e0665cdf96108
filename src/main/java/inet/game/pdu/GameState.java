/*
 * Reports one user's game state as two fields, a user id and a state code, joined by SEPERATOR.
 * Both value constructors store toInfo's output as info right away, so the stored text matches the
 * fields. parseInfo does the same after reading, and it does nothing for messages whose status is
 * not OK.
 */
package inet.game.pdu;

import java.math.BigDecimal;

public class GameState extends Message {
	/**
	 * State codes; the agree and disagree answers to an undo or draw offer use 30/31 and 50/51,
	 * beside the base codes 3 and 5.
	 */
	public static final int STATE_UN_READY = 0;
	public static final int STATE_READY = 1;
	public static final int STATE_BE_PLAYER = 2;
	public static final int STATE_UN_DO = 3;
        public static final int STATE_UN_DO_AGREE = 30;
        public static final int STATE_UN_DO_DISAGREE = 31;
	public static final int STATE_BE_LOSE = 4;
	public static final int STATE_BE_DRAW = 5;
        public static final int STATE_BE_DRAW_AGREE = 50;
        public static final int STATE_BE_DRAW_DISAGREE = 51;
	
	private BigDecimal userId; 
	private int state;
	
	public GameState(){
		super(COMMAND_GAME_STATE);
	}	
	
	public GameState(BigDecimal userId, int state){
		super(COMMAND_GAME_STATE);
		setUserId(userId);
		setState(state);
		setInfo(toInfo());
	}
	
	public GameState(String info) throws InvalidFormatException{
		super(COMMAND_GAME_STATE);
		parseInfo(info);
		setInfo(toInfo());
	}

	@Override
	public void parseInfo(String info) throws InvalidFormatException {
		// Error messages keep their raw text and are never split. Fields after the second are
		// ignored, so "7"+SEPERATOR+"1" gives user 7 in state 1.
		if (getStatus() != Message.STATUS_OK) 
			return;
		String[] v = info.split(SEPERATOR);
		if (v.length < 2)
			throw new InvalidFormatException("Not enought fields in GameState Info: " + info);
		setUserId(new BigDecimal(v[0].trim()));		
		setState(Integer.parseInt(v[1].trim()));
		setInfo(toInfo());
	}

	public void setUserId(BigDecimal userId) {
		this.userId = userId;
	}

	public BigDecimal getUserId() {
		return userId;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	@Override
	public String toInfo() {
		String info = getUserId().toString();
		info += SEPERATOR + getState();
		return info;
	}

}
