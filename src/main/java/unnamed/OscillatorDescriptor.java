/*
 * Describes the oscillator state type and routes its parameters and actions by numeric id. Getters
 * lazily build static field, string and event descriptors, each carrying its id, and registerAll
 * adds them after the inherited ones. Typed switch methods map those ids to OscillatorState
 * fields, setters and actions and send every other id to AudioParameterKind. The Bounded and Res
 * overloads at the end cast to OscillatorState and forward to the typed methods, so every generic
 * call ends in one of these switches.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.ComponentSettingsState;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

public class OscillatorDescriptor extends AudioParameterKind
{
    /**
     * Owner passed to every descriptor the getters build.
     */
    public static final OscillatorDescriptor INSTANCE = new OscillatorDescriptor();
    /**
     * These static descriptors start null and are each filled on first use by their getter. Being
     * static, they are shared by INSTANCE and any subclass instance.
     */
    private static FieldDescriptor previewSession = null;
    private static FieldDescriptor resource = null;
    private static FieldDescriptor playbackResource = null;
    private static StringProperty presetIdentifier = null;
    private static StringProperty resourceCategoryFilter = null;
    private static StringProperty resourceCreatorFilter = null;
    private static FieldDescriptor browsingSessionState = null;
    private static FieldDescriptor engineWavetable = null;
    private static EventDescriptor beginPreviewSessionAction = null;
    private static EventDescriptor commitPreviewSessionAction = null;
    private static EventDescriptor cancelPreviewSessionAction = null;
    private static EventDescriptor clearResourceAction = null;
    
    private OscillatorDescriptor() {
        super("wavetable_atom", 3762);
    }
    
    /**
     * Lets subclasses give their own name and id while keeping this class's fields and routing.
     */
    protected OscillatorDescriptor(final String s, final int n) {
        super(s, n);
    }
    
    /**
     * Builds on AudioParameterKind.INSTANCE, so its fields and defaults come before this kind's
     * own.
     */
    @Override
    public void addDefaults() {
        this.addDefault(AudioParameterKind.INSTANCE);
    }

    /** Takes the given kind's fields and defaults as those this kind starts from. */
    protected void addDefault(final AudioParameterKind parent) {
        setSuperDescriptor(parent);
    }
    
    /**
     * Inherited entries go first, then the twelve declared here in this order. Each getter call
     * also builds its descriptor if it does not exist yet.
     */
    @Override
    protected void registerAll(final List list) {
        super.registerAll(list);
        this.register(this.getPreviewSession(), list);
        this.register(this.getResource(), list);
        this.register(this.getPlaybackResource(), list);
        this.register(this.getPresetIdentifier(), list);
        this.register(this.getResourceCategoryFilter(), list);
        this.register(this.getResourceCreatorFilter(), list);
        this.register(this.getBrowsingSessionState(), list);
        this.register(this.getEngineWavetable(), list);
        this.register(this.getBeginPreviewSessionAction(), list);
        this.register(this.getCommitPreviewSessionAction(), list);
        this.register(this.getCancelPreviewSessionAction(), list);
        this.register(this.getClearResourceAction(), list);
    }
    
    /**
     * Only the inherited reset runs; the cached static descriptors are not cleared, so they
     * survive a reset.
     */
    @Override
    public void reset() {
        super.reset();
    }
    
    /**
     * Oscillator data objects are OscillatorState instances, which the casts in the generic
     * overloads below rely on.
     */
    @Override
    public Class getDataClass() {
        return OscillatorState.class;
    }
    
    @Override
    public String getName() {
        return "oscillator";
    }
    
    /**
     * Every getter follows this pattern: build once with its name, id and owner, then return the
     * cached value. Here id 11160 is the one the ref, object and load switches use for the preview
     * session.
     */
    public FieldDescriptor getPreviewSession() {
        if (OscillatorDescriptor.previewSession == null) {
            OscillatorDescriptor.previewSession = new FieldDescriptor("preview_session", 11160, OscillatorDescriptor.INSTANCE, PreviewSessionKind.INSTANCE, ReferenceStrength.STRONG, "preview_session", true, 421);
        }
        assert Invariants.check(OscillatorDescriptor.previewSession != null);
        return OscillatorDescriptor.previewSession;
    }
    
    /**
     * Points to a ResourceKind target with STRONG strength under id 11161.
     */
    public FieldDescriptor getResource() {
        if (OscillatorDescriptor.resource == null) {
            OscillatorDescriptor.resource = new FieldDescriptor("resource", 11161, OscillatorDescriptor.INSTANCE, ResourceKind.INSTANCE, ReferenceStrength.STRONG, "resource", true, 411);
        }
        assert Invariants.check(OscillatorDescriptor.resource != null);
        return OscillatorDescriptor.resource;
    }
    
    /**
     * Has the same target kind as resource, but SHARED strength and id 11162.
     */
    public FieldDescriptor getPlaybackResource() {
        if (OscillatorDescriptor.playbackResource == null) {
            OscillatorDescriptor.playbackResource = new FieldDescriptor("playback_resource", 11162, OscillatorDescriptor.INSTANCE, ResourceKind.INSTANCE, ReferenceStrength.SHARED, "playback_resource", true, 389);
        }
        assert Invariants.check(OscillatorDescriptor.playbackResource != null);
        return OscillatorDescriptor.playbackResource;
    }
    
    /**
     * Defaults to "WAVETABLE". It is the only property here given a category ("persistence") as
     * well as the not_engine flag. Id 11163 is the first of the three string ids in the string
     * switches.
     */
    public StringProperty getPresetIdentifier() {
        if (OscillatorDescriptor.presetIdentifier == null) {
            OscillatorDescriptor.presetIdentifier = new StringProperty("preset_identifier", 11163, OscillatorDescriptor.INSTANCE, "WAVETABLE", null, 0, Integer.MAX_VALUE, 394);
            OscillatorDescriptor.presetIdentifier.setProperty("not_engine", Boolean.TRUE);
            OscillatorDescriptor.presetIdentifier.setProperty("category", "persistence");
        }
        assert Invariants.check(OscillatorDescriptor.presetIdentifier != null);
        return OscillatorDescriptor.presetIdentifier;
    }
    
    /**
     * Defaults to an empty string and carries only the not_engine flag, like the creator filter
     * below.
     */
    public StringProperty getResourceCategoryFilter() {
        if (OscillatorDescriptor.resourceCategoryFilter == null) {
            OscillatorDescriptor.resourceCategoryFilter = new StringProperty("resource_category_filter", 11164, OscillatorDescriptor.INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
            OscillatorDescriptor.resourceCategoryFilter.setProperty("not_engine", Boolean.TRUE);
        }
        assert Invariants.check(OscillatorDescriptor.resourceCategoryFilter != null);
        return OscillatorDescriptor.resourceCategoryFilter;
    }
    
    public StringProperty getResourceCreatorFilter() {
        if (OscillatorDescriptor.resourceCreatorFilter == null) {
            OscillatorDescriptor.resourceCreatorFilter = new StringProperty("resource_creator_filter", 11165, OscillatorDescriptor.INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
            OscillatorDescriptor.resourceCreatorFilter.setProperty("not_engine", Boolean.TRUE);
        }
        assert Invariants.check(OscillatorDescriptor.resourceCreatorFilter != null);
        return OscillatorDescriptor.resourceCreatorFilter;
    }
    
    /**
     * Among the reference fields, only this one is flagged not_engine; the others built here get
     * no extra properties.
     */
    public FieldDescriptor getBrowsingSessionState() {
        if (OscillatorDescriptor.browsingSessionState == null) {
            OscillatorDescriptor.browsingSessionState = new FieldDescriptor("browsing_session_state", 11166, OscillatorDescriptor.INSTANCE, BrowsingSessionKind.INSTANCE, ReferenceStrength.STRONG, "browsing_session_state", true, 281);
            OscillatorDescriptor.browsingSessionState.setProperty("not_engine", Boolean.TRUE);
        }
        assert Invariants.check(OscillatorDescriptor.browsingSessionState != null);
        return OscillatorDescriptor.browsingSessionState;
    }
    
    /**
     * Its id is 11408 rather than one in the 11160s, and the switches below use 11408 for it.
     */
    public FieldDescriptor getEngineWavetable() {
        if (OscillatorDescriptor.engineWavetable == null) {
            OscillatorDescriptor.engineWavetable = new FieldDescriptor("engine_wavetable", 11408, OscillatorDescriptor.INSTANCE, WavetableEngine.INSTANCE, ReferenceStrength.SHARED, "engine_wavetable", true, 397);
        }
        assert Invariants.check(OscillatorDescriptor.engineWavetable != null);
        return OscillatorDescriptor.engineWavetable;
    }
    
    /**
     * Takes PreviewSessionKind's parameters as its result type, which fits invokeAction returning
     * beginPreview's value for 11168.
     */
    public EventDescriptor getBeginPreviewSessionAction() {
        if (OscillatorDescriptor.beginPreviewSessionAction == null) {
            OscillatorDescriptor.beginPreviewSessionAction = new EventDescriptor("begin_preview_session", 11168, OscillatorDescriptor.INSTANCE, PreviewSessionKind.INSTANCE.getParameters(), new EventArgumentDescriptor[0], false);
            OscillatorDescriptor.beginPreviewSessionAction.setProperty("not_engine", Boolean.TRUE);
        }
        assert Invariants.check(OscillatorDescriptor.beginPreviewSessionAction != null);
        return OscillatorDescriptor.beginPreviewSessionAction;
    }
    
    /**
     * Has a void result, like cancel and clear below, which matches invokeAction returning null
     * for 11169 to 11171.
     */
    public EventDescriptor getCommitPreviewSessionAction() {
        if (OscillatorDescriptor.commitPreviewSessionAction == null) {
            OscillatorDescriptor.commitPreviewSessionAction = new EventDescriptor("commit_preview_session", 11169, OscillatorDescriptor.INSTANCE, VoidType.create(), new EventArgumentDescriptor[0], false);
            OscillatorDescriptor.commitPreviewSessionAction.setProperty("not_engine", Boolean.TRUE);
        }
        assert Invariants.check(OscillatorDescriptor.commitPreviewSessionAction != null);
        return OscillatorDescriptor.commitPreviewSessionAction;
    }
    
    public EventDescriptor getCancelPreviewSessionAction() {
        if (OscillatorDescriptor.cancelPreviewSessionAction == null) {
            OscillatorDescriptor.cancelPreviewSessionAction = new EventDescriptor("cancel_preview_session", 11170, OscillatorDescriptor.INSTANCE, VoidType.create(), new EventArgumentDescriptor[0], false);
            OscillatorDescriptor.cancelPreviewSessionAction.setProperty("not_engine", Boolean.TRUE);
        }
        assert Invariants.check(OscillatorDescriptor.cancelPreviewSessionAction != null);
        return OscillatorDescriptor.cancelPreviewSessionAction;
    }
    
    public EventDescriptor getClearResourceAction() {
        if (OscillatorDescriptor.clearResourceAction == null) {
            OscillatorDescriptor.clearResourceAction = new EventDescriptor("clear_resource", 11171, OscillatorDescriptor.INSTANCE, VoidType.create(), new EventArgumentDescriptor[0], false);
            OscillatorDescriptor.clearResourceAction.setProperty("not_engine", Boolean.TRUE);
        }
        assert Invariants.check(OscillatorDescriptor.clearResourceAction != null);
        return OscillatorDescriptor.clearResourceAction;
    }
    
    /**
     * Assigns the three string fields directly, without going through the state's setters. Ids
     * 11163 to 11165 are handled here and every other id goes to the superclass. With assertions
     * on, a zero id or null state fails first.
     */
    protected void writeStringParam(final OscillatorState oscillatorState, final int n, final String s) {
        assert Invariants.check(oscillatorState != null);
        assert Invariants.check(n != 0);
        switch (n) {
            case 11163: {
                oscillatorState.presetIdentifier = s;
                break;
            }
            case 11164: {
                oscillatorState.resourceCategoryFilter = s;
                break;
            }
            case 11165: {
                oscillatorState.resourceCreatorFilter = s;
                break;
            }
            default: {
                super.writeStringParam(oscillatorState, n, s);
                break;
            }
        }
    }
    
    /**
     * Reads through the state's getters. For example, n = 11164 returns the category filter, and n
     * = 11160, a reference id, falls through to the superclass.
     */
    public String readStringParam(final OscillatorState oscillatorState, final int n) {
        assert Invariants.check(oscillatorState != null);
        assert Invariants.check(n != 0);
        switch (n) {
            case 11163: {
                return oscillatorState.getPresetIdentifier();
            }
            case 11164: {
                return oscillatorState.getResourceCategoryFilter();
            }
            case 11165: {
                return oscillatorState.getResourceCreatorFilter();
            }
            default: {
                return super.readStringParam(oscillatorState, n);
            }
        }
    }
    
    /**
     * Unlike writeStringParam, this goes through the state's setters, so whatever those setters do
     * also happens.
     */
    public void applyStringParam(final OscillatorState oscillatorState, final int n, final String s) {
        assert Invariants.check(oscillatorState != null);
        assert Invariants.check(n != 0);
        switch (n) {
            case 11163: {
                oscillatorState.setPresetIdentifier(s);
                break;
            }
            case 11164: {
                oscillatorState.setResourceCategoryFilter(s);
                break;
            }
            case 11165: {
                oscillatorState.setResourceCreatorFilter(s);
                break;
            }
            default: {
                super.applyStringParam(oscillatorState, n, s);
                break;
            }
        }
    }
    
    /**
     * Covers the same three ids, passing the string to the state's store methods.
     */
    public void storeStringParam(final OscillatorState oscillatorState, final int n, final String nameWithPlaceholders) {
        assert Invariants.check(oscillatorState != null);
        assert Invariants.check(n != 0);
        switch (n) {
            case 11163: {
                oscillatorState.storePresetIdentifier(nameWithPlaceholders);
                break;
            }
            case 11164: {
                oscillatorState.storeResourceCategoryFilter(nameWithPlaceholders);
                break;
            }
            case 11165: {
                oscillatorState.storeResourceCreatorFilter(nameWithPlaceholders);
                break;
            }
            default: {
                super.storeStringParam(oscillatorState, n, nameWithPlaceholders);
                break;
            }
        }
    }
    
    /**
     * For the three string ids, a ParameterValue is handed to the state's write methods; other ids
     * go to the superclass.
     */
    public void writeObjectParam(final OscillatorState oscillatorState, final int n, final ParameterValue parameterValue) {
        assert Invariants.check(oscillatorState != null);
        assert Invariants.check(n != 0);
        switch (n) {
            case 11163: {
                oscillatorState.writePresetIdentifier(parameterValue);
                break;
            }
            case 11164: {
                oscillatorState.writeResourceCategoryFilter(parameterValue);
                break;
            }
            case 11165: {
                oscillatorState.writeResourceCreatorFilter(parameterValue);
                break;
            }
            default: {
                super.writeObjectParam(oscillatorState, n, parameterValue);
                break;
            }
        }
    }
    
    /**
     * Same id set as writeObjectParam, but calling the state's apply methods.
     */
    public void applyObjectParam(final OscillatorState oscillatorState, final int n, final ParameterValue parameterValue) {
        assert Invariants.check(oscillatorState != null);
        assert Invariants.check(n != 0);
        switch (n) {
            case 11163: {
                oscillatorState.applyPresetIdentifier(parameterValue);
                break;
            }
            case 11164: {
                oscillatorState.applyResourceCategoryFilter(parameterValue);
                break;
            }
            case 11165: {
                oscillatorState.applyResourceCreatorFilter(parameterValue);
                break;
            }
            default: {
                super.applyObjectParam(oscillatorState, n, parameterValue);
                break;
            }
        }
    }
    
    /**
     * Handles 6194 and the five reference fields, not the string ids. For example, n = 11162
     * returns getPlaybackResource(), while 11163 goes to the superclass. The cast to Bounded
     * selects the superclass's Bounded overload.
     */
    public ModelObject readRefParam(final OscillatorState oscillatorState, final int n) {
        assert Invariants.check(oscillatorState != null);
        assert Invariants.check(n != 0);
        switch (n) {
            case 6194: {
                return oscillatorState.getComponentSettings();
            }
            case 11160: {
                return oscillatorState.getPreviewSession();
            }
            case 11161: {
                return oscillatorState.getResource();
            }
            case 11162: {
                return oscillatorState.getPlaybackResource();
            }
            case 11166: {
                return oscillatorState.getBrowsingSessionState();
            }
            case 11408: {
                return oscillatorState.getEngineWavetable();
            }
            default: {
                return super.readRefParam((Bounded)oscillatorState, n);
            }
        }
    }
    
    /**
     * Only 6194 and 11161 are applied here; other reference ids such as 11160 or 11408 go to the
     * superclass. Each double cast needs the object to be both named types, or it throws
     * ClassCastException.
     */
    public void applyRefParam(final OscillatorState oscillatorState, final int n, final ModelObject modelObject) {
        assert Invariants.check(oscillatorState != null);
        assert Invariants.check(n != 0);
        switch (n) {
            case 6194: {
                oscillatorState.applyComponentSettings((ComponentSettings)(ComponentSettingsState)modelObject);
                break;
            }
            case 11161: {
                oscillatorState.applyResource((ResourceBase)(ResourceItem)modelObject);
                break;
            }
            default: {
                super.applyRefParam(oscillatorState, n, modelObject);
                break;
            }
        }
    }
    
    /**
     * Assigns the reference fields directly after a cast. It covers 11166 but not 6194, which goes
     * to the superclass.
     */
    protected void writeRefParam(final OscillatorState oscillatorState, final int n, final ModelObject modelObject) {
        assert Invariants.check(oscillatorState != null);
        assert Invariants.check(n != 0);
        switch (n) {
            case 11160: {
                oscillatorState.previewSession = (PreviewSession)modelObject;
                break;
            }
            case 11161: {
                oscillatorState.resource = (ResourceItem)modelObject;
                break;
            }
            case 11162: {
                oscillatorState.playbackResource = (ResourceItem)modelObject;
                break;
            }
            case 11166: {
                oscillatorState.browsingSessionState = (BrowserSessionState)modelObject;
                break;
            }
            case 11408: {
                oscillatorState.engineWavetable = (ReferencedFileDocument)modelObject;
                break;
            }
            default: {
                super.writeRefParam(oscillatorState, n, modelObject);
                break;
            }
        }
    }
    
    /**
     * Covers 11160, 11161, 11162 and 11408. Browsing state 11166 is not among them and goes to the
     * superclass.
     */
    public void storeRefParam(final OscillatorState oscillatorState, final int n, final ModelObject modelObject) {
        assert Invariants.check(oscillatorState != null);
        assert Invariants.check(n != 0);
        switch (n) {
            case 11160: {
                oscillatorState.storePreviewSession((PreviewSession)modelObject);
                break;
            }
            case 11161: {
                oscillatorState.storeResource((ResourceItem)modelObject);
                break;
            }
            case 11162: {
                oscillatorState.storePlaybackResource((ResourceItem)modelObject);
                break;
            }
            case 11408: {
                oscillatorState.storeEngineWavetable((ReferencedFileDocument)modelObject);
                break;
            }
            default: {
                super.storeRefParam(oscillatorState, n, modelObject);
                break;
            }
        }
    }
    
    /**
     * Same ids as loadObjectParam below, with 6194 included and 11166 left to the superclass. The
     * Bounded cast on the fallback selects that overload of the superclass.
     */
    protected void storeObjectParam(final OscillatorState oscillatorState, final int n, final ParameterValue parameterValue) {
        assert Invariants.check(oscillatorState != null);
        assert Invariants.check(n != 0);
        switch (n) {
            case 6194: {
                oscillatorState.storeComponentSettings(parameterValue);
                break;
            }
            case 11160: {
                oscillatorState.storePreviewSessionParam(parameterValue);
                break;
            }
            case 11161: {
                oscillatorState.storeResourceParam(parameterValue);
                break;
            }
            case 11162: {
                oscillatorState.storePlaybackResourceParam(parameterValue);
                break;
            }
            case 11408: {
                oscillatorState.storeEngineWavetableParam(parameterValue);
                break;
            }
            default: {
                super.storeObjectParam((Bounded)oscillatorState, n, parameterValue);
                break;
            }
        }
    }
    
    /**
     * Each id gets the state's matching load method; this mirrors storeObjectParam id for id.
     */
    protected void loadObjectParam(final OscillatorState oscillatorState, final int n, final ParameterValue parameterValue) {
        assert Invariants.check(oscillatorState != null);
        assert Invariants.check(n != 0);
        switch (n) {
            case 6194: {
                oscillatorState.loadComponentSettings(parameterValue);
                break;
            }
            case 11160: {
                oscillatorState.loadPreviewSession(parameterValue);
                break;
            }
            case 11161: {
                oscillatorState.loadResource(parameterValue);
                break;
            }
            case 11162: {
                oscillatorState.loadPlaybackResource(parameterValue);
                break;
            }
            case 11408: {
                oscillatorState.loadEngineWavetable(parameterValue);
                break;
            }
            default: {
                super.loadObjectParam((Bounded)oscillatorState, n, parameterValue);
                break;
            }
        }
    }
    
    /**
     * The action list is not used by any case here and only reaches the superclass. 232, 369, 3651
     * and 11168 return the state's result, while commit, cancel and clear run for effect and
     * return null.
     */
    public Object invokeAction(final OscillatorState oscillatorState, final int n, final List list) {
        assert Invariants.check(oscillatorState != null);
        assert Invariants.check(n != 0);
        switch (n) {
            case 232: {
                return oscillatorState.readState();
            }
            case 369: {
                return oscillatorState.listResources();
            }
            case 3651: {
                return oscillatorState.getMetadata();
            }
            case 11168: {
                return oscillatorState.beginPreview();
            }
            case 11169: {
                oscillatorState.commitPreview();
                return null;
            }
            case 11170: {
                oscillatorState.cancelPreview();
                return null;
            }
            case 11171: {
                oscillatorState.clearResource();
                return null;
            }
            default: {
                return super.invokeAction(oscillatorState, n, list);
            }
        }
    }
    
    // Generic entry points forward to the typed oscillator handlers above.
    @Override
    public Object invokeAction(final Bounded bounded, final int n, final List list) {
        // If bounded is not an OscillatorState, the cast throws ClassCastException before any
        // switch runs.
        return this.invokeAction((OscillatorState)bounded, n, list);
    }
    
    @Override
    protected void loadObjectParam(final Bounded bounded, final int n, final ParameterValue parameterValue) {
        this.loadObjectParam((OscillatorState)bounded, n, parameterValue);
    }
    
    @Override
    protected void storeObjectParam(final Bounded bounded, final int n, final ParameterValue parameterValue) {
        this.storeObjectParam((OscillatorState)bounded, n, parameterValue);
    }
    
    @Override
    public void storeRefParam(final Bounded bounded, final int n, final ModelObject modelObject) {
        this.storeRefParam((OscillatorState)bounded, n, modelObject);
    }
    
    @Override
    public void applyRefParam(final Bounded bounded, final int n, final ModelObject modelObject) {
        this.applyRefParam((OscillatorState)bounded, n, modelObject);
    }
    
    @Override
    public ModelObject readRefParam(final Bounded bounded, final int n) {
        return this.readRefParam((OscillatorState)bounded, n);
    }
    
    @Override
    protected void writeRefParam(final Bounded bounded, final int n, final ModelObject modelObject) {
        this.writeRefParam((OscillatorState)bounded, n, modelObject);
    }
    
    /**
     * The Res overloads cast and forward in the same way. They also cover the string and
     * object-value families, which have no Bounded overloads here.
     */
    @Override
    public Object invokeAction(final Res res, final int n, final List list) {
        return this.invokeAction((OscillatorState)res, n, list);
    }
    
    @Override
    protected void loadObjectParam(final Res res, final int n, final ParameterValue parameterValue) {
        this.loadObjectParam((OscillatorState)res, n, parameterValue);
    }
    
    @Override
    protected void storeObjectParam(final Res res, final int n, final ParameterValue parameterValue) {
        this.storeObjectParam((OscillatorState)res, n, parameterValue);
    }
    
    @Override
    public void storeRefParam(final Res res, final int n, final ModelObject modelObject) {
        this.storeRefParam((OscillatorState)res, n, modelObject);
    }
    
    @Override
    public void applyRefParam(final Res res, final int n, final ModelObject modelObject) {
        this.applyRefParam((OscillatorState)res, n, modelObject);
    }
    
    @Override
    protected void writeRefParam(final Res res, final int n, final ModelObject modelObject) {
        this.writeRefParam((OscillatorState)res, n, modelObject);
    }
    
    @Override
    public ModelObject readRefParam(final Res res, final int n) {
        return this.readRefParam((OscillatorState)res, n);
    }
    
    /**
     * Reaches the string-id switch in applyObjectParam; any other id goes from there to the
     * superclass.
     */
    @Override
    public void applyObjectParam(final Res res, final int n, final ParameterValue parameterValue) {
        this.applyObjectParam((OscillatorState)res, n, parameterValue);
    }
    
    @Override
    public void writeObjectParam(final Res res, final int n, final ParameterValue parameterValue) {
        this.writeObjectParam((OscillatorState)res, n, parameterValue);
    }
    
    /**
     * Lands in storeStringParam's switch, which handles ids 11163 to 11165 and defers the rest.
     */
    @Override
    public void storeStringParam(final Res res, final int n, final String s) {
        this.storeStringParam((OscillatorState)res, n, s);
    }
    
    @Override
    public void applyStringParam(final Res res, final int n, final String s) {
        this.applyStringParam((OscillatorState)res, n, s);
    }
    
    @Override
    protected void writeStringParam(final Res res, final int n, final String s) {
        this.writeStringParam((OscillatorState)res, n, s);
    }
    
    /**
     * Last of the forwarders; the result comes from the typed readStringParam switch.
     */
    @Override
    public String readStringParam(final Res res, final int n) {
        return this.readStringParam((OscillatorState)res, n);
    }
}
