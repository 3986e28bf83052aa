/*
 * Does the same per-period bookkeeping as EnvironmentSimulation, but the object is itself an
 * Environment_2 subclass rather than holding one, so consumption and name come from inherited
 * methods. The constructor names the home and builds its default apartment on this object, then
 * creates the plan, history, emission model and sustainability profile. updateState logs positive
 * consumption and updates sustainability with a presence flag. getEnvironment and setEnvironment
 * work on this instance rather than on a separate field.
 */
package MiteTix.Environment;

import Emission.CarbonEmission;
import Emission.Emission_2;

import EnergyCost.EnergyConsumption;
import EnergyCost.EnergyPlan;
import EnergyCost.HistoryEnergyConsumption;
import EnergyCost.PeriodPlan;

import Environment.Environment_2;

import GalriRen.CarbonEmissionIndicator;
import GalriRen.OperationalCostIndicator;
import GalriRen.PresenceIndicator;
import GalriRen.Sustainability;

import java.util.Calendar;
import java.util.List;

public class EnvironmentSimulation2 extends Environment_2{
	Emission_2 emission;
	EnergyPlan electricityPlan;
	HistoryEnergyConsumption energyComsumption;
	Sustainability sustainability;
	
	/**
	 * The implicit no-argument super constructor runs first; the name and default apartment are
	 * then set on this object.
	 */
	public EnvironmentSimulation2(){
		setName("Home");
		createDefaultAppartmentT1();
		
		electricityPlan=new EnergyPlan("Electricity");
		electricityPlan.addPeriodPlan(new PeriodPlan(0.17, 0,0,23,59));
		
		energyComsumption=new HistoryEnergyConsumption("Electricity");
		
		emission = new CarbonEmission();
		emission.createDefaultEmissions();
		
		sustainability=new Sustainability(emission,electricityPlan);
		sustainability.addEconomicalIndicator(new OperationalCostIndicator(2));
		sustainability.addEnvironmentalIndicator(new CarbonEmissionIndicator());
		sustainability.addSocialIndicator(new PresenceIndicator());
		
		
	}
	
	public void updateState(int duration,Calendar currentDate,List<UserSimulation> userList){
		// Consumption is read from this object's own rooms; logging and the sustainability update
		// follow the same rules as in EnvironmentSimulation, including skipping zero periods.
		float consumption=eletricConsumptionInEnvironment(duration);
		boolean inEnvironment=false;
		if(consumption>0){
			energyComsumption.addConsumption(new EnergyConsumption(currentDate.getTimeInMillis(), duration, consumption));
		}
		for(UserSimulation u:userList){
			if(u.getRoom()!=null){
				inEnvironment=true;
			}
		}
		// apply the updated factual reality to update the sustainability profiles
		sustainability.updateSustainabilityEnvironment(consumption, currentDate, duration, inEnvironment);
	}
	
	public String printState(){
		StringBuilder sb=new StringBuilder();
		sb.append("Environment: \n");
		sb.append(getName());
		sb.append("\nTotal Consumption: \n");
		sb.append(energyComsumption.getTotalConsumption());
		sb.append("\n\n");
		sb.append("\nSustainability: \n");
		sb.append("\nEnvironmental: \n");
		sb.append(sustainability.getEnvironmentalIndicator());
		sb.append("\nEconomical: \n");
		sb.append(sustainability.getEconomicalIndicator());
		sb.append("\nSocial: \n");
		sb.append(sustainability.getSocialIndicator());
		
		sb.append("\n\n");
		return sb.toString();
	}

	/**
	 * Returns this, so callers get the live simulation object, including its emission and
	 * sustainability state.
	 */
	public Environment_2 getEnvironment() {
		return this;
	}

	public Emission_2 getEmission() {
		return emission;
	}

	public EnergyPlan getElectricityPlan() {
		return electricityPlan;
	}

	public Sustainability getSustainability() {
		return sustainability;
	}

	/**
	 * Since the environment is this instance, only the given environment's name and room list are
	 * passed to this object's setters; any other state of the argument is not taken over.
	 */
	public void setEnvironment(Environment_2 environment) {
		setName(environment.getName());
		setRoomList(environment.getRoomList());
	}

	public void setEmission(Emission_2 emission) {
		this.emission = emission;
	}

	public void setElectricityPlan(EnergyPlan electricityPlan) {
		this.electricityPlan = electricityPlan;
	}

	public void setSustainability(Sustainability sustainability) {
		this.sustainability = sustainability;
	}
	
}
