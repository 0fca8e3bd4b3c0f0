package unnamed;

/**
 * The names of tests and their results as the test runner's rows show them.
 */
public final class TestNames {
   private TestNames() {
   }

   /**
    * The name as one row shows it: its first line (a result named by its message may run over
    * several), or the empty text where there is no name.
    */
   public static String displayName(final String name) {
      if (name == null) {
         return "";
      }
      final int end = name.indexOf('\n');
      return (end < 0 ? name : name.substring(0, end)).trim();
   }
}
