/*
 * Aggregates sustainability indicators into social, economic and environmental scores. Indicators
 * are registered in one of three lists. The update methods feed consumption, cost and presence
 * data to the indicators of the expected subtypes in each list. updateIndicators then sums each
 * list's indicator values into three category totals, which getSustainabilityAssessement adds
 * together. Only updateSustainabilityUser and updateSustainabilityEnvironment recompute the totals
 * themselves, so after the other update methods, call updateIndicators before reading scores.
 */
package GalriRen;

import Emission.CarbonEmission;
import Emission.Emission_2;

import EnergyCost.EnergyPlan;

import Environment.Room;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Sustainability {

	private List<SustainabilityIndicator> socialList;
	private List<SustainabilityIndicator> economicalList;
	private List<SustainabilityIndicator> environmentalList;
	/**
	 * Cached category totals, set only by updateIndicators or the setters, so they lag behind
	 * indicator changes until the next recompute.
	 */
	private float socialIndicator = 0f;
	private float economicalIndicator = 0f;
	private float environmentalIndicator = 0f;
	/**
	 * Both stay null with the no-argument constructor. The full update methods pass them to carbon
	 * and cost indicators, so those indicators need the two-argument constructor.
	 */
	private Emission_2 emission;
	private EnergyPlan electricityPlan;

	public Sustainability() {
		socialList = new ArrayList<SustainabilityIndicator>();
		economicalList = new ArrayList<SustainabilityIndicator>();
		environmentalList = new ArrayList<SustainabilityIndicator>();
	}

	public Sustainability(Emission_2 emission, EnergyPlan electricityPlan) {
		socialList = new ArrayList<SustainabilityIndicator>();
		economicalList = new ArrayList<SustainabilityIndicator>();
		environmentalList = new ArrayList<SustainabilityIndicator>();
		this.emission = emission;
		this.electricityPlan = electricityPlan;
	}

	/**
	 * Sum of the cached totals, e.g. social 0.5, economic -0.2 and environment 0 give 0.3.
	 */
	public float getSustainabilityAssessement() {
		return socialIndicator + economicalIndicator + environmentalIndicator;
	}

	public void updateIndicators() {
		// Reset first so each call recomputes from the current indicator values instead of adding
		// onto the previous totals; two social indicators at 0.5 and -0.25 give 0.25.
		this.economicalIndicator = 0f;
		this.socialIndicator = 0f;
		this.environmentalIndicator = 0f;

		// compute the social indicator
		for (SustainabilityIndicator temp : this.socialList) {
			socialIndicator += temp.indicatorValue();
		}

		// compute the economic indicator
		for (SustainabilityIndicator temp : this.economicalList) {
			economicalIndicator += temp.indicatorValue();
		}

		// compute the environment indicator
		for (SustainabilityIndicator temp : this.environmentalList) {
			environmentalIndicator += temp.indicatorValue();
		}
	}

	public void addSocialIndicator(SustainabilityIndicator si) {
		this.socialList.add(si);
	}

	public void addEconomicalIndicator(SustainabilityIndicator si) {
		this.economicalList.add(si);
	}

	public void addEnvironmentalIndicator(SustainabilityIndicator si) {
		this.environmentalList.add(si);
	}

	public void updateSustainabilityUser(float electricityConsumed, Calendar date,
			int duration, Room r) {
		// this scope influence the environment, the economy and the users

		// environment
		for (SustainabilityIndicator si : getEnvironmentalList()) {
			// Indicators of other subtypes in a list are skipped by these instanceof checks.
			if (si instanceof CarbonEmissionIndicator) {
				CarbonEmissionIndicator c = (CarbonEmissionIndicator) si;
				// The stored emission must be a CarbonEmission for this cast to succeed.
				c.updateIndicator((CarbonEmission) emission, electricityConsumed);
			}
		}

		// economic
		for (SustainabilityIndicator si : getEconomicalList()) {
			if (si instanceof OperationalCostIndicator) {
				OperationalCostIndicator o = (OperationalCostIndicator) si;
				o.updateIndicator(electricityPlan, electricityConsumed, date,
						duration);
			}
		}

		// social
		for (SustainabilityIndicator si : getSocialList()) {
			if (si instanceof PresenceIndicator) {
				PresenceIndicator p = (PresenceIndicator) si;
				p.updateIndicator(duration, r);
			}
		}

		// Recompute the totals last, after all three lists have absorbed this interval.
		updateIndicators();
	}
	
	public void updateSustainabilityUserEconomic(float totalSpent, float duration){
		//only the economic indicator need to be updated
		for (SustainabilityIndicator si : getEconomicalList()) {
			// Unlike the other loops there is no type check, so every economic entry must be an
			// OperationalCostIndicator or the cast throws.
			OperationalCostIndicator o = (OperationalCostIndicator) si;
			o.updateIndicator(totalSpent, duration);
		}
	}
	
	/**
	 * Adds raw amounts to carbon indicators only and leaves the cached totals unchanged until
	 * updateIndicators runs.
	 */
	public void updateSustainabilityUserEnvironment(float positive, float negative){
		for (SustainabilityIndicator si : getEnvironmentalList()) {
			if (si instanceof CarbonEmissionIndicator) {
				CarbonEmissionIndicator c = (CarbonEmissionIndicator) si;
				c.updateIndicator(positive, negative);
			}
		}
	}
	
public void updateSustainabilityUserSocial(float positive, float negative){
		
		for (SustainabilityIndicator si : getSocialList()) {
			if (si instanceof PresenceIndicator) {
				PresenceIndicator p = (PresenceIndicator) si;
				p.updateIndicator(positive, negative);
			}
		}
		
	}
	
	/**
	 * Only presence indicators in the social list receive these amounts; the environmental list is
	 * not touched.
	 */
	public void updateSustainabilityEnvironmentSocial(float positive, float negative){
		//social
		for (SustainabilityIndicator si : getSocialList()) {
			if (si instanceof PresenceIndicator) {
				PresenceIndicator p = (PresenceIndicator) si;
				p.updateIndicator(positive, negative);
			}
		}
	}

	public void updateSustainabilityEnvironment(float electricityConsumed,
			Calendar date, int duration, boolean inEnvironment) {
		// environment check
		for (SustainabilityIndicator si : getEnvironmentalList()) {
			if (si instanceof CarbonEmissionIndicator) {
				CarbonEmissionIndicator c = (CarbonEmissionIndicator) si;
				c.updateIndicator((CarbonEmission) emission, electricityConsumed);
			}
		}

		// economic
		for (SustainabilityIndicator si : getEconomicalList()) {
			if (si instanceof OperationalCostIndicator) {
				OperationalCostIndicator o = (OperationalCostIndicator) si;
				o.updateIndicator(electricityPlan, electricityConsumed, date,
						duration);
			}
		}

		// social
		for (SustainabilityIndicator si : getSocialList()) {
			if (si instanceof PresenceIndicator) {
				PresenceIndicator p = (PresenceIndicator) si;
				// Here presence comes from a flag instead of a room.
				p.updateIndicator(duration, inEnvironment);
			}
		}

		updateIndicators();

	}

	/**
	 * Returns the live list, so adding to it registers an indicator just as the add methods do.
	 */
	public List<SustainabilityIndicator> getSocialList() {
		return socialList;
	}

	public List<SustainabilityIndicator> getEconomicalList() {
		return economicalList;
	}

	public List<SustainabilityIndicator> getEnvironmentalList() {
		return environmentalList;
	}

	public float getSocialIndicator() {
		return socialIndicator;
	}

	public float getEconomicalIndicator() {
		return economicalIndicator;
	}

	public float getEnvironmentalIndicator() {
		return environmentalIndicator;
	}

	public void setSocialList(List<SustainabilityIndicator> socialList) {
		this.socialList = socialList;
	}

	public void setEconomicalList(List<SustainabilityIndicator> economicalList) {
		this.economicalList = economicalList;
	}

	public void setEnvironmentalList(
			List<SustainabilityIndicator> environmentalList) {
		this.environmentalList = environmentalList;
	}

	/**
	 * Overwritten by the next updateIndicators call.
	 */
	public void setSocialIndicator(float socialIndicator) {
		this.socialIndicator = socialIndicator;
	}

	public void setEconomicalIndicator(float economicalIndicator) {
		this.economicalIndicator = economicalIndicator;
	}

	public void setEnvironmentalIndicator(float environmentalIndicator) {
		this.environmentalIndicator = environmentalIndicator;
	}

	/**
	 * Lists the three cached category totals, not their sum.
	 */
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("Indicators:\nSocial:");
		s.append(this.socialIndicator);
		s.append("\nEconomic:");
		s.append(this.economicalIndicator);
		s.append("\nEnvironment:");
		s.append(this.environmentalIndicator);
		return s.toString();
	}

}
