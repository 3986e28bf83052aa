package MiteTix.Environment;

import java.util.GregorianCalendar;

public class Main {
	
	public static void main(String[] args) {
		// Months are zero-based: this runs 1 Feb to 2 Feb 2012, 1440 steps of 60 s.
		Simulation sim=new Simulation();
		// set start date
		sim.setStartDate(new GregorianCalendar(2012,1,1,0,0,0));
		// set end date
		sim.setEndDate(new GregorianCalendar(2012,1,2,0,0,0));
		// run simulation for all period
		sim.runCompleteSimulation();
		// show state
		System.out.println(sim.printState());
	}
	
}
