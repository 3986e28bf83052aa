/*
 * Social indicator that counts time as positive while the user is in a room or in the environment
 * and as negative otherwise. Amounts can also be added directly.
 */
package GalriRen;

import Environment.Room;

public class PresenceIndicator extends SustainabilityIndicator{
	
	public PresenceIndicator() {
		super(SustainabilityCategory.SOCIAL, "PresenceIndicator");
	}
	
	public void updateIndicator(int duration, Room r){
		// A null room means the user is absent, so the duration counts against.
		if(r!=null)
			addPositive(duration);
		else
			addNegative(duration);
	}
	
	public void updateIndicator(int duration, boolean inEnvironment){
		if(inEnvironment)
			addPositive(duration);
		else
			addNegative(duration);
	}
	
	public void updateIndicator(float positive, float negative){
		addPositive(positive);
		addNegative(negative);
	}
	
}
