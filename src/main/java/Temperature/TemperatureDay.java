package Temperature;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Holds one day's readings in insertion order.
 */
public class TemperatureDay {

	private Calendar date;
	private List<TemperatureDayRecord> dailyTemperature;
	
	public TemperatureDay(Calendar date) {
		super();
		this.date = date;
		this.dailyTemperature = new ArrayList<TemperatureDayRecord>();
	}

	public Calendar getDate() {
		return date;
	}

	public List<TemperatureDayRecord> getDailyTemperature() {
		return dailyTemperature;
	}

	public void setDate(Calendar date) {
		this.date = date;
	}

	public void setDailyTemperature(List<TemperatureDayRecord> dailyTemperature) {
		this.dailyTemperature = dailyTemperature;
	}
	
	public void addTemperature(TemperatureDayRecord tr){
		dailyTemperature.add(tr);
	}
	
	/**
	 * Interpolates linearly between adjacent records, which must be in ascending time order. A
	 * record's own time counts as inside its pair. It returns -100 before the first record, after
	 * the last one, and for lists with fewer than two records.
	 */
	public float getTemperatureInTime(Calendar date){
		int j = 0;
		int size = dailyTemperature.size();
		float temperature = -100f;
		for (int i = 1; i < size; i++) {
			TemperatureDayRecord t1 = dailyTemperature.get(j);
			TemperatureDayRecord t2 = dailyTemperature.get(i);
			if(!t1.getDate().after(date) && !t2.getDate().before(date)){
				//compute
				//m=(y2-y1)/(x2-x1)
				float m = (t2.getTemperature() - t1.getTemperature())/(t2.getDate().getTimeInMillis() - t1.getDate().getTimeInMillis());
				//y=m(x-x1)+y1
				temperature = m*(date.getTimeInMillis() - t1.getDate().getTimeInMillis()) + t1.getTemperature();
				break;
			}
			// j always trails i by one, so each pair is a pair of neighbours.
			j = i;
		}
		
		return temperature;
	}
	
	
}
