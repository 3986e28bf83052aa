/*
 * Models a named building as a list of Room objects looked up by name, and passes calls on to
 * those rooms. Consumption methods add up each room's result. Sensor readings go to one room
 * chosen by name. The createDefault methods fill the list with preset rooms. Names are compared
 * with equals and duplicates are allowed. Each name-based method acts on the first match only.
 */
package Environment;

import Comunication.SensorList;
import Comunication.SensorRetrieval;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Environment_2 implements Serializable{

	private String name;
	private List<Room> roomList;
	
	
	
	public Environment_2() {
		super();
		this.name= "Default";
		this.roomList = new ArrayList<Room>();
	}
	
	public Environment_2(String name) {
		super();
		this.name=name;
		this.roomList = new ArrayList<Room>();
	}
	
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void addRoom(Room r){	this.roomList.add(r); }

	public List<Room> getRoomList() {		return roomList;	}

	public void setRoomList(List<Room> roomList) {	this.roomList = roomList;	}

	public boolean existsRoom(String rn){
		
		for (Room r : this.roomList) {
			if(r.getName().equals(rn))
				return true;
		}
		return false;
	}
	
	public void deleteRoom(String room) {
		
				// The break right after remove stops the loop before the iterator advances over
				// the changed list; continuing the loop after a removal could throw
				// ConcurrentModificationException.
				for (Room r : this.roomList) {
					if(r.getName().equals(room)) {
						this.roomList.remove(r);
						break;
					}
				}
	}
	
	/**
	 * The index is counted by hand so set can swap the match in place, keeping its position
	 * without a structural change. A room whose name matches nothing is not added.
	 */
	public void updateRoom(Room room) {
		int i = 0;
		for (Room r : this.roomList) {
			if(r.getName().equals(room.getName())) {
				this.roomList.set(i, room);
				break;
			}
			i++;
		}

	}
	
	public Room getRoom(String room) {
		for (Room r : this.roomList) {
		if(r.getName().equals(room)) {
			return r;
			}
		}
		return null;
	}
	
	/**
	 * Sums Room.eletricConsumption over all rooms; an empty environment gives 0.
	 */
	public float eletricConsumptionInEnvironment(int duration){
		
		float total=0;
		
		for (Room r : roomList) {
			total += r.eletricConsumption(duration);
		}
		
		return total;
	}
	
	/**
	 * Sums each room's updateEletricConsumption result; updateEnvironment makes the same calls but
	 * drops the total.
	 */
	public float updateEletricConsumptionEnvironment(int duration, Calendar date){
		
		float total=0;
		
		for (Room r : this.roomList) {
			total += r.updateEletricConsumption(duration,date);
		}
		
		return total;
	}

	/**
	 * Only the first room with this name receives the readings, one SensorRetrieval at a time. An
	 * unknown name changes nothing. The room must already have its components from
	 * configureDefaultRoom, because Room.updateSensorValues iterates them.
	 */
	public void updateEnvironmentSensor(String room, SensorList ser) {
		
		for (Room r : roomList) {
			if(r.getName().equals(room)){
				
				for (SensorRetrieval sr : ser.getSensorValues()) {
					r.updateSensorValues(sr);
				}
				return;
			}	
		}
		return;
	}

	public void updateEnvironment(int duration, Calendar date){
		

		for (Room r : this.roomList) {
				r.updateEletricConsumption(duration,date);
		}
	}

	
	
	public void deleteRoom(Room r){	this.roomList.remove(r); }

	/**
	 * Every room must have been set up with configureDefaultRoom, since Room.roomState iterates
	 * its component list.
	 */
	public String environmentState(){
		
		StringBuilder sb = new StringBuilder();
		
		sb.append("Room State\n");

		for (Room r : roomList) {
			sb.append(r.roomState());
		}
		
		return sb.toString();
	}
	
	/**
	 * Builds the text by string concatenation, one room's toString plus a newline per room.
	 */
	public String toString(){
		String resp = "Environment [name=" + name + ", environment=\n" ;
		
		for (Room a : roomList) {
			resp +=a.toString();
			resp +="\n";
		}
		return resp;
	}

	/**
	 * Appends eight preset rooms (three bedrooms, kitchen, dining room, hall and two WCs) to any
	 * rooms already present. A second call adds them again with the same names.
	 */
	public void createDefaultAppartmentT3(){
		
		Room bed1 = new Room(); bed1.configureDefaultBedroom(1); this.roomList.add(bed1);
		Room bed2 = new Room(); bed2.configureDefaultBedroom(2); this.roomList.add(bed2);
		Room bed3 = new Room(); bed3.configureDefaultBedroom(3); this.roomList.add(bed3);
		Room kitchen = new Room(); kitchen.configureDefaultKitchen(); this.roomList.add(kitchen);
		Room dinner = new Room(); dinner.configureDefaultDinnerRoom(); this.roomList.add(dinner);
		Room hall= new Room(); hall.configureDefaultHall(); this.roomList.add(hall);
		Room wc1 = new Room(); wc1.configureDefaultWC(1); this.roomList.add(wc1);
		Room wc2 = new Room(); wc2.configureDefaultWC(2); this.roomList.add(wc2);
	}

	/**
	 * Appends five preset rooms: one bedroom, kitchen, dining room, hall and one WC.
	 */
	public void createDefaultAppartmentT1(){
		
		Room bed1 = new Room(); bed1.configureDefaultBedroom(1); this.roomList.add(bed1);		
		Room kitchen = new Room(); kitchen.configureDefaultKitchen(); this.roomList.add(kitchen);
		Room dinner = new Room(); dinner.configureDefaultDinnerRoom(); this.roomList.add(dinner);
		Room hall= new Room(); hall.configureDefaultHall(); this.roomList.add(hall);
		Room wc1 = new Room(); wc1.configureDefaultWC(1); this.roomList.add(wc1);
		
	}

	
}
