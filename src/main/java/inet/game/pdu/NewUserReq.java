/*
 * Registration request sent as eight SEPERATOR-joined text fields. The password travels only in
 * AES-encrypted form under Message.KEY_TRANSMIT. Setting either the plain or the encrypted
 * password fills in the other, so toInfo writes the encrypted one and a receiver recovers the
 * plain one while parsing.
 */
package inet.game.pdu;

import inet.game.util.AESEncrypter;

import java.math.BigDecimal;

public class NewUserReq extends Message {
	private BigDecimal gameId;
	private String facebookId;
	private String displayName;
	private String email;
	private String mobile;
	private String password;
    private String password_enc;
    private int partnerId;
    private String accountName;
	
	public NewUserReq() {
		super(COMMAND_NEWUSER_REQ);
	}
	
	public NewUserReq(String info) throws InvalidFormatException {
		super(COMMAND_NEWUSER_REQ);
		parseInfo(info);
		setInfo(toInfo());
	}
	
	@Override
	public void parseInfo(String info) throws InvalidFormatException {
		// Field order is game id, Facebook id, display name, email, mobile, encrypted password,
		// partner id, account name. split drops trailing empty strings, so an empty account name
		// leaves seven fields and the payload is rejected.
		String[] v = info.split(SEPERATOR);
		if (v.length < 8)
			throw new InvalidFormatException("Not enought fields in NewUserReq Info: " + info);
		setGameID(new BigDecimal(v[0].trim()));
		// The literal text "null" becomes null for these four fields only. This matches how toInfo
		// writes null values through string concatenation; the account name gets no such mapping.
		setFacebookId((v[1].trim().equals("null")) ? null : v[1].trim());		
		setDisplayName((v[2].trim().equals("null")) ? null : v[2].trim());
		setEmail((v[3].trim().equals("null")) ? null : v[3].trim());
		setMobile((v[4].trim().equals("null")) ? null : v[4].trim());
		// Decryption happens during parsing, so a password field that cannot be decrypted fails
		// the whole parse with InvalidFormatException.
		setPasswordEncrypted(v[5].trim());		
                // A non-numeric game id or partner id throws NumberFormatException, which is not
                // caught in this class.
                setPartnerId(Integer.parseInt(v[6].trim()));
                setAccountName(v[7].trim());
	}

	public String getDisplayName() {
		return displayName;
	}
	
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	public String getFacebookId() {
		return facebookId;
	}
	
	public void setFacebookId(String facebookId) {
		this.facebookId = facebookId;
	}
	
	public String getEmail() {
		return email;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}
	
	public String getMobile() {
		return mobile;
	}
	
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	
	public String getPassword() {
		return password;
	}
	
	public void setPassword(String password) {
		this.password = password;
		try{
            // An encryption failure is only printed, and the earlier encrypted value stays in
            // place.
            password_enc = AESEncrypter.encrypt(password, Message.KEY_TRANSMIT);
        } catch(Exception ex){
            System.out.println("NewUserReq.setPassword: " + ex.getMessage());
        }
	}

	public BigDecimal getGameId() {
		return gameId;
	}

	public void setGameID(BigDecimal id) {
		this.gameId = id;
	}
	
	@Override
	public String toInfo() {
		// Uses the same field order that parseInfo reads, and the password goes out only in
		// encrypted form.
		return getGameId() + SEPERATOR + 
			getFacebookId() + SEPERATOR + 
			getDisplayName() + SEPERATOR +
			getEmail() + SEPERATOR +
			getMobile() + SEPERATOR +
			getPasswordEncrypted() + SEPERATOR +
			getPartnerId() + SEPERATOR +
                        getAccountName();
	}

	public void setPasswordEncrypted(String s) throws InvalidFormatException{
        password_enc = s;
        try{
            password = AESEncrypter.decrypt(s, Message.KEY_TRANSMIT);
        } catch(Exception ex){
            throw new InvalidFormatException("Could not decrypt pass");
        }
    }
    
    public String getPasswordEncrypted(){
        return password_enc;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
    
}
