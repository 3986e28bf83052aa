/*
 * Stores temperature records grouped by day, keyed by the day-normalized date, and answers a time
 * query by interpolating within that day's records.
 */
package Temperature;

import Utils.DateUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class Temperature_2 {

	/**
	 * Lookup and insertion both normalize with the same call, so equal days produce equal Calendar
	 * keys.
	 */
	private Map<Calendar, TemperatureDay> temperatures = new HashMap<Calendar, TemperatureDay>();

	public Temperature_2() {

	}

	public float getTemperatureInTime(Calendar d) {
		Calendar day = DateUtils.normalizeDateToDay(d);
		// A day with no records gives -100, as TemperatureDay does for a time it cannot place.
		TemperatureDay dt = this.temperatures.get(day);
		return dt==null ? -100f : dt.getTemperatureInTime(d);
	}

	/**
	 * Records are appended in arrival order, and interpolation needs ascending time, so add each
	 * day's records in time order.
	 */
	public void addTemperatureRecord(TemperatureDayRecord tr) {
		Calendar day = DateUtils.normalizeDateToDay(tr.getDate());

		if (temperatures.containsKey(day)) {
			temperatures.get(day).addTemperature(tr);
		} else {
			TemperatureDay td = new TemperatureDay(day);
			td.addTemperature(tr);
			temperatures.put(day, td);
		}

	}
}
