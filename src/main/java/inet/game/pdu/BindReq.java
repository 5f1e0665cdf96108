/*
 * Login request binding a user to a game, sent as fourteen fields joined by SEPERATOR in a fixed
 * order. The constructors fill the fields for a username/password or Facebook login and then store
 * toInfo() as the info text, and parseInfo reads the same order back. The password is held both as
 * plain text and encrypted: setPassword derives the encrypted copy and setPasswordEncrypted
 * derives the plain one. Only the encrypted copy is written by toInfo, so parsing recovers the
 * plain password by decrypting it.
 */
package inet.game.pdu;

import inet.game.util.AESEncrypter;

import java.math.BigDecimal;

public class BindReq extends Message {

    public BindReq() {
        super(COMMAND_BIND_REQ);
    }

    /**
     * Builds from wire text, then rewrites the info from the parsed fields. The stored info
     * therefore holds the trimmed values with "null" markers rather than the original text.
     */
    public BindReq(String info) throws InvalidFormatException {
        super(COMMAND_BIND_REQ);
        parseInfo(info);
        this.setInfo(this.toInfo());
    }

    /**
     * Username/password login: platform is set to 0 and the device token to an empty string.
     * Calling setPassword also fills password_enc, which is what toInfo sends.
     */
    public BindReq(BigDecimal gameId, String username, String password) {
        super(COMMAND_BIND_REQ);
        this.setGameID(gameId);
        this.setUsername(username);
        this.setPassword(password);
        this.setFaceBookId(null);
        this.setFbMail(null);
        this.setFbMobile(null);
        this.setVersion(null);
        this.setDeviceTokent("");
        this.setPlatform(0);
        this.setInfo(this.toInfo());
    }

    /**
     * Facebook login without device data. No password is set, so password_enc stays null and
     * toInfo writes the text "null" at field 2.
     */
    public BindReq(BigDecimal gameId,String facebookId,String fbMail,String fbMobile, String userName) {
        super(COMMAND_BIND_REQ);
        this.setGameID(gameId);
        this.setFaceBookId(facebookId);
        // An empty mail is replaced by a placeholder built from the Facebook id, so id 123 gives
        // "Fb_mail123". A null mail is not equal to "" and is stored as null. setFaceBookId has to
        // run first because this fallback reads the id back.
        if(!"".equals(fbMail)){
            this.setFbMail(fbMail);
        }
        else{
            this.setFbMail("Fb_mail"+this.getFaceBookId());
        }
        // Same rule for the mobile number: an empty value becomes "Fb_mobile" followed by the
        // Facebook id.
        if(!"".equals(fbMobile)){
            this.setFbMobile(fbMobile);
        }else{
            this.setFbMobile("Fb_mobile"+this.getFaceBookId());
        }
        this.setUsername(userName);
        this.setInfo(this.toInfo());
    }

    /**
     * Facebook login with device data. Mail and mobile follow the same empty-value fallbacks,
     * which is why the Facebook id is set before them.
     */
    public BindReq(BigDecimal gameId,String facebookId,String fbMail,String fbMobile, String userName,int platform, String version, String deviceToken, int partner, String avatar) {
        super(COMMAND_BIND_REQ);
        this.setGameID(gameId);
        this.setFaceBookId(facebookId);
        if(!"".equals(fbMail)){
            this.setFbMail(fbMail);
        }
        else{
            this.setFbMail("Fb_mail"+this.getFaceBookId());
        }
        if(!"".equals(fbMobile)){
            this.setFbMobile(fbMobile);
        }else{
            this.setFbMobile("Fb_mobile"+this.getFaceBookId());
        }
        this.setUsername(userName);

        this.setDeviceTokent(deviceToken);
        this.setPartnerID(partner);
        this.setVersion(version);
        this.setPlatform(platform);
        this.setAvatar(avatar);
        this.setInfo(this.toInfo());
    }

