/*
 * Supplies the child streams of a stream node. Only the device-chain stream and the combined
 * stream return data. Chain devices come from the device currently selected in the owner's
 * document, and only while that device's project is loaded. Instances come from the factory, which
 * runs base setup and registers streams before marking the node complete.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.stream.Stream;

import unnamed.AssertUtil;
import unnamed.ChildStreamProvider;
import unnamed.FloatCoreEnumRegistry;
import unnamed.Project2;

public class DeviceChildStreams extends StreamNode implements ChildStreamProvider {

    public static DeviceChildStreams create() {
        DeviceChildStreams res = new DeviceChildStreams();
        res.setUp();
        res.complete();
        // The completeness check is evaluated only when assertions are enabled.
        assert (FloatCoreEnumRegistry.isCodeGenEnabled(res.isComplete()));
        return res;
    }

    protected DeviceChildStreams() {
        super();
    }

    @Override
    public Stream streamParameters() {
        // Outside assertions, parameters, modulators and slots always come back as an empty
        // stream.
        assert (AssertUtil.checkUnreachable(false));
        return Stream.empty();
    }

    @Override
    public Stream streamModulators() {
        assert (AssertUtil.checkUnreachable(false));
        return Stream.empty();
    }

    @Override
    public Stream streamSlots() {
        assert (AssertUtil.checkUnreachable(false));
        return Stream.empty();
    }

    @Override
    public Stream streamChainDevices() {
        final Device2 deviceInfo = getSelectedDeviceState();
        // A missing selection and a missing project both lead to the empty stream below.
        final Project2 project = deviceInfo != null ? deviceInfo.getProject() : null;
        if (deviceInfo != null && project != null && project.isLoaded()) {
            final DeviceChain deviceChain = deviceInfo.getDeviceChain();
            // Direct chain devices come first and are not filtered. Nested devices follow only if
            // visible and either pinned or not hidden. For example, a visible hidden device that
            // is pinned is kept, while a visible hidden unpinned one is dropped.
            return Stream.concat(deviceChain.getDevices().stream(),
                deviceChain.streamNestedDevices().filter(d -> {
                    final Device2 nd1 = d.getDevice();
                    return d.isVisible() && (nd1.isPinned() || !nd1.isHidden());
                }));
        }

        return Stream.empty();
    }

    private Device2 getSelectedDeviceState() {
        // Assumes the owner is a ParameterOwner; any other owner fails the cast.
        return ((ParameterOwner) this.getOwner()).getDocument().getDeviceSelection().getSelectedDevice();
    }

    @Override
    public Stream streamAll() {
        final Stream a = getChildren().getItems().stream();
        final Stream b = streamOwnChildren();
        final Stream c = streamChainDevices();
        // Order is container children, then own children, then chain devices. All three sources
        // are obtained when streamAll is called, so the selection is read at that moment.
        return Stream.of(a, b, c).flatMap(stream -> stream);
    }

    /**
     * Runs base setup before registering streams; create calls this before complete.
     */
    protected final void setUp() {
        super.baseSetUp();
        registerStreams();
    }
}
