/*
 * Base class of every protocol message and decoder for the text form
 * "commandId,messageId,status-info". parseString reads the header and picks the class registered
 * for the command id in commandMap. It builds a fresh instance of that class by reflection, copies
 * the header in, then lets the subclass's parseInfo read the payload. toString builds the same
 * form back from the header and toInfo. Command ids below 2000 count as requests and all others as
 * responses, and one static message-id counter is shared by every instance.
 */
package inet.game.pdu;

import inet.game.chess.BanCo;
import inet.game.cotuong.pdu.CotuongGetListUserOnlineReq;
import inet.game.cotuong.pdu.CotuongGetListUserOnlineRes;
import inet.game.cotuong.pdu.CotuongGetProfileReq;
import inet.game.cotuong.pdu.CotuongGetProfileRes;
import inet.game.cotuong.pdu.CotuongInboxMsgGetListReq;
import inet.game.cotuong.pdu.CotuongInboxMsgGetListRes;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Map;

public abstract class Message {
	/**
	 * Paired request ids sit in the 1000 range and their responses add 1000; game-play commands
	 * use the 8000 range.
	 */
	public static final int COMMAND_INVALID = 2000;
	public static final int COMMAND_BIND_REQ = 1001;
	public static final int COMMAND_BIND_RESP = 2001;
	public static final int COMMAND_UNBIND = 1002;
	public static final int COMMAND_NEWUSER_REQ = 1003;
	public static final int COMMAND_NEWUSER_RESP = 2003;
	public static final int COMMAND_UPDATE_USER_REQ = 1004;
	public static final int COMMAND_UPDATE_USER_RESP = 2004;
	public static final int COMMAND_CHANGE_PASS_REQ = 1005;
	public static final int COMMAND_CHANGE_PASS_RESP = 2005;
	public static final int COMMAND_FORGET_PASS_REQ = 1006;
	public static final int COMMAND_FORGET_PASS_RESP = 2006;
	public static final int COMMAND_TABLE_NEW = 1007;
	public static final int COMMAND_TABLE_LIST_REQ = 1008;
	public static final int COMMAND_TABLE_LIST_RESP = 2008;
	public static final int COMMAND_TABLE_JOIN = 1009;
	public static final int COMMAND_TABLE = 2009;
	public static final int COMMAND_TABLE_CHANGE = 1010;
	public static final int COMMAND_USER_IN = 1011;
	public static final int COMMAND_USER_OUT = 1012;
	public static final int COMMAND_SEARCH_USER = 1013;
	public static final int COMMAND_SEARCH_RESULT = 2013;
	public static final int COMMAND_INVITE = 1014;
        public static final int COMMAND_TABLE_CHAT = 1015;
        public static final int COMMAND_SPIN_REQ = 1016;
        public static final int COMMAND_SPIN_RESP = 2016;
        public static final int COMMAND_GIFT = 1017;
        public static final int COMMAND_MAKE_FRIEND = 1021;
        public static final int COMMAND_FRIEND_LIST_REQ = 1022;
        public static final int COMMAND_FRIEND_LIST = 2022;
        
        public static final int COMMAND_BUY_ITEM_REQ = 1023;
        public static final int COMMAND_BUY_ITEM_RES = 2023;
        public static final int COMMAND_LIST_SHOP_ITEM_REQ = 1024;
        public static final int COMMAND_LIST_SHOP_ITEM_RES = 2024;
        
        public static final int COMMAND_LOGIN_AS_GUEST_REQ = 1025;
        public static final int COMMAND_LOGIN_AS_GUEST_RES = 2025;

        public static final int COMMAND_GET_USER_PRO_REQ = 1026;
	public static final int COMMAND_GET_USER_PRO_RES = 2026;
        public static final int COMMAND_GET_USERS_ONL_REQ = 1027;
	public static final int COMMAND_GET_USERS_ONL_RES = 2027;
        public static final int COMMAND_GET_INBOX_MESS_REQ = 1028;
	public static final int COMMAND_GET_INBOX_MESS_RES = 2028;
        
