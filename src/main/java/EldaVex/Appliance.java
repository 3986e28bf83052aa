/*
 * Models a named appliance with a rated power and passes on/off state and energy use to an
 * ApplianceConsumptionModel. The two shorter constructors build a ContinuousConsumption from the
 * same power, switched off unless isON is true. The model keeps its own copy of that power, so a
 * later setPower does not change what powerConsumed returns.
 */
package EldaVex;

/**
 * 
 * Representa um eletrodomestico
 *
 */
public class Appliance {

	private String name;
	private float power;
	private ApplianceConsumptionModel cm;
	
	public Appliance(String name, float power, ApplianceConsumptionModel cm){
		this.name = name;
		this.power = power;
		this.cm = cm;
	}
	
	public Appliance(String name, float power){
		this.name = name;
		this.power = power;
		cm = new ContinuousConsumption(power, false);
	}
	
	public Appliance(String name, float power, boolean isON){
		this.name = name;
		this.power = power;
		cm = new ContinuousConsumption(power, isON);
	}
	
	public String getName() {
		return name;
	}
	public float getPower() {
		return power;
	}
	public ApplianceConsumptionModel getCm() {
		return cm;
	}
	/**
	 * The argument s is not used; the result is only the model's isSwitchedOn.
	 */
	public boolean getApplianceStatus(boolean s){
		return cm.isSwitchedOn();
	}

	public void setName(String name) {
		this.name = name;
	}
	public void setPower(float power) {
		this.power = power;
	}
	public void setCm(ContinuousConsumption cm) {
		this.cm = cm;
	}
	public void setApplianceStatus(boolean s){
		cm.setSwitchedOn(s);
	}
	public void setCm(ApplianceConsumptionModel cm) {
		this.cm = cm;
	}
	
	public float powerConsumed(float duration){
		return cm.powerConsumed(duration);
	}
	
	@Override
	public String toString() {
		return "Appliance [name=" + name + ", power=" + power + ", cm=" + cm.getMode() + "]";
	}
}
