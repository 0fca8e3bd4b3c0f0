package unnamed;

/**
 * Holds a track send.
 */
public interface SendHolder {
   TrackSend getBase();
}
