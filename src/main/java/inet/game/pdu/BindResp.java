package inet.game.pdu;

import java.math.BigDecimal;

/**
 * Login response carrying 13 SEPERATOR-delimited user fields, or, when the status is not OK, the
 * info text unparsed.
 */
public class BindResp extends Message {

    public BindResp() {
        super(COMMAND_BIND_RESP);
    }

    /**
     * Leaves avatar and accountName null, and toInfo writes them as "null".
     */
    public BindResp(BigDecimal userId, String facebookId, String name, String email, String mobile, String birthday, int level, int gold, int wins, int status, int gender) {
        super(COMMAND_BIND_RESP);
        this.userId = userId;
        this.facebookId = facebookId;
        this.displayName = name;
        this.email = email;
        this.mobile = mobile;
        this.birthday = birthday;
        this.level = level;
        this.gold = gold;
        this.wins = wins;
        this.userStatus = status;
        this.gender = gender;
        this.setInfo(this.toInfo());
    }
    public BindResp(BigDecimal userId, String facebookId, String name, String email, String mobile, String birthday, int level, int gold, int wins, int status, int gender, String avatar, String userName) {
        super(COMMAND_BIND_RESP);
        this.userId = userId;
        this.facebookId = facebookId;
        this.displayName = name;
        this.email = email;
        this.mobile = mobile;
        this.birthday = birthday;
        this.level = level;
        this.gold = gold;
        this.wins = wins;
        this.userStatus = status;
        this.gender = gender;
        this.avatar = avatar;
        this.accountName = userName;
        this.setInfo(this.toInfo());
    }

    /**
     * With a non-OK status, info is kept as given and nothing is parsed. With OK, info is parsed
     * and then rebuilt from the fields.
     */
    public BindResp(int status, String info) throws InvalidFormatException {
        super(COMMAND_BIND_RESP);
        if (status != STATUS_OK) {
            this.setStatus(status);
            this.setInfo(info);
            return;
        }
        parseInfo(info);
        this.setInfo(this.toInfo());
    }

    /**
     * @param info parse from string info;
     * @throws InvalidFormatException
     */
    @Override
    public void parseInfo(String info) throws InvalidFormatException {
        // Parsing is skipped unless the status is STATUS_OK.
        if (this.getStatus() != STATUS_OK) {
            return;
        }
        String[] v = info.split(Message.SEPERATOR);
        // At least 13 fields are required, and extra ones are ignored. split drops trailing empty
        // strings, so an empty last field shortens the count.
        if (v.length < 13) {
            throw new InvalidFormatException("Not enought fields in BindResp Info: " + info);
        }
        // Field 0 and fields 6 to 10 must be numbers. Otherwise a NumberFormatException propagates
        // from here.
        this.userId = new BigDecimal(v[0].trim());
        // Fields 1 to 5 are kept as trimmed text. Unlike fields 11 and 12, the text "null" is not
        // mapped back to null.
        this.facebookId = v[1].trim();
        this.displayName = v[2].trim();
        this.email = v[3].trim();
        this.mobile = v[4].trim();
        this.birthday = v[5].trim();
        this.level = Integer.parseInt(v[6].trim());
        this.gold = Integer.parseInt(v[7].trim());
        this.wins = Integer.parseInt(v[8].trim());
        this.userStatus = Integer.parseInt(v[9].trim());
        this.gender = Integer.parseInt(v[10].trim());
        this.avatar = v[11].trim().equals("null") ? null : v[11].trim();
        this.accountName = v[12].trim().equals("null") ? null : v[12].trim();
    }
    private BigDecimal userId = null;
    private String facebookId = null;
    private String displayName = null;
    private String email = null;
    private String mobile = null;
    private String birthday = null;
    private int level;
    private int gold;
    private int wins;
    private int userStatus;
    private int gender;
    private String avatar;

    /**
     * Get the value of userId
     *
     * @return the value of userId
     */
    public BigDecimal getUserId() {
        return userId;
    }

    /**
     * Set the value of userId
     *
     * @param value new value of userId
     */
    public void setUserId(BigDecimal value) {
        userId = value;
    }

