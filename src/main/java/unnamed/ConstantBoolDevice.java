/*
 * Makes a graph node that outputs a constant boolean. create runs initialize, applyDefaults and
 * then a validity check that runs only with assertions on. createPorts adds one output port fed by
 * the node's constant value, and applyDefaults names the node.
 */
package unnamed;

public class ConstantBoolDevice extends ConstantValueNode implements ConstantNode {
   static final boolean assertionsDisabled = !ConstantBoolDevice.class.desiredAssertionStatus();

   public static ConstantBoolDevice create() {
      ConstantBoolDevice device = new ConstantBoolDevice();
      device.initialize();
      device.applyDefaults();
      if(!assertionsDisabled && !AssertUtil.ensure(device.isValid())) {
         throw new AssertionError();
      } else {
         return device;
      }
   }

   protected ConstantBoolDevice() {
   }

   protected final void initialize() {
      super.initializeBase();
      this.completeSetup();
   }

   @Override
   protected void createPorts() {
      // The port is added to the node before its source is created, and the source takes the
      // constant value as read at this moment.
      BoolPort port = BoolPort.createOutput(this.getNodeContext());
      this.addPort(port);
      port.create(new ConstantBoolSource(this.getConstantValue()));
   }

   @Override
   public void applyDefaults() {
      super.applyDefaults();
      this.setName("Constant Bool Value");
   }
}
