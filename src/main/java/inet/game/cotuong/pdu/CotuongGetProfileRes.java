/*
 * Response carrying one CotuongProfileBean encoded as a JSON object. parseInfo decodes it with
 * JsonUtil, and toInfo encodes it again or, when the status is not OK, returns the plain info
 * text.
 */
package inet.game.cotuong.pdu;

import com.google.gson.reflect.TypeToken;

import inet.game.cotuong.bean.CotuongProfileBean;
import inet.game.pdu.Message;
import inet.game.util.JsonUtil;

import java.lang.reflect.Type;

public class CotuongGetProfileRes extends Message {

    public CotuongGetProfileRes() {
        super(COMMAND_GET_USER_PRO_RES);
    }

    public CotuongGetProfileRes(String info) {
        super(COMMAND_GET_USER_PRO_RES);
        parseInfo(info);
    }

    private CotuongProfileBean profile;

    public CotuongProfileBean getProfile() {
        return profile;
    }

    public void setProfile(CotuongProfileBean profile) {
        this.profile = profile;
    }

    @Override
    public void parseInfo(String json) {
        // The TypeToken gives JsonUtil.fromJson the target type, so the result can be assigned to
        // a CotuongProfileBean.
        Type type = new TypeToken<CotuongProfileBean>() {
        }.getType();
        this.setProfile(JsonUtil.fromJson(json, type));

    }

    @Override
    public String toInfo() {
        // A failed response sends its info text, for example an error message, in place of a
        // profile.
        if (this.getStatus() != STATUS_OK) {
            return this.getInfo();
        }
        return JsonUtil.toJson(this.getProfile());
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {

    }
}