        public static final int COMMAND_INET_LOGIN_REQ = 1029;
	public static final int COMMAND_INET_LOGIN_RES = 2029;
        
	public static final int COMMAND_GAME_STATE = 8001;
	public static final int COMMAND_GAME_START = 8002;
	public static final int COMMAND_GAME_MOVE = 8003;
	public static final int COMMAND_GAME_OVER = 8004;
	public static final int COMMAND_BAN_CO = 8005;	
	
	/**
	 * Status codes. For responses, only STATUS_OK makes parseString run parseInfo. toString writes
	 * toInfo only when the status is OK and writes the stored info otherwise.
	 */
	public static final int STATUS_OK = 0;
	public static final int STATUS_INVALID_FORMAT = 10;
	public static final int STATUS_INVALID_DATA = 11;
	public static final int STATUS_INVALID_MOVE = 12;
	public static final int STATUS_NOT_FOUND = 20;
	public static final int STATUS_NOT_LOGIN = 21;
	public static final int STATUS_DATA_EXISTED = 22;	
	public static final int STATUS_RUNTIME_ERROR = 30;	
	public static final int STATUS_SYSTEM_ERROR = 31;	
	public static final int STATUS_TRY_LATER = 80;
		
	/**
	 * Single-character field separator used inside payloads; the header uses commas and a dash
	 * instead.
	 */
	public static final String SEPERATOR = "" + ((char) 247);
	/**
	 * Key handed to AESEncrypter when a subclass encrypts or decrypts a transmitted password.
	 */
	public static final String KEY_TRANSMIT = "TRANSMIT_KEY_PLACEHOLDER";

	/**
	 * Maps the decimal text of each command id to a prototype instance. parseString uses only the
	 * prototype's class, to build a new message, and debugString uses its simple name.
	 */
	private static Map<String, Object> commandMap = new Hashtable<String, Object>();
	static{
		// Each registered class needs a no-argument constructor: it is called here, and again
		// through newInstance in parseString.
		commandMap.put("" + COMMAND_INVALID, new Invalid());
		commandMap.put("" + COMMAND_BIND_REQ, new BindReq());
		commandMap.put("" + COMMAND_BIND_RESP, new BindResp());
		commandMap.put("" + COMMAND_UNBIND, new UnBind());
		commandMap.put("" + COMMAND_NEWUSER_REQ, new NewUserReq());
		commandMap.put("" + COMMAND_NEWUSER_RESP, new NewUserResp());
		commandMap.put("" + COMMAND_UPDATE_USER_REQ, new UpdateUserReq());
		commandMap.put("" + COMMAND_UPDATE_USER_RESP, new UpdateUserResp());
		commandMap.put("" + COMMAND_CHANGE_PASS_REQ, new ChangePassReq());
		commandMap.put("" + COMMAND_CHANGE_PASS_RESP, new ChangePassResp());
		commandMap.put("" + COMMAND_FORGET_PASS_REQ, new ForgetPassReq());
		commandMap.put("" + COMMAND_FORGET_PASS_RESP, new ForgetPassResp());
		commandMap.put("" + COMMAND_TABLE_NEW, new TableNew());
		commandMap.put("" + COMMAND_TABLE_LIST_REQ, new TableListReq());
		commandMap.put("" + COMMAND_TABLE_LIST_RESP, new TableListResp());
		commandMap.put("" + COMMAND_TABLE_JOIN, new TableJoin());
		commandMap.put("" + COMMAND_TABLE, new Table());
		commandMap.put("" + COMMAND_TABLE_CHANGE, new TableChange());
		commandMap.put("" + COMMAND_USER_IN, new UserIN());
		commandMap.put("" + COMMAND_USER_OUT, new UserOUT());
		commandMap.put("" + COMMAND_SEARCH_USER, new SearchUser());
		commandMap.put("" + COMMAND_SEARCH_RESULT, new SearchResult());
		commandMap.put("" + COMMAND_INVITE, new Invite());
                commandMap.put("" + COMMAND_TABLE_CHAT, new TableChat());
                commandMap.put("" + COMMAND_SPIN_REQ, new SpinReq());
                commandMap.put("" + COMMAND_SPIN_RESP, new SpinResp());
                
		commandMap.put("" + COMMAND_GIFT, new Gift());
		commandMap.put("" + COMMAND_MAKE_FRIEND, new MakeFriend());
		commandMap.put("" + COMMAND_FRIEND_LIST_REQ, new FriendListReq());
		commandMap.put("" + COMMAND_FRIEND_LIST, new FriendList());

                commandMap.put("" + COMMAND_BUY_ITEM_REQ, new BuyShopItemReq());
                commandMap.put("" + COMMAND_BUY_ITEM_RES, new BuyShopItemRes());
                commandMap.put("" + COMMAND_LIST_SHOP_ITEM_REQ, new ListShopItemReq());
                commandMap.put("" + COMMAND_LIST_SHOP_ITEM_RES, new ListShopItemRes());
                commandMap.put("" + COMMAND_LOGIN_AS_GUEST_REQ, new LoginAsGuestReq());
                commandMap.put("" + COMMAND_LOGIN_AS_GUEST_RES, new LoginAsGuestRes());
                
                commandMap.put("" + COMMAND_GET_USER_PRO_REQ, new CotuongGetProfileReq());
                commandMap.put("" + COMMAND_GET_USER_PRO_RES, new CotuongGetProfileRes());
                
                commandMap.put("" + COMMAND_GET_USERS_ONL_REQ, new CotuongGetListUserOnlineReq());
                commandMap.put("" + COMMAND_GET_USERS_ONL_RES, new CotuongGetListUserOnlineRes());
                
                commandMap.put("" + COMMAND_GET_INBOX_MESS_REQ, new CotuongInboxMsgGetListReq());
                commandMap.put("" + COMMAND_GET_INBOX_MESS_RES, new CotuongInboxMsgGetListRes());
                
                commandMap.put("" + COMMAND_INET_LOGIN_REQ, new BindInetReq());
                
		commandMap.put("" + COMMAND_GAME_STATE, new GameState());
		commandMap.put("" + COMMAND_GAME_START, new GameStart());
		commandMap.put("" + COMMAND_GAME_MOVE, new GameMove());
		commandMap.put("" + COMMAND_GAME_OVER, new GameOver());
		commandMap.put("" + COMMAND_BAN_CO, new BanCo());
	}
	
