/*
 * Registry of simulated users keyed by username; addUser replaces any user with the same name, and
 * performEvents advances every user to the same date.
 */
package UserEvents;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class UserList {

	Map<String, User_2> lUser;

	public UserList() {
		this.lUser = new HashMap<String, User_2>();
	}
	
	
	public User_2 getUser(String name) {
		if (this.lUser != null) {
			if (lUser.containsKey(name)){
				return lUser.get(name);				
			}
			else
				return null;
		}
		return null;
	}

	public void addUser(User_2 a) {
		if (this.lUser != null) {
			lUser.put(a.getUsername(), a);			
		}

	}

	public void deleteUser(User_2 a) {
		if (this.lUser != null) {
			lUser.remove(a.getUsername());
		}
	}
	
	/**
	 * HashMap iteration order is unspecified, so users are advanced in no fixed order.
	 */
	public void performEvents(Calendar d){
		for (User_2 a: this.lUser.values()){
			a.performNextUserEvent(d);
		}
	}
}
