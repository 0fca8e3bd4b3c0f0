package unnamed;

/**
 * Assertion helper of the content entries: the checks of frozen entries run inside assert
 * statements, so they cost nothing when assertions are off.
 */
public final class ContentChecks {

   private ContentChecks(){}

   /** The condition itself, for use as {@code assert ContentChecks.check(...)}. */
   public static boolean check(boolean condition){
      return condition;
   }
}