	/**
	 * Header fields; info holds the payload text as received or as last set.
	 */
	private int commandId;
	private int messageId;
	private int status;
	private String info;	
	
	public Message(){		
	}
	
	protected Message(int commandId){
		this.commandId = commandId;
	}
	
	/**
	 * Worked example: in "1024,5,0-42" the first dash is at index 8, giving header tokens 1024, 5
	 * and 0 and info "42". 1024 maps to ListShopItemReq, which is a request, so it parses the info
	 * into user id 42.
	 */
	public static Message parseString(String s) throws InvalidFormatException, ClassNotFoundException{
		if (s == null)
			throw new InvalidFormatException("message is null");
		// Only the first dash ends the header, so dashes inside the payload are kept. An index of
		// 0 (leading dash) and -1 (no dash) are both rejected.
		int idx = s.indexOf("-");
		if (idx <= 0)
			throw new InvalidFormatException("Invalid message format: <CommandID>,<MessageID>,<Status>-<info>");
		// Tokens after the third are ignored, and trim removes spaces around each one.
		String[] v = s.substring(0, idx).split(",");
		if (v.length < 3)
			throw new InvalidFormatException("less than 3 tokens: commandId, messageId, status");		
		int commandId, messageId, status;
		String info;
		// Any parse failure here, as with "a,1,0-x", is reported as an InvalidFormatException that
		// lists the header tokens.
		try{
			commandId = Integer.parseInt(v[0].trim());
			messageId = Integer.parseInt(v[1].trim());
			status = Integer.parseInt(v[2].trim());
			info = s.substring(idx + 1);
		} catch(Exception ex){
			throw new InvalidFormatException("Message headers not numbers: " + Arrays.toString(v));
		}		
		try{
			Message msg = null;
			Object obj = commandMap.get(commandId + "");
			if (obj != null){
				// A new instance is built on each call, so the prototype held in the map is never
				// modified.
				msg = (Message) obj.getClass().newInstance();
			}else if((commandId < 2999 || commandId > 8000)) // unknown ids are only accepted between 2999 and 8000
				throw new ClassNotFoundException("Not found class for commandId: " + commandId);
			// Reached only for unregistered ids from 2999 to 8000, which become MessageDefault.
			if (msg == null)
				msg = new MessageDefault();					
			// The header must be set before parseInfo, because some parseInfo implementations
			// check getStatus first.
			msg.setCommandId(commandId);
			msg.setMessageId(messageId);
			msg.setStatus(status);
			msg.setInfo(info);
			// Requests are always parsed; responses are parsed only when their status is OK, so
			// error responses keep the raw text as their info.
			if(msg.isRequest() || msg.getStatus() == Message.STATUS_OK )
				msg.parseInfo(info);
			return msg;
		} catch(InvalidFormatException ex){
			throw ex;
		} catch(Exception ex){
			// The ClassNotFoundException from the lookup, and runtime failures inside parseInfo
			// such as NumberFormatException, land here and are rethrown as InvalidFormatException
			// with the same message text.
			throw new InvalidFormatException(ex.getMessage());
		}
	}
	
