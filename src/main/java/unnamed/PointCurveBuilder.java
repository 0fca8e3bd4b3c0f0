/*
 * Curve builder made by create, which runs init then finish and asserts the result is initialized.
 */
package unnamed;

public class PointCurveBuilder extends CurveBase implements CurveHolder {
   
   public static PointCurveBuilder create(SelectionTarget point) {
      PointCurveBuilder builder = new PointCurveBuilder();
      builder.init(point);
      builder.finish();
      assert FloatCoreEnumRegistry.isCodeGenEnabled(builder.isInitialized());
      return builder;
   }
   
   protected PointCurveBuilder() {
   }
   
   protected final void init(SelectionTarget point) {
      SelectedCurvePoint p = point.getTarget();
      // A target with a value is replaced by its curvature; a null target, or one without a value,
      // goes to setup unchanged.
      if(p != null && p.getValue() != null) {
         p = p.getCurvature();
      }
      setup(p, point.getName());
   }
   
}
