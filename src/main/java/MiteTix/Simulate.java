/*
 * Runs a single-user apartment simulation in fixed steps and summarises the electricity used and
 * its cost. The constructor mode picks how the location, day data, emission model, environment,
 * user, plan, history and photovoltaic panel are set up, either built in code or loaded partly
 * from JSON files. runSimulation then walks the shared date forward to an end date. In each period
 * it records the environment's positive consumption and moves the user to its next event. summary
 * reads the counters afterwards.
 */
package MiteTix;

import Emission.CarbonEmission;

import EnergyCost.EnergyConsumption;
import EnergyCost.EnergyPlan;
import EnergyCost.HistoryEnergyConsumption;
import EnergyCost.PeriodPlan;

import Environment.Environment_2;

import Localization.Local;

import PriteZo.PhotovoltaicPannel;

import QuameVan.DayQuameVan;

import UserEvents.UserList;
import UserEvents.User_2;

import Utils.DateUtils;

import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class Simulate implements Serializable {
	private static final String ENVIRONMENT_FILE = "EnvironmentISLAB.json";
	private static final String USER_BEHAVIOUR_FILE = "UserBehaviour.json";
	private static final String USER_BEHAVIOUR_FILE2 = "User1ISLAB.json";
	private static final String CARBON_EMISSION_FILE = "CarbonEmission.json";
	// time period in seconds
	private int timePeriod = 60;
	// current date of the simulation
	private Calendar date;
	// location of the inserted marker
	private Local lc;
	private DayQuameVan de;
	private PhotovoltaicPannel pv;
	private Environment_2 environment;
	private HistoryEnergyConsumption ec;
	private CarbonEmission ce;
	private EnergyPlan ep;
	private User_2 user;
	private HistoryEnergyConsumption userComsumption;
	private UserList userList;

	// Modes:
	// 1-Empty Simulation
	// 2-Partial Configuration
	// 3-Full Configuration
	public Simulate(int mode) {
		// Any other mode value leaves every field null, so later calls fail.
		if (mode == 1)
			initialize_empty();
		else if (mode == 2)
			initialize_partial_configuration();
		else if (mode == 3)
			initialize_full_configuration();
	}

	public void initialize_empty() {
		// Calendar months are zero-based, so month 1 is February 2012.
		this.date = new GregorianCalendar(2012, 1, 1, 0, 0, 0);
		this.lc = new Local(41.54, -8.42);// Braga
		this.de = new DayQuameVan(this.lc, this.date);
		this.ce = new CarbonEmission();
		this.environment = new Environment_2();
		this.environment.createDefaultAppartmentT1();
		// The user is bound to this date object and environment, so the environment and date must
		// be created first.
		this.user = new User_2(date, environment);
		this.user.creatDefaultUserEvents();
		this.ep=new EnergyPlan("Electricity");
		this.ep.addPeriodPlan(new PeriodPlan(0.17, 0,0,23,59));
		this.ec = new HistoryEnergyConsumption("Electricity");
		this.pv = new PhotovoltaicPannel();
	}

	public void initialize_partial_configuration() {
		this.date = new GregorianCalendar(2012, 1, 1, 0, 0, 0);
		this.lc = new Local(41.54, -8.42);// Braga
		this.de = new DayQuameVan(this.lc, this.date);
		// Every field is created before the files are read. If a file is missing, what comes after
		// the failing call is not loaded.
		try {
			this.ce = new CarbonEmission();
			this.environment = new Environment_2();
			this.user = new User_2(date, environment);
			ce.loadPowerConfiguration(CARBON_EMISSION_FILE);
			this.user.loadUserBehaviour(USER_BEHAVIOUR_FILE);

		} catch (FileNotFoundException e) {
			e.printStackTrace();

		}
		// The plan, history and panel are built outside the try, so they exist even when a file
		// fails to load.
		this.ep=new EnergyPlan("Electricity");
		this.ep.addPeriodPlan(new PeriodPlan(0.17, 0,0,23,59));
		this.ec = new HistoryEnergyConsumption("Electricity");
		this.pv = new PhotovoltaicPannel();
	}
	public void initialize_full_configuration() {
	
		// Month 3 is April; main replaces this date through setDate before running.
		this.date = new GregorianCalendar(2012, 3, 12, 0, 0, 0);
		this.lc = new Local(41.54, -8.42);// Braga
		this.de = new DayQuameVan(this.lc, this.date);
		try {
			this.environment = new Environment_2();
			this.environment.createDefaultAppartmentT1();
			this.ce = new CarbonEmission();
			this.user=new User_2(date, environment);
			this.user.creatDefaultUserEvents();
			ce.loadPowerConfiguration(CARBON_EMISSION_FILE);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		this.ep=new EnergyPlan("Electricity");
		this.ep.addPeriodPlan(new PeriodPlan(0.17, 0,0,23,59));

		this.ec = new HistoryEnergyConsumption("Electricity");
		this.pv = new PhotovoltaicPannel();
	}
	// run the simulation until end date receiving as parameter time period
	public void runSimulation(Calendar endDate) {
		float consumption=0;
		// Stops once date is equal to or after endDate; from midnight to the next midnight with
		// 60-second periods that is 1440 steps, the last stamped 23:59.
		while (date.before(endDate)) {

			// momentary consumption of the environment for the momentary period of time
			Calendar d=DateUtils.cloneDate(date);
			consumption = environment.updateEletricConsumptionEnvironment(this.timePeriod,d);
			if(consumption>0){
				// Consumption is stamped with the period start, and zero periods are not logged.
				EnergyConsumption c=new EnergyConsumption(date.getTimeInMillis(),this.timePeriod, consumption);
				this.ec.addConsumption(c);
			}

			// change the current state of the user
			user.performNextUserEvent(d);
			// update date
			date.add(Calendar.SECOND, this.timePeriod);
			
		}
	}

	/**
	 * The cost uses the history's entries priced against the plan ep; only the electricity section
	 * carries figures.
	 */
	public String summary() {
		StringBuilder resp = new StringBuilder();
		resp.append("----------Simulation Results---------\n");
		resp.append("User Data----------------------------\n");
		resp.append("Number of Events Completed: "+this.user.numberEventsCompleted()+"\n");
		// getR is the user's current room, so this line needs the user to be in a room.
		resp.append("Current Room: "+this.user.getR().getName()+"\n");
		resp.append("Electricity Consumed-----------------\n");
		resp.append("Total Electricity Consumed: "+this.ec.getTotalConsumption()+"\n");
		resp.append("Total Cost Electricity Consumed: "+this.ec.getTotalCost(ep)+"\n");
		resp.append("Electricity Produced-----------------\n");
		resp.append("Total Photovoltaic Electricity Produced: NOT DONE\n");
		resp.append("Total Profit Photovoltaic Electricity Produced: NOT DONE\n");
		resp.append("Emission-----------------------------\n");
		resp.append("Environment Detailed-----------------\n");
		return resp.toString();

	}
	
	public static void main(String[] args) {
		 Simulate s = new Simulate(3);
		 // run for one day
		 s.setDate(new GregorianCalendar(2012,1,1,0,0,0));
		 s.runSimulation(new GregorianCalendar(2012,1,2,0,0,0));
		System.out.println(s.summary());
	}

	
	
	public int getTimePeriod() {
		return timePeriod;
	}

	public Calendar getDate() {
		return date;
	}

	public Local getLc() {
		return lc;
	}

	public DayQuameVan getDe() {
		return de;
	}

	public PhotovoltaicPannel getPv() {
		return pv;
	}

	public Environment_2 getEnvironment() {
		return environment;
	}

	public HistoryEnergyConsumption getEc() {
		return ec;
	}

	public CarbonEmission getCe() {
		return ce;
	}

	public User_2 getUser() {
		return user;
	}

	public void setTimePeriod(int timePeriod) {
		this.timePeriod = timePeriod;
	}

	/**
	 * The user must already exist, which it does after modes 1 to 3; the user's internal clock
	 * gets the same date object.
	 */
	public void setDate(Calendar date) {
		this.date = date;
		this.user.setInternalClock(date);
	}

	public void setLc(Local lc) {
		this.lc = lc;
	}

	public void setDe(DayQuameVan de) {
		this.de = de;
	}

	public void setPv(PhotovoltaicPannel pv) {
		this.pv = pv;
	}

	public void setEnvironment(Environment_2 environment) {
		this.environment = environment;
	}

	public void setEc(HistoryEnergyConsumption ec) {
		this.ec = ec;
	}

	public void setCe(CarbonEmission ce) {
		this.ce = ce;
	}

	public void setUser(User_2 user) {
		this.user = user;
	}

}
