/*
 * A device with nothing of its own beyond construction: create() runs core setup and parameter
 * setup, then configure, and asserts that the device is ready.
 */
package unnamed;

public class PlainDevice extends DeviceBase implements DeviceLike {
   public static PlainDevice create() {
      PlainDevice device = new PlainDevice();
      device.init();
      device.configure();

      assert FloatCoreEnumRegistry.isCodeGenEnabled(device.isReady());

      return device;
   }

   protected PlainDevice() {
   }

   protected final void init() {
      super.initCore();
      this.initParams();
   }
}