	public static void main(String[] args){
		String banco = "8005,11,0-blue;xe0;ma0;voi0;sy0;vua0;sy1;voi1;ma1;xe1;;;;;;;;;;;phao0;;;;;;phao1;;tot0;;tot1;;;;;phao3;tot4;;;;;tot2;;tot3;;;;;;;;;;;;tot5;;tot6;;tot7;;tot8;;tot9;;;;;phao2;;;;;;;;;;;;;;xe2;ma2;voi2;sy2;vua1;sy3;voi3;ma3;xe3";
	}
	
	/**
	 * Subclasses read their own fields from the payload text here; parseString calls this after
	 * the header is set.
	 */
	public abstract void parseInfo(String info) throws InvalidFormatException;
	
	public boolean isRequest(){
		// Ids below 2000 are requests. 2000 itself and every game command in the 8000 range count
		// as responses.
		if(commandId < 2000)
			return true;
		return false;		
	}

	public boolean isResponse(){
		return !isRequest();		
	}

	/**
	 * Static counter shared by all messages. It wraps after passing 50000, so ids run from 1 to
	 * 50001 and then start again at 1.
	 */
	private static int msgId = 0;
	private int nextMessageId(){
		if(msgId > 50000)
			msgId = 0;
		return ++msgId;
	}
	public int getCommandId() {
		return commandId;
	}
	
	public void setCommandId(int commandId) {
		this.commandId = commandId;
	}
	
	public int getMessageId() {
		// Zero means no id has been assigned yet. The first read, for example inside toString,
		// draws the next counter value and keeps it.
		if (messageId == 0)
			messageId = nextMessageId();
		return messageId;
	}

	public void setMessageId(int messageId) {
		this.messageId = messageId;
	}

	public int getStatus() {
		return status;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}
	
	public String getInfo() {
		return info;
	}
	
	public void setInfo(String info) {
		this.info = info;
	}
	
	public abstract String toInfo();	
	
	public final String toString(){
		// Writes the same layout that parseString reads; non-OK messages send their stored info
		// instead of rebuilding it from fields.
		return getCommandId() + "," + getMessageId() + "," + getStatus() + "-"
			+ (getStatus() == STATUS_OK ? toInfo() : getInfo());
	}
	
	public final String debugString(){
		String s = null;
		// Takes the class name from the registered prototype; unregistered ids, including those
		// decoded as MessageDefault, get the plain "Message: " prefix.
		Object obj = commandMap.get(commandId + "");
		if (obj != null){
			s = obj.getClass().getSimpleName() + ": ";
		}else 
			s = "Message: ";
		return s + toString();		
	}
}
