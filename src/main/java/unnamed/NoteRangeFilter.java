/*
 * Note filter that checks single notes or the start of a note array against minNote to maxNote,
 * the lowMask bit set and the sorted sparseNotes array held by AbstractNoteFilter.
 */
package unnamed;

import java.util.Arrays;

class NoteRangeFilter extends AbstractNoteFilter {

   public NoteRangeFilter(MatcherContext context, int[] notes) {
      super(context, notes);
   }

   // Notes up to 60 are looked up in the bit mask, higher ones in the sorted array.
   @Override
   public boolean accepts(int note) {
      if (note <= this.maxNote && note >= this.minNote) {
         if (note <= 60) {
            // Bit n of lowMask stands for note n, so note 5 tests 1L << 5 = 32; the range test has
            // kept the note no higher than 60, so the shift fits in a long.
            return (1L << note & this.lowMask) != 0L;
         }

         // sparseNotes must be sorted ascending for binarySearch; a negative index means the note
         // is absent.
         int index = Arrays.binarySearch(this.sparseNotes, note);
         if (index >= 0) {
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean containsAny(int[] notes, int count) {
      assert AssertUtil.check(notes != null);

      assert AssertUtil.check(count >= 0);

      assert AssertUtil.check(count <= notes.length);

      // Only the first count entries are examined; it returns true at the first accepted note and
      // false when count is 0.
      for (int i = 0; i < count; ++i) {
         int note = notes[i];
         if (note <= this.maxNote && note >= this.minNote) {
            if (note <= 60 && (1L << note & this.lowMask) != 0L) {
               return true;
            }

            int index = Arrays.binarySearch(this.sparseNotes, note);
            if (index >= 0) {
               return true;
            }
         }
      }

      return false;
   }

}
