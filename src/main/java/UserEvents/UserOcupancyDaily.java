/*
 * Collects, for one day d, how much time was spent in each room, with one UserOcupancy per room
 * name.
 */
package UserEvents;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class UserOcupancyDaily {
	private Calendar d;
	private Map<String, UserOcupancy> dailyOcupancy;
	
	
	
	public UserOcupancyDaily(Calendar d,
			Map<String, UserOcupancy> dailyOcupancy) {
		this.d = d;
		this.dailyOcupancy = dailyOcupancy;
	}

	public UserOcupancyDaily(Calendar d) {
		this.d = d;
		this.dailyOcupancy = new HashMap<String, UserOcupancy>();
	}
	
	public Calendar getD() {
		return d;
	}
	public Map<String, UserOcupancy> getDailyOcupancy() {
		return dailyOcupancy;
	}
	public void setD(Calendar d) {
		this.d = d;
	}
	public void setDailyOcupancy(Map<String, UserOcupancy> dailyOcupancy) {
		this.dailyOcupancy = dailyOcupancy;
	}
	
	/**
	 * The first call for a room creates its entry with time; later calls pass time to addTime on
	 * that entry, e.g. Hall with 60000 and then with 30000 still makes a single entry.
	 */
	public void addOcupancy(String room, long time){
		if (dailyOcupancy.containsKey(room))
			dailyOcupancy.get(room).addTime(time);
		else
			dailyOcupancy.put(room, new UserOcupancy(room, time));
	}
	

}
