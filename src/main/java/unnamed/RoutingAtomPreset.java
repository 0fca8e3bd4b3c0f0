/*
 * Defines a routing record (source name, destination name, a send-amount reference and a bipolar
 * flag) and moves values between the generic base-class hooks and RoutingAtomState objects by
 * numeric field ID. The single INSTANCE builds one shared descriptor per field on first use and
 * registers the four descriptors in a fixed order. Each overridden hook casts its object to
 * RoutingAtomState and forwards to a typed handler. The handler's switch acts on the IDs it knows:
 * 1394, 1395, 1396, 1749 and, in some string and value handlers, 697. Any other ID goes to a
 * base-class hook. Every handler first runs two assertion checks, for a non-null state and a
 * non-zero ID, which apply only when assertions are enabled.
 */
package unnamed;

import java.util.List;

public class RoutingAtomPreset extends PresetBase2
{

    /**
     * True when assertions are disabled for this class, so every !assertionsDisabled guard
     * short-circuits and the check after it never runs. With assertions enabled, a check throws
     * AssertionError whenever FloatCoreEnumRegistry.isCodeGenEnabled returns false for the
     * condition passed to it.
     */
    static final boolean assertionsDisabled =
            !RoutingAtomPreset.class.desiredAssertionStatus();

    /**
     * This is the only instance because the constructor is private. The parameter getters pass it
     * as the owner of every descriptor they create.
     */
    public static final RoutingAtomPreset INSTANCE = new RoutingAtomPreset();

    /**
     * These descriptors are static and stay null until their getter first runs, so read them
     * through the getters rather than directly. Once built, all callers share one object per
     * field.
     */
    private static StringSetting sourceParam = null;
    private static StringSetting destinationParam = null;
    private static ObjectParameter sendAmountParam = null;
    private static BooleanParameter2 isBipolarParam = null;

    private RoutingAtomPreset()
    {
        super("user_modulation_routing_atom_preset", 497);
    }

    @Override
    public void registerParams()
    {
        // Registers into the inherited ROOT list by delegating to the list overload below.
        registerParams(ROOT);
    }

    @Override
    protected void registerParams(List params)
    {
        // Base parameters go in first, then source, destination, send amount and bipolar in that
        // order. Each getter also creates its descriptor if needed, so once this method returns,
        // all four static fields are non-null.
        super.registerParams(params);
        registerParam(getSourceParam(), params);
        registerParam(getDestinationParam(), params);
        registerParam(getSendAmountParam(), params);
        registerParam(getIsBipolarParam(), params);
        // The not_engine option is set on the preset itself here, separately from the same option
        // on the send-amount descriptor.
        setOption("not_engine", Boolean.TRUE);
    }

    @Override
    public void init()
    {
        super.init();
    }

    @Override
    public Class getValueClass()
    {
        // Must agree with createValue and with the casts in every hook below, which all assume
        // RoutingAtomState. An object of any other class makes those casts throw
        // ClassCastException.
        return RoutingAtomState.class;
    }

    protected RoutingAtomState createValue()
    {
        // Returns a fresh state on every call; createModel at the end of the class also routes
        // through here.
        return new RoutingAtomState();
    }

    @Override
    public boolean isSaveable()
    {
        // Reports false on every call, whatever the state holds.
        return false;
    }

    @Override
    public java.lang.String getCategory()
    {
        return "routing";
    }

    public StringSetting getSourceParam()
    {
        // Field ID 1394 is the one that the string and value handlers below match for the source
        // name. The remaining arguments, including 0 and 2147483647 (Integer.MAX_VALUE), are
        // passed to StringSetting as they stand.
        if (sourceParam == null)
        {
            sourceParam = new StringSetting("source", 1394, INSTANCE, null, null,
                    0, 2147483647, 394);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(sourceParam != null))
        {
            throw new AssertionError();
        }
        return sourceParam;
    }

