/*
 * Guest-login request that carries a game id and a partner id, exchanged as JSON.
 */
package inet.game.pdu;

import com.google.gson.reflect.TypeToken;

import inet.game.util.JsonUtil;

import java.lang.reflect.Type;

public class LoginAsGuestReq extends Message {
    
    private int gameId;
    
    private int partnerId;
    
    public LoginAsGuestReq(){
        super(COMMAND_LOGIN_AS_GUEST_REQ);
    }

    public LoginAsGuestReq(int gameId, int partnerId){
        super(COMMAND_LOGIN_AS_GUEST_REQ);
        this.gameId = gameId;
        this.partnerId = partnerId;
    }

    public LoginAsGuestReq(String info){
        super(COMMAND_LOGIN_AS_GUEST_REQ);
        try{
            parseInfo(info);
        } catch (InvalidFormatException e){
            e.printStackTrace();
        }
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    @Override
    public void parseInfo(String info) throws InvalidFormatException {
        // The JSON is read into a throwaway LoginAsGuestReq and only its two ids are copied, so
        // header values in the text never overwrite this message's command id, message id or
        // status.
        Type type = new TypeToken<LoginAsGuestReq>(){}.getType();
        LoginAsGuestReq req = JsonUtil.fromJson(info, type);
        setGameId(req.getGameId());
        setPartnerId(req.getPartnerId());
    }

    @Override
    public String toInfo() {
        // Serialises this whole object through JsonUtil; parseInfo reads back only gameId and
        // partnerId from the result.
        return JsonUtil.toJson(this);
    }

}
