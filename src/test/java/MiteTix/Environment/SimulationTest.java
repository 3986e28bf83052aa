/*
 * Checks that a Simulation stepped one call at a time from its start date reaches the same printed
 * state as runCompleteSimulation over the same twelve hours. The total after 60 steps is one hour
 * of the fridge, so each step is one minute and 720 steps reach noon.
 */
package MiteTix.Environment;

import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;

import org.junit.Test;

public class SimulationTest {

	@Test
	public void steppingFromTheStartDateMatchesACompleteRun() {
		Simulation stepped = new Simulation();
		stepped.setStartDate(new GregorianCalendar(2012, 1, 1, 0, 0, 0));
		stepped.setEndDate(new GregorianCalendar(2012, 1, 1, 12, 0, 0));
		for (int i = 0; i < 60; i++) {
			stepped.runStepInSimulation();
		}
		// the home's total is one hour of the fridge
		String state = stepped.printState();
		// 20 is the length of "Total Consumption: \n", so this lands on the first character of the
		// number.
		int total = state.indexOf("Total Consumption: \n") + 20;
		assertEquals(0.1f, Float.parseFloat(state.substring(total, state.indexOf('\n', total))), 1e-5f);
		for (int i = 60; i < 720; i++) {
			stepped.runStepInSimulation();
		}

		Simulation complete = new Simulation();
		complete.setStartDate(new GregorianCalendar(2012, 1, 1, 0, 0, 0));
		complete.setEndDate(new GregorianCalendar(2012, 1, 1, 12, 0, 0));
		complete.runCompleteSimulation();
		// Both runs start from fresh Simulation objects with the same dates.
		assertEquals(complete.printState(), stepped.printState());
	}
}
