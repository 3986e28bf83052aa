package UserEvents;

/**
 * Time spent by a user in one room on one day.
 */
public class UserOcupancy {
	private String room;
	private long time;

	public UserOcupancy(String room, long time) {
		this.room = room;
		this.time = time;
	}

	public String getRoom() {
		return room;
	}

	public long getTime() {
		return time;
	}

	public void addTime(long time) {
		this.time += time;
	}
}
