/*
 * Serializable record of one energy reading: a timestamp, a duration and a consumed amount, with
 * plain getters and setters and no checks on any value.
 */
package EnergyCost;

import java.io.Serializable;

public class EnergyConsumption implements Serializable{

	/**
	 * Epoch milliseconds; EnergyPlan.evaluateCost loads it with setTimeInMillis to pick the price
	 * band covering this reading's time.
	 */
	private long timestamp;
	private long duration;
	private float consumption;
	
	
	public EnergyConsumption(long timestamp,long duration, float consumption) {
		super();
		this.timestamp = timestamp;
		this.duration = duration;
		this.consumption = consumption;
	}


	public long getTimestamp() {
		return timestamp;
	}


	public long getDuration() {
		return duration;
	}


	public float getConsumption() {
		return consumption;
	}


	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}


	public void setDuration(long duration) {
		this.duration = duration;
	}


	public void setConsumption(float consumption) {
		this.consumption = consumption;
	}

	
	
}
