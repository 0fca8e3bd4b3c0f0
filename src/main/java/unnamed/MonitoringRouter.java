/*
 * Describes a singleton routing engine object whose per-instance data lives in RouterState. It
 * declares six parameters, built lazily and kept in static fields, and maps each parameter id to
 * the matching RouterState field or method. Each id-taking accessor handles only the ids it owns
 * and passes every other id to the superclass, so inherited parameters still resolve through the
 * same call. The ids in the switches are the numbers given to the parameter constructors, for
 * example 4669 for solo_as_cue and 4672 for audio_destinations. collect lists the parameters after
 * the superclass's, and createState and getDefaultState supply RouterState objects.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class MonitoringRouter extends EngineObjectDescriptor<RouterState> {

    public RouterState getDefaultState() {
        return RouterState.defaultState();
    }
    @Override
    public boolean isVisibleInChain() {
        return false;
    }

    @Override
    public String getCategory() {
        return "routing";
    }

    /**
     * Sole instance, since the constructor is private; the parameter getters pass it as the owning
     * descriptor.
     */
    public static final MonitoringRouter INSTANCE = new MonitoringRouter();
    /**
     * Static initializers run in textual order, so these explicit null assignments happen after
     * INSTANCE is constructed; a parameter built during construction would be reset to null here.
     */
    private static ObjectParameter destinationParameter = null;
    private static ObjectParameter sourceParameter = null;
    private static ListSetting audioDestinationsParameter = null;
    private static ObjectParameter cueAndMonitorParameter = null;
    private static BooleanParameter2 soloAsCueParameter = null;
    private static BooleanParameter2 monoPreviewParameter = null;


    private MonitoringRouter() {
        super ("monitoring_router", 1058);
    }

    @Override
    public void register() {
        register(EngineObjectDescriptor.INSTANCE);
    }

    @Override
    protected void collect(List list) {
        // Superclass parameters come first, then the six declared here in a fixed order; calling
        // each getter also forces creation of any parameter not yet built.
        super.collect(list);
        collect(getDestinationParameter(), list);
        collect(getSourceParameter(), list);
        collect(getAudioDestinationsParameter(), list);
        collect(getCueAndMonitorParameter(), list);
        collect(getSoloAsCueParameter(), list);
        collect(getMonoPreviewParameter(), list);
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public Class getEntryClass() {
        return RouterState.class;
    }

    protected RouterState createState() {
        return new RouterState();
    }

    @Override
    public boolean supportsMultiRouting() {
        return true;
    }

    public ObjectParameter getDestinationParameter() {
        // Built on first call and cached in the static field, so later calls return the same
        // object; 4488 is the id the reference switches below use for it.
        if (destinationParameter == null) {
            destinationParameter = new ObjectParameter(
                "destination", 4488, INSTANCE, DestinationKind.INSTANCE, ReferenceStrength.STRONG, "destination", true, 257);
        }
        // Assert statements are evaluated only when assertions are enabled, so this non-null check
        // does nothing in normal runs.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(destinationParameter != null);
        return destinationParameter;
    }

    public ObjectParameter getSourceParameter() {
        if (sourceParameter == null) {
            sourceParameter = new ObjectParameter(
                "source_to_pull", 4490, INSTANCE, SendAudioSourceSetting.INSTANCE, ReferenceStrength.STRONG, "source_to_pull", true, 257);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(sourceParameter != null);
        return sourceParameter;
    }

    public ListSetting getAudioDestinationsParameter() {
        if (audioDestinationsParameter == null) {
            // Unlike the three object parameters, which use STRONG references, this list uses
            // SHARED.
            audioDestinationsParameter = new ListSetting(
                "audio_destinations", 4672, INSTANCE, AudioDestinationKind.INSTANCE, ReferenceStrength.SHARED, "audio_destination", 0, null, 385);
            // Marked not_engine, as is the cue-and-monitor parameter; the other four parameters
            // carry no such property.
            audioDestinationsParameter.setProperty("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(audioDestinationsParameter != null);
        return audioDestinationsParameter;
    }

    public ObjectParameter getCueAndMonitorParameter() {
        if (cueAndMonitorParameter == null) {
            cueAndMonitorParameter = new ObjectParameter(
                "cue_and_monitor_destination", 4668, INSTANCE, CueDestinationKind.INSTANCE, ReferenceStrength.STRONG, "cue_and_monitor_destination", true, 394);
            cueAndMonitorParameter.setProperty("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(cueAndMonitorParameter != null);
        return cueAndMonitorParameter;
    }

    public BooleanParameter2 getSoloAsCueParameter() {
        if (soloAsCueParameter == null) {
            soloAsCueParameter = new BooleanParameter2(
                "solo_as_cue", 4669, INSTANCE, false, 394);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(soloAsCueParameter != null);
        return soloAsCueParameter;
    }

    public BooleanParameter2 getMonoPreviewParameter() {
        if (monoPreviewParameter == null) {
            monoPreviewParameter = new BooleanParameter2(
                "mono_preview", 4670, INSTANCE, false, 394);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(monoPreviewParameter != null);
        return monoPreviewParameter;
    }

    /**
     * Writes the RouterState fields directly, whereas applyBoolean goes through the state's
     * setters; 4669 is solo_as_cue and 4670 is mono_preview.
     */
    public void setBoolean(RouterState state, int id, boolean value) {
        // Preconditions: a non-null state and a non-zero id.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Putting default first does not change matching: Java tries the case labels first and
        // runs default only when none match, and every branch returns, so nothing falls through.
        switch (id) {
            default:
                super.setBoolean(state, id, value);
                return;
            case 4669:
                state.soloAsCue = value;
                return;
            case 4670:
                state.monoPreview = value;
                return;
        }
    }

    /**
     * Example: getBoolean(state, 4670) returns state.isMonoPreview(), while a reference id such as
     * 4488 is not handled here and goes to super.getBoolean.
     */
    public boolean getBoolean(RouterState state, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                return super.getBoolean(state, id);
            case 4669:
                return state.isSoloAsCue();
            case 4670:
                return state.isMonoPreview();
        }
    }

    public void applyBoolean(RouterState state, int id, boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                super.applyBoolean(state, id, value);
                return;
            case 4669:
                state.setSoloAsCue(value);
                return;
            case 4670:
                state.setMonoPreview(value);
                return;
        }
    }

    /**
     * A third write path for the same two ids, routed to the state's send methods instead of field
     * assignment or setters.
     */
    public void sendBoolean(RouterState state, int id, boolean value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                super.sendBoolean(state, id, value);
                return;
            case 4669:
                state.sendSoloAsCue(value);
                return;
            case 4670:
                state.sendMonoPreview(value);
                return;
        }
    }

    /**
     * Sets the ParameterValue source of the two boolean parameters through the state's source
     * setters.
     */
    public void setValueSource(RouterState state, int id, ParameterValue v) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                super.setValueSource(state, id, v);
                return;
            case 4669:
                state.setSoloAsCueSource(v);
                return;
            case 4670:
                state.setMonoPreviewSource(v);
                return;
        }
    }

    public void applyValueSource(RouterState state, int id, ParameterValue v) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                super.applyValueSource(state, id, v);
                return;
            case 4669:
                state.applySoloAsCueSource(v);
                return;
            case 4670:
                state.applyMonoPreviewSource(v);
                return;
        }
    }

    /**
     * Each cast matches the field's type, so a value of another class throws ClassCastException,
     * while null passes the cast and is stored. Like setBoolean, this assigns fields directly.
     */
    protected void setReference(RouterState state, int id, ModelObject value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                super.setReference(state, id, value);
                return;
            case 4488:
                state.destination = (DestinationRef)value;
                return;
            case 4490:
                state.source = (NullDevice)value;
                return;
            case 4668:
                state.cueAndMonitor = (CueDestinationRef)value;
                return;
        }
    }

    /**
     * Reads the three reference parameters through the state's getters rather than its fields.
     */
    public ModelObject getReference(RouterState state, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                return super.getReference(state, id);
            case 4488:
                return state.getDestination();
            case 4490:
                return state.getSource();
            case 4668:
                return state.getCueAndMonitor();
        }
    }

    /**
     * Only the cue-and-monitor id 4668 is handled here; 4488 and 4490 reach super.applyReference.
     */
    public void applyReference(RouterState state, int id, ModelObject value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                super.applyReference(state, id, value);
                return;
            case 4668:
                state.setCueAndMonitor((CueDestinationRef)value);
                return;
        }
    }

    /**
     * As with applyReference, only 4668 is handled locally.
     */
    public void sendReference(RouterState state, int id, ModelObject value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                super.sendReference(state, id, value);
                return;
            case 4668:
                state.sendCueAndMonitor((CueDestinationRef)value);
                return;
        }
    }

    /**
     * For 4668 this forwards to the state's setCueAndMonitorSource.
     */
    protected void sendValueSource(RouterState state, int id, ParameterValue v) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                super.sendValueSource(state, id, v);
                return;
            case 4668:
                state.setCueAndMonitorSource(v);
                return;
        }
    }

    /**
     * For 4668 this forwards to the state's pushCueAndMonitorSource.
     */
    protected void pushValueSource(RouterState state, int id, ParameterValue v) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                super.pushValueSource(state, id, v);
                return;
            case 4668:
                state.pushCueAndMonitorSource(v);
                return;
        }
    }

    /**
     * Stores the given list object in the field without copying it in this method.
     */
    protected void setList(RouterState state, int id, java.util.List value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                super.setList(state, id, value);
                return;
            case 4672:
                state.audioDestinations = value;
                return;
        }
    }

    public java.util.List getList(RouterState state, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                return super.getList(state, id);
            case 4672:
                return state.getAudioDestinations();
        }
    }

    /**
     * Reports the audio destination count for 4672; other list ids are counted by the superclass.
     */
    public int getCount(RouterState state, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                return super.getCount(state, id);
            case 4672:
                return state.getAudioDestinationCount();
        }
    }

    /**
     * Only a lower bound on index is asserted; an index past the end is left to
     * getAudioDestinationAt.
     */
    public ModelObject getRouteAt(RouterState state, int id, int index) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch (id) {
            default:
                return super.getRouteAt(state, id, index);
            case 4672:
                return state.getAudioDestinationAt(index);
        }
    }

    /**
     * The value is cast to AudioRouteRef and then to AudioRouteKey before the lookup, so it must
     * be of both types or a ClassCastException follows.
     */
    public int getRouteIndex(RouterState state, int id, ModelObject value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
        switch (id) {
            default:
                return super.getRouteIndex(state, id, value);
            case 4672:
                return state.indexOfAudioDestination((AudioRouteKey) (AudioRouteRef)value);
        }
    }

    /**
     * Replaces the audio destination at index through setAudioDestinationAt.
     */
    protected void setRouteAt(RouterState state, int id, ModelObject value, int index) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch (id) {
            default:
                super.setRouteAt(state, id, value, index);
                return;
            case 4672:
                state.setAudioDestinationAt((AudioRouteRef)value, index);
                return;
        }
    }

    /**
     * For the audio destination list this inserts at index through insertAudioDestination, unlike
     * setRouteAt, which replaces.
     */
    protected void setRouteAtFlagged(RouterState state, int id, ModelObject value, int index, boolean prepend) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(value != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch (id) {
            default:
                super.setRouteAtFlagged(state, id, value, index, prepend);
                return;
            case 4672:
                state.insertAudioDestination((AudioRouteRef)value, index);
                return;
        }
    }

    /**
     * Empties the audio destination list for 4672.
     */
    protected void clearRoutes(RouterState state, int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            default:
                super.clearRoutes(state, id);
                return;
            case 4672:
                state.clearAudioDestinations();
                return;
        }
    }

    /**
     * For 4672 this adds the non-null action to the state's connections.
     */
    protected void setConnection(RouterState state, int id, ActionRef action) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(action != null);
        switch (id) {
            default:
                super.setConnection(state, id, action);
                return;
            case 4672:
                state.addConnection(action);
                return;
        }
    }

    /**
     * For 4672 this removes the action from the state's connections, the counterpart of the add in
     * setConnection.
     */
    protected void applyConnection(RouterState state, int id, ActionRef action) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(state != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(action != null);
        switch (id) {
            default:
                super.applyConnection(state, id, action);
                return;
            case 4672:
                state.removeConnection(action);
                return;
        }
    }
}
