/*
 * Checks that User_2 authenticates only with the password given at construction and that a wrong
 * password leaves it unauthenticated.
 */
package User;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UserTest {

	@Test
	public void onlyTheStoredPasswordAuthenticates() {
		User_2 user = new User_2("ana", "secret");
		assertFalse(user.authenticate("wrong"));
		assertFalse(user.isAuthenticated());
		assertTrue(user.authenticate("secret"));
		assertTrue(user.isAuthenticated());
	}
}
