/*
 * Exercises Environment_2 rooms: the default T1 and T3 apartments and their room counts, lookup by
 * name, replacing a room with one of the same name, and deletion. It also checks total electric
 * consumption over an interval. The second test feeds one SensorList to the lab room by its name
 * and checks the printed state text.
 */
package Environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Comunication.SensorList;
import Comunication.SensorRetrieval;

import org.junit.Test;

public class EnvironmentTest {

	@Test
	public void defaultApartmentsAndTheirRooms() {
		Environment_2 home = new Environment_2("Home");
		home.createDefaultAppartmentT1();
		assertEquals(5, home.getRoomList().size());
		assertTrue(home.existsRoom("WC1"));
		assertFalse(home.existsRoom("WC2"));
		// only the kitchen fridge is on: 0.1 an hour
		assertEquals(0.1f, home.eletricConsumptionInEnvironment(3600), 1e-6f);

		Room kitchen = new Room("Kitchen", "Kitchen");
		// The replacement kitchen has no appliances, so the fridge's 0.1 drops out of the total;
		// getRoom must then return this very object.
		home.updateRoom(kitchen);
		assertSame(kitchen, home.getRoom("Kitchen"));
		assertEquals(0f, home.eletricConsumptionInEnvironment(3600), 0);
		home.deleteRoom("Hall");
		assertNull(home.getRoom("Hall"));
		assertEquals(4, home.getRoomList().size());

		Environment_2 flat = new Environment_2();
		flat.createDefaultAppartmentT3();
		assertEquals(8, flat.getRoomList().size());
		assertTrue(flat.existsRoom("Bedroom3"));
		assertTrue(flat.existsRoom("WC2"));
	}

	@Test
	public void sensorReadingsReachTheLabRoom() {
		Room lab = new Room();
		// The configured default room is expected to be named ISLAB, since updates and the state
		// text use that name.
		lab.configureDefaultRoom();
		Environment_2 env = new Environment_2("Lab");
		env.addRoom(lab);
		SensorList readings = new SensorList();
		readings.addSensorValue(new SensorRetrieval("TEMPERATURE", "ISLAB", "21.5"));
		readings.addSensorValue(new SensorRetrieval("TEMPERATURE", "ISLAB", "0.5"));
		readings.addSensorValue(new SensorRetrieval("LIGHT", "ISLAB", "300"));
		// Two TEMPERATURE readings of 21.5 and 0.5 show as 22.0 in the expected state, their sum.
		env.updateEnvironmentSensor("ISLAB", readings);
		// No room is named Kitchen here, and the expected state lists only ISLAB with unchanged
		// values.
		env.updateEnvironmentSensor("Kitchen", readings);

		assertEquals("Room State\nISLAB \nsensor: LIGHT, value: 300.0\nsensor: TEMPERATURE, value: 22.0\n"
				+ "sensor: ELECTRICAL_CONSUMPTION, value: 0.0\n", env.environmentState());
	}
}
