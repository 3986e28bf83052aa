/*
 * Pairs a type string with its own electricity history. addConsumption stamps each value with the
 * current clock time and zero duration and appends it. getTotalConsumption and toString report the
 * sum of all values so far. Room.updateSensorValues feeds it by matching type.
 */
package Environment;

import EnergyCost.EnergyConsumption;
import EnergyCost.HistoryEnergyConsumption;

import java.io.Serializable;

/**
 * Define um componente que contem um tipo e o historico de consumo associado
 */
public class RoomComponent  implements Serializable{


	//Sensor ou Device
	private String type;
	private boolean simulated;
	private HistoryEnergyConsumption energyConsumption;

	public RoomComponent(String type, boolean simulated) {
		super();
		this.type = type;
		this.simulated=simulated;
		this.energyConsumption = new HistoryEnergyConsumption("Electricity");
	}

	public float getTotalConsumption(){

		return this.energyConsumption.getTotalConsumption();
	}
	
	
	public void addConsumption(float consumption){
		
		// The timestamp is the wall-clock time of this call, not when the sensor measured. When
		// priced through an EnergyPlan, the reading falls in the band of its arrival time.
		EnergyConsumption ec = new EnergyConsumption(System.currentTimeMillis(), 0, consumption);
		this.energyConsumption.addConsumption(ec);
	}
	
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("sensor: "); sb.append(this.type); 
		// Prints the sum of every reading so far, not the latest one; e.g. readings 20.5 and 21.0
		// print 41.5.
		sb.append(", value: "); sb.append(this.getTotalConsumption());
		sb.append("\n");


		return sb.toString();
	}






	public String getType() {
		return type;
	}

	public boolean isSimulated() {
		return simulated;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setSimulated(boolean simulated) {
		this.simulated = simulated;
	}

}
