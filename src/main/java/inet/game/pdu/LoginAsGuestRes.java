/*
 * Guest-login response that holds an email, a pass and a display name, exchanged as JSON.
 * parseInfo decodes the text into a scratch instance and copies those three fields, and toInfo
 * serialises this object. main is a standalone check that decodes one sample string and prints its
 * display name.
 */
package inet.game.pdu;

import com.google.gson.reflect.TypeToken;

import inet.game.util.JsonUtil;

import java.lang.reflect.Type;

public class LoginAsGuestRes extends Message {
    
    private String email = null;
    
    private String pass = null;
    
    private String displayName = null;
    
    public LoginAsGuestRes(){
        super(COMMAND_LOGIN_AS_GUEST_RES);
    }

    public LoginAsGuestRes(String info){
        super(COMMAND_LOGIN_AS_GUEST_RES);
        try{
            parseInfo(info);
        } catch (InvalidFormatException e){
            e.printStackTrace();
        }
    }

    @Override
    public void parseInfo(String info) throws InvalidFormatException {
        Type type = new TypeToken<LoginAsGuestRes>(){}.getType();
        // Keys missing from the JSON leave the scratch fields null, and those nulls are copied
        // over any earlier values.
        LoginAsGuestRes res = JsonUtil.fromJson(info, type);
        setEmail(res.getEmail());
        setPass(res.getPass());
        setDisplayName(res.getDisplayName());
    }
    
    public String getEmail() {
        return email;
    }
    
    public void setEmail(String email) {
        this.email = email;
    }
    
    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }
    
    public String getDisplayName() {
        return displayName;
    }
    
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public String toInfo() {
        return JsonUtil.toJson(this);
    }
    
    public static void main(String args[]){
        // Besides the payload, the sample carries commandId, messageId and status keys; only the
        // display name is read from it.
        String s = "{'email':'GUEST_1512241632@15444','pass':'PASS_PLACEHOLDER','displayName':'GUEST_1512241632','commandId':2025,'messageId':15,'status':0}";
        Type type = new TypeToken<LoginAsGuestRes>(){}.getType();
        LoginAsGuestRes res = JsonUtil.fromJson(s, type);
        System.out.println("AAA" + res.getDisplayName());
    }
}
