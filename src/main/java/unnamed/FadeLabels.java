package unnamed;

/**
 * The label text of a fade amount (a zone fader's value, 0 to 1): the amount in whole percent.
 */
public final class FadeLabels {
   private FadeLabels() {
   }

   public static String format(final double value) {
      return Math.round(value * 100.0) + " %";
   }
}
