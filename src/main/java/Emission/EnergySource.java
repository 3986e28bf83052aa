/*
 * Describes one generation source by name, emission factor and its share of the grid mix, written
 * as a fraction such as 0.2 in the defaults. CarbonEmission multiplies factor by share, matches
 * sources by name when removing them, and uses the name as the JSON key. The no-argument
 * constructor sets an empty name and zeros.
 */
package Emission;

import java.io.Serializable;

/**
 * 
 * Representa uma fonte energetica de uma rede electrica
 *
 */
public class EnergySource implements Serializable {
	
	private String source;
	private float emission;
	private float percentage;
	
	public EnergySource() {
		this.source = "";
		this.emission = 0;
		this.percentage = 0;
	}
	
	public EnergySource(String source, float emission, float percentage) {
		this.source = source;
		this.emission = emission;
		this.percentage = percentage;
	}
	
	public String getSource() {
		return source;
	}
	
	public float getEmission() {
		return emission;
	}
	
	public float getPercentage() {
		return percentage;
	}
	
	public void setSource(String source) {
		this.source = source;
	}
	
	public void setEmission(float emission) {
		this.emission = emission;
	}
	
	public void setPercentage(float percentage) {
		this.percentage = percentage;
	}

	@Override
	public String toString() {
		return "EnergySource [source=" + source + ", emission=" + emission + ", percentage=" + percentage + "]";
	}
	
	
}