    /**
     * @param info parse from string info;
     * @throws InvalidFormatException
     */
    @Override
    public void parseInfo(String info) throws InvalidFormatException {
        // split takes SEPERATOR as a regular expression. At least 14 fields are needed, matching
        // the fourteen that toInfo writes, and any extra fields are ignored.
        String[] v = info.split(Message.SEPERATOR);
        if (v.length < 14) {
            throw new InvalidFormatException("Not enought fields in BindReq Info: " + info);
        }
        // gameId here and gender at field 11 have no "null" check, so both must hold numbers, or a
        // NumberFormatException leaves this method.
        this.setGameID(new BigDecimal(v[0].trim()));
        this.setUsername(v[1].trim());
        // The literal text "null", which toInfo writes for a null field, is turned back into null.
        // Storing the encrypted password also decrypts it into the plain password field.
        this.setPasswordEncrypted(v[2].trim().equals("null") ? null : v[2].trim());
        this.setFaceBookId(v[3].trim().equals("null") ? null : v[3].trim());
        this.setFbMail(v[4].trim().equals("null") ? null : v[4].trim());
        this.setFbMobile(v[5].trim().equals("null") ? null : v[5].trim());
        this.setVersion(v[6].trim().equals("null") ? null : v[6].trim());
        // Platform is read only when the field is non-empty; otherwise the current value is kept.
        // A field of spaces is not empty, so it still reaches parseInt after trimming.
        if(v[7] != null && !v[7].isEmpty()){
            this.setPlatform(Integer.parseInt(v[7].trim()));
        }
        this.setDeviceTokent(v[8].trim().equals("null") ? null : v[8].trim());
        // partnerID follows the same rule: an empty field keeps the current value.
        if(v[9] != null && !v[9].isEmpty()){
            this.setPartnerID(Integer.parseInt(v[9].trim()));
        }
        this.setAvatar(v[10].trim().equals("null") ? null : v[10].trim());
        this.setGender(Integer.parseInt(v[11].trim()));
        this.setBirthday(v[12].trim().equals("null") ? null : v[12].trim());
        this.setDisplayName(v[13].trim().equals("null") ? null : v[13].trim());
    }
    private String username;

    /**
     * Get the value of username
     *
     * @return the value of username
     */
    public String getUsername() {
        return username;
    }

    /**
     * Set the value of username
     *
     * @param value new value of username
     */
    public void setUsername(String value) {
        username = value;
    }
    private String password;

    /**
     * Get the value of password
     *
     * @return the value of password
     */
    public String getPassword() {
        return password;
    }

    /**
     * Set the value of password
     *
     * @param value new value of password
     */
    public void setPassword(String value) {
        password = value;
        try {
            // Every password assignment derives the encrypted copy again. If encryption throws,
            // the stack trace is printed and password_enc keeps its previous value.
            password_enc = AESEncrypter.encrypt(value, "placeholder-key");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    private BigDecimal gameId;
    /**
     * Encrypted form of the password; this, not the plain text, is what toInfo writes at field 2.
     */
    private String password_enc;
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

    public void setGameID(BigDecimal id) {
        this.gameId = id;
    }

    @Override
    public String toInfo() {
        // This field order is the wire format that parseInfo reads: index 0 is gameId and index 13
        // is displayName. Null fields are written as the text "null", which parseInfo maps back to
        // null for every field it checks.
        return getGameId() + SEPERATOR
                + getUsername() + SEPERATOR
                + getPasswordEncrypted() + SEPERATOR
                + getFaceBookId() + SEPERATOR
                + getFbMail() + SEPERATOR
                + getFbMobile() + SEPERATOR
                + getVersion() + SEPERATOR
                + getPlatform() + SEPERATOR
                + getDeviceTokent() + SEPERATOR
                + getPartnerID() + SEPERATOR
                + getAvatar() + SEPERATOR
                + getGender() + SEPERATOR
                + getBirthday() + SEPERATOR
                + getDisplayName();
    }

    /**
     * Stores the encrypted text and decrypts it into password. If decryption throws, the plain
     * password keeps its earlier value.
     */
    public void setPasswordEncrypted(String encryptedPass) {
        password_enc = encryptedPass;
        try {
            this.password =AESEncrypter.decrypt(encryptedPass, "placeholder-key");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public String getPasswordEncrypted() {
        return password_enc;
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


    /**
     * Builds a username/password request, prints it, and parses the printed text with
     * Message.parseString. It prints the parsed request only when the command id is
     * COMMAND_BIND_REQ, and the cast to BindReq relies on that check.
     */
    public static void main(String[] args) {
        try {
            BindReq req = new BindReq(new BigDecimal(2), 
                    "123456123","123456123");
            System.out.println(req.toString());
            
            Message msg = Message.parseString(req.toString());
            if(msg.getCommandId()==COMMAND_BIND_REQ){
                BindReq req2 = (BindReq) msg;
                System.out.println(req2.toString());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
