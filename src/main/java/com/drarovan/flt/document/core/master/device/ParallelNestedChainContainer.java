/*
 * A single shared context for a device type whose nodes are parallel device chains. It allows
 * nesting, has no parameters, and is not a single chain. The display-settings parameter is built
 * on first request and kept in a static field for all later calls.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

import unnamed.DeviceDisplaySettings;
import unnamed.DisplaySettingsParameter;
import unnamed.FloatCoreEnumRegistry;
import unnamed.ObjectParameter;

public class ParallelNestedChainContainer extends DeviceContext {
    /**
     * The one shared context; the subclass constructor is protected, so only subclasses make
     * others.
     */
    public static final ParallelNestedChainContainer INSTANCE = new ParallelNestedChainContainer();

    /**
     * Starts null and is filled on the first getDisplaySettings call.
     */
    private static ObjectParameter displaySettings = null;

    private ParallelNestedChainContainer() {
        super("parallel_nested_device_chain_container", 586);
    }

    protected ParallelNestedChainContainer(String name, int id) {
        super(name, id);
    }

    @Override
    public void initParams() {
        // Applies the empty parameter list, so this context defines no parameters of its own.
        applyParams(EMPTY_PARAMS);
    }

    @Override
    protected void applyParams(List params) {
        super.applyParams(params);
    }

    @Override
    public void onReset() {
        super.onReset();
    }

    @Override
    public Class getNodeClass() {
        return ParallelDeviceChain.class;
    }

    protected ParallelDeviceChain createNode() {
        return new ParallelDeviceChain();
    }

    @Override
    public boolean supportsNesting() {
        return true;
    }

    public ParallelDeviceChain getDefaultNode() {
        return ParallelDeviceChain.create();
    }

    @Override
    public boolean isSingleChain() {
        return false;
    }

    @Override
    public String getTypeName() {
        return "device";
    }

    @Override
    public ObjectParameter getDisplaySettings() {
        if (displaySettings == null) {
            // Built once against INSTANCE and flagged not_engine; later calls return this same
            // object.
            displaySettings = new DisplaySettingsParameter("display_settings", 2340, INSTANCE, DeviceDisplaySettings.INSTANCE, "display_settings", 257);
            displaySettings.setAttribute("not_engine", Boolean.TRUE);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(displaySettings != null);

        return displaySettings;
    }

    @Override
    public ModelObject getDefaultDevice() {
        // The default device comes from ParallelDeviceChain.create(), whereas createDevice uses
        // the bare constructor through createNode.
        return this.getDefaultNode();
    }

    @Override
    protected ModelObject createDevice() {
        return this.createNode();
    }
}
