/*
 * Describes the fields of ChainMixerState as a singleton preset: volume, pan and mute references,
 * a sends list and a solo flag, each tied to an element id (2081, 2082, 2083, 3026, 13662). The
 * parameter objects are built lazily in static fields and added to the parameter list by
 * addParameters. Typed accessors switch on the element id and hand any id they do not own to the
 * base-class generic method. The generic overrides at the end cast the incoming Res to
 * ChainMixerState and forward to those typed accessors, so every read or write by id goes through
 * one switch.
 */
package unnamed;

import java.util.List;

public class MixerChainPreset extends PresetBase2 {

    /**
     * Static fields initialize in textual order, so INSTANCE is built before the parameter fields
     * below are set to null; a parameter created during this constructor would be reset, which is
     * why the getters create them on later calls.
     */
    public final static MixerChainPreset INSTANCE = new MixerChainPreset();

    /**
     * Filled on the first call to its getter and then shared by every caller; the other four
     * parameter fields follow the same pattern.
     */
    private static ObjectParameter volumeParameter = null;

    private static ObjectParameter panParameter = null;

    private static ObjectParameter muteParameter = null;

    private static ListSetting sendsParameter = null;



    private static BooleanParameter2 soloParameter = null;

// ============= Construction

    private MixerChainPreset() {

        super("device_chain_mixer_module_preset", 570);

    }

// ============= Parameter Management

    @Override

    public void collectParameters() {

        // Uses the inherited defaultRegistry field, whereas UiItemPreset looks its registry up
        // through the schema.
        registerParameters(defaultRegistry);

    }



    @Override

    protected void addParameters(List parameters) {

        // Base parameters go in first, then these five in a fixed order; each getter call also
        // creates its parameter if it does not exist yet.
        super.addParameters(parameters);



        addParameter(getVolumeParameter(), parameters);

        addParameter(getPanParameter(), parameters);

        addParameter(getMuteParameter(), parameters);





        addParameter(getSendsParameter(), parameters);





        addParameter(getSoloParameter(), parameters);



        // Marks the preset itself as not_engine, consistent with isEngine returning false and with
        // the same attribute set on the volume, pan, mute and sends parameters.
        setAttribute("not_engine", Boolean.TRUE);

    }



    @Override

    public void initialize() {

        super.initialize();

    }



    @Override

    public Class getStateClass() {

        // Must agree with the ChainMixerState cast made by every generic override below.
        return ChainMixerState.class;

    }

// ============= State Management

    protected ChainMixerState createState() {

        return new ChainMixerState();

    }

// ============= Boilerplate

    @Override

    public boolean isEngine() {

        return false;

    }



    @Override

    public String getTypeName() {

        return "preset";

    }

// ============= Volume

    public ObjectParameter getVolumeParameter() {

        // Id 2081 here must equal the case label in setTarget and getTarget, or reads and writes
        // of volume fall through to the base class.
        if (volumeParameter == null) {

            volumeParameter = new ObjectParameter("volume",2081 ,INSTANCE, GainScale.INSTANCE, ReferenceStrength.STRONG, "volume",false,264);

            volumeParameter.setAttribute("not_engine", Boolean.TRUE);

        }



        // Runs only when the JVM has assertions enabled; otherwise the argument expression is not
        // evaluated at all.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(volumeParameter != null);



        return volumeParameter;

    }

// ============= Pan

    public ObjectParameter getPanParameter() {

        if (panParameter == null) {

            panParameter = new ObjectParameter("pan",2082 ,INSTANCE, GainScale.INSTANCE, ReferenceStrength.STRONG, "pan",false,264);

            panParameter.setAttribute("not_engine", Boolean.TRUE);

        }



        assert FloatCoreEnumRegistry.isCodeGenEnabled(panParameter != null);



        return panParameter;

    }

// ============= Mute

    public ObjectParameter getMuteParameter() {

        if (muteParameter == null) {

            // Mute uses BooleanScale, and setTarget stores its value as a BoolTarget rather than a
            // NamedValue.
            muteParameter = new ObjectParameter("mute",2083 ,INSTANCE, BooleanScale.INSTANCE, ReferenceStrength.STRONG, "mute",false,264);

            muteParameter.setAttribute("not_engine", Boolean.TRUE);

        }



        assert FloatCoreEnumRegistry.isCodeGenEnabled(muteParameter != null);



        return muteParameter;

    }

// ============= Sends

