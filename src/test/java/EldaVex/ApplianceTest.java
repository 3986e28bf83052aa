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
	public void irregularApplianceMovesAlongItsCurve() {
		IrregularConsumption curve = new IrregularConsumption(true, 100, 10, 0, 0);
		Appliance heater = new Appliance("Heater", 100, curve);
		assertEquals(50 - 100 / (1 + Math.exp(-10)), heater.powerConsumed(10), 1e-4);
		assertEquals(100 / (1 + Math.exp(10)) - 50, heater.powerConsumed(10), 1e-4);
		assertEquals(20f, curve.getCurrentState(), 0);
	}

	@Test
	public void thermostatHeatsUntilTheRegulatedTemperature() {
		ThermostateConsumption thermostat = new ThermostateConsumption(18, 20, 1000, 0.01f, -0.001f);
		Room wc = new Room("WC1", "WC");
		wc.addAppliance(new Appliance("Heater", 1000, thermostat));
		wc.addAppliance(new Appliance("Light", 36, true));
		// 18 to 19.1, then to 20.2, both while heating; then it only loses heat
		assertEquals(1000f / 36 + 1, wc.eletricConsumption(100), 1e-4f);
		assertEquals(1000f / 36 + 1, wc.eletricConsumption(100), 1e-4f);
		assertEquals(1f, wc.eletricConsumption(100), 1e-4f);
	}
}
