/*
 * Contract an appliance relies on for on/off state, a mode label, peak power and the energy drawn
 * over a duration, optionally given conditions.
 */
package EldaVex;

/**
 * 
 * Modelo de consumo de um eletrodomestico
 *
 */
public interface ApplianceConsumptionModel {

	public boolean isSwitchedOn();
	public void setSwitchedOn(boolean s);
	public String getMode();
	public float getMaxPower();
	public float powerConsumed(float duration);
	public float powerConsumed(float duration, ApplianceConditions cond);
	
}
