/*
 * Keeps a grid's energy-source mix and a grid-loss fraction, converts consumed electricity into
 * emissions, and saves or restores the mix as a JSON file. emissionProduced and worstCaseEmissions
 * both read the energySources list, which createDefaultEmissions, addEnergySource,
 * removeEnergySource and the JSON loader fill. Loading appends to the current list without
 * clearing it.
 */
package Emission;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Classe que define as emissoes de carbono para um sistema
 *
 */
public class CarbonEmission implements Emission_2, Serializable{
	
	private List<EnergySource> energySources;
	private float gridLoss;
	
	public CarbonEmission(){
		this.energySources = new ArrayList<EnergySource>();
		this.gridLoss = 0;
	}
	
	public List<EnergySource> getEnergySources() {
		return energySources;
	}
	
	public float getGridLoss() {
		return gridLoss;
	}
	
	public void setGridLoss(float gridLoss) {
		this.gridLoss = gridLoss;
	}

	@Override
	public void addEnergySource(EnergySource es) {
		this.energySources.add(es);
	}
	
	@Override
	public void removeEnergySource(EnergySource es) {
		// Only the first source with a matching name is removed, and the break ends the for-each
		// loop before its iterator sees the modified list.
		for(EnergySource t : energySources) {
			if(t.getSource().equals(es.getSource())) {
				this.energySources.remove(t);
				break;
			}
				
		}
	}

	// valores de exemplo
	@Override
	public void createDefaultEmissions() {
		
		addEnergySource(new EnergySource("Wind", 21, 0.2f));
		addEnergySource(new EnergySource("Photovoltaic", 106, 0.15f));
		addEnergySource(new EnergySource("Hidroeletric", 15, 0.3f));
		addEnergySource(new EnergySource("Coal", 995, 0.3f));
		addEnergySource(new EnergySource("Geotermal", 122, 0.05f));
		this.gridLoss = 0.08f;
	}

	@Override
	public float emissionProduced(float electricityConsumed) {
		
		// Example with the defaults: percentages sum to 1.0, and the weighted factor is
		// 4.2+15.9+4.5+298.5+6.1 = 329.2. Consuming 10 gives fixed 10.8 and a result of 3555.36.
		// With no sources, temp stays 0.
		float fixed = (1+this.gridLoss)* electricityConsumed;
		float temp = 0;
		
		for(EnergySource es: energySources){
			temp += es.getEmission() * es.getPercentage();
		}
		
		return (fixed*temp);
	}

	// devolve o pior (maior) caso de emissao
	public float worstCaseEmissions(float emProduced) {
		// Keeps the source with the highest emission factor (the first one on ties) and divides
		// emProduced by its percentage. With the defaults that is Coal at 0.3, so 300 becomes
		// 1000.
		float res = 0;
		EnergySource tSource = null;
		
		for(EnergySource e : this.getEnergySources()) {
			if( tSource == null || tSource.getEmission() < e.getEmission()) {
				tSource = e;
			}
		}
		
		// With no sources, the result is 0, as in emissionProduced.
		if(tSource != null)
			res = emProduced * (1/tSource.getPercentage());
		
		return res;
	}

	/**
	 * The parameter c is ignored; this instance is what gets written.
	 */
	public void saveCarbonEmissions(CarbonEmission c, String pathname) throws IOException{
		
		this.carbonEmissionToJSONFile(this, pathname);
		
	}
	
	public void loadPowerConfiguration(String pathname) throws FileNotFoundException {
		
		this.jsonFileToCarbonEmission(pathname, this);
	}
	
	@Override
	public String toString() {
		String resp = "CarbonEmission [ Grid Loss: " 
						+ gridLoss + ",\n";
		
		for(EnergySource es: energySources)
			resp += es.toString();

		resp += "]";	
		
		return resp;
	}
	
	// JSon related
	
	private void carbonEmissionToJSONFile(CarbonEmission c, String pathname)
			throws IOException{
		
		JsonObject jo1, jo2;
		jo1 = new JsonObject();
		
		// Each source becomes a key named after it, holding Emission and Percentage, beside "Grid
		// Loss". Sources that share a name collapse into one entry, because add replaces an
		// existing key.
		jo1.add("Grid Loss", new JsonPrimitive(c.getGridLoss()));
		
		for(EnergySource es: c.getEnergySources()){
			
			jo2 = new JsonObject();
			jo2.add("Emission", new JsonPrimitive(es.getEmission()));
			jo2.add("Percentage", new JsonPrimitive(es.getPercentage()));
			jo1.add(es.getSource(), jo2);
		}
		
		BufferedWriter fil = new BufferedWriter(new FileWriter(pathname));
		
		fil.append(jo1.toString());
		
		fil.flush();
		fil.close();
		
	}

	
	public void jsonFileToCarbonEmission(String pathname, CarbonEmission c) throws FileNotFoundException{
		
		BufferedReader fil = new BufferedReader(new FileReader(pathname));
		
		JsonParser jp = new JsonParser();
		
		JsonElement je = jp.parse(fil);
		
		JsonObject jo2;

		// A top-level value that is not an object leaves c unchanged.
		if(je.isJsonObject()) {
				JsonObject jo = je.getAsJsonObject();
				
				// "Grid Loss" must exist, or getAsFloat is called on null. Removing it leaves only
				// source entries, each of which must be an object for the cast below.
				c.setGridLoss(jo.get("Grid Loss").getAsFloat());
				jo.remove("Grid Loss");
				Iterator<Map.Entry<String,JsonElement>> it = jo.entrySet().iterator();
				
				while (it.hasNext()){
					EnergySource es;
					
					Map.Entry<String, JsonElement> e = it.next();
					
					jo2 = (JsonObject)e.getValue();
					
						es = new EnergySource(e.getKey(), 
								jo2.get("Emission").getAsFloat(),
								jo2.get("Percentage").getAsFloat());
						
						c.addEnergySource(es);
				}//while
			
		}
	
	}
	
}
