/*
 * A room with a floor, name, type and two separate collections. Its Appliance objects give the
 * electricity sums, and its RoomComponent sensors take readings and produce the state text. Every
 * constructor creates only the appliance list; roomComponents exists only after
 * configureDefaultRoom. So updateSensorValues and roomState need that call first. The other
 * configureDefault methods overwrite floor, name and type, then append preset appliances.
 */
package Environment;

import EldaVex.Appliance;

import Comunication.SensorRetrieval;

import Emission.CarbonEmission;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Room implements Serializable{


	private int floor;
	private String name;
	private String type;

	private float dim_x;
	private float dim_y;
	private List<Appliance> appliances;
	private List<RoomComponent> roomComponents;




	public Room(){
		this.floor=0;
		this.name = "Off";
		this.type = "Bedroom";
		this.appliances = new ArrayList<Appliance>();
	}

	public Room(CarbonEmission carbonEmission) {
		this.floor=0;
		this.name = "Bedroom1";
		this.type = "Bedroom";
		this.appliances = new ArrayList<Appliance>();
	}

	/**
	 * The floor is left at the int default of 0.
	 */
	public Room(String name, String type){
		this.appliances = new ArrayList<Appliance>();
		this.name=name;
		this.type = type;
	}

	public List<Appliance> getAppliances(){
		return appliances;
	}

	public String getName(){
		return name;
	}

	public String getType(){ return this.type; }

	public void setType(String type) { this.type = type; }

	public void setAppliances(List<Appliance> appliances){	this.appliances = appliances;	}

	public void setName(String name){	this.name = name; }

	public int getFloor() {		return floor;	}

	public void setFloor(int floor) {	this.floor = floor;	}

	public void addAppliance(Appliance a){ this.appliances.add(a); }

	public void removeAppliance(Appliance a){this.appliances.remove(a);}

	/**
	 * Adds Appliance.powerConsumed(duration) over all appliances; an empty list gives 0.
	 */
	public float eletricConsumption(int duration){

		float cons=0;

		for (Appliance a : appliances) {
			cons+= a.powerConsumed(duration);
		}

		return cons;	
	}

	/**
	 * Computes the same per-appliance sum as eletricConsumption.
	 */
	public float updateEletricConsumption(int duration, Calendar date){
		float cons=0;
		for (Appliance a : appliances) {
			cons+= a.powerConsumed(duration);
		}
		return cons;		
	}

	/**
	 * Every component whose type equals the sensor type string gets the reading, e.g. a
	 * TEMPERATURE reading goes to the TEMPERATURE component. The value text is parsed with
	 * Float.valueOf, which throws NumberFormatException for non-numeric text.
	 */
	public void updateSensorValues(SensorRetrieval ser) {
		
		for (RoomComponent rc : this.roomComponents) {
			if(rc.getType().equals(ser.getSensorType()))
					rc.addConsumption(Float.valueOf(ser.getSensorValue()));
		}	
	}

	/**
	 * One line with the name, then one line per component from RoomComponent.toString.
	 */
	public String roomState(){
		
		StringBuilder sb = new StringBuilder();
		sb.append(name+" \n");
		
		for (RoomComponent rcs : this.roomComponents) {
			sb.append(rcs.toString());
		}
		
		return sb.toString();
	}
	
	public String toString(){
		String resp = "Room [name=" + name + ", appliances=\n" ;
		
		for (Appliance a : appliances) {
			resp +=a.toString();
			resp +="\n";
		}
		return resp;
	}

	/**
	 * Appliances are appended, not replaced, so configuring the same room twice gives it six
	 * lights.
	 */
	public void configureDefaultBedroom(int i){
		
		this.floor=0;
		this.name = "Bedroom"+i;
		this.type = "Bedroom";

		this.addAppliance(new Appliance("Light",0.065f));
		this.addAppliance(new Appliance("Light",0.045f));
		this.addAppliance(new Appliance("Light",0.045f));
		
	}

	public void configureDefaultKitchen(){
		
		this.floor=0;
		this.name = "Kitchen";
		this.type = "Kitchen";

		this.addAppliance(new Appliance("Light",0.065f));
		this.addAppliance(new Appliance("Oven",1.5f));
		// Only the fridge uses the three-argument Appliance constructor, passing true.
		this.addAppliance(new Appliance("Fridge",0.1f,true));
		this.addAppliance(new Appliance("Microwave",1.5f));
		this.addAppliance(new Appliance("Television",0.045f));
		
	}

	public void configureDefaultDinnerRoom(){
		
		this.floor=0;
		this.name = "DinnerRoom";
		this.type = "DinnerRoom";

		this.addAppliance(new Appliance("Light",0.065f));
		this.addAppliance(new Appliance("Light",0.065f));
		this.addAppliance(new Appliance("Television",0.06f));
		this.addAppliance(new Appliance("Computer",0.1f));
		
	}

	public void configureDefaultWC(int i){
		
		this.floor=0;
		this.name = "WC"+i;
		this.type = "WC";

		this.addAppliance(new Appliance("Light",0.065f));
		
	}
	
	public void configureDefaultHall(){
		
		this.floor=0;
		this.name = "Hall";
		this.type = "Hall";

		this.addAppliance(new Appliance("Light",0.065f));
		this.addAppliance(new Appliance("Light",0.065f));
		
	}

	/**
	 * Only floor, name and type change; existing appliances stay.
	 */
	public void configureDefaultOFFEnvironment(){
		
		this.floor=0;
		this.name = "OFF";
		this.type = "OFF";
		
	}
	
	/**
	 * The only method that creates roomComponents: three non-simulated components of type LIGHT,
	 * TEMPERATURE and ELECTRICAL_CONSUMPTION. An incoming sensor type string must equal one of
	 * these to be recorded. Calling it again discards the earlier readings.
	 */
	public void configureDefaultRoom(){

		this.floor=0;
		this.name = "ISLAB";
		this.type = "Lab";

		this.roomComponents = new ArrayList<RoomComponent>();
		this.roomComponents.add(new RoomComponent("LIGHT", false));
		this.roomComponents.add(new RoomComponent("TEMPERATURE", false));
		this.roomComponents.add(new RoomComponent("ELECTRICAL_CONSUMPTION", false));

	}

	
	

}
