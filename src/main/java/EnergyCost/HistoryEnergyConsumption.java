/*
 * Collects EnergyConsumption readings for one energy type and totals them. getTotalConsumption
 * adds up the raw amounts, while getTotalCost prices each reading separately through the given
 * EnergyPlan.
 */
package EnergyCost;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HistoryEnergyConsumption implements Serializable{

	private String energyType;
	private List<EnergyConsumption> consumptionHistory;

	public HistoryEnergyConsumption(String energyType) {
		super();
		this.energyType = energyType;
		this.consumptionHistory = new ArrayList<EnergyConsumption>();
	}

	public float getTotalConsumption(){

		float res = 0;
		for (EnergyConsumption t: this.consumptionHistory) {
			
			res+= t.getConsumption();
		}
		return res;
	}
	
	
	public float getTotalCost(EnergyPlan e){

		float res = 0;
		// Each reading is priced at the band of its own timestamp, so a history spanning several
		// bands mixes their rates. Readings outside every band add 0, and an empty history gives
		// 0.
		for (EnergyConsumption t: this.consumptionHistory) {
			
			res+= e.evaluateCost(t);
		}
		return res;
	}
	
	
	public void addConsumption(EnergyConsumption ec){
		this.consumptionHistory.add(ec);
	}


	public String getEnergyType() { return energyType; }

	public List<EnergyConsumption> getConsumptionHistory() { return consumptionHistory; }

	public void setEnergyType(String energyType) { this.energyType = energyType; }

	/**
	 * Stores the caller's list itself, so later addConsumption calls append to that same list.
	 */
	public void setConsumptionHistory(List<EnergyConsumption> consumptionHistory) { this.consumptionHistory = consumptionHistory; }

	
}
