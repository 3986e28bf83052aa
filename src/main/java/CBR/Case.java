/*
 * Holds one case: a name, a room count, a Sustainability object created fresh for each case, and a
 * RoomCBR list that starts empty. The setters replace whole fields. getRoomCBR returns the live
 * list, so adding to it changes the case itself.
 */
package CBR;

import GalriRen.Sustainability;

import java.util.ArrayList;
import java.util.List;

/**
* Represents a possible approach to solve a problem of energy efficiency
*/
public class Case {

	private String name;
	private int numRoom;
	private Sustainability sustainability;
	/**
	 * Package-private, so other classes in CBR can reach the list without the getter.
	 */
	List<RoomCBR> roomCBR;
	
	public Case(String name, int numRoom) {
		
		this.name = name;
		this.numRoom = numRoom;
		this.sustainability = new Sustainability();
		this.roomCBR = new ArrayList<RoomCBR>();
	}
	
	public String getName() {
		return name;
	}
	
	public int getNumRoom() {
		return numRoom;
	}
	
	public Sustainability getSustainability() {
		return sustainability;
	}
	
	public List<RoomCBR> getRoomCBR() {
		return roomCBR;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setNumRoom(int numRoom) {
		this.numRoom = numRoom;
	}
	
	public void setSustainability(Sustainability sustainability) {
		this.sustainability = sustainability;
	}
	
	public void setRoomCBR(List<RoomCBR> roomCBR){
		this.roomCBR = roomCBR;
	}
}
