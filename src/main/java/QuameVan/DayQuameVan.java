package QuameVan;

import Localization.Local;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Class that represents solar exposition for a given day and a given location
 */
public class DayQuameVan {
	// Current date
	private Calendar date;
	
	// Calendar for alterations as holidays
	private CalendarEvents calEvt;
	
	// local where it will be calculated the exposition
	private Local lc;
	
	// Variable that represents Julian day number for current date
	private double jdate;	
	
	// Other variables used to process the mathematical calculation of sunrise and sunset
	private double jtransit;
	/**
	 * These hold the last computed results. sunrisetTemp also overwrites jset and jtransit.
	 */
	private double jrise;
	private double jset;
	
	/**
	 * Constructor that creates with a specific latitude and longitude, without a date
	 * 
	 * @param ln defines latitude
	 * @param lw defines longitude
	 */
	public DayQuameVan(double ln, double lw){
		// Constructors without a date leave date and calEvt null, so setJulianDate must run before
		// any sunrise or sunset method.
		this.lc = new Local(ln, lw);
	}
	
	/**
	 * Constructor that creates with a specific latitude, longitude and date
	 * 
	 * @param ln defines latitude
	 * @param lw defines longitude
	 */
	public DayQuameVan(double ln, double lw, int year, int month, int day){
		this.lc = new Local(ln, lw);
		this.setJulianDate(year, month, day);
	}
	
	/**
	 * Constructor that creates with a specific latitude, longitude and Calendar
	 * 
	 * @param ln defines latitude
	 * @param lw defines longitude
	 * @param c defines Calendar
	 */
	public DayQuameVan(double ln, double lw, Calendar c){
		this.lc = new Local(ln, lw);
		this.setJulianDate(c);
	}
	
	
	/**
	 * Constructor that creates with a preexisting Local object
	 * 
	 * @param l local object
	 */
	public DayQuameVan(Local l){
		this.lc = l;
	}
	
	/**
	 * Constructor that creates with a specific Local object and date
	 * 
	 * @param l defines Local
	 * @param year year of the calendar
	 * @param month month of the year
	 * @param day day of the month
	 */
	public DayQuameVan(Local l, int year, int month, int day){
		this.lc = l;
		this.setJulianDate(year, month, day);
	}
	
	/**
	 * Constructor that creates with a specific Local object and GregorianCalendar
	 * 
	 * @param l defines Local
	 * @param c defines Calendar
	 */
	public DayQuameVan(Local l, Calendar c){
		this.lc = l;
		this.setJulianDate(c);
	}
	
	/**
	 * Returns sunset for the current date
	 * 
	 * @return sunset
	 */
	public double sunset(){
		// 0.83 degrees below the horizon is the usual altitude for apparent sunrise and sunset,
		// allowing for refraction and the sun's radius.
		return this.sunsetTemp(0.83);
	}
	
	/**
	 * Returns civil sunset for the current date
	 * 
	 * @return sunset civil
	 */
	public double sunsetCivil(){
		return this.sunsetTemp(6);
	}
	
	/**
	 * Returns nautical sunset for the current date
	 * 
	 * @return sunset nautical
	 */
	public double sunsetNautical(){
		return this.sunsetTemp(12);
	}
	
	/**
	 * Returns astronomical sunset for the current date
	 * 
	 * @return sunset astronomical
	 */
	public double sunsetAstronomical(){
		return this.sunsetTemp(18);
	}
	
	/**
	 * Returns sunrise for the current date
	 * 
	 * @return sunrise
	 */
	public double sunrise(){
		return this.sunrisetTemp(0.83);
	}
	
	/**
	 * Returns civil sunrise for the current date
	 * 
	 * @return sunrise civil
	 */
	public double sunriseCivil(){
		return this.sunrisetTemp(6);
	}
	
	/**
	 * Returns nautical sunrise for the current date
	 * 
	 * @return sunrise nautical
	 */
	public double sunriseNautical(){
		return this.sunrisetTemp(12);
	}
	
	/**
	 * Returns sunrise astronomical for the current date
	 * 
	 * @return sunrise astronomical
	 */
	public double sunriseAstronomical(){
		return this.sunrisetTemp(18);
	}
	
	/**
	 * Method that will set the julian date for Local
	 * 
	 * @param day day of the month
	 * @param month month of the year
	 * @param year year of the calendar
	 */
	public double setJulianDate(int year, int month, int day){
		// month goes straight to GregorianCalendar, so it is zero-based here (0 = January), unlike
		// CalendarEvents.
		this.date = new GregorianCalendar(year, month, day);
		this.jdate = julianDay(this.date);
		
		// Rebuilt per date so the time-shift days belong to the same year.
		calEvt = new CalendarEvents(year);
		
		return jdate;
	}
	
