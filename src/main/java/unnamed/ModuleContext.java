package unnamed;

import com.drarovan.ramona.serial.SerialInput;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.base.serial.InvalidDocumentException;

public interface ModuleContext {

    void restoreState(SerialInput input) throws InvalidDocumentException;

    ModelObject getViewBase();

    ItemDescriptor getRegistryBase();

    Res getResources();

    ItemFactory getRegistryBase2();

}
