/*
 * Wraps one home environment with its electricity plan, consumption history, emission model and
 * sustainability profile, and advances them one period at a time. The constructor builds all of
 * them. Each updateState call takes the environment's electric consumption for the period, logs it
 * when positive, checks whether any simulated user is in a room, and feeds both into the
 * sustainability profile. printState reads the accumulated totals back. Simulation reads the
 * emission model and plan through the getters and hands the same objects to every user.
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

public class EnvironmentSimulation {
	Environment_2 environment;
	Emission_2 emission;
	EnergyPlan electricityPlan;
	HistoryEnergyConsumption energyComsumption;
	Sustainability sustainability;
	
	public EnvironmentSimulation(){
		environment=new Environment_2("Home");
		environment.createDefaultAppartmentT1();
		
		electricityPlan=new EnergyPlan("Electricity");
		electricityPlan.addPeriodPlan(new PeriodPlan(0.17, 0,0,23,59));
		
		energyComsumption=new HistoryEnergyConsumption("Electricity");
		
		emission = new CarbonEmission();
		emission.createDefaultEmissions();
		
		// The profile is built on the emission model and plan created just above, so both must
		// exist before this line; it then receives one economical, one environmental and one
		// social indicator.
		sustainability=new Sustainability(emission,electricityPlan);
		sustainability.addEconomicalIndicator(new OperationalCostIndicator(2));
		sustainability.addEnvironmentalIndicator(new CarbonEmissionIndicator());
		sustainability.addSocialIndicator(new PresenceIndicator());
		
		
	}
	
	/**
	 * duration is in the caller's step unit; Simulation passes 60 seconds together with a
	 * currentDate it has already advanced.
	 */
	public void updateState(int duration,Calendar currentDate,List<UserSimulation> userList){
		float consumption=environment.eletricConsumptionInEnvironment(duration);
		boolean inEnvironment=false;
		// Zero periods are not logged, so the history holds only positive entries, while the
		// sustainability update below still runs for every period.
		if(consumption>0){
			energyComsumption.addConsumption(new EnergyConsumption(currentDate.getTimeInMillis(), duration, consumption));
		}
		// inEnvironment turns true as soon as any user holds a non-null room; an empty list leaves
		// it false.
		for(UserSimulation u:userList){
			if(u.getRoom()!=null){
				inEnvironment=true;
			}
		}
		// apply the updated factual reality to update the sustainability profiles
		sustainability.updateSustainabilityEnvironment(consumption, currentDate, duration, inEnvironment);
	}
	
	/**
	 * The indicator lines are whatever the indicator objects' string conversion gives.
	 */
	public String printState(){
		StringBuilder sb=new StringBuilder();
		sb.append("Environment: \n");
		sb.append(environment.getName());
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

	public Environment_2 getEnvironment() {
		return environment;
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
	 * These setters only swap this object's references; the Sustainability built in the
	 * constructor keeps the emission model and plan it was given.
	 */
	public void setEnvironment(Environment_2 environment) {
		this.environment = environment;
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
