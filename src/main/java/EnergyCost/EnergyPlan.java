/*
 * Holds an energy type and a list of PeriodPlan price bands, and prices an amount by the band that
 * covers its time. Both evaluateCost overloads copy the time into a fresh GregorianCalendar and
 * normalize it with DateUtils.normalizeDateToHourMinute. They then find the band through getPlan
 * and multiply the amount by its cost unit. A time that no band covers costs 0.
 */
package EnergyCost;

import Utils.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class EnergyPlan implements Serializable{

	private String energyType;
	private List<PeriodPlan> energyPlan;

	public EnergyPlan(String energyType) {
		super();
		this.energyType = energyType;
		this.energyPlan = new ArrayList<PeriodPlan>();
	}

	public void addPeriodPlan(PeriodPlan p){
		energyPlan.add(p);
	}

	public void deletePeriodPlan(PeriodPlan p){
		energyPlan.remove(p);
	}
	
	public float evaluateCost(EnergyConsumption ec){
		
		float res = 0;
		
		GregorianCalendar d = new GregorianCalendar();
		d.setTimeInMillis(ec.getTimestamp());
		Calendar dd = DateUtils.normalizeDateToHourMinute(d);
		
		PeriodPlan pl = this.getPlan(dd); 
		
		if(pl != null) res = (float) (ec.getConsumption() * pl.getCostUnit());
		
		return res;
	}
	
	public float evaluateCost(float consumption, Calendar time){
		
		float res = 0;
		
		GregorianCalendar d = new GregorianCalendar();
		d.setTimeInMillis(time.getTimeInMillis());
		Calendar dd = DateUtils.normalizeDateToHourMinute(d);
		
		PeriodPlan pl = this.getPlan(dd); 
		
		if(pl != null) res = (float) (consumption * pl.getCostUnit());
		
		return res;
	}
	

	public PeriodPlan getPlan(Calendar date){
		
		// Normalized here too, so a direct caller of getPlan gets the same comparison that
		// evaluateCost uses.
		date = DateUtils.normalizeDateToHourMinute(date);
		
		for (PeriodPlan p : this.energyPlan) {
			// Bands are scanned in insertion order and the first match wins, so with overlapping
			// bands the earlier one applies. The start is inclusive and the end exclusive: a band
			// ending at 08:00 does not match 08:00.
			if((p.getPeriodStart().before(date) || p.getPeriodStart().equals(date)) && (p.getPeriodEnd().after(date)))
				return p.clone();
		}
		// Both evaluateCost overloads turn this null into a cost of 0.
		return null;
	}
	
	/**
	 * Replaces the list rather than clearing it, so a list obtained earlier through getEnergyPlan
	 * keeps its bands.
	 */
	public void resetEnergyPlan(){
		this.energyPlan = new ArrayList<PeriodPlan>();
	}


	public String getEnergyType() { return energyType; }

	public List<PeriodPlan> getEnergyPlan() { return energyPlan; }

	public void setEnergyType(String energyType) { this.energyType = energyType; }

	public void setEnergyPlan(List<PeriodPlan> energyPlan) { this.energyPlan = energyPlan; }


	
}
