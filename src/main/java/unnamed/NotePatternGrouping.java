/*
 * Two note pattern groupings, track and pitch, exposed as named bindings. getLength returns the
 * index and getName returns the label, while the order and label are the same constants for both.
 * Each constant's ActionBinding starts null, so getDefinition returns null until setGrouping
 * assigns it; the asserts allow one non-null assignment only.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public enum NotePatternGrouping implements NamedBinding
{
   TRACK(0, "track"),
   PITCH(1, "pitch");

   private final int index;
   private final String label;
   private ActionBinding grouping;

   private NotePatternGrouping(final int index, final String label)
   {
      assert (label != null);

      assert (!label.isEmpty());

      this.index = index;
      this.label = label;
   }

   @Override
   public int getLength()
   {
      return this.index;
   }

   @Override
   public String getName()
   {
      return this.label;
   }

   @Override
   public int getOrder()
   {
      return 959;
   }

   @Override
   public String getLabel()
   {
      return "float_core.note_pattern_grouping";
   }

   @Override
   public ActionBinding getDefinition()
   {
      return this.grouping;
   }

   public void setGrouping(final ActionBinding value)
   {
      assert (value != null);

      assert (this.grouping == null);

      this.grouping = value;
   }
}
