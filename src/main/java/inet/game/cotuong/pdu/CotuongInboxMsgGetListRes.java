/*
 * Response carrying a list of CotuongInboxMessageBean as a JSON array. parseInfo reads it with a
 * TypeToken so each element keeps its bean type, and toInfo writes the list back out.
 */
package inet.game.cotuong.pdu;

import com.google.gson.reflect.TypeToken;

import inet.game.cotuong.bean.CotuongInboxMessageBean;
import inet.game.pdu.Message;
import inet.game.util.JsonUtil;

import java.lang.reflect.Type;
import java.util.List;

public class CotuongInboxMsgGetListRes extends Message {

    public CotuongInboxMsgGetListRes() {
        super(COMMAND_GET_INBOX_MESS_RES);
    }

    public CotuongInboxMsgGetListRes(String info) {
        super(COMMAND_GET_INBOX_MESS_RES);
        parseInfo(info);
    }

    public List<CotuongInboxMessageBean> getListMsg() {
        return listMsg;
    }

    public void setListMsg(List<CotuongInboxMessageBean> listMsg) {
        this.listMsg = listMsg;
    }

    private List<CotuongInboxMessageBean> listMsg;

    @Override
    public void parseInfo(String json) {
        Type type = new TypeToken<List<CotuongInboxMessageBean>>() {
        }.getType();
        this.setListMsg(JsonUtil.fromJson(json, type));
    }

    @Override
    public String toInfo() {
        // Unlike the profile and online-user responses, this toInfo serializes the list whatever
        // the status, so an error status does not substitute the info text.
        return JsonUtil.toJson(this.getListMsg());
    }
}
