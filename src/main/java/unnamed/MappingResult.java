package unnamed;

import java.util.Map;

/**
 * The result of a merge: which source track went to which target track.
 */
public class MappingResult implements MergeResult
{
   private final Map mapping;

   public MappingResult(final Map mapping)
   {
      this.mapping = mapping;
   }
}
