package unnamed;

import java.util.List;

/**
 * One hook adds "wavetable" after the inherited tags, the other adds it before them.
 */
public abstract class WavetableTags extends FileContents {

   @Override
   protected void addWavetableLast(List tags) {
      super.addWavetableLast(tags);
      tags.add("wavetable");
   }

   @Override
   protected void addWavetableFirst(List tags) {
      tags.add("wavetable");
      super.addWavetableFirst(tags);
   }
}
