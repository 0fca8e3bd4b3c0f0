package unnamed;

/**
 * Base of the matchers that tell which files of a directory match. A matcher is asked in steps:
 * it starts, tells whether it matches, refines the match of the directory, and ends. The steps
 * stand under two names each (begin or initialize, isMatch or matchesType, refineMatch or refine,
 * end or reset); a subclass gives one name of each pair, and the other one answers through it.
 */
public abstract class AbstractFileMatcher {

   public void begin() {
      initialize();
   }

   public void initialize() {
      begin();
   }

   protected boolean isMatch() {
      return matchesType();
   }

   public boolean matchesType() {
      return isMatch();
   }

   protected DirectoryMatch refineMatch(final DirectoryMatch previousResult) {
      return refine(previousResult);
   }

   protected DirectoryMatch refine(final DirectoryMatch previousResult) {
      return refineMatch(previousResult);
   }

   protected void end() {
      reset();
   }

   protected void reset() {
      end();
   }
}
