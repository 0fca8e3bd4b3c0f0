package unnamed;

import java.util.List;

/**
 * Adds "wavetable" after the kind's own tags (its extensions) and before its default tags (its
 * mime types).
 */
public abstract class WavetableTags extends AbstractFileType {

   @Override
   protected void addTags(List tags) {
      super.addTags(tags);
      tags.add("wavetable");
   }

   @Override
   protected void addDefaultTags(List tags) {
      tags.add("wavetable");
      super.addDefaultTags(tags);
   }
}
