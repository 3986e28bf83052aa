/*
 * Simulates one person moving through a private copy of the default apartment and tracks that
 * person's share of electricity use and sustainability. Behaviour is loaded from a JSON file into
 * a list of user events. In each period, the user events decide the next room from the current one
 * and the date. The room's consumption for the period is then split evenly among all users
 * standing in a room with the same name, logged when positive, and passed to the sustainability
 * profile. printState reports totals, indicators and events.
 */
package MiteTix.Environment;

import Emission.Emission_2;

import EnergyCost.EnergyConsumption;
import EnergyCost.EnergyPlan;
import EnergyCost.HistoryEnergyConsumption;

import Environment.Environment_2;
import Environment.Room;

import GalriRen.CarbonEmissionIndicator;
import GalriRen.OperationalCostIndicator;
import GalriRen.PresenceIndicator;
import GalriRen.Sustainability;

import User.User_2;

import UserEvents.UserEvent;
import UserEvents.UserEvents_2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class UserSimulation {
	User_2 user;
	// events performed by the user, loaded from a behaviour file
	UserEvents_2 userEvents;

	/**
	 * Each instance builds its own Environment_2, so Room objects are never shared between users
	 * and rooms can only be matched by name.
	 */
	Environment_2 environment;
	Room room; // starts out in nowhere

	Emission_2 emission;
	EnergyPlan electricityPlan;
	HistoryEnergyConsumption energyConsumption;
	Sustainability sustainability;

	/**
	 * emission and electricityPlan come from the caller and can be shared with other simulations;
	 * the history, environment and sustainability profile belong to this user.
	 */
	public UserSimulation(Emission_2 emission, EnergyPlan electricityPlan) {
		user = new User_2();
		userEvents = new UserEvents_2();
		environment = new Environment_2();
		environment.createDefaultAppartmentT1();
		this.energyConsumption = new HistoryEnergyConsumption("Electricity");
		this.emission = emission;
		this.electricityPlan = electricityPlan;
		sustainability = new Sustainability(emission, electricityPlan);
		sustainability.addEconomicalIndicator(new OperationalCostIndicator(0.5f));
		sustainability.addEnvironmentalIndicator(new CarbonEmissionIndicator());
		sustainability.addSocialIndicator(new PresenceIndicator());
	}

	/**
	 * Older variant: it logs the room's full consumption without sharing it and does not touch
	 * sustainability.
	 */
	public void updateState(int duration, Calendar currentDate) {
		// perform actions
		room = userEvents.performUserEvent(room, environment, currentDate);
		// consumption as result of those actions
		if(room!=null){
			float consumption = room.eletricConsumption(duration);
			if (consumption > 0) {
				energyConsumption.addConsumption(new EnergyConsumption(currentDate.getTimeInMillis(), duration, consumption));
			}
		}
	}

	/**
	 * Example: a room using 120 in the period with two users in it gives each user a logged share
	 * of 60.
	 */
	public void updateState(int duration, Calendar currentDate, List<UserSimulation> userList) {
		// perform actions
		room = userEvents.performUserEvent(room, environment, currentDate);
		// consumption as result of those actions, shared by the users in the room
		float userConsumption=0;
		if(room!=null){
			float consumption = room.eletricConsumption(duration);
			// This user is counted as well when it is in userList, which Simulation ensures, so
			// the divisor is at least 1 whenever room is non-null.
			int peopleInRoom = numberOfUsersInRoom(userList);
			if (consumption > 0) {
				userConsumption=consumption/peopleInRoom;
				energyConsumption.addConsumption(new EnergyConsumption(currentDate.getTimeInMillis(), duration, userConsumption));
			}
			
		}
		// Called every period; userConsumption stays 0 when the user is nowhere or the room used
		// nothing.
		sustainability.updateSustainabilityUser(userConsumption, currentDate, duration, room);
	}

	

	public String printState() {
		StringBuilder sb = new StringBuilder();
		sb.append("User: \n");
		sb.append(user.getName());
		sb.append("\nNumber of actions Completed: \n");
		sb.append(userEvents.numberEventsCompleted());
		sb.append("\nTotal Consumption: \n");
		sb.append(energyConsumption.getTotalConsumption());
		sb.append("\nSustainability: \n");
		sb.append("\nEnvironmental: \n");
		sb.append(sustainability.getEnvironmentalIndicator());
		sb.append("\nEconomical: \n");
		sb.append(sustainability.getEconomicalIndicator());
		sb.append("\nSocial: \n");
		sb.append(sustainability.getSocialIndicator());
		sb.append("\nEvents: \n");
		sb.append(userEvents.eventsToString());
		sb.append("\n\n");
		return sb.toString();
	}

	public void loadUserBehaviour(String pathname) throws FileNotFoundException {
		this.jsonFileToUserBehaviour(pathname);
	}

	// counts the users (this one included) in the same room of the same environment
	private int numberOfUsersInRoom(List<UserSimulation> userList) {
		int i=0;
		for(UserSimulation u:userList){
			// Users with no room are skipped before any name is read.
			if(u.environment!=null && u.room!=null){
				if(u.environment.getName().equals(environment.getName())){
					// Compares by room name within an environment of the same name, because each
					// user holds separate Room objects.
					if(u.room.getName().equals(room.getName())){
						i++;
					}
				}
			}
		}
		return i;
	}

	private void updateSustainability() {

	}

	/**
	 * Expects a top-level object with an "Actions" array; if the top level is not an object,
	 * nothing is loaded. A missing file raises FileNotFoundException from the FileReader.
	 */
	private void jsonFileToUserBehaviour(String pathname) throws FileNotFoundException {
		BufferedReader fil = new BufferedReader(new FileReader(pathname));
		JsonParser jp = new JsonParser();
		JsonElement je = jp.parse(fil);
		if (je.isJsonObject()) {
			JsonObject jo = je.getAsJsonObject();
			JsonArray ja = jo.getAsJsonArray("Actions");
			int lenght = ja.size();
			for (int i = 0; i < lenght; i++) {
				JsonObject jo2 = ja.get(i).getAsJsonObject();
				UserEvent ue = new UserEvent();
				ue.setAction(jo2.get("Action").getAsString());
				GregorianCalendar d = new GregorianCalendar();
				// Date is read as epoch milliseconds.
				d.setTimeInMillis(jo2.get("Date").getAsLong());// parse date
				ue.setDate(d);
				ue.setDuration(jo2.get("Duration").getAsInt());
				// A missing "Event Occurred" key counts as false.
				ue.setEventOccurred(jo2.has("Event Occurred") && jo2.get("Event Occurred").getAsBoolean());

				// Contexts array
				JsonArray ja2 = jo2.getAsJsonArray("Contexts");
				int length2 = ja2.size();
				String[] contexts = new String[length2];
				for (int j = 0; j < length2; j++) {
					contexts[j] = ja2.get(j).getAsString();
				}
				// The strings from "Contexts" become the event's object, in file order.
				ue.setObject(contexts);
				userEvents.addUserEvent(ue);
			}
		}

	}

	public Room getRoom() {
		return room;
	}

	public Sustainability getSustainability() {
		return sustainability;
	}

	public void setRoom(Room room) {
		this.room = room;
	}

	public void setSustainability(Sustainability sustainability) {
		this.sustainability = sustainability;
	}
	
}
