package Comunication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lista de todos os dados de sensores de uma determinada divisão ou conjunto de divisões
 * Cada SensorList tem toda a informação relativa a uma instante temporal, contendo uma Data de actualização 
 *
 */
public class SensorList implements Serializable {

	private static final long serialVersionUID = 1L;
	private String dateRetrieval;
	private List<SensorRetrieval> sensorList = new ArrayList<SensorRetrieval>();
	
	public SensorList(){
		dateRetrieval = "NOT IMPLEMENTED";
	}
	
	public void addSensorValue(SensorRetrieval sr){
		this.sensorList.add(sr);
	}
	
	/**
	 * This and getSensorList return the same stored list, so reset clears it for every holder of
	 * that reference.
	 */
	public List<SensorRetrieval> getSensorValues(){
		return this.sensorList;
	}
	
	public String getDateRetrieval() {
		return dateRetrieval;
	}

	public List<SensorRetrieval> getSensorList() {
		return sensorList;
	}

	public void setDateRetrieval(String dateRetrieval) {
		this.dateRetrieval = dateRetrieval;
	}

	/**
	 * Replaces the reference, so a later reset clears the list passed in here.
	 */
	public void setSensorList(List<SensorRetrieval> sensorList) {
		this.sensorList = sensorList;
	}

	public void reset(){
		this.sensorList.clear();
	}
	
	public boolean isEmpty(){
		return this.sensorList.isEmpty();
	}

	@Override
	public String toString() {
		StringBuilder st = new StringBuilder();
		st.append("Sensor Values....\n");
		// Reads the package fields of SensorRetrieval directly. Each sensor becomes one line of
		// location, type and value, separated by spaces.
		for(SensorRetrieval s: sensorList){
			st.append(s.sensorLocation);
			st.append(" ");
			st.append(s.sensorType);
			st.append(" ");
			st.append(s.sensorValue);
			st.append("\n");
		}
		return st.toString();
	}
	
	
	
}
