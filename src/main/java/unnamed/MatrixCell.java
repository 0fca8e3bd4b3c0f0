package unnamed;

/**
 * One cell of a matrix: the source and target index it stands for in its model, and the value it
 * shows, read again from the model by refresh. A negative source index stands for no source.
 */
public class MatrixCell {

   final MatrixModel model;

   final int sourceIndex;

   final int targetIndex;

   private float value;

   public MatrixCell(MatrixModel model, int sourceIndex, int targetIndex) {
      this.model = model;
      this.sourceIndex = sourceIndex;
      this.targetIndex = targetIndex;
      this.value = model.getValue(sourceIndex, targetIndex);
   }

   public MatrixModel getModel() {
      return model;
   }

   /** The value shown, as of the last refresh. */
   public float getValue() {
      return value;
   }

   public void refresh() {
      value = model.getValue(sourceIndex, targetIndex);
   }
}
