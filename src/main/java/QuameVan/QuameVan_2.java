/*
 * Writes a daily report of solar times for one place, as comma-separated text, either for a whole
 * calendar year or for an inclusive date range. For each day a new DayQuameVan is built on the
 * loop's Calendar. Its eight sunrise and sunset variants are formatted through getHours, and the
 * four matching daylight spans come from getTimeDifferenceInMinutes. A CalendarEvents for that
 * year adds weekend, holiday and season-change flags as 's' or 'n'. The loop Calendar is shared
 * with each DayQuameVan, so every row is fully written before the Calendar moves one day on.
 */
package QuameVan;

import Localization.Local;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Class responsible to create the files with reports of QuameVan
 */
public class QuameVan_2 {
	
	/**
	 * Method that returns a string with the date in the format D/M/YYYY
	 * 
	 * @param c the calendar of the date
	 * @return String with the format D/M/YYYY
	 */
	public String getDate(Calendar c){
		// Calendar months count from 0, hence the +1: 23 January 2012 gives "23/1/2012".
		return c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH)+1) + "/" + c.get(Calendar.YEAR);
	}
	
	public void createYearHistory(double ln, double lw, int year, String pathname) throws IOException{
		DayQuameVan dt = null;
		
		// Month 0 is January; the loop stops once adding days rolls c into the next year, so a
		// leap year yields 366 rows.
		Calendar c = new GregorianCalendar(year,0,1);
		CalendarEvents ce = new CalendarEvents(year);
		BufferedWriter fil;
			
		fil = new BufferedWriter(new FileWriter(pathname));
		
		
		// Header
		fil.append("Date, SunriseAstronomical, SunriseNautical, SunriseCivil, Sunrise, Sunset, SunsetCivil, SunsetNautical, SunsetAstronomical, SolarTimeAstronomical, SolarTimeNautical, SolarTimeCivil, SolarTime, Weekend, Holiday, SeasonChange\n");
		
		while(year == c.get(Calendar.YEAR)){
			// dt keeps c itself as its date, so all its calls must come before c is advanced at
			// the bottom of the loop.
			dt = new DayQuameVan(ln, lw, c);
			fil.append(getDate(c));
			fil.append(", ");
			// getHours turns the fraction of the Julian date into minutes (fraction times 1440)
			// and adds 12 hours because Julian days begin at noon, so a fraction of 0.25 gives 360
			// minutes and is written as 18:00.
			fil.append(dt.getHours(dt.sunriseAstronomical()));
			fil.append(", ");
			fil.append(dt.getHours(dt.sunriseNautical()));
			fil.append(", ");
			fil.append(dt.getHours(dt.sunriseCivil()));
			fil.append(", ");
			fil.append(dt.getHours(dt.sunrise()));
			fil.append(", ");
			fil.append(dt.getHours(dt.sunset()));
			fil.append(", ");
			fil.append(dt.getHours(dt.sunsetCivil()));
			fil.append(", ");
			fil.append(dt.getHours(dt.sunsetNautical()));
			fil.append(", ");
			fil.append(dt.getHours(dt.sunsetAstronomical()));
			fil.append(", ");
			// The Julian-day difference is scaled by 1440 and floored, so a span of half a day is
			// written as 720.0.
			fil.append(String.valueOf(dt.getTimeDifferenceInMinutes(dt.sunriseAstronomical(), dt.sunsetAstronomical())));
			fil.append(", ");
			fil.append(String.valueOf(dt.getTimeDifferenceInMinutes(dt.sunriseNautical(), dt.sunsetNautical())));
			fil.append(", ");
			fil.append(String.valueOf(dt.getTimeDifferenceInMinutes(dt.sunriseCivil(), dt.sunsetCivil())));
			fil.append(", ");
			fil.append(String.valueOf(dt.getTimeDifferenceInMinutes(dt.sunrise(), dt.sunset())));
			fil.append(", ");
			// CalendarEvents takes months 1 to 12, so the 0-based Calendar month gets +1.
			fil.append((ce.isWeekend(c.get(Calendar.MONTH)+1, c.get(Calendar.DAY_OF_MONTH)))?'s':'n');
			fil.append(',');
			fil.append((ce.isHoliday(c.get(Calendar.MONTH)+1, c.get(Calendar.DAY_OF_MONTH)))?'s':'n');
			fil.append(',');
			fil.append((ce.isSeasonChange(c.get(Calendar.MONTH)+1, c.get(Calendar.DAY_OF_MONTH)))?'s':'n');
			fil.append('\n');
			
			c.add(Calendar.DAY_OF_MONTH, 1);
		}
		
		fil.flush();
		fil.close();
	}
	
	public void createHistory(Local l, Calendar start, Calendar end, String pathname) throws IOException{
		DayQuameVan dt = null;
		
		int year = start.get(Calendar.YEAR);
		// c is the caller's start object, so the loop advances start itself; end is likewise moved
		// one day forward below.
		Calendar c = start;
		CalendarEvents ce = new CalendarEvents(year);
		BufferedWriter fil;
			
		fil = new BufferedWriter(new FileWriter(pathname));
		
		
		// Header
		fil.append("Date, SunriseAstronomical, SunriseNautical, SunriseCivil, Sunrise, Sunset, SunsetCivil, SunsetNautical, SunsetAstronomical, SolarTimeAstronomical, SolarTimeNautical, SolarTimeCivil, SolarTime, Weekend, Holiday, SeasonChange\n");
		// end date is inclusive
		end.add(Calendar.DAY_OF_MONTH, 1);
		
		while(c.before(end)){
			// Days advance one at a time, so a change of year always means the next year, and
			// CalendarEvents is rebuilt for it.
			if(c.get(Calendar.YEAR)!=year){
				year++;
				ce = new CalendarEvents(year);
			}
			dt = new DayQuameVan(l, c);
			fil.append(getDate(c));
			fil.append(", ");
			fil.append(dt.getHours(dt.sunriseAstronomical()));
			fil.append(", ");
			fil.append(dt.getHours(dt.sunriseNautical()));
			fil.append(", ");
			fil.append(dt.getHours(dt.sunriseCivil()));
			fil.append(", ");
			fil.append(dt.getHours(dt.sunrise()));
			fil.append(", ");
			fil.append(dt.getHours(dt.sunset()));
			fil.append(", ");
			fil.append(dt.getHours(dt.sunsetCivil()));
			fil.append(", ");
			fil.append(dt.getHours(dt.sunsetNautical()));
			fil.append(", ");
			fil.append(dt.getHours(dt.sunsetAstronomical()));
			fil.append(", ");
			fil.append(String.valueOf(dt.getTimeDifferenceInMinutes(dt.sunriseAstronomical(), dt.sunsetAstronomical())));
			fil.append(", ");
			fil.append(String.valueOf(dt.getTimeDifferenceInMinutes(dt.sunriseNautical(), dt.sunsetNautical())));
			fil.append(", ");
			fil.append(String.valueOf(dt.getTimeDifferenceInMinutes(dt.sunriseCivil(), dt.sunsetCivil())));
			fil.append(", ");
			fil.append(String.valueOf(dt.getTimeDifferenceInMinutes(dt.sunrise(), dt.sunset())));
			fil.append(", ");
			fil.append((ce.isWeekend(c.get(Calendar.MONTH)+1, c.get(Calendar.DAY_OF_MONTH)))?'s':'n');
			fil.append(',');
			fil.append((ce.isHoliday(c.get(Calendar.MONTH)+1, c.get(Calendar.DAY_OF_MONTH)))?'s':'n');
			fil.append(',');
			fil.append((ce.isSeasonChange(c.get(Calendar.MONTH)+1, c.get(Calendar.DAY_OF_MONTH)))?'s':'n');
			
			fil.append('\n');
			c.add(Calendar.DAY_OF_MONTH, 1);
		}
		
		fil.flush();
		fil.close();
	}
	
	
	public static void main(String[] args) {
		QuameVan_2 se = new QuameVan_2();
		try {
			// Latitude and longitude are in degrees with longitude east-positive, so -8.42 lies
			// west; the relative path puts the file in the working directory.
			se.createYearHistory(41.54, -8.42, 2012, "QuameVan.dif");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
