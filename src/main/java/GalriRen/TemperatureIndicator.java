/*
 * Social indicator fed directly by its caller: each update adds both amounts to the running
 * totals.
 */
package GalriRen;

public class TemperatureIndicator extends SustainabilityIndicator{
	
	public TemperatureIndicator() {
		super(SustainabilityCategory.SOCIAL, "TemperatureIndicator");
	}
	
	public void updateIndicator(float positive, float negative){
		addPositive(positive);
		addNegative(negative);
	}
	
}
