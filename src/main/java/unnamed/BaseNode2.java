/*
 * Abstract DeviceBaseParent level that declares only conversions: each subclass must answer itself
 * as nine related types, among them item descriptor, Res, node view, device reference and item
 * factory.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public abstract class BaseNode2 extends DeviceBaseParent {

    public abstract ItemDescriptor asItemDescriptor();

    public abstract Res asRes();

    public abstract NodeView asNodeView();

    public abstract BaseNode2 asBaseNode();

    public abstract DeviceTypeKind asDeviceTypeKind();

    public abstract DeviceBaseParent asDeviceBaseParent();

    public abstract ResourceRef3 asResourceRef();

    public abstract DeviceRef asDeviceRef();

    public abstract ItemFactory asItemFactory();

}
