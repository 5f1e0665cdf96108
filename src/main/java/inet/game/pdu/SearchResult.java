/*
 * User-search result whose payload is each User's text form joined by SEPERATOR. parseInfo splits
 * the text and builds one User per piece, and toInfo joins them again.
 */
package inet.game.pdu;

import java.util.ArrayList;

public class SearchResult extends Message {
	private ArrayList<User> userList = new ArrayList<User>();
	
	public void addUser(User user){
		userList.add(user);
	}
	
	public ArrayList<User> getUserList() {
		return userList;
	}

	public void setUserList(ArrayList<User> userList) {
		this.userList = userList;
	}
	
	public int size(){
		return userList.size();
	}
	
	public SearchResult(){
		super(COMMAND_SEARCH_RESULT);		
	}

	public SearchResult(int status, String info) throws InvalidFormatException{
		super(COMMAND_SEARCH_RESULT);		
		// Error results keep their raw text unparsed; the OK branch leaves status at its default
		// of 0, which is STATUS_OK.
		if(status != Message.STATUS_OK){
			setStatus(status);
			setInfo(info);
		}else{
			parseInfo(info);
			setInfo(toInfo());
		}
	}
	
	@Override
	public void parseInfo(String info) throws InvalidFormatException {
		if (getStatus() != Message.STATUS_OK || info.isEmpty()) 
			return;
		String[] v = info.split(SEPERATOR);
		// Users are appended to the current list, so parsing twice repeats them.
		for(String s :  v){
			userList.add(new User(s));
		}		
	}

	@Override
	public String toInfo() {
		String s = "";
		for(User u : userList){
			s += u.toString() + SEPERATOR;
		}	
		// Removes the trailing separator. SEPERATOR is one character, so length - 1 is enough, and
		// an empty list yields an empty string.
		if(s.endsWith(SEPERATOR)){
			s = s.substring(0, s.length() - 1);
		}
		return s;
	}
}
