/*
 * Runs Simulate with configurations 1 and 2 up to the start of the next day and checks the
 * summary's completed events, current room and electricity cost. With configuration 2 the caller
 * fills the environment with the default T1 apartment first.
 */
package MiteTix;

import static org.junit.Assert.assertTrue;

import java.util.GregorianCalendar;

import org.junit.Test;

public class SimulateTest {

	@Test
	public void emptySetupSummaryHasATotalCost() {
		Simulate s = new Simulate(1);
		// Month 1 is February, so this runs until midnight of 2 February 2012.
		s.runSimulation(new GregorianCalendar(2012, 1, 2, 0, 0, 0));
		String summary = s.summary();
		assertTrue(summary.contains("Number of Events Completed: 11\n"));
		assertTrue(summary.contains("Total Cost Electricity Consumed: 1.26"));
	}

	@Test
	public void partialSetupRunsInTheEnvironmentTheCallerFills() {
		Simulate s = new Simulate(2);
		// The rooms must be in place before runSimulation, which uses this same environment.
		s.getEnvironment().createDefaultAppartmentT1();
		s.runSimulation(new GregorianCalendar(2012, 1, 2, 0, 0, 0));
		String summary = s.summary();
		assertTrue(summary.contains("Number of Events Completed: 8\n"));
		assertTrue(summary.contains("Current Room: Bedroom1\n"));
		assertTrue(summary.contains("Total Cost Electricity Consumed: 0.58"));
	}
}
