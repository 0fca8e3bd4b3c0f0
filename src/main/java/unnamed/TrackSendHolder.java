package unnamed;

/**
 * Holds the send that takes a track's direct note input.
 */
public interface TrackSendHolder {
   TrackSend directNoteInput();
}