	/**
	 * Method that set an calendar as Julian date
	 * 
	 * @param c intend calendar
	 * @return Returns setted julian date
	 */
	public double setJulianDate(Calendar c){
		// Keeps the caller's Calendar object itself, so later changes to c also change this.date.
		this.date = c;
		this.jdate = julianDay(c);
		calEvt = new CalendarEvents(c.get(Calendar.YEAR));
		
		return jdate;
		
	}
	
	/**
	 * Counts whole days since 1 January 2000; integer division drops any part of a day. The
	 * daylight saving offsets are added back, so a summer midnight is not an hour short of its
	 * day. Adding 2451545, the Julian day of that date, gives for example 23 Jan 2012 = 4405 +
	 * 2451545 = 2455950.
	 */
	private long julianDay(Calendar c){
		Calendar temp = new GregorianCalendar(2000, Calendar.JANUARY, 1);
		long date = (c.getTimeInMillis()+c.get(Calendar.DST_OFFSET)
				-temp.getTimeInMillis()-temp.get(Calendar.DST_OFFSET))/(1000*60*60*24);
		
		date+= 2451545;
		return date;
	}
	
	/**
	 * Method that will translate the julian date to hours, accepts julian day +time
	 * 
	 * @param julianDate julian date with date + time
	 * @return Returns date in format H:MM
	 */
	public String getHours(double julianDate){	
		// Julian days begin at noon. The fraction times 1440 (100 * 14.4) gives minutes past noon,
		// and +12 mod 24 turns that into clock hours. For example, 0.25 gives 360 min, which is 6
		// + 12 = 18:00. Only minutes are zero-padded.
		double decimals = julianDate - Math.floor(julianDate);
		
		double temp = Math.floor((decimals*100) * 14.4);
		
		double hour = Math.floor(temp/60);
		double minutes = Math.floor(temp-(hour*60));
		
		hour = (hour+12)%24;
		
		return (int)hour + ":" + (minutes<10 ? "0" : "") + (int)minutes;
	}
	
	/**
	 * Method that returns the difference time between two julian dates in minutes
	 * 
	 * @param julianDateS start julian date
	 * @param julianDateE end julian date
	 * @return difference in minutes
	 */
	public double getTimeDifferenceInMinutes(double julianDateS, double julianDateE){
		// 1440 minutes per day; floor rounds a negative difference further down.
		return Math.floor((julianDateE - julianDateS)*100*14.4);
	}
	
	/*
	 * examples:  roundNumber(146512.563,0) => 146513.0
	 *            roundNumber(12.345678,2)    => 12.35 
	*/
	private double roundNumber(double number,int decimals) {
		double dec;
		
		dec = Math.pow(10,decimals);
		return Math.round(number*dec)/dec;		
	}
	/**
	 * Method that to do the mathematical operations to find out the sunset
	 * @param angle depression angle of the sun below the horizon (0.83 for sunset)
	 * @return the julian date of sunset
	 */
	private double sunsetTemp(double angle) {
		double n2000,m,c,λ,δ,h;
		double n1,j1;
		
		// Number of days constant. The formula takes the longitude west-positive, while lc holds it
		// east-positive (Braga is -8.42), hence its sign is turned here and below.
		n1 = (jdate-2451545.0009+lc.getLw()/360);
		n2000 = Math.round(n1);
		
		// Julian day number
		j1 = 2451545.0009-lc.getLw()/360.0 + n2000;
		
		
		// mean solar anomaly
		m = (357.5291 + 0.98560028*(j1-2451545))%360;
		
		// center of the Sun
		c = 1.9148 * Math.sin(Math.toRadians(m)) + 0.0200 * Math.sin(Math.toRadians(2*m)) + 0.0003*
					Math.sin(Math.toRadians(3*m));
		
		// Ecliptic longitude
		λ =  (m + 102.9372 + c + 180)%360;
		
		// julian date for transit
		jtransit = j1 + 0.0053 * Math.sin(Math.toRadians(m)) - 0.0069*Math.sin(Math.toRadians(2*λ));
		
		// solar declination
		δ = Math.toDegrees(Math.asin(Math.sin(Math.toRadians(λ))*Math.sin(Math.toRadians(23.45))));
		// Hour angle of the requested depression, with 23.45 as the axial tilt. When the sun never
		// reaches that angle, the acos argument leaves [-1, 1] and Math.acos returns NaN, which
		// then flows into the result.
		h = Math.toDegrees(Math.acos((Math.sin(Math.toRadians(-angle)) - Math.sin(Math.toRadians(lc.getLn()))*
				Math.sin(Math.toRadians(δ)))/(Math.cos(Math.toRadians(lc.getLn()))*Math.cos(Math.toRadians(δ)))));
		
		
		// h/360 converts the hour angle in degrees into a fraction of a day past transit.
		double j2 = 2451545.0009 + (h - lc.getLw())/360 + n2000;
		// Same equation-of-time correction as jtransit. 0.04166666666666667 below is 1/24 day, one
		// hour.
		jset = j2 + 0.0053 * Math.sin(Math.toRadians(m)) - 0.0069*Math.sin(2*Math.toRadians(λ));
		
		// one hour offset in the period between the two time shifts, from the March one, which
		// getWinterTimeChange holds, to the October one
		if(!this.date.before(this.calEvt.getWinterTimeChange())&&this.date.before(this.calEvt.getSummerTimeChange()))
			jset += 0.04166666666666667;
		
		return jset;
	}
	
