package Comunication;

import java.io.Serializable;

/**
 * Mensagem que contem a informacao do valor de um sensor numa determinada hora,
 * tambem contendo a informacao de que divisao pertence
 * Cada SensorRetrieval tem toda a informação relativa ao seu particular sensor
 *
 */
public class SensorRetrieval implements Serializable {

	/**
	 * Fixed at 1 so that serialized forms stay readable while the fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * These fields are package-visible because SensorList.toString reads them directly. Values are
	 * kept as strings and are never parsed here.
	 */
	String sensorType;
	String sensorLocation;
	String sensorValue;
	
	/**
	 * All three fields default to "0", so an unfilled retrieval prints as "0 0 0".
	 */
	public SensorRetrieval(){
		super();
		this.sensorType = "0";
		this.sensorLocation = "0";
		this.sensorValue = "0";
	}
	
	public SensorRetrieval(String sensorType, String sensorLocation, String sensorValue){
		this.sensorType = sensorType;
		this.sensorLocation = sensorLocation;
		this.sensorValue = sensorValue;
	}
	
	public String getSensorType() {
		return sensorType;
	}

	public String getSensorLocation() {
		return sensorLocation;
	}

	public String getSensorValue() {
		return sensorValue;
	}

	public void setSensorType(String sensorType) {
		this.sensorType = sensorType;
	}

	public void setSensorLocation(String sensorLocation) {
		this.sensorLocation = sensorLocation;
	}

	public void setSensorValue(String sensorValue) {
		this.sensorValue = sensorValue;
	}

	
}
