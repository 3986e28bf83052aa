package CBR;

/**
 * A room of a case; Case only keeps a list of them.
 */
public class RoomCBR {

}
