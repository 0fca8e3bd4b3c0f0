package unnamed;

/**
 * A note as the note painters, the note timeline and the note builders read it: its key, channel
 * and cursor, and whether it matches a style marker. It also holds the note orders (EventOrder)
 * under the name the note builders, painters and visitors read them by.
 */
public interface NoteData {
   EventOrder BY_START_TIME = EventOrder.BY_START_TIME;
   EventOrder BY_CHANNELS_AND_LANES = EventOrder.BY_CHANNELS_AND_LANES;
   EventOrder BY_LANES_REVERSE_TIME = EventOrder.BY_LANES_REVERSE_TIME;

   int getKey();

   int getChannel();

   /** The cursor the note's key and channel are shown on. */
   Cursor2 getCursor();

   /** Whether the note belongs to the marker (the clip the marker stands for). */
   boolean matches(NoteStyle marker);
}
