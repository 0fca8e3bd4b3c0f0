/*
 * Fixed tag vocabularies, and a list of TagMapping entries built once when the class initializes.
 * The list starts with the bpm and loop aliases. Then each primary and secondary tag maps to
 * itself, in array order. After that come the other aliases and three single-argument
 * TagMapping.of entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SoundTags {
   public static final String[] primaryTags = new String[]{"acoustic", "analog", "digital", "rhythmic", "fast", "slow", "hard", "soft", "bright", "dark", "clean", "dirty", "glide", "mono", "poly", "chord"};
   public static final String[] secondaryTags = new String[]{"detuned", "electric", "fx", "harmonic", "layered", "metallic", "mod", "noisy", "play-aware", "wet"};
   public static final List tagMappings = new ArrayList();

   static {
      // For example, bpm and loop both map to rhythmic, which appears again below as its own
      // self-mapping from primaryTags.
      tagMappings.add(new TagMapping("bpm", "rhythmic"));
      tagMappings.add(new TagMapping("loop", "rhythmic"));

      for(String tag : primaryTags) {
         tagMappings.add(new TagMapping(tag, tag));
      }

      for(String tag : secondaryTags) {
         tagMappings.add(new TagMapping(tag, tag));
      }

      // Each alias here targets a word that the loops above have already mapped to itself, for
      // example metal to metallic.
      tagMappings.add(new TagMapping("metal", "metallic"));
      tagMappings.add(new TagMapping("noise", "noisy"));
      tagMappings.add(new TagMapping("sharp", "bright"));
      tagMappings.add(new TagMapping("dull", "dark"));
      tagMappings.add(TagMapping.of("707"));
      tagMappings.add(TagMapping.of("808"));
      tagMappings.add(TagMapping.of("909"));
      tagMappings.add(new TagMapping("california", "linn"));
   }
}
