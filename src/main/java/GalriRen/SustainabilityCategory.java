/*
 * Category each indicator passes to its constructor; lists are chosen separately.
 */
package GalriRen;

public enum SustainabilityCategory {

	SOCIAL,
	ECONOMICAL,
	ENVIRONMENTAL
	
}
