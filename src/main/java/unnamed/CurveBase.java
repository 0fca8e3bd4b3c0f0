package unnamed;

/**
 * A curve made from one curve point and named: set up with the point and the name, then finished
 * (the last step of a create method).
 */
public abstract class CurveBase {
   private SelectedCurvePoint point;
   private String name;
   private boolean initialized;

   protected final void setup(final SelectedCurvePoint point, final String name) {
      this.point = point;
      this.name = name;
   }

   /** The last step of a create method. */
   protected final void finish() {
      initialized = true;
   }

   /** Whether the curve was set up completely. */
   public boolean isInitialized() {
      return initialized;
   }

   /** The point the curve is made from; null where the curve was set up without one. */
   public SelectedCurvePoint getPoint() {
      return point;
   }

   public String getName() {
      return name;
   }
}
