/*
 * Runs EnvironmentSimulation2, which is at once the simulation and its environment. It switches on
 * the dinner-room television and keeps one user there while it steps an hour in one-minute steps.
 * It then checks the printed total consumption and the social indicator. Setting another
 * Environment_2 afterwards is expected to change the name and room list the simulation reports.
 */
package MiteTix.Environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import EldaVex.Appliance;

import Environment.Environment_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

public class EnvironmentSimulation2Test {

	@Test
	public void environmentIsTheSimulationItself() {
		EnvironmentSimulation2 home = new EnvironmentSimulation2();
		// getEnvironment returns the simulation object itself.
		assertSame(home, home.getEnvironment());
		assertEquals(5, home.getRoomList().size());
		for (Appliance a : home.getRoom("DinnerRoom").getAppliances()) {
			if (a.getName().equals("Television")) {
				a.setApplianceStatus(true);
			}
		}
		UserSimulation user = new UserSimulation(home.getEmission(), home.getElectricityPlan());
		// The user must sit in a room of this same home for its presence to count.
		user.setRoom(home.getRoom("DinnerRoom"));
		List<UserSimulation> users = new ArrayList<UserSimulation>();
		users.add(user);
		Calendar date = new GregorianCalendar(2012, 1, 1, 0, 0, 0);
		for (int i = 0; i < 60; i++) {
			// The date moves on before each call, so the first step is stamped 00:01 and the last
			// 01:00.
			date.add(Calendar.SECOND, 60);
			home.updateState(60, date, users);
		}

		// an hour of the fridge (0.1) and the television (0.06)
		assertTrue(home.printState().startsWith("Environment: \nHome\nTotal Consumption: \n0.16"));
		// The user is present for the whole hour, so the social indicator is about 1.
		assertEquals(1f, home.getSustainability().getSocialIndicator(), 0.001f);

		Environment_2 flat = new Environment_2("Flat");
		flat.createDefaultAppartmentT3();
		// The swap replaces the rooms and name the simulation reports; the five default rooms give
		// way to the eight of T3.
		home.setEnvironment(flat);
		assertEquals("Flat", home.getName());
		assertEquals(8, home.getRoomList().size());
	}
}
