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

	/**
	 * Energy in watt-hours, the integral of the curve over the next duration seconds, assuming
	 * watts and seconds as ContinuousConsumption does. Returns 0 while switched off.
	 */
	@Override
	public float powerConsumed(float duration) {
		float powerConsumed;
		
		if(!this.switchedOn)
			return 0f;
		powerConsumed = energyConsumedUpTo(this.currentState);
		// The state advances on every call while switched on, so successive calls continue along
		// the curve, and getCurrentState reflects the total time consumed.
		currentState += duration;
		
		// energy consumed up to "duration" seconds later, less that consumed before them
		powerConsumed = energyConsumedUpTo(this.currentState) - powerConsumed;
		return powerConsumed;
	}

	/**
	 * Energy in watt-hours consumed from state 0 to state, the integral of the curve:
	 * maxPower * (state - ln(1 + e^(state - timeToHeatAppliance))) + constantConsumePower * state,
	 * with ln(1 + e^z) taken as max(z, 0) + ln(1 + e^-|z|) so that e^z cannot overflow.
	 */
	private float energyConsumedUpTo(float state) {
		return (float)((this.maxPower * (state
				- Math.max(state-this.timeToHeatAppliance, 0)
				- Math.log1p(Math.exp(-Math.abs(state-this.timeToHeatAppliance))))
				+ this.constantConsumePower * state) / 3600);
	}

	@Override
	public float powerConsumed(float duration, ApplianceConditions cond) {
		return powerConsumed(duration);
	}

}
