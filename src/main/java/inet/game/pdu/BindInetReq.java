/*
 * Login request that binds a user to a game by user id, carried as JSON rather than as separated
 * fields. The three constructors that take arguments fill the fields and then store toInfo() as
 * the info text, so the info matches the fields at that moment. parseInfo decodes the text into a
 * second BindInetReq with JsonUtil and copies its fields across one by one. The setters here do
 * not touch the info, so later changes show in it only after another setInfo(toInfo()).
 */
package inet.game.pdu;

import com.google.gson.reflect.TypeToken;

import inet.game.util.JsonUtil;

import java.lang.reflect.Type;
import java.math.BigDecimal;

public class BindInetReq extends Message {

    public BindInetReq() {
        super(COMMAND_INET_LOGIN_REQ);
    }

    /**
     * Parses the JSON and then replaces the stored info with a fresh encoding of the parsed
     * fields.
     */
    public BindInetReq(String info) throws InvalidFormatException {
        super(COMMAND_INET_LOGIN_REQ);
        parseInfo(info);
        this.setInfo(this.toInfo());
    }

    /**
     * Plain login: platform 1, an empty device token and null Facebook fields and version.
     * partnerID, gender and the remaining fields keep their defaults.
     */
    public BindInetReq(BigDecimal gameId, String userId) {
        super(COMMAND_INET_LOGIN_REQ);
        this.setGameID(gameId);
        this.setFaceBookId(null);
        this.setFbMail(null);
        this.setFbMobile(null);
        this.setVersion(null);
        this.setDeviceTokent("");
        this.setPlatform(1);
        this.setUserId(userId);
        this.setInfo(this.toInfo());
    }

    /**
     * Full login with device data. The Facebook fields are not assigned, so they stay null, and
     * partnerID comes from the caller.
     */
    public BindInetReq(BigDecimal gameId, String userId,int platform, String version, String deviceToken, int partner) {
        super(COMMAND_INET_LOGIN_REQ);
        this.setGameID(gameId);
        this.setUserId(userId);
        this.setDeviceTokent(deviceToken);
        this.setPartnerID(partner);
        this.setVersion(version);
        this.setPlatform(platform);
        this.setInfo(this.toInfo());
    }

    /**
     * @param info parse from string info;
     * @throws InvalidFormatException
     */
    @Override
    public void parseInfo(String info) throws InvalidFormatException {
        // JsonUtil builds a complete BindInetReq from the text, and its fields are then copied
        // into this object. A field added to the class needs its own copy line here, or it is lost
        // on parse.
        Type type = new TypeToken<BindInetReq>() {
        }.getType();
        BindInetReq req = JsonUtil.fromJson(info, type);

        this.setGameID(req.getGameId());
        this.setUserId(req.getUserId());
        this.setFaceBookId(req.getFaceBookId());
        this.setFbMail(req.getFbMail());
        this.setFbMobile(req.getFbMobile());
        this.setVersion(req.getVersion());
        this.setPlatform(req.getPlatform());
        this.setDeviceTokent(req.getDeviceTokent());
        this.setPartnerID(req.getPartnerID());
        this.setAvatar(req.getAvatar());
        this.setGender(req.getGender());
        this.setBirthday(req.getBirthday());
        this.setDisplayName(req.getDisplayName());

    }
    private BigDecimal gameId;
    private String faceBookId;
    private String fbMail;
    private String fbMobile;
    private int partnerID;
    private String deviceTokent;
    private int platform;
    private String version;
    private String avatar;
    private int gender;
    private String birthday;

    public BigDecimal getGameId() {
        return gameId;
    }

    /**
     * setGameID and setGameId both assign gameId; the constructors and parseInfo use setGameID.
     */
    public void setGameID(BigDecimal id) {
        this.gameId = id;
    }

    @Override
    public String toInfo() {
        // The JSON is produced from this object itself, which is the same shape that parseInfo
        // decodes back into a BindInetReq.
        return JsonUtil.toJson(this);
    }

    /**
     * Get the value of faceBookId
     *
     * @return the value of faceBookId
     */
    public String getFaceBookId() {
        return faceBookId;
    }

    /**
     * Set the value of faceBookId
     *
     * @param faceBookId new value of faceBookId
     */
    public void setFaceBookId(String faceBookId) {
        this.faceBookId = faceBookId;
    }

    /**
     * Get the value of fbMail
     *
     * @return the value of fbMail
     */
    public String getFbMail() {
        return fbMail;
    }

    /**
     * Set the value of fbMail
     *
     * @param fbMail new value of fbMail
     */
    public void setFbMail(String fbMail) {
        this.fbMail = fbMail;
    }

    /**
     * Get the value of fbMobile
     *
     * @return the value of fbMobile
     */
    public String getFbMobile() {
        return fbMobile;
    }

    /**
     * Set the value of fbMobile
     *
     * @param fbMobile new value of fbMobile
     */
    public void setFbMobile(String fbMobile) {
        this.fbMobile = fbMobile;
    }

    /**
     * Get the value of partnerID
     *
     * @return the value of partnerID
     */
    public int getPartnerID() {
        return partnerID;
    }

    /**
     * Set the value of partnerID
     *
     * @param partnerID new value of partnerID
     */
    public void setPartnerID(int partnerID) {
        this.partnerID = partnerID;
    }

    public String getDeviceTokent() {
        return deviceTokent;
    }

    public void setDeviceTokent(String deviceTokent) {
        this.deviceTokent = deviceTokent;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGameId(BigDecimal gameId) {
        this.gameId = gameId;
    }
}
