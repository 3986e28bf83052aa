package EldaVex;

import static org.junit.Assert.assertEquals;

import Environment.Room;

import org.junit.Test;

public class ApplianceTest {

	@Test
	public void continuousApplianceConsumesOnlyWhileOn() {
		Appliance oven = new Appliance("Oven", 2000);
		assertEquals(0f, oven.powerConsumed(1800), 0);
		oven.setApplianceStatus(true);
		assertEquals(1000f, oven.powerConsumed(1800), 0);
	}

	@Test
	public void irregularApplianceConsumesTheEnergyUnderItsCurveWhileOn() {
		IrregularConsumption curve = new IrregularConsumption(true, 100, 10, 36, 0);
		Appliance heater = new Appliance("Heater", 100, curve);
		// watt-hours under 100 / (1 + e^(s - 10)) + 36 from 0 to 10 s, then from 10 to 20 s
		assertEquals((100 * (10 - Math.log(2) + Math.log1p(Math.exp(-10))) + 360) / 3600, heater.powerConsumed(10), 1e-6);
		assertEquals((100 * (Math.log(2) - Math.log1p(Math.exp(-10))) + 360) / 3600, heater.powerConsumed(10), 1e-6);
		// an hour long past the heating, where e^(s - 10) is beyond a double
		assertEquals(36 + 100 * Math.log1p(Math.exp(-10)) / 3600, heater.powerConsumed(3600), 1e-4);
		heater.setApplianceStatus(false);
		assertEquals(0f, heater.powerConsumed(10), 0);
		assertEquals(3620f, curve.getCurrentState(), 0);
	}

	@Test
	public void thermostatHeatsUntilTheRegulatedTemperature() {
		ThermostateConsumption thermostat = new ThermostateConsumption(18, 20, 1000, 0.01f, -0.001f);
		Room wc = new Room("WC1", "WC");
		Appliance heater = new Appliance("Heater", 1000, thermostat);
		wc.addAppliance(heater);
		wc.addAppliance(new Appliance("Light", 36, true));
		// switched off, it only loses heat: 18 to 17.9
		assertEquals(1f, wc.eletricConsumption(100), 1e-4f);
		heater.setApplianceStatus(true);
		// heating gains 0.01 less the 0.001 lost a second: 18.8, 19.7, then 20.6; then it only
		// loses heat
		assertEquals(1000f / 36 + 1, wc.eletricConsumption(100), 1e-4f);
		assertEquals(1000f / 36 + 1, wc.eletricConsumption(100), 1e-4f);
		assertEquals(1000f / 36 + 1, wc.eletricConsumption(100), 1e-4f);
		assertEquals(1f, wc.eletricConsumption(100), 1e-4f);
	}
}
