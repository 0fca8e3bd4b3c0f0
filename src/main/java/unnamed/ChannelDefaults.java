package unnamed;

/**
 * The channel a new clip plays on when no project gives one (the project's tempo map gives the
 * channel at the clip's start otherwise).
 */
public final class ChannelDefaults {

   /** The first channel. */
   public static final int DEFAULT_CHANNEL = 0;

   private ChannelDefaults() {
   }

   public static int defaultChannel() {
      return DEFAULT_CHANNEL;
   }
}
