/*
 * Response carrying the online-user list as a JSON array of CotuongProfileBean. parseInfo decodes
 * it through JsonUtil and toInfo encodes it again, unless the status marks an error.
 */
package inet.game.cotuong.pdu;

import com.google.gson.reflect.TypeToken;

import inet.game.cotuong.bean.CotuongProfileBean;
import inet.game.pdu.Message;
import inet.game.util.JsonUtil;

import java.lang.reflect.Type;
import java.util.List;

public class CotuongGetListUserOnlineRes extends Message {

    public CotuongGetListUserOnlineRes() {
        super(COMMAND_GET_USERS_ONL_RES);
    }

    public CotuongGetListUserOnlineRes(String strInfo) {
        super(COMMAND_GET_USERS_ONL_RES);
        parseInfo(strInfo);
    }

    private List<CotuongProfileBean> listUserOnline;

    public List<CotuongProfileBean> getListUserOnline() {
        return listUserOnline;
    }

    public void setListUserOnline(List<CotuongProfileBean> listUserOnline) {
        this.listUserOnline = listUserOnline;
    }

    @Override
    public void parseInfo(String json) {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so each JSON
        // element is read as a CotuongProfileBean rather than as a generic map.
        Type type = new TypeToken<List<CotuongProfileBean>>() {
        }.getType();
        this.setListUserOnline(JsonUtil.fromJson(json, type));
    }

    @Override
    public String toInfo() {
        // A non-OK response sends its plain info text, such as an error message, in place of the
        // JSON list.
        if (this.getStatus() != STATUS_OK) {
            return this.getInfo();
        }
        return JsonUtil.toJson(this.getListUserOnline());
    }
}
