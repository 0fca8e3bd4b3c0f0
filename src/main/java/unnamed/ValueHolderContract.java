/*
 * Describes a value holder as its users read it: its child list, listeners on its value, the model
 * value it is set to, and the resources, model objects, descriptor, factory, selection, editor
 * layer and device tied to it.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public interface ValueHolderContract {

    List getChildList();

    void addListener(ParameterValue listener);

    void removeListenerFrom(ParameterValue listener);

    void setValue(ModelValue newValue);

    ItemDescriptor getDescriptor();

    Res getElement(int index);

    Res getParentResource();

    Res getCopy();

    EditorLayerBase getEditorLayer();

    AbstractChainedDevice getChainedCopy();

    ModelObject getModelElement(int index);

    ModelObject getItem();

    SelectionDefinition getSelection();

    SelectionTarget getSelectionTarget();

    ModelObject getModel();

    ItemFactory getFactory();

    ModelValue getValueDataObject();

    DeviceNode getDevice();
}
