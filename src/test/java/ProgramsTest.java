/*
 * Runs each program's main method in this JVM with System.out captured and checks what it prints.
 * For QuameVan_2 it also reads the QuameVan.dif file written into the working directory. It
 * expects a two-user day in the home, a one-user summary, a year table for Braga, and one day's
 * four sunset times plus a number.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Starts each program as the README does, from the repository root, and reads what it prints or
 * writes.
 */
public class ProgramsTest {

	@Test
	public void twoUsersLiveOneDayInTheHome() throws Exception {
		// main is reached by reflection, so any program class with a static main(String[]) can be
		// run this way.
		String out = printedBy(MiteTix.Environment.Main.class);
		assertTrue(out.contains("Environment: \nHome\nTotal Consumption: \n2.4"));
		assertTrue(out.contains("User: \nu1\nNumber of actions Completed: \n8\n"));
		assertTrue(out.contains("User: \nu2\nNumber of actions Completed: \n10\n"));
	}

	@Test
	public void oneUserFullConfigurationPrintsItsSummary() throws Exception {
		String out = printedBy(MiteTix.Simulate.class);
		assertTrue(out.contains("Number of Events Completed: 11\n"));
		assertTrue(out.contains("Current Room: WC1\n"));
		assertTrue(out.contains("Total Cost Electricity Consumed: 1.26"));
	}

	@Test
	public void yearTableIsWrittenForBraga() throws Exception {
		printedBy(QuameVan.QuameVan_2.class);
		List<String> lines = new ArrayList<String>();
		BufferedReader in = new BufferedReader(new FileReader("QuameVan.dif"));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			lines.add(line);
		}
		in.close();
		// One header line plus the 366 days of leap year 2012.
		assertEquals(367, lines.size());
		assertTrue(lines.get(0).startsWith("Date, SunriseAstronomical,"));
		// New Year's Day 2012 is a Sunday
		assertTrue(lines.get(1).startsWith("1/1/2012, "));
		// 1 January 2012 is a Sunday and New Year's Day; the same flag order shows in
		// QuameVanTest, where Sunday 30/12/2012 ends s,n,n and holiday 1/1/2013 ends n,s,n.
		assertTrue(lines.get(1).endsWith("s,s,n"));
		assertTrue(lines.get(366).startsWith("31/12/2012, "));
	}

	@Test
	public void sunsetTimesOfOneDayArePrinted() throws Exception {
		assertEquals("19:14\n18:41\n18:08\n17:38\n96.0\n", printedBy(QuameVan.DayQuameVan.class));
	}

	private String printedBy(Class<?> program) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush and UTF-8 make sure every print reaches the buffer and decodes the same way at
		// the end.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			// The cast makes the empty array the single String[] argument instead of being spread
			// as the varargs list.
			program.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		} finally {
			// Restoring in finally keeps a failing program from leaving System.out redirected for
			// later tests.
			System.setOut(console);
		}
		return printed.toString("UTF-8");
	}
}