    public StringSetting getDestinationParam()
    {
        if (destinationParam == null)
        {
            // Same lazy pattern as getSourceParam, using ID 1395, which the handlers map to the
            // destination name.
            destinationParam = new StringSetting("destination", 1395, INSTANCE,
                    null, null, 0, 2147483647, 394);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(destinationParam != null))
        {
            throw new AssertionError();
        }
        return destinationParam;
    }

    public ObjectParameter getSendAmountParam()
    {
        if (sendAmountParam == null)
        {
            // ID 1396 is the one the reference and binding handlers match for the send amount. The
            // descriptor is built with GainScale.INSTANCE and a STRONG reference strength.
            sendAmountParam = new ObjectParameter(
                    "send_amount", 1396, INSTANCE, GainScale.INSTANCE,
                    ReferenceStrength.STRONG, "send_amount", false, 394);
            // Because this runs only inside the null check, the option is applied exactly once,
            // when the descriptor is first built.
            sendAmountParam.setOption("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(sendAmountParam != null))
        {
            throw new AssertionError();
        }
        return sendAmountParam;
    }

    public BooleanParameter2 getIsBipolarParam()
    {
        if (isBipolarParam == null)
        {
            // ID 1749 is matched by every boolean handler and by the two bipolar value handlers;
            // false is passed as the constructor's boolean argument.
            isBipolarParam = new BooleanParameter2("is_bipolar", 1749, INSTANCE,
                    false, 394);
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(isBipolarParam != null))
        {
            throw new AssertionError();
        }
        return isBipolarParam;
    }

    /**
     * For IDs 1394 and 1395 this assigns the state's fields directly, whereas writeStringField
     * goes through setters. ID 697 has no case here, so it falls to the base setString.
     */
    protected void applyStringField(RoutingAtomState state, int id, java.lang.String value)
    {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(state != null))
        {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0))
        {
            throw new AssertionError();
        }

        switch (id)
        {
        case 1394:
            state.sourceName = value;
            break;

        case 1395:
            state.destinationName = value;
            break;

        default:
            // This is a super call, so it runs the base implementation rather than the setString
            // override below and does not itself re-enter this handler.
            super.setString((PresetObject) state, id, value);
            break;
        }
    }