    public ListSetting getSendsParameter() {

        if (sendsParameter == null) {

            // Unlike the other parameters, this is a list setting; its id 3026 is the key for
            // every sends case in the list, index and action accessors below.
            sendsParameter = new ListSetting("sends",3026 ,INSTANCE, SendScale.INSTANCE, ReferenceStrength.STRONG, "send",0,null,392);

            sendsParameter.setAttribute("not_engine", Boolean.TRUE);

        }



        assert FloatCoreEnumRegistry.isCodeGenEnabled(sendsParameter != null);



        return sendsParameter;

    }

// ============= Solo

    public BooleanParameter2 getSoloParameter() {

        if (soloParameter == null) {

            // Solo is a plain boolean with id 13662 and, unlike the other four parameters, gets no
            // not_engine attribute.
            soloParameter = new BooleanParameter2("solo",13662 ,INSTANCE, false,264);

        }



        assert FloatCoreEnumRegistry.isCodeGenEnabled(soloParameter != null);



        return soloParameter;

    }

// ============= Flag Access

    protected void setFlag(ChainMixerState state, int elementId, boolean value) {

        // Only solo (13662) is a flag here; any other id goes to super.writeFlag, the base
        // implementation, because this class's own writeFlag forwards back to this method.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(elementId != 0);



        switch (elementId) {

            case 13662:

                state.solo = value;

                break;





            default:

                super.writeFlag(state, elementId, value);

        }

    }



    public boolean getFlag(ChainMixerState state, int elementId) {

        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(elementId != 0);



        switch (elementId) {

            case 13662:

                // Reads through isSolo, whereas setFlag assigns the solo field directly.
                return state.isSolo();





            default:

                return super.readFlag(state, elementId);

        }

    }

// ============= Reference Access

    protected void setTarget(ChainMixerState state, int elementId, com.drarovan.ramona.core.ModelObject value) {

        // The casts to NamedValue and BoolTarget throw ClassCastException for a value of another
        // type; a null value passes the casts and is stored as is.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(elementId != 0);



        switch (elementId) {

            case 2081:

                state.volume = (NamedValue) value;

                break;



            case 2082:

                state.pan = (NamedValue) value;

                break;



            case 2083:

                state.mute = (BoolTarget) value;

                break;





            default:

                super.writeReference(state, elementId, value);

        }

    }



    public com.drarovan.ramona.core.ModelObject getTarget(ChainMixerState state, int elementId) {

        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(elementId != 0);



        switch (elementId) {

            case 2081:

                return state.getVolume();



            case 2082:

                return state.getPan();



            case 2083:

                return state.getMute();





            default:

                return super.readReference(state, elementId);

        }

    }

// ============= List Access

    protected void setList(ChainMixerState state, int elementId, List value) {

        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(elementId != 0);



        // Stores the caller's list reference in sends without copying it, so later changes to that
        // list show up in the state.
        switch (elementId) {

            case 3026:

                state.sends = value;

                break;





            default:

                super.writeList(state, elementId, value);

        }

    }



    public List getList(ChainMixerState state, int elementId) {

        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(elementId != 0);



        switch (elementId) {

            case 3026:

                return state.getSends();





            default:

                return super.readList(state, elementId);

        }

    }

// ============= Int Value Access

    public int getIntValue(ChainMixerState state, int elementId) {

        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(elementId != 0);



        switch (elementId) {

            // Serves readListSize, so for sends (3026) the int requested is the number of sends;
            // other ids use the base list size.
            case 3026:

                return state.getSendCount();





            default:

                return super.readListSize(state, elementId);

        }

    }

// ============= Send Access

    public com.drarovan.ramona.core.ModelObject getSendAt(ChainMixerState state, int elementId, int index) {

        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(elementId != 0);



        // Only the lower bound of index is asserted; an index past the end is left to
        // state.getSend.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);



        switch (elementId) {

            case 3026:

                return state.getSend(index);





            default:

                return super.readListItem(state, elementId, index);

        }

    }



    public int findSendIndex(ChainMixerState state, int elementId, com.drarovan.ramona.core.ModelObject send) {

        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(elementId != 0);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(send != null);



        switch (elementId) {

            case 3026:

                // The double cast requires send to be both a SendTarget and a SendSource, or it
                // throws ClassCastException.
                return state.findSendIndex((SendSource) (SendTarget) send);





            default:

                return super.indexOfListItem(state, elementId, send);

        }

    }

// ============= Send Target Access

    protected void setSendTarget(ChainMixerState state, int elementId, com.drarovan.ramona.core.ModelObject target, int index) {

        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(elementId != 0);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(target != null);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);



