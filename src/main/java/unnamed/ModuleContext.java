/*
 * Declares a module's context: a hook that takes serial input, plus getters for a view base, two
 * registry bases and resources.
 */
package unnamed;

import com.drarovan.ramona.serial.SerialInput;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.base.serial.InvalidDocumentException;

public interface ModuleContext {

    void initAfterRead(SerialInput input);

    ModelObject getViewBase();

    ItemDescriptor getRegistryBase();

    Res getResources();

    ItemFactory getRegistryBase2();

}
