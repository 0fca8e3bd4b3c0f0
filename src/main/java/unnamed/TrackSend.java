package unnamed;

/**
 * A send of a track: the route it sends to, and the send it targets, whose direct note input is
 * a route of its own.
 */
public interface TrackSend {
   Route getSendRoute();

   TrackSend getTarget();

   Route directNoteInput();
}
