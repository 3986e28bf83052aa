package UserEvents;

import EldaVex.Appliance;

import Environment.Environment_2;
import Environment.Room;

import Utils.DateUtils;

import java.util.Calendar;

public class UserEvent {
	private String action;
	private String[] objects;
	private Calendar date;
	private int duration;
	private boolean eventOccurred;
	
	public UserEvent() {
	}
	
	public UserEvent(String action,String[] objects, Calendar date,int duration, boolean eventOccurred) {
		this.action=action;
		this.objects=objects;
		this.date=date;
		this.duration=duration;
		this.eventOccurred=eventOccurred;
	}
	
	public String getAction() {
		return action;
	}
	public String[] getObject() {
		return objects;
	}
	public Calendar getDate() {
		return date;
	}
	public int getDuration() {
		return duration;
	}
	public boolean isEventOccurred() {
		return eventOccurred;
	}

	public void setAction(String action) {
		this.action = action;
	}
	public void setObject(String[] objects) {
		this.objects = objects;
	}
	public void setDate(Calendar date) {
		this.date = date;
	}
	public void setDuration(int duration) {
		this.duration = duration;
	}


	public void setEventOccurred(boolean eventOccurred) {
		this.eventOccurred = eventOccurred;
	}
	
	/**
	 * Applies this event to r only while it is still pending; once eventOccurred is true, r comes
	 * back unchanged. "On" and "Off" switch every appliance in r whose name is listed in objects.
	 * They mark the event done only if at least one appliance matched, and stay pending while r is
	 * null.
	 */
	public Room performEvent(Room r, Environment_2 e){
		Room resp = r;
		if (this.eventOccurred==false){

			if (this.action.equals("On") && resp!=null){
				
				for (Appliance a : resp.getAppliances()){
					if (isInObjectList(a.getName())){
						a.setApplianceStatus(true);
						this.setEventOccurred(true);
					}
				}
				return resp;
			}
			
			if (this.action.equals("Off") && resp!=null){
				for (Appliance a : resp.getAppliances()){
					if (isInObjectList(a.getName())){
						a.setApplianceStatus(false);
						this.setEventOccurred(true);
					}
				}
				return resp;
			}
			// "Move" reads only objects[0]. A name env does not know yields null, and the event is
			// marked done either way.
			if (this.action.equals("Move")){
				if (e.existsRoom(objects[0])==true){
				resp=e.getRoom(objects[0]);
				}
				else 
					resp=null;
				this.setEventOccurred(true);

			}
		}
		// Any other action leaves the event pending and returns r as given.
		return resp;
	}
	

	@Override
	public String toString() {
		StringBuilder r = new StringBuilder();
		r.append("Date: ");
		r.append(DateUtils.toStringDate(date));
		r.append("Action: ");
		r.append(this.action);
		r.append(" Context: " );
		for (String s: this.objects){
			r.append(s);
			r.append(" ");
		}

		r.append(" Completed: ");
		r.append(this.eventOccurred);

		
		return r.toString();
	}

	/**
	 * Exact, case-sensitive match against each entry of objects.
	 */
	private boolean isInObjectList(String name) {
	for (String s: this.objects){
		if (s.equals(name))
			return true;
	}
	return false;
	}
	
	
}