	/**
	 * Method that to do the mathematical operations to find out the sunrise
	 * @param angle depression angle of the sun below the horizon (0.83 for sunrise)
	 * @return the julian date of sunrise
	 */
	private double sunrisetTemp(double angle) {
		double n2000,m,c,λ,δ,h;
		double n1,j1,j2;
		
		// Number of days constant. The formula takes the longitude west-positive, while lc holds it
		// east-positive (Braga is -8.42), hence its sign is turned here and below.
		n1 = (jdate-2451545.0009+lc.getLw()/360);
		n2000 = Math.round(n1);
		
		// Julian day number
		j1 = 2451545.0009-lc.getLw()/360.0 + n2000;
		
		// mean solar anomaly
		m = (357.5291 + 0.98560028*(j1-2451545))%360;
		
		// center of the Sun
		c = 1.9148 * Math.sin(Math.toRadians(m)) + 0.0200 * Math.sin(Math.toRadians(2*m)) + 0.0003*
					Math.sin(Math.toRadians(3*m));
		
		// Ecliptic longitude
		λ =  (m + 102.9372 + c + 180)%360;
		
		// julian date for transit
		jtransit = j1 + 0.0053 * Math.sin(Math.toRadians(m)) - 0.0069*Math.sin(Math.toRadians(2*λ));
		
		// solar declination
		δ = Math.toDegrees(Math.asin(Math.sin(Math.toRadians(λ))*Math.sin(Math.toRadians(23.45))));

		h = Math.toDegrees(Math.acos((Math.sin(Math.toRadians(-angle)) - Math.sin(Math.toRadians(lc.getLn()))*
				Math.sin(Math.toRadians(δ)))/(Math.cos(Math.toRadians(lc.getLn()))*Math.cos(Math.toRadians(δ)))));
		
		
		j2 = 2451545.0009 + (h - lc.getLw())/360 + n2000;
		// Sunrise reuses the sunset computation and then mirrors jset around jtransit.
		jset = j2 + 0.0053 * Math.sin(Math.toRadians(m)) - 0.0069*Math.sin(2*Math.toRadians(λ));
		// sunrise is symmetric to sunset around the transit
		jrise = jtransit - (jset - jtransit);
		
		// one hour offset in the period between the two time shifts, from the March one, which
		// getWinterTimeChange holds, to the October one
		if(!this.date.before(this.calEvt.getWinterTimeChange())&&this.date.before(this.calEvt.getSummerTimeChange()))
			jrise += 0.04166666666666667;
		
		return jrise;
	}
	
	public static void main(String[] args) {
		DayQuameVan t = new DayQuameVan(41.54, -8.42);
		// Month 0 is January here, because setJulianDate uses zero-based months.
		t.setJulianDate(2012, 0, 23);
	
		System.out.println(t.getHours(t.sunsetAstronomical()));
		System.out.println(t.getHours(t.sunsetNautical()));
		System.out.println(t.getHours(t.sunsetCivil()));
		System.out.println(t.getHours(t.sunset()));
		
		// Minutes from sunset to astronomical sunset.
		System.out.println(t.getTimeDifferenceInMinutes(t.sunset(),t.sunsetAstronomical()));
	}
}
