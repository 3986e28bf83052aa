/*
 * Keeps a user's event list and runs the events that are due at a given time. addUserEvent keeps
 * the list sorted by date, hasEvents finds the first pending due event, and performUserEvent walks
 * on from there, passing the current room through each event's performEvent.
 */
package UserEvents;

import Environment.Environment_2;
import Environment.Room;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;

public class UserEvents_2 {
    private List<UserEvent> events;
    
    public UserEvents_2(){
    	this.events = new ArrayList<UserEvent>();
    }

	public List<UserEvent> getEvents() {
		return events;
	}
	public void addUserEvent(UserEvent ue){
		this.events.add(ue);
		// Collections.sort is stable, so events with equal dates keep the order they were added
		// in.
		Collections.sort(events, new Comparator<UserEvent>() {
			@Override
			public int compare(UserEvent u0, UserEvent u1) {
				return (u0.getDate().before(u1.getDate())) ? -1 : ((u0.getDate().after(u1.getDate())) ? 1 : 0);
			}
		});

	}
	
	
    /**
     * Returns the index of the first event that is pending and dated at or before d, or -1 if
     * there is none; e.g. with a done event at 8:01 and a pending one at 8:02, d at 8:03 gives 1.
     */
    public int hasEvents(Calendar d){
    	int pointer=0;
    	for (UserEvent u : this.events){
    		if ((u.isEventOccurred()==false) && (u.getDate().equals(d) || u.getDate().before(d)))
    			return pointer;
    		pointer++;
    	}
    	return -1;
    }
    public int numberEventsCompleted(){
    	int resp=0;
    	for (UserEvent u : this.events){
    		 if (u.isEventOccurred()==true) 
    			resp++;
    	}
    	return resp;
    	}
	
	/**
	 * Applies each event due at d once, in list order from the earliest pending one. The room each
	 * event returns is fed into the next, so a Move can hand later events a different room, or null.
	 * An event that stays pending, such as an On naming no appliance of the room, is tried again on
	 * the next call.
	 */
	public Room performUserEvent(Room r, Environment_2 e, Calendar d){
		int evt=hasEvents(d);
		Room temp = r;
    while (evt>-1 && evt<events.size()){
		// Events later in the list may lie after d; they are skipped rather than ending the loop,
		// so the loop always runs to the end of the list.
		if (!events.get(evt).getDate().after(d))
			temp=events.get(evt).performEvent(temp, e);
		
		evt++;
	}
    return temp;
	}
	public String eventsToString(){
		StringBuilder resp = new StringBuilder();
		for (UserEvent u : this.events){
			resp.append(u.toString());
			resp.append("\n");
		}
		return resp.toString();
	}
	
	
	/**
	 * Appends eleven sample events with plain add, without the sort, so list order is the order
	 * they are added in: ue6 at 8:04 sits after ue5 at 8:05. Events ue2, ue3, ue5, ue8, ue10 and
	 * ue11 all share the one array resp1.
	 */
	public void creatDefaultUserEvents(){

		String resp[] = new String[1]; 
		resp[0]="Hall";
		UserEvent ue1 = new UserEvent("Move", resp, new GregorianCalendar(2012,1,1,8,1,0), 5, false);
		String resp1[] = new String[1];
		resp1[0]="Light";
		UserEvent ue2 = new UserEvent("On",resp1,new GregorianCalendar(2012,1,1,8,2,0), 5, false);
		UserEvent ue3 = new UserEvent("Off",resp1, new GregorianCalendar(2012,1,1,8,3,0), 5, false);
		String resp2[] = new String[1];
		resp2[0]="DinnerRoom";
		UserEvent ue4 = new UserEvent("Move",resp2, new GregorianCalendar(2012,1,1,8,4,0), 5, false);
		UserEvent ue5 = new UserEvent("On",resp1, new GregorianCalendar(2012,1,1,8,5,0), 5, false);
		String resp3[] = new String[1];
		resp3[0]="Television";
		UserEvent ue6 = new UserEvent("On",resp3,new GregorianCalendar(2012,1,1,8,4,0), 5, false);
		UserEvent ue7 = new UserEvent("Move",resp, new GregorianCalendar(2012,1,1,8,50,0), 5, false);
		UserEvent ue8 = new UserEvent("On",resp1, new GregorianCalendar(2012,1,1,8,51,0), 5, false);
		String resp4[] = new String[1];
		resp4[0]="WC1";
		UserEvent ue9 = new UserEvent("Move", resp4,new GregorianCalendar(2012,1,1,8,52,0), 5, false);
		UserEvent ue10 = new UserEvent("On",resp1, new GregorianCalendar(2012,1,1,8,53,0), 5, false);
		UserEvent ue11 = new UserEvent("Off",resp1, new GregorianCalendar(2012,1,1,9,53,0), 5, false);

		this.events.add(ue1); 
		this.events.add(ue2); 
		this.events.add(ue3); 
		this.events.add(ue4); 
		this.events.add(ue5); 
		this.events.add(ue6); 
		this.events.add(ue7); 
		this.events.add(ue8); 
		this.events.add(ue9); 
		this.events.add(ue10); 
		this.events.add(ue11); 
		
	}
	
	
}
