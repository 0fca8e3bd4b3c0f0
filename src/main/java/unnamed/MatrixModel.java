package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The values of a matrix, one per source and target index pair; a pair never set reads 0. Edits
 * between beginEdit and endEdit form one change; the calls nest.
 */
public class MatrixModel {

   private final Map<Long, Float> values = new HashMap<>();

   private int editDepth;

   private static long key(int sourceIndex, int targetIndex) {
      return ((long)sourceIndex << 32) | (targetIndex & 0xFFFFFFFFL);
   }

   public float getValue(int sourceIndex, int targetIndex) {
      Float value = values.get(key(sourceIndex, targetIndex));
      return value != null ? value : 0.0F;
   }

   public void setValue(int sourceIndex, int targetIndex, float value) {
      values.put(key(sourceIndex, targetIndex), value);
   }

   public void beginEdit() {
      editDepth++;
   }

   public void endEdit() {
      assert editDepth > 0;
      editDepth--;
   }

   public boolean isEditing() {
      return editDepth > 0;
   }
}
