package GalriRen;

import Emission.CarbonEmission;
import Emission.EnergySource;

/**
 * Scores one indicator's emissions against the worst case, where all electricity comes from the
 * highest-emitting energy source.
 */
public class CarbonEmissionIndicator extends SustainabilityIndicator{

	public CarbonEmissionIndicator() {
		super(SustainabilityCategory.ENVIRONMENTAL, "CarbonEmissionIndicator");
	}
	
	public void updateIndicator(CarbonEmission c, float electricityConsumed){
		//pick the source with the highest emission as the worst case
		EnergySource tSource = null;
		for (EnergySource e : c.getEnergySources()){
			if(tSource==null || tSource.getEmission() < e.getEmission())
				tSource = e;
		}
		
		float emissionProduced = c.emissionProduced(electricityConsumed);
		// For example, a top emission of 2, grid loss 0.1 and 5 consumed give 2 * 1.1 * 5 = 11.
		float emissionWorstCase = tSource.getEmission() * (1+c.getGridLoss())*electricityConsumed;
		addNegative(emissionWorstCase);
		// Credits the saving against the worst case; it is negative when the produced emission
		// exceeds it.
		addPositive(emissionWorstCase - emissionProduced);
	}
	
	public void updateIndicator(float positve, float negative){
		addNegative(negative);
		addPositive(positve);
	}

}
