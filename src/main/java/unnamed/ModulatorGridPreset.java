/*
 * Describes the modulator grid preset. It reuses the auxiliary device grid preset's properties,
 * marks itself and its device list not_engine, reports itself as a non-auxiliary grid of kind
 * preset, and creates a fresh ModulatorGridPresetModel as its root.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class ModulatorGridPreset extends AuxiliaryDeviceGridPreset {
    public static final ModulatorGridPreset INSTANCE23 = new ModulatorGridPreset();
   private static ListSetting auxiliaryDevices = null;

    private ModulatorGridPreset() {
        super("modulator_grid_preset", 0x75F);
    }

    @Override
    public void initProperties() {
        addProperties(AuxiliaryDeviceGridPreset.INSTANCE);
    }

    @Override
    protected void addProperties(List properties) {
        super.addProperties(properties);
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getInstanceClass() {
        return ModulatorGridPresetModel.class;
    }

    protected ModulatorGridPresetModel newDevice() {
        return new ModulatorGridPresetModel();
    }

    @Override
    public boolean isAuxiliaryGrid() {
        return false;
    }

    @Override
    public String getKind() {
        return "preset";
    }

   /**
    * Built once, on the first call, and shared statically; its entries are ModulatorPreset items
    * under id 0x1A46, and the not_engine attribute is set only at creation.
    */
   @Override
   public ListSetting getDevices() {
      if (auxiliaryDevices == null) {
         auxiliaryDevices = new ListSetting(
                 "auxiliary_devices", 0x1A46, INSTANCE23, ModulatorPreset.INSTANCE, ReferenceStrength.STRONG, "auxiliary_device", 0, null, 0x188);
         auxiliaryDevices.setAttribute("not_engine", Boolean.TRUE);
      }
      assert FloatCoreEnumRegistry.isCodeGenEnabled(auxiliaryDevices != null);
      return auxiliaryDevices;
   }

    /**
     * Each call builds a new model; nothing is cached.
     */
    @Override
    protected ModelObject createRoot() {
        return newDevice();
    }
}
