/*
 * Quantize grid subdivisions whose length is 1, 3, 5 or 7. fromValue maps such a number back to
 * its constant and returns null for any other number, such as 2. All constants share order 927 and
 * one label key, and each receives its grid binding once through setGrid.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public enum QuantizeSubdivision implements NamedBinding {

   STRAIGHT(1, "straight"),
   TRIPLET(3, "triplet"),
   QUINTOLE(5, "quintole"),
   SEPTOLE(7, "septole");

   private final int value;
   private final String label;
   /**
    * Null until setGrid runs, so getDefinition returns null before then.
    */
   private ActionBinding grid;

   public static QuantizeSubdivision fromValue(int value) {
      switch (value) {
         case 1:
            return STRAIGHT;
         case 3:
            return TRIPLET;
         case 5:
            return QUINTOLE;
         case 7:
            return SEPTOLE;
         default:
            return null;
      }
   }

   QuantizeSubdivision(int value, String label) {
      assert label != null;

      assert !label.isEmpty();

      this.value = value;
      this.label = label;
   }

   @Override
   public int getLength() {
      return this.value;
   }

   @Override
   public String getName() {
      return this.label;
   }

   @Override
   public int getOrder() {
      return 927;
   }

   @Override
   public String getLabel() {
      return "float_core.quantize_grid_subdivision";
   }

   @Override
   public ActionBinding getDefinition() {
      return this.grid;
   }

   public void setGrid(ActionBinding grid) {
      assert grid != null;

      // Asserted empty, so a second setGrid on the same constant fails when assertions are on;
      // enum constants are shared, so the grid is shared too.
      assert this.grid == null;

      this.grid = grid;
   }
}
