/*
 * A single timed temperature reading with a state string. TemperatureDay interpolates between
 * these by date, and Temperature_2 groups them by the day of that date.
 */
package Temperature;

import java.util.Calendar;

public class TemperatureDayRecord {

	private Calendar date;
	private float temperature;
	private String State;
	
	public TemperatureDayRecord(Calendar date, float temperature, String state) {
		super();
		this.date = date;
		this.temperature = temperature;
		State = state;
	}
	
	public Calendar getDate() {
		return date;
	}
	public float getTemperature() {
		return temperature;
	}
	public String getState() {
		return State;
	}
	/**
	 * Changing the date after the record is stored does not move it to another day, since the day
	 * key is taken at insertion.
	 */
	public void setDate(Calendar date) {
		this.date = date;
	}
	public void setTemperature(float temperature) {
		this.temperature = temperature;
	}
	public void setState(String state) {
		State = state;
	}
	
	
	
}
