/*
 * Matches ints equal to one target id, either a single value or any of an array's first length
 * entries.
 */
package unnamed;

class SingleStringIdMatcher extends IdMatcher {
   private final int targetId;

   SingleStringIdMatcher(MatcherContext context, int targetId) {
      super(context);
      this.targetId = targetId;
   }

   @Override
   public boolean matches(int id) {
      return id == this.targetId;
   }

   /**
    * Only indexes below length are checked, so a length of 0 returns false.
    */
   @Override
   public boolean matches(int[] array, int length) {
      for (int i = 0; i < length; i++) {
         if (array[i] == this.targetId) {
            return true;
         }
      }

      return false;
   }

   @Override
   public String toString() {
      // Shows the string the context stores under the target id rather than the number.
      return "SingleStringIdMatcher[string=" + getContext().nameAt(this.targetId) + "]";
   }
}
