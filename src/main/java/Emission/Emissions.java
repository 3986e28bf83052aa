/*
 * Declares an empty class, Emissions, with no fields or methods.
 */
package Emission;

public class Emissions {
	
}
