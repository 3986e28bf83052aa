/*
 * Writes a three-action behaviour file for user u1, loads it into a UserSimulation and checks the
 * completed count. The action marked "Event Occurred": true counts at load, and by 8:05 the two
 * moves have completed too. That action, switching on the television, is not replayed, so every
 * DinnerRoom appliance stays off.
 */
package MiteTix.Environment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import EldaVex.Appliance;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.GregorianCalendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UserSimulationTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void completedEventsLoadCompletedAndStayUndone() throws IOException {
		// Month 1 is February; the file's Date fields are epoch milliseconds, one minute apart.
		long eight = new GregorianCalendar(2012, 1, 1, 8, 0, 0).getTimeInMillis();
		File f = folder.newFile("behaviour.json");
		FileWriter w = new FileWriter(f);
		w.write("{\"Name\":\"u1\",\"Actions\":["
				+ "{\"Action\":\"Move\",\"Contexts\":[\"DinnerRoom\"],\"Date\":" + eight + ",\"Duration\":5,\"Event Occurred\":false},"
				+ "{\"Action\":\"On\",\"Contexts\":[\"Television\"],\"Date\":" + (eight + 60000) + ",\"Duration\":5,\"Event Occurred\":true},"
				+ "{\"Action\":\"Move\",\"Contexts\":[\"Kitchen\"],\"Date\":" + (eight + 120000) + ",\"Duration\":5}]}");
		w.close();
		EnvironmentSimulation home = new EnvironmentSimulation();
		UserSimulation user = new UserSimulation(home.getEmission(), home.getElectricityPlan());
		user.loadUserBehaviour(f.getPath());
		assertTrue(user.printState().contains("Number of actions Completed: \n1\n"));

		// All three actions fall before 8:05, so one call covers them.
		user.updateState(60, new GregorianCalendar(2012, 1, 1, 8, 5, 0));
		assertTrue(user.printState().contains("Number of actions Completed: \n3\n"));
		// The test reads the environment field directly, which its package allows.
		for (Appliance a : user.environment.getRoom("DinnerRoom").getAppliances()) {
			assertFalse(a.getCm().isSwitchedOn());
		}
	}
}
