/*
 * Simulates a thermostat heater whose temperature state changes on every powerConsumed call, so
 * calls must come in time order. switchedOn starts false because the constructor never sets it, so
 * setSwitchedOn(true) is needed before any energy is drawn.
 */
package EldaVex;

public class ThermostateConsumption implements ApplianceConsumptionModel {

	private static final String mode = "thermostate";
	
	private boolean switchedOn;
	private float maxPower;
	private float temperature;
	private float regulatedTemperature;
	private float heatIndex;
	private float heatLoss; // <0
	
	public ThermostateConsumption(float temperature, float regulatedTemperature, 
			float maxPower, float heatIndex, float heatLoss){
		
		this.temperature = temperature;
		this.regulatedTemperature = regulatedTemperature;
		this.maxPower = maxPower;
		this.heatIndex = heatIndex;
		this.heatLoss = heatLoss;
	}
	
	@Override
	public boolean isSwitchedOn() {
		return switchedOn;
	}

	@Override
	public void setSwitchedOn(boolean s) {
		this.switchedOn = s;
	}

	@Override
	public String getMode() {
		return mode;
	}

	@Override
	public float getMaxPower() {
		return maxPower;
	}

	@Override
	public float powerConsumed(float duration) {
		float power = 0;
		
		// The check uses the starting temperature, so one long step can overshoot: at 19, set
		// point 20, heatIndex 0.01, heatLoss -0.002 and 600 seconds, the new temperature is 19 +
		// 0.008*600 = 23.8.
		if(this.switchedOn && this.temperature < this.regulatedTemperature){
			this.temperature += (this.heatIndex + this.heatLoss)*duration;
			power = this.maxPower*duration/3600;
		}else{
			// When off, or at or above the set point, no energy is counted and only heatLoss
			// changes the temperature.
			this.temperature += this.heatLoss*duration;
		}
		
		return power;
	}

	@Override
	public float powerConsumed(float duration, ApplianceConditions cond) {
		return powerConsumed(duration);
	}

}
