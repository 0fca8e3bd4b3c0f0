package unnamed;

import com.drarovan.flt.document.core.master.device.ChainDevice;
import com.drarovan.ramona.core.ModelObject;

/**
 * The default module slot of a device chain (ModuleFactory.defaultModule): it holds the chain's
 * devices, so a change concerns it when it is made to one of them.
 */
public class DefaultModuleSlot extends ModuleSlot {

    @Override
    public boolean matchesChange(final ModelChange modelChange, final ModelObject modelObject) {
        return modelObject instanceof ChainDevice;
    }
}
