package unnamed;

/**
 * Makes the results of evaluating search conditions.
 */
public final class ResultFactory {

   /** The result of a condition that matches nothing: it holds no match. */
   private static final ConditionResult EMPTY = new ConditionResult() {
      @Override
      public String toString() {
         return "empty";
      }
   };

   private ResultFactory() {
   }

   /** The result that matches nothing; every empty result is this one. */
   public static ConditionResult empty() {
      return EMPTY;
   }
}
