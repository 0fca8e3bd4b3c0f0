/*
 * Builds boolean ports with the type id i1. Every factory goes through newBool, which sets the
 * direction, finishes creation and asserts a valid state. The other factories then add an
 * oversampling mode, a name, or both.
 */
package unnamed;

public class BoolPort extends AbstractDeviceNode implements TypedPort, TypedSignature {
   /**
    * isInput set to true gives an input port; create and createOutput are the shortcuts for true
    * and false.
    */
   public static BoolPort createWith(final boolean isInput, final OversamplingMode oversamplingMode) {
      final BoolPort port = newBool(isInput);
      port.setOversamplingMode(oversamplingMode);
      return port;
   }

   public static BoolPort create(final OversamplingMode oversamplingMode) {
      return createWith(true, oversamplingMode);
   }

   public static BoolPort createOutput(final OversamplingMode oversamplingMode) {
      return createWith(false, oversamplingMode);
   }

   public static BoolPort createNamed(final String name, final OversamplingMode oversamplingMode) {
      final BoolPort port = createWith(true, oversamplingMode);
      port.setName(name);
      return port;
   }

   public static BoolPort createNamedOutput(final String name, final OversamplingMode oversamplingMode) {
      final BoolPort port = createWith(false, oversamplingMode);
      port.setName(name);
      return port;
   }

   public static BoolPort createInput() {
      return newBool(true);
   }

   public static BoolPort createOutput() {
      return newBool(false);
   }

   public static BoolPort createNamedInput(final String name) {
      final BoolPort port = newBool(true);
      port.setName(name);
      return port;
   }

   public static BoolPort createNamedOutputOnly(final String name) {
      final BoolPort port = newBool(false);
      port.setName(name);
      return port;
   }

   /**
    * Sets the direction with initialize before finishCreation runs. Callers set the name or mode
    * only on the finished port.
    */
   public static BoolPort newBool(final boolean input) {
      final BoolPort port = new BoolPort();
      port.initialize(input);
      port.finishCreation();
      assert AssertUtil.isValid(port.getState());
      return port;
   }

   protected BoolPort() {
      super();
   }

   /**
    * onDirectionChanged runs right after the flag is stored, so it sees the new direction.
    */
   protected final void initialize(final boolean input) {
      super.setIncoming(input);
      onDirectionChanged();
   }

   @Override
   public String getTypeId() {
      return "i1";
   }

   @Override
   public boolean isInput() {
      // Reports the real direction, as describe does.
      return isIncoming();
   }

   @Override
   public String getTypeName() {
      return "bool";
   }

   @Override
   public String describe() {
      // For example, an output port describes itself as "Bool out".
      return "Bool " + (isIncoming() ? "in" : "out");
   }
}
