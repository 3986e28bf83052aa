/*
 * Checks that Temperature_2 interpolates linearly between one day's records and returns a record's
 * own value at its exact time. It returns -100 before the first record, after the last one and on
 * a day with no records.
 */
package Temperature;

import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;

import org.junit.Before;
import org.junit.Test;

public class TemperatureTest {

	/**
	 * JUnit builds a new test object for each test, so each test starts from these three records
	 * added in recordOneDay.
	 */
	private Temperature_2 temperatures = new Temperature_2();

	@Before
	public void recordOneDay() {
		temperatures.addTemperatureRecord(new TemperatureDayRecord(at(8), 10, "Sunny"));
		temperatures.addTemperatureRecord(new TemperatureDayRecord(at(12), 18, "Sunny"));
		temperatures.addTemperatureRecord(new TemperatureDayRecord(at(20), 6, "Clear"));
	}

	@Test
	public void temperatureBetweenRecordsIsInterpolated() {
		// 10:00 is halfway from 10 at 8:00 to 18 at 12:00, giving 14.
		assertEquals(14f, temperatures.getTemperatureInTime(at(10)), 1e-4f);
		// 14:00 is a quarter of the way from 18 at 12:00 down to 6 at 20:00: 18 - 12 / 4 = 15.
		assertEquals(15f, temperatures.getTemperatureInTime(at(14)), 1e-4f);
		// 7:00 is before the first record, so the -100 marker comes back and not the 10 of the
		// nearest record.
		assertEquals(-100f, temperatures.getTemperatureInTime(at(7)), 0);
		assertEquals(-100f, temperatures.getTemperatureInTime(at(21)), 0);
		// a day with no records
		assertEquals(-100f, temperatures.getTemperatureInTime(new GregorianCalendar(2012, 1, 2, 10, 0, 0)), 0);
	}

	@Test
	public void temperatureAtARecordsTimeIsThatRecord() {
		assertEquals(10f, temperatures.getTemperatureInTime(at(8)), 1e-4f);
		assertEquals(18f, temperatures.getTemperatureInTime(at(12)), 1e-4f);
		assertEquals(6f, temperatures.getTemperatureInTime(at(20)), 1e-4f);
	}

	private GregorianCalendar at(int hour) {
		// Month 1 is February, so all records fall on 1 February 2012.
		return new GregorianCalendar(2012, 1, 1, hour, 0, 0);
	}
}
