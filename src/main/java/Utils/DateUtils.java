/*
 * Static Calendar helpers that truncate to the day, keep only hour and minute, format fields as
 * labelled text, or copy an instant.
 */
package Utils;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateUtils { 
    public static Calendar normalizeDateToDay(Calendar d){
        
        return new GregorianCalendar(d.get(Calendar.YEAR),d.get(Calendar.MONTH),d.get(Calendar.DAY_OF_MONTH));
    }
    public static Calendar normalizeDateToHourMinute(Calendar date)
    {
            // Fixed date of year 1, month index 1 (February), day 1, so results compare by hour
            // and minute alone.
            return new GregorianCalendar(1,1,1,date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE));
    }   
    public static String toStringDate(Calendar date) {
		String resp = new String();
		// Month is the zero-based Calendar field, so January prints as 0.
		resp = resp + "Ano: " + date.get(Calendar.YEAR) + ", M\ufffds: "
				+ date.get(Calendar.MONTH);
		resp = resp + ", Dia: " + date.get(Calendar.DAY_OF_MONTH)
				+ ", Hora: " + date.get(Calendar.HOUR_OF_DAY);
		resp = resp + ", Minutos: " + date.get(Calendar.MINUTE) + " Second: "
				+ date.get(Calendar.SECOND);
		return resp;
	}
    public static Calendar cloneDate(Calendar date){
    	Calendar d = new GregorianCalendar();
    	// Copies only the instant; the new calendar uses the default time zone, not the source's.
    	d.setTimeInMillis(date.getTimeInMillis());
    	return d;
    }
}
