/*
 * Describes one price band within a day: a cost per unit between a start and an end time, plus a
 * duration in minutes derived from the two. EnergyPlan matches times against the start and end and
 * multiplies by costUnit. getPlan hands out clones. Every constructor computes duration, but the
 * start and end setters leave it unchanged.
 */
package EnergyCost;

import Utils.DateUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.Serializable;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class PeriodPlan implements Serializable{

	private double costUnit;
	private Calendar periodStart; //hour:HH minute:MM
	private Calendar periodEnd; // hour:HH minute:MM
	/**
	 * Minutes from periodStart to periodEnd, set by calculatePeriodDuration. It is negative when
	 * the end precedes the start, e.g. start 22:00 and end 06:00 on the same date give -960.
	 */
	private double duration; //in m
	
	
	public PeriodPlan(){
		
		this.costUnit = 0.;
		this.periodStart = new GregorianCalendar();
		this.periodEnd = new GregorianCalendar();
		this.duration = 0;
	}
	

	public PeriodPlan(double costUnit, Calendar periodStart,
			Calendar periodEnd) {
		super();
		this.costUnit = costUnit;
		this.periodStart = DateUtils.normalizeDateToHourMinute(periodStart);
		this.periodEnd = DateUtils.normalizeDateToHourMinute(periodEnd);
		calculatePeriodDuration();
	}


	public PeriodPlan(double costUnit, int hourS, int minS, int hourE, int minE ) {
		super();
		
		this.costUnit = costUnit;		
		// Both times sit on the same fixed date (year 1, month index 1, day 1), so only hour and
		// minute differ. For example, (8,0) to (20,30) gives a duration of 750 minutes.
		this.periodStart =  new GregorianCalendar(1, 1, 1, hourS, minS);
		this.periodEnd = 	new GregorianCalendar(1, 1, 1, hourE, minE);
		calculatePeriodDuration();
	}


	public PeriodPlan(PeriodPlan p) {
		super();
		
		this.costUnit = p.costUnit;
		// Shares the source's Calendar objects instead of copying them, so mutating one of those
		// calendars changes both plans.
		this.periodStart = p.periodStart;
		this.periodEnd = p.periodEnd;
		calculatePeriodDuration();
	}


	public double getCostUnit() {
		return costUnit;
	}


	public void setCostUnit(double costUnit) {
		this.costUnit = costUnit;
	}


	public Calendar getPeriodStart() {
		return periodStart;
	}


	public void setPeriodStart(Calendar periodStart) {
		this.periodStart = periodStart;
	}


	public Calendar getPeriodEnd() {
		return periodEnd;
	}


	public void setPeriodEnd(Calendar periodEnd) {
		this.periodEnd = periodEnd;
	}


	public double getDuration() {
		return duration;
	}


	public void setDuration(double duration) {
		this.duration = duration;
	}
	
	public JsonObject toJson(){
		JsonObject jo = new JsonObject();
		jo.add("Cost Unit", new JsonPrimitive(costUnit));
		// Start and end are written as epoch milliseconds of the stored calendars, not as hour and
		// minute fields.
		jo.add("Start", new JsonPrimitive(periodStart.getTimeInMillis()));
		jo.add("End", new JsonPrimitive(periodEnd.getTimeInMillis()));
		
		return jo ;
	}
	
	public PeriodPlan clone(){

		// Goes through the normalizing constructor, so the copy's times pass through
		// DateUtils.normalizeDateToHourMinute and its duration is recomputed.
		return new PeriodPlan(this.costUnit, this.periodStart, this.periodEnd);
	}
	
	private void calculatePeriodDuration(){
		this.duration = this.periodEnd.getTimeInMillis()-periodStart.getTimeInMillis();
		// The millisecond difference divided by 60,000 gives minutes, e.g. 3,600,000 ms becomes
		// 60.0.
		this.duration = this.duration/ (60*1000);
	}
}
