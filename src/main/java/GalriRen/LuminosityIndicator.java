/*
 * Social indicator fed directly by its caller: each update adds both given amounts to the running
 * totals.
 */
package GalriRen;

public class LuminosityIndicator extends SustainabilityIndicator{
	
	public LuminosityIndicator() {
		super(SustainabilityCategory.SOCIAL, "LuminosityIndicator");
	}
	
	public void updateIndicator(float positive, float negative){
		addPositive(positive);
		addNegative(negative);
	}
	
}