    /**
     * Get the value of facebookId
     *
     * @return the value of facebookId
     */
    public String getFacebookId() {
        // A null facebook id is written as empty text rather than "null". getEmail and getMobile
        // do the same.
        return facebookId == null ? "" : facebookId;
    }

    /**
     * Set the value of facebookId
     *
     * @param value new value of facebookId
     */
    public void setFacebookId(String value) {
        facebookId = value;
    }

    /**
     * Get the value of displayName
     *
     * @return the value of displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Set the value of displayName
     *
     * @param value new value of displayName
     */
    public void setDisplayName(String value) {
        displayName = value;
    }

    /**
     * Get the value of email
     *
     * @return the value of email
     */
    public String getEmail() {
        return email == null ? "" : email;
    }

    /**
     * Set the value of email
     *
     * @param value new value of email
     */
    public void setEmail(String value) {
        email = value;
    }

    /**
     * Get the value of mobile
     *
     * @return the value of mobile
     */
    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    /**
     * Set the value of mobile
     *
     * @param value new value of mobile
     */
    public void setMobile(String value) {
        mobile = value;
    }

    /**
     * Get the value of birthday
     *
     * @return the value of birthday
     */
    public String getBirthday() {
        return birthday;
    }

    /**
     * Set the value of birthday
     *
     * @param value new value of birthday
     */
    public void setBirthday(String value) {
        birthday = value;
    }

    /**
     * Get the value of level
     *
     * @return the value of level
     */
    public int getLevel() {
        return level;
    }

    /**
     * Set the value of level
     *
     * @param value new value of level
     */
    public void setLevel(int value) {
        level = value;
    }

    /**
     * Get the value of gold
     *
     * @return the value of gold
     */
    public int getGold() {
        return gold;
    }

    /**
     * Set the value of gold
     *
     * @param value new value of gold
     */
    public void setGold(int value) {
        gold = value;
    }

    /**
     * Get the value of wins
     *
     * @return the value of wins
     */
    public int getWins() {
        return wins;
    }

    /**
     * Set the value of wins
     *
     * @param value new value of wins
     */
    public void setWins(int value) {
        wins = value;
    }

    /**
     * Get the value of userStatus
     *
     * @return the value of userStatus
     */
    public int getUserStatus() {
        return userStatus;
    }

    /**
     * Set the value of userStatus
     *
     * @param value new value of userStatus
     */
    public void setUserStatus(int value) {
        userStatus = value;
    }

    @Override
    public String toInfo() {
        return getUserId() + SEPERATOR
                + getFacebookId() + SEPERATOR
                + getDisplayName() + SEPERATOR
                + getEmail() + SEPERATOR
                + getMobile() + SEPERATOR
                + (getBirthday() == null ? " / / " : getBirthday()) + SEPERATOR
                + getLevel() + SEPERATOR
                + getGold() + SEPERATOR
                + getWins() + SEPERATOR
                + getUserStatus() + SEPERATOR
                + getGender() + SEPERATOR
                + getAvatar() + SEPERATOR
                + getAccountName();
    }

    /**
     * @return the gender
     */
    public int getGender() {
        return gender;
    }

    /**
     * @param gender the gender to set
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.displayName = name;
    }

    /**
     * @return the avatar
     */
    public String getAvatar() {
        return avatar;
    }

    /**
     * @param avatar the avatar to set
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    private String accountName;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String userName) {
        this.accountName = userName;
    }

    /**
     * Round trip with a null facebook id, which is sent as empty text and parsed back as "".
     */
    public static void main(String[] args) {
        try {
            BindResp req = new BindResp(
                    new BigDecimal(2),
                    null,
                    "Tester",
                    "tester@mail.example",
                    "", "", 0, 100, 0, 0, 0);
            System.out.println(req.toString());

            Message msg = Message.parseString(req.toString());
            if (msg.getCommandId() == COMMAND_BIND_RESP) {
                BindResp req2 = (BindResp) msg;
                System.out.println(req2.toString());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


}
