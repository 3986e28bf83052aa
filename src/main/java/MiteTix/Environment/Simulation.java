/*
 * Drives a fixed-step simulation of one home and two users over a date range. The constructor
 * builds the environment and two users who share its emission model and plan, each loading a
 * behaviour file. The dates must be set before running: each step first advances currentDate by
 * TIMEPERIOD seconds, then updates the environment, then every user, in that order. printState
 * joins the environment's report with each user's.
 */
package MiteTix.Environment;

import Utils.DateUtils;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Simulation {
private static final String USER_BEHAVIOUR_FILE1 = "UserBehaviour.json";
	private static final String USER_BEHAVIOUR_FILE2 = "UserBehaviour2.json";
	/**
	 * Step length in seconds, because it is added with Calendar.SECOND.
	 */
	private static int TIMEPERIOD=60;
	EnvironmentSimulation envSim;
	List<UserSimulation> userList;
	List<EnvironmentSimulation> environmentList;

	Calendar startDate;
	Calendar currentDate;
	Calendar endDate;
	

	public Simulation() {
		// initialize environment
		envSim = new EnvironmentSimulation();

		// initialize users
		UserSimulation user1 = new UserSimulation(envSim.getEmission(), envSim.getElectricityPlan());
		UserSimulation user2 = new UserSimulation(envSim.getEmission(), envSim.getElectricityPlan());
		// If the first file is missing, the exception also skips naming and loading the second
		// user; both users are still added to the list.
		try {
			user1.user.setName("u1");
			user1.loadUserBehaviour(USER_BEHAVIOUR_FILE1);
			user2.user.setName("u2");
			user2.loadUserBehaviour(USER_BEHAVIOUR_FILE2);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		this.userList = new ArrayList<UserSimulation>();
		this.userList.add(user1);
		this.userList.add(user2);
	}

	/**
	 * Restarts from startDate, dropping any progress made by runStepInSimulation. With Main's
	 * one-day range the loop runs 86400 / 60 = 1440 steps, and the last step is stamped exactly at
	 * endDate.
	 */
	public void runCompleteSimulation() {
		currentDate = DateUtils.cloneDate(startDate);
		while (endDate.after(currentDate)) {
			this.currentDate.add(Calendar.SECOND, TIMEPERIOD);
			envSim.updateState(TIMEPERIOD, currentDate, userList);
			for (UserSimulation u : userList) {
				u.updateState(TIMEPERIOD, currentDate,userList);
			}
		}

	}
	/**
	 * Advances one period from currentDate, which setStartDate and runCompleteSimulation set.
	 */
	public void runStepInSimulation(){
		// Does nothing once currentDate has reached endDate; both dates must be set first, or the
		// comparison throws.
		if(endDate.after(currentDate)){
			this.currentDate.add(Calendar.SECOND, TIMEPERIOD);
			envSim.updateState(TIMEPERIOD, currentDate, userList);
			for (UserSimulation u : userList) {
				u.updateState(TIMEPERIOD, currentDate,userList);
			}
		}
		
	}
	public String printState() {
		StringBuilder sb = new StringBuilder();
		sb.append("Environment state--------------------\n");
		sb.append(envSim.printState());
		sb.append("User state---------------------------\n");
		for (UserSimulation u : userList) {
			sb.append(u.printState());
		}

		return sb.toString();
	}

	public Calendar getStartDate() {
		return startDate;
	}

	public Calendar getEndDate() {
		return endDate;
	}

	/**
	 * Also resets currentDate so that single steps start from the new start date.
	 */
	public void setStartDate(Calendar startDate) {
		this.startDate = startDate;
		this.currentDate = DateUtils.cloneDate(startDate);
	}

	public void setEndDate(Calendar endDate) {
		this.endDate = endDate;
	}

}
