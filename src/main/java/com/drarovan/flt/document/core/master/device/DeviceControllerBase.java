/*
 * Base for devices that own a controller and accept edits to their item list. The subclass hook
 * createController builds the controller, which is then attached to the device context's scope at
 * each point where the object is set up: initialize, initializeFrom and finishReading. Each public
 * editing entry point asserts canModify() and then hands off to a protected abstract hook, so
 * subclasses supply only the edit itself. The many contextAs… and descriptorAs… methods return the
 * device context, descriptor or host under the narrower interfaces that DeviceItemContainer and
 * the superclasses ask for.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import unnamed.AbstractBase;
import unnamed.Bounded;
import unnamed.ComponentType;
import unnamed.Controller;
import unnamed.DeviceHost;
import unnamed.Envelope;
import unnamed.EngineObjectDescriptor;
import unnamed.FloatCoreEnumRegistry;
import unnamed.HostNode;
import unnamed.HostObject;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.Tunable;

public abstract class DeviceControllerBase extends DeviceBase3 implements DeviceItemContainer {

    /**
     * Assigned by each of the three setup paths and null until one of them has run, so
     * getController returns null before then.
     */
    protected Controller controller;

    protected DeviceControllerBase() {
    }

    protected final void lockDevice() {
    }

    @Override
    protected void initialize() {
        super.initialize();
        // Creation must come before attach. attach reads the scope from getDeviceContext, which
        // throws in this class, so a subclass that does not override getDeviceContext fails here
        // with IllegalStateException.
        controller = createController();
        controller.attach(getDeviceContext().getScope(), this);
    }

    protected abstract Controller createController();

    @Override
    public void initializeFrom(com.drarovan.ramona.core.ModelObject objectToBeDeleted) {
        super.initializeFrom(objectToBeDeleted);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controller == null);
        // Runs after the superclass has taken over state from the given object, then creates and
        // attaches a controller the same way initialize does.
        controller = createController();
        controller.attach(getDeviceContext().getScope(), this);
    }

    @Override
    public void finishReading(com.drarovan.ramona.serial.ObjectReader in) {
        super.finishReading(in);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(controller == null);
        // The controller is built only after the superclass has finished reading, so
        // createController sees the state that was read.
        controller = createController();
        controller.attach(getDeviceContext().getScope(), this);
    }

    public abstract DeviceDescriptor getDeviceDescriptor();

    /**
     * The base implementation throws IllegalStateException. Controller setup and every contextAs…
     * accessor below go through it, so they all throw unless a subclass overrides this.
     */
    public DeviceContext getDeviceContext() {
        throw new IllegalStateException();
    }

    /**
     * Calls super.getHost, not the override further down, so the two do not recurse. A host that
     * is not a DeviceHost makes the cast throw ClassCastException.
     */
    public DeviceHost getDeviceHost() {
        return (DeviceHost) super.getHost();
    }

    public Controller getController() {
        return controller;
    }

    @Override
    public final void startDevice() {
        // canModify is checked only as an assertion, so with assertions disabled the hook runs
        // unconditionally; the same holds for every editing entry point below.
        assert canModify();
        doStart();
    }

    protected abstract void doStart();

    @Override
    public final void move(List cables, int insertPosition, Envelope env) {
        assert canModify();
        moveItems(cables, insertPosition, env);
    }

    protected abstract void moveItems(List cables, int insertPosition, Envelope env);

    @Override
    public final void insert(List cables, int insertPosition, boolean attacheCables, Envelope env) {
        assert canModify();
        insertItems(cables, insertPosition, attacheCables, env);
    }

    protected abstract void insertItems(List cables, int insertPosition, boolean attacheCables, Envelope env);

    /**
     * Final like the other entry points, so subclasses change insertion only through
     * doInsertDevice.
     */
    public final void insertDevice(Device2 devices, int insertPosition, boolean attacheCables, Envelope env) {
        assert canModify();
        doInsertDevice(devices, insertPosition, attacheCables, env);
    }

    protected abstract void doInsertDevice(Device2 devices, int insertPosition, boolean attacheCables, Envelope env);

    public final void copyItems(List items, int insertPosition, boolean takeCloneAttacheCables, Envelope env) {
        assert canModify();
        doCopyItems(items, insertPosition, takeCloneAttacheCables, env);
    }

    protected abstract void doCopyItems(List items, int insertPosition, boolean takeCloneAttacheCables, Envelope env);

    @Override
    public final void duplicateItems(List items, int insertPosition, boolean takeCloneAttacheCables, Envelope env) {
        assert canModify();
        doDuplicateItems(items, insertPosition, takeCloneAttacheCables, env);
    }

    protected abstract void doDuplicateItems(List items, int insertPosition, boolean takeCloneAttacheCables, Envelope env);

    public final void clearItems() {
        assert canModify();
        resetItems();
    }

    protected abstract void resetItems();

    public final void removeItems(List items) {
        assert canModify();
        doRemoveItems(items);
    }

    protected abstract void doRemoveItems(List items);

    public final void appendItems(List items) {
        assert canModify();
        doAppendItems(items);
    }

    protected abstract void doAppendItems(List devices);

    /**
     * From here on, each method returns the host, context or descriptor as it is, typed as one
     * interface; nothing is converted or copied.
     */
    @Override
    public Tunable hostAsTunable() {
        return getDeviceHost();
    }

    @Override
    public ItemDescriptor contextAsItemDescriptor() {
        return getDeviceContext();
    }

    @Override
    public com.drarovan.ramona.core.Res descriptorAsRes() {
        return getDeviceDescriptor();
    }

    @Override
    public HostObject getHost() {
        return getDeviceHost();
    }

    @Override
    public MultiNestedDeviceChainContainer contextAsContainer() {
        return getDeviceContext();
    }

    @Override
    public DeviceBase3 descriptorAsDeviceBase() {
        return getDeviceDescriptor();
    }

    @Override
    public DeviceModel contextAsDeviceModel() {
        return getDeviceContext();
    }

    @Override
    public DeviceView descriptorAsView() {
        return getDeviceDescriptor();
    }

    @Override
    public ComponentType contextAsComponentType() {
        return getDeviceContext();
    }

    @Override
    public Bounded descriptorAsBounded() {
        return getDeviceDescriptor();
    }

    @Override
    public EngineObjectDescriptor contextAsEngineObjectDescriptor() {
        return getDeviceContext();
    }

    @Override
    public AbstractBase descriptorAsAbstractBase() {
        return getDeviceDescriptor();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject descriptorAsModelObject() {
        return getDeviceDescriptor();
    }

    @Override
    public ItemFactory contextAsItemFactory() {
        return getDeviceContext();
    }

    /**
     * Returns the device descriptor itself rather than building a new object.
     */
    @Override
    public Object clone() {
        return getDeviceDescriptor();
    }

    @Override
    public HostNode hostAsNode() {
        return getDeviceHost();
    }

}
