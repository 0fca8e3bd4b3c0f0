package unnamed;

import com.drarovan.base.geom.IntRange;

/**
 * Converts a raw parameter value to the text a field or slider shows, and what the user typed back
 * to a value. The edit form and the editable part of it are the display text unless a formatter
 * says otherwise.
 */
public interface ValueFormatter extends NumberFormatter {

   /**
    * The value with its unit.
    */
   default String formatUnit(final double value) {
      return format(value);
   }

   /**
    * The text a field shows when the value is edited.
    */
   default String formatForEdit(final double value) {
      return format(value);
   }

   /**
    * The part of the edit text that is selected for typing over: all of it.
    */
   default IntRange getEditRange(final String text) {
      return new IntRange(0, text.length());
   }

   /**
    * Re-reads the settings the formatter formats with from their source. A formatter that holds none
    * formats from its arguments alone and has nothing to re-read.
    */
   default void refresh() {
   }

   /**
    * This formatter's view as the given type: the formatter itself where it is one, else null.
    */
   default Object getValueOf(final Class type) {
      return type.isInstance(this) ? this : null;
   }
}
