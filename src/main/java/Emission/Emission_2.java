package Emission;

/**
 * 
 * Interface que ajusta os parametros de emissoes de carbono para um sistema
 *
 */
public interface Emission_2 {

	public void addEnergySource(EnergySource es);
	public void removeEnergySource(EnergySource es);
	public void createDefaultEmissions();
	/**
	 * The result includes grid loss and is weighted by the source mix.
	 */
	public float emissionProduced(float electricityConsumed);
}