    /**
     * Reads through the state's getters. For example, id 1395 returns getDestinationName() and id
     * 697 returns getName(). An unmatched id such as 42 goes to the base readString, and that path
     * can return whatever the base class yields for it.
     */
    public java.lang.String readStringField(RoutingAtomState state, int id)
    {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(state != null))
        {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0))
        {
            throw new AssertionError();
        }

        switch (id)
        {
        case 1394:
            return state.getSourceName();

        case 1395:
            return state.getDestinationName();

        case 697:
            return state.getName();

        default:
            return super.readString((PresetObject) state, id);
        }
    }

    /**
     * Writes source, destination and name through setters; any other ID goes to the base
     * writeString.
     */
    public void writeStringField(RoutingAtomState state, int id, java.lang.String value)
    {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(state != null))
        {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0))
        {
            throw new AssertionError();
        }

        switch (id)
        {
        case 1394:
            state.setSourceName(value);
            break;

        case 1395:
            state.setDestinationName(value);
            break;

        case 697:
            state.setName(value);
            break;

        default:
            super.writeString((PresetObject) state, id, value);
            break;
        }
    }

    /**
     * Binds the source or destination name through the state's bind methods. Unlike
     * writeStringField, ID 697 is not handled here and goes to the base applyString.
     */
    public void setStringParam(RoutingAtomState state, int id, java.lang.String value)
    {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(state != null))
        {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0))
        {
            throw new AssertionError();
        }

        switch (id)
        {
        case 1394:
            state.bindSourceName(value);
            break;

        case 1395:
            state.bindDestinationName(value);
            break;

        default:
            super.applyString((PresetObject) state, id, value);
            break;
        }
    }

    /**
     * Reached from the writeFzw and applyFzwValueRes hooks. It sets the source, destination or
     * name value, and unmatched IDs go to the base writeFzw.
     */
    public void applyFzwField(RoutingAtomState state, int id, ParameterValue value)
    {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(state != null))
        {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0))
        {
            throw new AssertionError();
        }

        switch (id)
        {
        case 1394:
            state.setSourceValue(value);
            break;

        case 1395:
            state.setDestinationValue(value);
            break;

        case 697:
            state.setNameValue(value);
            break;

        default:
            super.writeFzw(state, id, value);
            break;
        }
    }

    /**
     * Reached from applyFzw and writeFzwValueRes. The names cross over: an applyFzw call lands
     * here, and its unmatched IDs go to the base applyFzw.
     */
    public void writeFzwField(RoutingAtomState state, int id, ParameterValue value)
    {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(state != null))
        {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0))
        {
            throw new AssertionError();
        }

        switch (id)
        {
        case 1394:
            state.writeSourceValue(value);
            break;

        case 1395:
            state.writeDestinationValue(value);
            break;

        case 697:
            state.writeNameValue(value);
            break;

        default:
            super.applyFzw(state, id, value);
            break;
        }
    }

    /**
     * Assigns the bipolar field directly for 1749, whereas writeBoolField goes through setBipolar.
     * Other IDs go to the base setBoolRes.
     */
    protected void applyBoolField(RoutingAtomState state, int id, boolean value)
    {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(state != null))
        {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0))
        {
            throw new AssertionError();
        }

        switch (id)
        {
        case 1749:
            state.bipolar = value;
            break;

        default:
            super.setBoolRes(state, id, value);
            break;
        }
    }

    /**
     * Returns isBipolar() for 1749; any other ID is answered by the base readBoolRes.
     */
    public boolean readBoolField(RoutingAtomState state, int id)
    {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(state != null))
        {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0))
        {
            throw new AssertionError();
        }

        switch (id)
        {
        case 1749:
            return state.isBipolar();

        default:
            return super.readBoolRes(state, id);
        }
    }

    /**
     * Setter-based counterpart of applyBoolField; unmatched IDs go to the base writeBoolRes.
     */
    public void writeBoolField(RoutingAtomState state, int id, boolean value)
    {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(state != null))
        {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0))
        {
            throw new AssertionError();
        }

        switch (id)
        {
        case 1749:
            state.setBipolar(value);
            break;

        default:
            super.writeBoolRes(state, id, value);
            break;
        }
    }

    /**
     * Routes 1749 to setBipolarParam and everything else to the base applyBoolRes.
     */
    public void setBoolParam(RoutingAtomState state, int id, boolean value)
    {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(state != null))
        {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0))
        {
            throw new AssertionError();
        }

        switch (id)
        {
        case 1749:
            state.setBipolarParam(value);
            break;

        default:
            super.applyBoolRes(state, id, value);
            break;
        }
    }

    /**
     * Only 1749 is matched, so here a ParameterValue can reach the bipolar flag but not the string
     * fields. Other IDs go to the base setFzwRes.
     */
    public void setFzwParam(RoutingAtomState state, int id, ParameterValue value)
    {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(state != null))
        {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0))
        {
            throw new AssertionError();
        }

        switch (id)
        {
        case 1749:
            state.setBipolarValue(value);
            break;

        default:
            super.setFzwRes(state, id, value);
            break;
        }
    }

    /**
     * Pushes a value for the bipolar flag via pushBipolarValue; other IDs go to the base
     * bindFzwOverride.
     */
    public void pushFzwParam(RoutingAtomState state, int id, ParameterValue value)
    {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(state != null))
        {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0))
        {
            throw new AssertionError();
        }

        switch (id)
        {
        case 1749:
            state.pushBipolarValue(value);
            break;

        default:
            super.bindFzwOverride(state, id, value);
            break;
        }
    }

    /**
     * Casts the reference to NamedValue and stores it in sendAmount. A value of another type
     * throws ClassCastException, while null passes the cast and is stored as is.
     */
    protected void applyRefField(RoutingAtomState state, int id, com.drarovan.ramona.core.ModelObject value)
    {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(state != null))
        {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0))
        {
            throw new AssertionError();
        }

        switch (id)
        {
        case 1396:
            state.sendAmount = (NamedValue) value;
            break;

        default:
            super.applyRefRes(state, id, value);
            break;
        }
    }

    /**
     * Returns getSendAmount() for 1396; other IDs are read by the base readRefRes.
     */
    public com.drarovan.ramona.core.ModelObject readRefField(RoutingAtomState state, int id)
    {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(state != null))
        {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0))
        {
            throw new AssertionError();
        }

        switch (id)
        {
        case 1396:
            return state.getSendAmount();

        default:
            return super.readRefRes(state, id);
        }
    }

    /**
     * For 1396 the value is cast to NamedValue and then to ValueSource, so it must be both or a
     * ClassCastException follows. The case returns early, so only unmatched IDs reach the base
     * setRefRes after the switch.
     */
    public void writeRefField(RoutingAtomState state, int id, com.drarovan.ramona.core.ModelObject value)
    {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(state != null))
        {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0))
        {
            throw new AssertionError();
        }

        switch (id)
        {
        case 1396:
            state.setSendAmount((ValueSource) (NamedValue) value);
            return;
        }
        super.setRefRes(state, id, value);
    }

    /**
     * Works like writeRefField but calls applySendAmount, and unmatched IDs fall through the
     * switch to the base writeRefRes.
     */
    public void setRefParam(RoutingAtomState state, int id, com.drarovan.ramona.core.ModelObject value)
    {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(state != null))
        {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0))
        {
            throw new AssertionError();
        }

        switch (id)
        {
        case 1396:
            state.applySendAmount((NamedValue) value);
            return;
        }
        super.writeRefRes(state, id, value);
    }

    /**
     * Binds a ParameterValue to the send amount for 1396; every other ID reaches the base
     * writeFzwRes after the switch.
     */
    protected void bindFzwField(RoutingAtomState state, int id, ParameterValue value)
    {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(state != null))
        {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0))
        {
            throw new AssertionError();
        }

        switch (id)
        {
        case 1396:
            state.bindSendAmount(value);
            return;
        }
        super.writeFzwRes(state, id, value);
    }

    /**
     * Parameter-level binding for the send amount via bindSendAmountParam; unmatched IDs go to the
     * base applyFzwRes.
     */
    protected void bindFzwParam(RoutingAtomState state, int id, ParameterValue value)
    {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(state != null))
        {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0))
        {
            throw new AssertionError();
        }

        switch (id)
        {
        case 1396:
            state.bindSendAmountParam(value);
            return;
        }
        super.applyFzwRes(state, id, value);
    }

    // Base class hooks forward to the typed handlers above.

    @Override
    public void applyFzw(PresetObject object, int id, ParameterValue value)
    {
        writeFzwField((RoutingAtomState) object, id, value);
    }

    @Override
    public void writeFzw(PresetObject object, int id, ParameterValue value)
    {
        // Pairs with applyFzwField, whose fallback is the base writeFzw. Each override and its
        // handler fall back to the same base hook, so an unmatched ID passes through this class
        // once.
        applyFzwField((RoutingAtomState) object, id, value);
    }

    @Override
    public void applyString(PresetObject object, int id, java.lang.String value)
    {
        setStringParam((RoutingAtomState) object, id, value);
    }

    @Override
    public void writeString(PresetObject object, int id, java.lang.String value)
    {
        writeStringField((RoutingAtomState) object, id, value);
    }

    @Override
    public java.lang.String readString(PresetObject object, int id)
    {
        return readStringField((RoutingAtomState) object, id);
    }

    @Override
    protected void setString(PresetObject object, int id, java.lang.String value)
    {
        // Direct-assignment path; the cast throws ClassCastException if the object is not a
        // RoutingAtomState.
        applyStringField((RoutingAtomState) object, id, value);
    }

    @Override
    protected void applyFzwRes(com.drarovan.ramona.core.Res res, int id, ParameterValue value)
    {
        // Pairs with bindFzwParam, whose unmatched IDs return to the base applyFzwRes.
        bindFzwParam((RoutingAtomState) res, id, value);
    }

    @Override
    protected void writeFzwRes(com.drarovan.ramona.core.Res res, int id, ParameterValue value)
    {
        bindFzwField((RoutingAtomState) res, id, value);
    }

    @Override
    public void writeRefRes(com.drarovan.ramona.core.Res res, int id, com.drarovan.ramona.core.ModelObject value)
    {
        // The names cross over: writeRefRes reaches setRefParam, and setRefRes below reaches
        // writeRefField.
        setRefParam((RoutingAtomState) res, id, value);
    }

    @Override
    public void setRefRes(com.drarovan.ramona.core.Res res, int id, com.drarovan.ramona.core.ModelObject value)
    {
        writeRefField((RoutingAtomState) res, id, value);
    }

    @Override
    protected void applyRefRes(com.drarovan.ramona.core.Res res, int id, com.drarovan.ramona.core.ModelObject value)
    {
        applyRefField((RoutingAtomState) res, id, value);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject readRefRes(com.drarovan.ramona.core.Res res, int id)
    {
        return readRefField((RoutingAtomState) res, id);
    }

    @Override
    public void writeFzwValueRes(com.drarovan.ramona.core.Res res, int id, ParameterValue value)
    {
        // Shares writeFzwField with applyFzw, so IDs it does not match fall back to the base
        // applyFzw, not to a base writeFzwValueRes.
        writeFzwField((RoutingAtomState) res, id, value);
    }

    @Override
    public void applyFzwValueRes(com.drarovan.ramona.core.Res res, int id, ParameterValue value)
    {
        // Shares applyFzwField with writeFzw; unmatched IDs therefore end in the base writeFzw.
        applyFzwField((RoutingAtomState) res, id, value);
    }

    @Override
    public void applyStringRes(com.drarovan.ramona.core.Res res, int id, java.lang.String value)
    {
        // Reuses setStringParam, so unmatched IDs go to the base applyString rather than a base
        // applyStringRes.
        setStringParam((RoutingAtomState) res, id, value);
    }

    @Override
    public void writeStringRes(com.drarovan.ramona.core.Res res, int id, java.lang.String value)
    {
        // Reuses writeStringField; its fallback is the base writeString.
        writeStringField((RoutingAtomState) res, id, value);
    }

    @Override
    protected void setStringRes(com.drarovan.ramona.core.Res res, int id, java.lang.String value)
    {
        // Reuses applyStringField; its fallback is the base setString.
        applyStringField((RoutingAtomState) res, id, value);
    }

    @Override
    public java.lang.String readStringRes(com.drarovan.ramona.core.Res res, int id)
    {
        // Reuses readStringField, so an unmatched ID is answered by the base readString.
        return readStringField((RoutingAtomState) res, id);
    }

    @Override
    public void bindFzwOverride(com.drarovan.ramona.core.Res res, int id, ParameterValue value)
    {
        // Only 1749 is handled; other IDs go to the base bindFzwOverride.
        pushFzwParam((RoutingAtomState) res, id, value);
    }

    @Override
    public void setFzwRes(com.drarovan.ramona.core.Res res, int id, ParameterValue value)
    {
        setFzwParam((RoutingAtomState) res, id, value);
    }

    @Override
    public void applyBoolRes(com.drarovan.ramona.core.Res res, int id, boolean value)
    {
        setBoolParam((RoutingAtomState) res, id, value);
    }

    @Override
    public void writeBoolRes(com.drarovan.ramona.core.Res res, int id, boolean value)
    {
        writeBoolField((RoutingAtomState) res, id, value);
    }

    @Override
    protected void setBoolRes(com.drarovan.ramona.core.Res res, int id, boolean value)
    {
        applyBoolField((RoutingAtomState) res, id, value);
    }

    @Override
    public boolean readBoolRes(com.drarovan.ramona.core.Res res, int id)
    {
        return readBoolField((RoutingAtomState) res, id);
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createModel()
    {
        // Each call yields a new RoutingAtomState, the class that getValueClass reports.
        return createValue();
    }

}
