package Localization;

import java.io.Serializable;

/**
 * Serializable so it can be stored as a field of Simulate, which is itself Serializable.
 */
public class Local implements Serializable{
	private double ln;
	private double lw;
	private String description;
	/**
	 * Constructor of a new Local
	 * @param ln Local latitude
	 * @param lw Local longitude
	 * @param description local description
	 */
	public Local(double ln, double lw, String description) {
		this.ln = ln;
		this.lw = lw;
		this.description=description;
	}
	/**
	 * Constructor of a new Local without local description
	 * @param ln Local latitude
	 * @param lw Local longitude
	 */
	public Local(double ln, double lw) {
		this.ln = ln;
		this.lw = lw;
		// Uses an empty description rather than null, so this constructor never leaves it null.
		this.description="";
	}

	public double getLn() {
		return ln;
	}

	public void setLn(double ln) {
		this.ln = ln;
	}

	public double getLw() {
		return lw;
	}

	public void setLw(double lw) {
		this.lw = lw;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
