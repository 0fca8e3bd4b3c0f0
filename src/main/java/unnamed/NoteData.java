package unnamed;

/**
 * The note orders (EventOrder) under the name the note builders, painters and visitors read them
 * by.
 */
public final class NoteData {
   public static final EventOrder BY_START_TIME = EventOrder.BY_START_TIME;
   public static final EventOrder BY_CHANNELS_AND_LANES = EventOrder.BY_CHANNELS_AND_LANES;
   public static final EventOrder BY_LANES_REVERSE_TIME = EventOrder.BY_LANES_REVERSE_TIME;

   private NoteData() {
   }
}
