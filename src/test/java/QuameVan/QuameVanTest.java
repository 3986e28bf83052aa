/*
 * Checks the solar and calendar code for Braga at latitude 41.54, longitude -8.42. It covers
 * DayQuameVan's times for one day and across the 2012 clock changes, and its Julian day under the
 * Europe/Lisbon default zone. It covers CalendarEvents' holidays, weekends, season changes and
 * clock-change dates over several years. It also checks QuameVan_2 writing a table across a year
 * boundary. DayQuameVan and GregorianCalendar take zero-based months, while isHoliday, isWeekend
 * and isSeasonChange take one-based months.
 */
package QuameVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Localization.Local;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class QuameVanTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void solarDayAtBraga() {
		// Month 0 is January, so this is 23 January 2012.
		DayQuameVan day = new DayQuameVan(new Local(41.54, -8.42), 2012, 0, 23);
		assertEquals("6:18", day.getHours(day.sunriseAstronomical()));
		assertEquals("7:54", day.getHours(day.sunrise()));
		assertEquals("17:38", day.getHours(day.sunset()));
		// The minute difference is checked as a whole number taken from the two times.
		assertEquals(583.0, day.getTimeDifferenceInMinutes(day.sunrise(), day.sunset()), 0);

		// summer time adds its hour from the last Sunday of March to the last Sunday of October
		day.setJulianDate(2012, 2, 24);
		assertEquals("18:51", day.getHours(day.sunset()));
		day.setJulianDate(2012, 2, 25);
		// 25 March 2012 is the last Sunday of March: sunset moves from 18:51 to 19:52, the added
		// hour plus about a minute of a longer day.
		assertEquals("19:52", day.getHours(day.sunset()));
		day.setJulianDate(2012, 9, 27);
		assertEquals("8:01", day.getHours(day.sunrise()));
		day.setJulianDate(2012, 9, 28);
		// 28 October 2012 is the last Sunday of October, and sunrise falls back by nearly an hour.
		assertEquals("7:02", day.getHours(day.sunrise()));
	}

	@Test
	public void aSummerDayIsCountedWholeWhereClocksChange() {
		TimeZone zone = TimeZone.getDefault();
		// The zone is changed so the Calendar overload computes under Lisbon rules; finally
		// restores it for other tests.
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Lisbon"));
		try {
			DayQuameVan day = new DayQuameVan(new Local(41.54, -8.42));
			// Both overloads give the same whole Julian day number for 21 June 2012, month 5 being
			// June.
			assertEquals(2456100.0, day.setJulianDate(2012, 5, 21), 0);
			assertEquals(2456100.0, day.setJulianDate(new GregorianCalendar(2012, 5, 21)), 0);
			assertEquals("21:12", day.getHours(day.sunset()));
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void holidaysOf2012() {
		CalendarEvents cal = new CalendarEvents(2012);
		// Easter, Good Friday, Carnival and Corpus Christi
		assertTrue(cal.isHoliday(4, 8));
		// Good Friday is 6 April, two days before Easter on 8 April.
		assertTrue(cal.isHoliday(4, 6));
		assertTrue(cal.isHoliday(2, 21));
		assertTrue(cal.isHoliday(6, 7));
		assertTrue(cal.isHoliday(6, 24));
		assertTrue(cal.isHoliday(12, 25));
		// Easter Monday, 9 April, is not a holiday here.
		assertFalse(cal.isHoliday(4, 9));
		assertFalse(cal.isHoliday(7, 4));

		cal.setYear(2013);
		// Easter 2013 falls on 31 March, and 8 April is no longer a holiday.
		assertTrue(cal.isHoliday(3, 31));
		assertFalse(cal.isHoliday(4, 8));

		// Gauss's exceptions: Easter a week earlier than the plain rule gives
		cal.setYear(1981);
		assertTrue(cal.isHoliday(4, 19));
		assertTrue(cal.isHoliday(4, 17));
		// 26 April is the date a week later that the exception rejects.
		assertFalse(cal.isHoliday(4, 26));
		cal.setYear(2049);
		assertTrue(cal.isHoliday(4, 18));
		assertTrue(cal.isHoliday(4, 16));
	}

	@Test
	public void weekendsSeasonsAndTimeChanges() {
		CalendarEvents cal = new CalendarEvents(2012);
		// 4 and 5 February 2012 are a Saturday and a Sunday.
		assertTrue(cal.isWeekend(2, 4));
		assertTrue(cal.isWeekend(2, 5));
		assertFalse(cal.isWeekend(2, 6));
		assertTrue(cal.isSeasonChange(3, 21));
		assertFalse(cal.isSeasonChange(3, 20));
		// A 21st counts only in a month where the test expects a season change, and July is not
		// one.
		assertFalse(cal.isSeasonChange(7, 21));
		// getWinterTimeChange is expected to give the last Sunday of March, and
		// getSummerTimeChange the last Sunday of October.
		assertEquals(new GregorianCalendar(2012, 2, 25), cal.getWinterTimeChange());
		assertEquals(new GregorianCalendar(2012, 9, 28), cal.getSummerTimeChange());
		// March 31 2013 is itself a Sunday
		cal.setYear(2013);
		assertEquals(new GregorianCalendar(2013, 2, 31), cal.getWinterTimeChange());
		assertEquals(new GregorianCalendar(2013, 9, 27), cal.getSummerTimeChange());
	}

	@Test
	public void historyOfADateRangeCrossesTheYear() throws IOException {
		File f = folder.newFile("history.dif");
		Calendar end = new GregorianCalendar(2013, 0, 2);
		// The range runs from 30 December 2012 to 2 January 2013, month 11 being December. The
		// file must hold the header and four days, so both ends are included.
		new QuameVan_2().createHistory(new Local(41.54, -8.42), new GregorianCalendar(2012, 11, 30), end, f.getPath());

		BufferedReader in = new BufferedReader(new FileReader(f));
		assertTrue(in.readLine().startsWith("Date, "));
		// 30 December 2012 is a Sunday, and 1 January 2013 a holiday on a Tuesday.
		assertTrue(in.readLine().matches("30/12/2012, .*, s,n,n"));
		assertTrue(in.readLine().startsWith("31/12/2012, "));
		assertTrue(in.readLine().matches("1/1/2013, .*, n,s,n"));
		assertTrue(in.readLine().startsWith("2/1/2013, "));
		// No line follows 2 January, so the end date is the last row.
		assertEquals(null, in.readLine());
		in.close();
	}
}
