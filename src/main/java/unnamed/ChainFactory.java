package unnamed;

/**
 * Makes the device chains that new tracks get.
 */
public final class ChainFactory {
   private ChainFactory() {
   }

   /**
    * A new, empty device chain on no parent yet; the track it is set on takes it as its own.
    */
   public static DeviceChain createDefault() {
      return DeviceChain.create(null);
   }
}
