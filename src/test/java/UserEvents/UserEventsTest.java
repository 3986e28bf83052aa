package UserEvents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Environment.Environment_2;

import java.io.File;
import java.io.IOException;
import java.util.GregorianCalendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UserEventsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * A new test object per test gives each test its own home; defaultUser fills it on first use.
	 */
	private Environment_2 home = new Environment_2();

	@Test
	public void userReplaysTheDefaultEventsAndCountsTimePerRoom() {
		// The user starts at 8:00, and that is where its presence time starts counting.
		User_2 user = defaultUser(8, 0);
		user.performNextUserEvent(at(8, 30));
		// events due by 8:30: Hall lights on and off, then the DinnerRoom with its lights and TV on
		user.performNextUserEvent(at(9, 0));
		// By 9:00, six events are done and the user is left in the DinnerRoom.
		assertEquals(6, user.numberEventsCompleted());
		assertEquals("DinnerRoom", user.getR().getName());
		// events due by 9:00: through the Hall to WC1, where the light goes on
		user.performNextUserEvent(at(10, 0));
		user.performNextUserEvent(at(11, 0));
		// By 11:00 all eleven default events are done.
		assertEquals(11, user.numberEventsCompleted());
		assertEquals("WC1", user.getR().getName());
		// fridge, DinnerRoom lights and TV, Hall lights stay on; the WC1 light went off at 9:53
		assertEquals(0.1f + 0.13f + 0.06f + 0.13f, home.eletricConsumptionInEnvironment(3600), 1e-6f);

		String stats = user.userPresenceStats();
		assertTrue(stats.contains("Room: Off\nTime: 1800000\n"));
		assertTrue(stats.contains("Room: DinnerRoom\nTime: 1800000\n"));
		// Times are in milliseconds. Off covers 8:00 to 8:30, the DinnerRoom 30 minutes, and WC1
		// the last two hours up to 11:00.
		assertTrue(stats.contains("Room: WC1\nTime: 7200000\n"));
	}

	/**
	 * The timeout fails the test instead of letting it hang if a skipped event keeps the user from
	 * moving on.
	 */
	@Test(timeout = 5000)
	public void eventsThatCannotBeDoneStopNoOther() {
		User_2 user = new User_2(at(8, 0), home);
		// The apartment is filled after the user is built and is still expected to be found when
		// events run.
		home.createDefaultAppartmentT1();
		user.addUserEvent(new UserEvent("Move", new String[] { "Hall" }, at(8, 1), 5, false));
		user.addUserEvent(new UserEvent("On", new String[] { "Oven" }, at(8, 2), 5, false));
		user.addUserEvent(new UserEvent("Move", new String[] { "Garden" }, at(8, 3), 5, false));
		user.addUserEvent(new UserEvent("On", new String[] { "Light" }, at(8, 4), 5, false));
		user.performNextUserEvent(at(8, 30));
		user.performNextUserEvent(at(9, 0));
		// the Hall has no oven, and the unknown Garden leaves the user in no room, with no light
		assertEquals(2, user.numberEventsCompleted());
		// The unknown Garden leaves the user in the room named Off.
		assertEquals("Off", user.getR().getName());
	}

	@Test
	public void behaviourFileKeepsNameEventsAndCompletion() throws IOException {
		User_2 user = defaultUser(8, 30);
		user.setUsername("ana");
		user.performNextUserEvent(at(9, 0));
		File f = folder.newFile("behaviour.json");
		// Saved at 9:00, after six of the eleven events are done.
		user.saveUserBehaviour(f.getPath());

		User_2 loaded = new User_2(at(8, 30), home);
		loaded.loadUserBehaviour(f.getPath());
		assertEquals("ana", loaded.getUsername());
		// All eleven events load back, and the six completed ones keep their state.
		assertEquals(11, loaded.getActions().getEvents().size());
		assertEquals(6, loaded.numberEventsCompleted());
		assertEquals(user.eventsToString(), loaded.eventsToString());

		User_2 shipped = new User_2(at(0, 0), home);
		// A relative path, resolved from the working directory like the shipped emissions file.
		shipped.loadUserBehaviour("UserBehaviour.json");
		assertEquals("u1", shipped.getUsername());
		assertEquals(8, shipped.getActions().getEvents().size());
		// The shipped file holds eight events, none marked done.
		assertEquals(0, shipped.numberEventsCompleted());
	}

	@Test
	public void userListAdvancesEveryUser() {
		User_2 ana = defaultUser(8, 30);
		ana.setUsername("ana");
		User_2 rui = defaultUser(8, 30);
		rui.setUsername("rui");
		UserList users = new UserList();
		users.addUser(ana);
		users.addUser(rui);
		// One call moves each user up to 9:00, and each reaches the same six events as a user run
		// alone.
		users.performEvents(at(9, 0));
		assertEquals(6, ana.numberEventsCompleted());
		assertEquals(6, rui.numberEventsCompleted());

		assertSame(ana, users.getUser("ana"));
		users.deleteUser(rui);
		// Once rui is removed, looking the name up gives null.
		assertNull(users.getUser("rui"));
	}

	private User_2 defaultUser(int hour, int minute) {
		// Only the first call builds the apartment, so users of one test share it instead of
		// adding its rooms again.
		if (home.getRoomList().isEmpty()) {
			home.createDefaultAppartmentT1();
		}
		User_2 user = new User_2(at(hour, minute), home);
		user.creatDefaultUserEvents();
		return user;
	}

	private GregorianCalendar at(int hour, int minute) {
		// Month 1 is February, so every time falls on 1 February 2012.
		return new GregorianCalendar(2012, 1, 1, hour, minute, 0);
	}
}