        switch (elementId) {

            case 3026:

                // Unlike setSendTargetFlag, this passes no postFader flag and calls setSendTarget
                // rather than insertSendTarget.
                state.setSendTarget((SendTarget) target, index);

                return;





            default:

                super.writeListItem(state, elementId, target, index);

        }

    }



    protected void setSendTargetFlag(ChainMixerState state, int elementId, com.drarovan.ramona.core.ModelObject target, int index, boolean postFader) {

        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(elementId != 0);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(target != null);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);



        switch (elementId) {

            case 3026:

                // Reached from insertListItem; postFader passes through unchanged to the state's
                // insert method.
                state.insertSendTarget((SendTarget) target, index, postFader);

                return;





            default:

                super.insertListItem(state, elementId, target, index, postFader);

        }

    }

// ============= Send Actions

    protected void resetSends(ChainMixerState state, int elementId) {

        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(elementId != 0);



        switch (elementId) {

            case 3026:

                // Empties the sends through the state rather than by assigning a new list.
                state.clearSends();

                return;





            default:

                super.clearList(state, elementId);

        }

    }



    protected void addSend(ChainMixerState state, int elementId, ActionRef action) {

        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(elementId != 0);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(action != null);



        switch (elementId) {

            case 3026:

                // Adds the send described by the action; removeSend mirrors this with the same id
                // switch.
                state.addSend(action);

                return;





            default:

                super.addListAction(state, elementId, action);

        }

    }



    protected void removeSend(ChainMixerState state, int elementId, ActionRef action) {

        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(elementId != 0);



        assert FloatCoreEnumRegistry.isCodeGenEnabled(action != null);



        switch (elementId) {

            case 3026:

                state.removeSend(action);

                return;





            default:

                super.removeListAction(state, elementId, action);

        }

    }

// ============= Resource Access

    // The generic accessors forward to the typed ones above.

    @Override

    protected void removeListAction(com.drarovan.ramona.core.Res res, int elementId, ActionRef action) {

        // Each override casts Res to ChainMixerState, so a state of any other class throws
        // ClassCastException before the switch. For example, readFlag(res, 13662) returns
        // res.isSolo(), while readFlag(res, 2081) reaches getFlag's default and then the base
        // readFlag.
        removeSend((ChainMixerState) res, elementId, action);

    }



    @Override

    protected void addListAction(com.drarovan.ramona.core.Res res, int elementId, ActionRef action) {

        addSend((ChainMixerState) res, elementId, action);

    }



    @Override

    protected void clearList(com.drarovan.ramona.core.Res res, int elementId) {

        resetSends((ChainMixerState) res, elementId);

    }



    @Override

    protected void insertListItem(com.drarovan.ramona.core.Res res, int elementId, com.drarovan.ramona.core.ModelObject target, int index, boolean postFader) {

        setSendTargetFlag((ChainMixerState) res, elementId, target, index, postFader);

    }



    @Override

    protected void writeListItem(com.drarovan.ramona.core.Res res, int elementId, com.drarovan.ramona.core.ModelObject target, int index) {

        setSendTarget((ChainMixerState) res, elementId, target, index);

    }



    @Override

    public int indexOfListItem(com.drarovan.ramona.core.Res res, int elementId, com.drarovan.ramona.core.ModelObject send) {

        return findSendIndex((ChainMixerState) res, elementId, send);

    }



    @Override

    public com.drarovan.ramona.core.ModelObject readListItem(com.drarovan.ramona.core.Res res, int elementId, int index) {

        return getSendAt((ChainMixerState) res, elementId, index);

    }



    @Override

    public int readListSize(com.drarovan.ramona.core.Res res, int elementId) {

        // The list size comes from getIntValue, which is keyed on the same ids.
        return getIntValue((ChainMixerState) res, elementId);

    }



    @Override

    public List readList(com.drarovan.ramona.core.Res res, int elementId) {

        return getList((ChainMixerState) res, elementId);

    }



    @Override

    protected void writeList(com.drarovan.ramona.core.Res res, int elementId, List value) {

        // Goes through setList, which stores the sends reference directly.
        setList((ChainMixerState) res, elementId, value);

    }



    @Override

    protected void writeReference(com.drarovan.ramona.core.Res res, int elementId, com.drarovan.ramona.core.ModelObject value) {

        setTarget((ChainMixerState) res, elementId, value);

    }



    @Override

    public com.drarovan.ramona.core.ModelObject readReference(com.drarovan.ramona.core.Res res, int elementId) {

        return getTarget((ChainMixerState) res, elementId);

    }



    @Override

    protected void writeFlag(com.drarovan.ramona.core.Res res, int elementId, boolean value) {

        setFlag((ChainMixerState) res, elementId, value);

    }



    @Override

    public boolean readFlag(com.drarovan.ramona.core.Res res, int elementId) {

        return getFlag((ChainMixerState) res, elementId);

    }



    @Override

    protected com.drarovan.ramona.core.ModelObject createDefaultState() {

        // Each call builds a new ChainMixerState through createState.
        return createState();

    }

}
