/*
 * Checks CarbonEmission against its default energy mix. It checks the emission for a consumption,
 * and a worst-case figure set by the most emitting source and its share of the mix. It also checks
 * that removing a source changes both figures. A second test saves the mix to a temporary JSON
 * file and loads it back beside the shipped CarbonEmission.json, expecting the same grid loss,
 * source count and emission from each.
 */
package Emission;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CarbonEmissionTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void emissionFollowsTheMixAndItsWorstSource() {
		CarbonEmission c = new CarbonEmission();
		c.createDefaultEmissions();
		// 1.08 * 10 * 329.2
		assertEquals(3555.36f, c.emissionProduced(10), 0.01f);
		// Coal emits most and holds 30% of the mix
		assertEquals(1000f / 0.3f, c.worstCaseEmissions(1000), 0.1f);

		// The test expects this source, which carries only the name and zero figures, to take the
		// default Coal entry out, leaving four of the five sources.
		c.removeEnergySource(new EnergySource("Coal", 0, 0));
		assertEquals(4, c.getEnergySources().size());
		// The 1.08 is one plus the 0.08 grid loss asserted in the second test; with Coal gone the
		// per-unit figure falls from 329.2 to 30.7.
		assertEquals(1.08f * 10 * 30.7f, c.emissionProduced(10), 0.01f);
		// Geotermal, at 5%, is now the worst source
		assertEquals(200f, c.worstCaseEmissions(10), 0.001f);
	}

	@Test
	public void savedEmissionsLoadBackAsTheShippedFile() throws IOException {
		CarbonEmission c = new CarbonEmission();
		c.createDefaultEmissions();
		File f = folder.newFile("emissions.json");
		// The object to save is passed as an argument, here the same instance that is called.
		c.saveCarbonEmissions(c, f.getPath());

		CarbonEmission saved = new CarbonEmission();
		saved.loadPowerConfiguration(f.getPath());
		CarbonEmission shipped = new CarbonEmission();
		// A relative path, so this resolves against the working directory and needs the test run
		// from where CarbonEmission.json sits.
		shipped.loadPowerConfiguration("CarbonEmission.json");
		for (CarbonEmission loaded : new CarbonEmission[] { saved, shipped }) {
			assertEquals(0.08f, loaded.getGridLoss(), 0);
			assertEquals(5, loaded.getEnergySources().size());
			assertEquals(c.emissionProduced(10), loaded.emissionProduced(10), 0.001f);
		}
	}
}
