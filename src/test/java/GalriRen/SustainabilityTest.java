/*
 * Checks Sustainability, which scores economic, environmental and social indicators from an
 * emission mix and an energy plan. Per-user and per-environment period updates move the indicators
 * at once. The per-category updates only show after updateIndicators. In both tests the expected
 * assessment equals the sum of the three indicators.
 */
package GalriRen;

import static org.junit.Assert.assertEquals;

import Emission.CarbonEmission;
import Emission.EnergySource;

import EnergyCost.EnergyPlan;
import EnergyCost.PeriodPlan;

import Environment.Room;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class SustainabilityTest {

	@Test
	public void userAndEnvironmentPeriodsScoreCostAndPresence() {
		CarbonEmission emission = new CarbonEmission();
		emission.createDefaultEmissions();
		EnergyPlan plan = new EnergyPlan("Electricity");
		// One period covering the day at 0.17 a unit, so the noon updates are always priced.
		plan.addPeriodPlan(new PeriodPlan(0.17, 0, 0, 23, 59));
		Sustainability s = new Sustainability(emission, plan);
		s.addEconomicalIndicator(new OperationalCostIndicator(2));
		s.addEnvironmentalIndicator(new CarbonEmissionIndicator());
		s.addSocialIndicator(new PresenceIndicator());
		Calendar noon = new GregorianCalendar(2012, 1, 1, 12, 0, 0);

		// one hour in a room using 1 unit: a cost of 0.17 against 1/24 of a budget of 2
		s.updateSustainabilityUser(1, noon, 3600, new Room());
		// Here (1 + 2/24) / 1.17 - 1 is about -0.074.
		assertEquals((1 + 2f / 24) / 1.17f - 1, s.getEconomicalIndicator(), 1e-6f);
		// About 0.99972 after the user's hour of presence.
		assertEquals(1 - 1f / 3601, s.getSocialIndicator(), 1e-6f);

		// one idle hour with nobody at home
		s.updateSustainabilityEnvironment(0, noon, 3600, false);
		// The idle hour adds another 2/24 of budget with no cost: (1 + 4/24) / 1.17 - 1, about
		// -0.0028.
		assertEquals((1 + 4f / 24) / 1.17f - 1, s.getEconomicalIndicator(), 1e-6f);
		// An hour with nobody at home brings the social indicator down to 0.
		assertEquals(0f, s.getSocialIndicator(), 1e-6f);
		assertEquals(s.getEconomicalIndicator() + s.getEnvironmentalIndicator(), s.getSustainabilityAssessement(), 1e-6f);
	}

	@Test
	public void categoryUpdatesCountOnceTheIndicatorsAreRefreshed() {
		Sustainability s = new Sustainability();
		s.addSocialIndicator(new PresenceIndicator());
		s.addEnvironmentalIndicator(new CarbonEmissionIndicator());
		s.addEconomicalIndicator(new OperationalCostIndicator(2));

		s.updateSustainabilityUserSocial(3, 0);
		s.updateSustainabilityUserEnvironment(0, 3);
		// 86400 seconds is a whole day, so the full budget of 2 is set against a cost of 1.
		s.updateSustainabilityUserEconomic(1, 86400);
		// Nothing has been applied yet, so the assessment is still 0.
		assertEquals(0f, s.getSustainabilityAssessement(), 0);

		s.updateIndicators();
		assertEquals(0.75f, s.getSocialIndicator(), 1e-6f);
		assertEquals(-0.75f, s.getEnvironmentalIndicator(), 1e-6f);
		assertEquals(1f / 3, s.getEconomicalIndicator(), 1e-6f);
		// 0.75 - 0.75 + 1/3: the social and environmental values cancel.
		assertEquals(1f / 3, s.getSustainabilityAssessement(), 1e-6f);

		s.updateSustainabilityEnvironmentSocial(0, 4);
		s.updateIndicators();
		// Adding the environment's social values (0, 4) to the user's (3, 0) turns the social
		// indicator to -0.2.
		assertEquals(-0.2f, s.getSocialIndicator(), 1e-6f);
	}

	@Test
	public void carbonIndicatorScoresTheMixAgainstItsWorstSource() {
		CarbonEmission mix = new CarbonEmission();
		mix.createDefaultEmissions();
		CarbonEmissionIndicator idle = new CarbonEmissionIndicator();
		idle.updateIndicator(mix, 0);
		// With no consumption the indicator stays 0.
		assertEquals(0f, idle.indicatorValue(), 0);
		// the mix emits 329.2 a unit against Coal's 995
		CarbonEmissionIndicator used = new CarbonEmissionIndicator();
		used.updateIndicator(mix, 1000);
		// 329.2 / 995 is about 0.331, scored as a negative value.
		assertEquals(-0.331f, used.indicatorValue(), 0.001f);

		CarbonEmission coal = new CarbonEmission();
		coal.addEnergySource(new EnergySource("Coal", 995, 1));
		CarbonEmissionIndicator alone = new CarbonEmissionIndicator();
		alone.updateIndicator(coal, 1000);
		// A mix of one source emits exactly as its worst source, giving -1.
		assertEquals(-1f, alone.indicatorValue(), 1e-5f);
	}
}
