/*
 * Economic indicator that weighs money spent (negative) against the part of a daily budget that
 * the elapsed time allows (positive).
 */
package GalriRen;

import EnergyCost.EnergyPlan;

import java.util.Calendar;

public class OperationalCostIndicator extends SustainabilityIndicator {

	private float budgetDay;

	public OperationalCostIndicator(float budget) {
		super(SustainabilityCategory.ECONOMICAL, "OperationalCostIndicator");
		budgetDay = budget;
	}

	public void updateIndicator(EnergyPlan e, float electricalConsumption,
			Calendar date, int duration) {
		// compute the cost
		float cost = e.evaluateCost(electricalConsumption, date);
		// Duration is in seconds, so it takes a share of a day of 86400 seconds: a budget of 10
		// over 43200 s gives 10 * 43200 / 86400 = 5.
		float expected = (budgetDay * duration) / 86400;

		addNegative(cost);
		this.addPositive(expected);
	}
	
	/**
	 * Same budget share as above, with the amount spent given directly instead of priced by a
	 * plan.
	 */
	public void updateIndicator(float consumed, float duration){
		float expected = (budgetDay * duration) / 86400;
		
		addNegative(consumed);
		this.addPositive(expected);
	}
	
	
	

}
