/*
 * Spin response carrying gold and countDown as JSON. parseInfo decodes the text into a scratch
 * SpinResp and copies those two values, and toInfo serialises this object.
 */
package inet.game.pdu;

import com.google.gson.reflect.TypeToken;

import inet.game.util.JsonUtil;

import java.lang.reflect.Type;

public class SpinResp extends Message {
    
    /**
     * gold receiving
     */
    private int gold;
    
    /**
     * count down time
     */
    private int countDown;
    
    public SpinResp(){
        super(COMMAND_SPIN_RESP);
    }
    
    /**
     * Unlike the text constructor, this one leaves info unset; toString still works because it
     * calls toInfo while the status is OK.
     */
    public SpinResp(int gold){
        super(COMMAND_SPIN_RESP);
        setGold(gold);
    }
	
    public SpinResp(String info) throws InvalidFormatException{
        super(COMMAND_SPIN_RESP);
        parseInfo(info);
        // Refreshes info from the decoded fields, so any extra keys in the input text are dropped.
        setInfo(toInfo());
    }

    @Override
    public void parseInfo(String info) throws InvalidFormatException {
        Type type = new TypeToken<SpinResp>(){}.getType();
        SpinResp res = JsonUtil.fromJson(info, type);
        setGold(res.getGold());
        setCountDown(res.getCountDown());
    }

    @Override
    public String toInfo() {
        return JsonUtil.toJson(this);
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }
    
}
