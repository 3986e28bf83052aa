package EldaVex;

/**
 * Consumption follows the curve maxPower / (1 + e^(state - timeToHeatAppliance)) +
 * constantConsumePower, where state is elapsed time kept in currentState.
 */
public class IrregularConsumption implements ApplianceConsumptionModel {

	private static final String mode = "irregular";
	
	private boolean switchedOn;
	private float maxPower;
	private float timeToHeatAppliance;
	private float constantConsumePower;
	private float currentState;
	
	public IrregularConsumption(boolean switchedOn, float maxPower, float timeToHeatAppliance, float constantConsumePower, float currentState){
		this.switchedOn = switchedOn;
		this.maxPower = maxPower;
		this.timeToHeatAppliance = timeToHeatAppliance;
		this.constantConsumePower = constantConsumePower;
		this.currentState = currentState;
	}
	@Override
	public boolean isSwitchedOn() {
		return switchedOn;
	}

	@Override
	public float getMaxPower() {
		return maxPower;
	}
	
	public float getTimeToHeatAppliance() {
		return timeToHeatAppliance;
	}
	
	public float getConstantConsumePower() {
		return constantConsumePower;
	}
	
	public float getCurrentState() {
		return currentState;
	}
	
	public void setMaxPower(float maxPower){
		this.maxPower = maxPower;
	}
	
	public void setTimeToHeatAppliance(float timeToHeatAppliance){
		this.timeToHeatAppliance = timeToHeatAppliance;
	}
	
	public void setConstantConsumePower(float constantConsumePower) {
		this.constantConsumePower = constantConsumePower;
	}
	
	public void setCurrentState(float currentState){
		this.currentState = currentState;
	}
	
	@Override
	public void setSwitchedOn(boolean s){
		this.switchedOn = s;
	}

	@Override
	public String getMode() {
		return mode;
	}

	@Override
	public float powerConsumed(float duration) {
		float powerConsumed;
		
		// power consumed starting currentState
		powerConsumed = (float)((this.maxPower / 
				(1 + Math.pow(Math.E,this.currentState-this.timeToHeatAppliance))) 
				+ this.constantConsumePower);
		// The state advances on every call, so successive calls continue along the curve, and
		// getCurrentState reflects the total time consumed.
		currentState += duration;
		
		// power consumed after "duration" seconds
		powerConsumed = (float)((this.maxPower / 
				(1 + Math.pow(Math.E,this.currentState-this.timeToHeatAppliance))) 
				+ this.constantConsumePower) - powerConsumed;
		return powerConsumed;
	}

	@Override
	public float powerConsumed(float duration, ApplianceConditions cond) {
		return powerConsumed(duration);
	}

}
