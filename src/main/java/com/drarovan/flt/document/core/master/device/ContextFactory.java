package com.drarovan.flt.document.core.master.device;

import java.util.List;

import unnamed.ActionArgument;
import unnamed.BooleanParameter2;
import unnamed.EnumParameter2;
import unnamed.FloatCoreEnumRegistry;
import unnamed.Int32Type;
import unnamed.IntParameter;
import unnamed.ObjectParameter;
import unnamed.ReferenceStrength;
import unnamed.Signal2;
import unnamed.VoidType;

/**
 * Descriptor of the observable device settings ({@link ObservableSetting}): the members under
 * which a setting records the changes of its mode, index, enabled state, level, offset, count,
 * bypass and mute, the member its helper is attached under and the member its value events go
 * through.
 */
public class ContextFactory extends DeviceContext {
    /** Shared singleton; every member below is created with this instance as its owner. */
    public static final ContextFactory INSTANCE = new ContextFactory();

    private static ObjectParameter helper = null;
    private static EnumParameter2 mode = null;
    private static IntParameter index = null;
    private static BooleanParameter2 enabled = null;
    private static IntParameter level = null;
    private static IntParameter offset = null;
    private static IntParameter count = null;
    private static BooleanParameter2 bypassed = null;
    private static BooleanParameter2 muted = null;
    private static Signal2 valueEvent = null;

    private ContextFactory() {
        // The class and member ids 2391 to 2400 are ones
        // nothing else uses.
        super("observable_setting", 2391);
    }

    protected ContextFactory(String name, int id) {
        super(name, id);
    }

    @Override
    public void initParams() {
        applyParams(EMPTY_PARAMS);
    }

    @Override
    protected void collectFields(final List fields) {
        super.collectFields(fields);
        addField(helperField(), fields);
        addField(modeField(), fields);
        addField(indexField(), fields);
        addField(enabledField(), fields);
        addField(levelField(), fields);
        addField(offsetField(), fields);
        addField(countField(), fields);
        addField(bypassedField(), fields);
        addField(mutedField(), fields);
        addField(valueEventField(), fields);
    }

    @Override
    public Class getNodeClass() {
        return ObservableSetting.class;
    }

    /** The member the setting's helper is attached under; the helper is made anew, never stored. */
    public ObjectParameter helperField() {
        if (helper == null) {
            helper = new ObjectParameter("helper", 2392, INSTANCE, null, ReferenceStrength.STRONG, "helper", true, 257);
            helper.setProperty("not_engine", Boolean.TRUE);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(helper != null);
        return helper;
    }

    public EnumParameter2 modeField() {
        if (mode == null) {
            mode = new EnumParameter2("mode", 2393, INSTANCE, null, null, 394);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(mode != null);
        return mode;
    }

    /** The index starts at -1: no index yet. */
    public IntParameter indexField() {
        if (index == null) {
            index = new IntParameter("index", 2394, INSTANCE, -1, 396, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(index != null);
        return index;
    }

    public BooleanParameter2 enabledField() {
        if (enabled == null) {
            enabled = new BooleanParameter2("enabled", 2395, INSTANCE, true, 394);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(enabled != null);
        return enabled;
    }

    /** The level is kept within 1 to 16, as the setting clamps it. */
    public IntParameter levelField() {
        if (level == null) {
            level = new IntParameter("level", 2396, INSTANCE, 1, 396, 1, 16);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(level != null);
        return level;
    }

    /** The offset is kept within 0 to 127, as the setting clamps it. */
    public IntParameter offsetField() {
        if (offset == null) {
            offset = new IntParameter("offset", 2397, INSTANCE, 0, 396, 0, 127);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(offset != null);
        return offset;
    }

    /** The count is kept within 0 to 127, as the setting clamps it. */
    public IntParameter countField() {
        if (count == null) {
            count = new IntParameter("count", 2398, INSTANCE, 1, 396, 0, 127);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(count != null);
        return count;
    }

    public BooleanParameter2 bypassedField() {
        if (bypassed == null) {
            bypassed = new BooleanParameter2("bypassed", 2399, INSTANCE, false, 394);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(bypassed != null);
        return bypassed;
    }

    public BooleanParameter2 mutedField() {
        if (muted == null) {
            muted = new BooleanParameter2("muted", 2400, INSTANCE, false, 394);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(muted != null);
        return muted;
    }

    /** The member the setting's value events are recorded under; an event carries an index. */
    public Signal2 valueEventField() {
        if (valueEvent == null) {
            valueEvent = new Signal2("value_event", 2401, INSTANCE, VoidType.instance(),
                new ActionArgument[] { new ActionArgument("index", Int32Type.getInstance()) }, false);
            valueEvent.setProperty("not_engine", Boolean.TRUE);
        }

        assert FloatCoreEnumRegistry.isCodeGenEnabled(valueEvent != null);
        return valueEvent;
    }
}
