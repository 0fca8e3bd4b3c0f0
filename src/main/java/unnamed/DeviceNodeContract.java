/*
 * Declares fifteen no-argument accessors, each returning a value of a different type, from an item
 * descriptor and a Res to labels, handles, bindings, slots and an item factory.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public interface DeviceNodeContract {

    ItemDescriptor asDefaultType();

    Res asResCopy();

    LabelRef asSecondaryLabel();

    ControlType asSecondaryRef();

    AbstractItemBase asPrimaryRef();

    AudioParameterKind asSecondaryHandle();

    AudioNode asPrimaryHandle();

    Channel3 asSecondaryBinding();

    Setting2 asPrimaryBinding();

    ComponentType asSecondarySlot();

    Bounded asPrimarySlot();

    EngineObjectDescriptor asDefaultHandle();

    AbstractBase asCopyHandle();

    ModelObject asCopyResource();

    ItemFactory asDefaultRef();
}
