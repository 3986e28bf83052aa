/*
 * Draws a fixed power while switched on and nothing while off; with power in watts and duration in
 * seconds, dividing by 3600 gives watt-hours.
 */
package EldaVex;

/**
 * 
 * Consumo continuo cte de um eletrodomestico
 *
 */
public class ContinuousConsumption implements ApplianceConsumptionModel {
	
	private static final String mode = "continous";
	private float power;
	private boolean switchedOn;
	
	public ContinuousConsumption(float power, boolean switchedOn){
		this.power = power;
		this.switchedOn = switchedOn;
	}
	
	public float getMaxPower() {
		return power;
	}
	public String getMode() {
		return mode;
	}
	public boolean isSwitchedOn(){
		return this.switchedOn;
	}

	public void setMaxPower(float power) {
		this.power = power;
	}
	public void setSwitchedOn(boolean switchedOn){
		this.switchedOn = switchedOn;
	}
	
	public float powerConsumed(float duration){
		float powerConsumed = 0f;
		
		if(this.switchedOn){
			// Example: 1000 at 1800 seconds gives 1000*1800/3600 = 500.
			powerConsumed =  (this.power * duration)/3600;
		}
	
		return powerConsumed;
	}
	
	
	/**
	 * The conditions are ignored, so this returns the same as the one-argument form.
	 */
	public float powerConsumed(float duration, ApplianceConditions cond){
		return powerConsumed(duration);
	}
}
