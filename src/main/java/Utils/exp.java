/*
 * Declares an entry point whose main method does nothing and returns.
 */
package Utils;

public class exp {
	public static void main(String[] args) {
	}
}
