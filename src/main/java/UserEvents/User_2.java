/*
 * Models one simulated user who moves between rooms of an Environment_2 and switches appliances by
 * replaying dated events. performNextUserEvent is the step: it runs the events due at the internal
 * clock, moves the user to the room those events leave them in, charges the time elapsed up to the
 * new date to that room in a per-day occupancy map, then sets the clock to the new date. Through
 * Gson, the event list can be saved to a JSON file and loaded back with name, action, contexts,
 * date, duration and completion.
 */
package UserEvents;

import Environment.Environment_2;
import Environment.Room;

import Utils.DateUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class User_2 {
	private String username;
	private UserEvents_2 actions;
	private Calendar internalClock;
	private Environment_2 env;
	/**
	 * Maps each day key from DateUtils.normalizeDateToDay to that day's per-room times; lookups
	 * rely on Calendar.equals, which compares the instant and the calendar settings.
	 */
	private Map<Calendar, UserOcupancyDaily> uOcupancy; 
	private Room r;
	
	/**
	 * Starts as User1 in a new Room with an empty event list; the clock field refers to the
	 * caller's Calendar object itself.
	 */
	public User_2(Calendar internalClock,Environment_2 env){
		this.username="User1";
		this.actions=new UserEvents_2();
		this.internalClock=internalClock;
		this.env=env;
		this.r=new Room();
		this.uOcupancy=new HashMap<Calendar, UserOcupancyDaily>();

	}
	public User_2(String username, UserEvents_2 actions, Calendar internalClock, Environment_2 env, Room r) {
		this.username=username;
		this.actions = actions;
		this.internalClock = internalClock;
		this.env = env;
		this.r = r;
		this.uOcupancy=new HashMap<Calendar, UserOcupancyDaily>();

	}
	public String getUsername(){
		return this.username;
	}
	public UserEvents_2 getActions() {
		return actions;
	}
	public Calendar getInternalClock() {
		return internalClock;
	}

	public Environment_2 getEnv() {
		return env;
	}

	public Room getR() {
		return r;
	}
	public Map<Calendar, UserOcupancyDaily> getuOcupancy() {
		return uOcupancy;
	}

	public void setuOcupancy(Map<Calendar, UserOcupancyDaily> uOcupancy) {
		this.uOcupancy = uOcupancy;
	}

	public void setUsername(String username){
		this.username=username;
	}
	
	public void setActions(UserEvents_2 actions) {
		this.actions = actions;
	}

	public void setInternalClock(Calendar internalClock) {
		this.internalClock = internalClock;
	}

	public void setEnv(Environment_2 env) {
		this.env = env;
	}

	public void setR(Room r) {
		this.r = r;
	}
	
	public void addUserEvent(UserEvent ue){
		this.actions.addUserEvent(ue);
	}
	
	public boolean hasEvents(Calendar d){
		//return true if there is an event pending
		if (actions.hasEvents(d)!=-1)
			return true;
		else return false;	
	}
	
	/**
	 * Events are checked against the old clock, not date, so an event dated between the two runs
	 * only on the next call. The day key also comes from the old clock, so a step that spans
	 * midnight is charged wholly to the earlier day.
	 */
	public void performNextUserEvent(Calendar date){
		Calendar d = DateUtils.normalizeDateToDay(internalClock);
		Room rTemp = actions.performUserEvent(r, env, internalClock);
		// A Move to a room that env does not know leaves the user in no room, which is the "Off"
		// room the first constructor starts in.
		if (rTemp==null)
			rTemp=new Room();
		String temp = rTemp.getName();
		// Milliseconds from the old clock to date, e.g. 8:00 to 8:05 gives 300000, credited to the
		// room the events ended in; a date before the clock gives a negative time.
		long time = date.getTimeInMillis() - internalClock.getTimeInMillis();
		if (uOcupancy.containsKey(d)){
			uOcupancy.get(d).addOcupancy(temp, time);
		}
		else{
			uOcupancy.put(d, new UserOcupancyDaily(d));
			uOcupancy.get(d).addOcupancy(temp, time);
		}
		// Stores the caller's Calendar by reference, so changing date afterwards moves this user's
		// clock too.
		this.internalClock=date;
		this.r=rTemp;
	
	}
	
	
	public int numberEventsCompleted(){
		return actions.numberEventsCompleted();
	}
	
	public void saveUserBehaviour(String pathname) throws IOException{
		this.userBehaviourToJSONFile(this, pathname);
	}
	
	public void loadUserBehaviour(String pathname) throws FileNotFoundException{
		this.jsonFileToUserBehaviour(pathname, this);
	}
	
	/**
	 * Adds the same eleven samples as in UserEvents_2, but through addUserEvent, so each add
	 * re-sorts: ue6 (8:04) ends up after ue4 (8:04) and before ue5 (8:05).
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

		this.actions.addUserEvent(ue1); 
		this.actions.addUserEvent(ue2); 
		this.actions.addUserEvent(ue3); 
		this.actions.addUserEvent(ue4); 
		this.actions.addUserEvent(ue5); 
		this.actions.addUserEvent(ue6); 
		this.actions.addUserEvent(ue7); 
		this.actions.addUserEvent(ue8); 
		this.actions.addUserEvent(ue9); 
		this.actions.addUserEvent(ue10); 
		this.actions.addUserEvent(ue11); 
		
		
	}

	public String eventsToString(){
		return actions.eventsToString();
	}
	
	/**
	 * Days come out in HashMap order, not by date, and each day lists its rooms with their
	 * accumulated times.
	 */
	public String userPresenceStats(){
		StringBuilder st = new StringBuilder();
		for (UserOcupancyDaily uod : this.uOcupancy.values() ){
			st.append("Calendar: " + uod.getD().getTime() + "\n");
			for (UserOcupancy uo : uod.getDailyOcupancy().values()){
				st.append("Room: " + uo.getRoom() + "\n");
				st.append("Time: " + uo.getTime() + "\n");
				
			}
		}
		return st.toString();
		
	}

	/**
	 * Expects an object with Name and an Actions array whose items hold Action, Date in epoch
	 * milliseconds, Duration, Contexts and an optional Event Occurred that defaults to false.
	 * Loaded events are added to the existing list rather than replacing it, and are re-sorted by
	 * date; a root that is not an object leaves the user unchanged.
	 */
	private void jsonFileToUserBehaviour(String pathname, User_2 u) throws FileNotFoundException{
			BufferedReader fil = new BufferedReader(new FileReader(pathname));
			JsonParser jp = new JsonParser();
			JsonElement je = jp.parse(fil);
	
	        if (je.isJsonObject()){
	        	JsonObject jo = je.getAsJsonObject();
	        	u.setUsername(jo.get("Name").getAsString());
	        	
	        	JsonArray ja = jo.getAsJsonArray("Actions");
	        	int lenght = ja.size();
	        	for (int i=0; i<lenght; i++){
	        		JsonObject jo2 = ja.get(i).getAsJsonObject();
	        		UserEvent ue = new UserEvent();
	        		ue.setAction(jo2.get("Action").getAsString());
	        		GregorianCalendar d = new GregorianCalendar();
	        		// The instant is restored in the default time zone of this JVM.
	        		d.setTimeInMillis(jo2.get("Date").getAsLong());
	        		ue.setDate(d);
	        		ue.setDuration(jo2.get("Duration").getAsInt());
	        		ue.setEventOccurred(jo2.has("Event Occurred") && jo2.get("Event Occurred").getAsBoolean());
	        		JsonArray ja2 = jo2.getAsJsonArray("Contexts");
	        		int length2 = ja2.size();
	        		String[] contexts = new String[length2];
	        		for (int j=0; j<length2; j++){
	        			contexts[j] = ja2.get(j).getAsString();
	        		}
	        		ue.setObject(contexts);
	        		u.addUserEvent(ue);
	        	}

	        }

		}

		/**
		 * Writes the same layout that jsonFileToUserBehaviour reads, including the completion
		 * flags, so finished events stay finished after a reload; FileWriter replaces any existing
		 * file at pathname.
		 */
		private  void userBehaviourToJSONFile(User_2 u, String pathname) throws IOException{
			JsonObject jo1 = new JsonObject();
			jo1.add("Name", new JsonPrimitive(u.getUsername()));
			JsonArray ja1 = new JsonArray();
			for (UserEvent ue : u.getActions().getEvents()){
				JsonObject jo2 = new JsonObject();
				jo2.add("Action", new JsonPrimitive(ue.getAction()));
				JsonArray ja2 = new JsonArray();
				for (String s : ue.getObject()){
					ja2.add(new JsonPrimitive(s));
				}
				jo2.add("Contexts", ja2);
				jo2.add("Date", new JsonPrimitive(ue.getDate().getTimeInMillis()));
				jo2.add("Duration", new JsonPrimitive(ue.getDuration()));
				jo2.add("Event Occurred", new JsonPrimitive(ue.isEventOccurred()));
				
				ja1.add(jo2);
			
			}
			jo1.add("Actions", ja1);
			
			BufferedWriter fil = new BufferedWriter(new FileWriter(pathname));
			fil.append(jo1.toString());
			fil.flush();
			fil.close();
	}
	
	}
