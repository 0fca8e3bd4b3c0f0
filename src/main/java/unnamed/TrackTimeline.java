/*
 * Describes one kind of timeline object, a track timeline, to a generic model layer, and routes
 * reads, writes and calls on its nodes by numeric id. The base class hands over a Res together
 * with an id, and the overrides at the bottom cast it to TrackTimelineNode and pass it to
 * node-typed methods. Each of those switches on the id, handles this type's own ids (566 title,
 * 568 clip timeline, 569 automation timelines, and the action ids) on the node, and sends any
 * other id back to the base class through super. Descriptors are created lazily in static fields
 * and handed to the base class through addDescriptors.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * A singleton: the constructor is private, so INSTANCE is the only object, and every descriptor it
 * builds names INSTANCE as its owner.
 */
public class TrackTimeline extends AbstractTimeline {
    /**
     * Created while the class initialises; the descriptor getters read this field, so they may
     * only run once it has been assigned.
     */
    public static final TrackTimeline INSTANCE = new TrackTimeline();
    /**
     * These static fields start null and are each filled the first time their getter runs; later
     * calls return the same descriptor object.
     */
    private static StringSetting title = null;
    private static ObjectParameter clipTimeline = null;
    private static ListSetting automationTimelines = null;
    private static ActionParameter parentTimeline = null;
    private static ActionParameter containsNoteClips = null;
    private static ActionParameter containsInstrumentNoteClips = null;
    private static ActionParameter containsOnlyInstrumentNoteClips = null;
    private static ActionParameter containsAudioNoteClips = null;
    private static ActionParameter containsOnlyAudioNoteClips = null;
    private static ActionParameter automationTimelineForAtomReference = null;
    private static ActionParameter automationTimelineForAtom = null;

    /**
     * The key and number go to AbstractTimeline; note that getName reports "timeline", not this
     * key.
     */
    private TrackTimeline() {
        super("track_timeline", 225);
    }

    @Override
    public void initDescriptors() {
        // Links this type under the shared timeline descriptor, so ids not handled here are
        // resolved by the parent type's handlers.
        this.setParentDescriptor(AbstractTimeline.TIMELINE_DESCRIPTOR);
    }

    @Override
    protected void addDescriptors(final List list) {
        // Inherited descriptors go into the list first, then this type's own follow in the order
        // of the calls below. Each getter builds its descriptor on first use, so this method is
        // also what first creates most of them.
        super.addDescriptors(list);
        this.addDescriptor(this.getTitle(), list);
        this.addDescriptor(this.getClipTimeline(), list);
        this.addDescriptor(this.getAutomationTimelines(), list);
        this.addDescriptor(this.getContainsNoteClips(), list);
        this.addDescriptor(this.getContainsInstrumentNoteClips(), list);
        this.addDescriptor(this.getContainsOnlyInstrumentNoteClips(), list);
        this.addDescriptor(this.getContainsAudioNoteClips(), list);
        this.addDescriptor(this.getContainsOnlyAudioNoteClips(), list);
        this.addDescriptor(this.getAutomationTimelineForAtomReference(), list);
        this.addDescriptor(this.getAutomationTimelineForAtom(), list);
    }

    @Override
    public void completeSetup() {
        // Adds nothing to the base class setup; kept as an explicit override.
        super.completeSetup();
    }

    @Override
    public Class getNodeClass() {
        // Must agree with createNode and instantiate, which make TrackTimelineNode objects; the
        // forwarders below cast every Res to this class.
        return TrackTimelineNode.class;
    }

    protected TrackTimelineNode createNode() {
        // Called only through instantiate at the end of the class, which is how the base class
        // obtains a fresh, empty node.
        return new TrackTimelineNode();
    }

    /** A track's timeline as a track makes its own: an arrangement in beats, holding its clip timeline. */
    @Override
    protected ModelObject allocateInstance() {
        return Arrangement.create(BeatUnit.BEATS);
    }

    @Override
    public ModelObject newInstance() {
        // Unlike instantiate, which builds a bare TrackTimelineNode, this path returns whatever
        // allocateInstance creates.
        return allocateInstance();
    }

    @Override
    public boolean isEngineTimeline() {
        // Paired with the "not_engine" property set on each action descriptor below.
        return false;
    }

    @Override
    public String getName() {
        return "timeline";
    }

    public StringSetting getTitle() {
        // Lazy creation: the descriptor carries id 566, which the string and object handlers below
        // use to recognise the title.
        if (TrackTimeline.title == null) {
            TrackTimeline.title = new StringSetting("title", 566, TrackTimeline.INSTANCE, "Untitled", null, 0, Integer.MAX_VALUE, 394);
        }
        // The check runs only when Java assertions are enabled; in either case the field is
        // non-null by this point.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(TrackTimeline.title != null);
        return TrackTimeline.title;
    }

    public ObjectParameter getClipTimeline() {
        if (TrackTimeline.clipTimeline == null) {
            // Id 568 is handled by setNodeAttribute and getNodeAttribute, which store and read the
            // node's clip timeline. The element type passed is ClipTimelineType.CLIP_TIMELINE with
            // a strong reference.
            TrackTimeline.clipTimeline = new ObjectParameter("clip_timeline", 568, TrackTimeline.INSTANCE, ClipTimelineType.CLIP_TIMELINE, ReferenceStrength.STRONG, "clip_timeline", true, 264);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(TrackTimeline.clipTimeline != null);
        return TrackTimeline.clipTimeline;
    }

    public ListSetting getAutomationTimelines() {
        if (TrackTimeline.automationTimelines == null) {
            // Id 569 is the list of automation timelines; its items are typed by
            // AutomationTimeline.INSTANCE, and every list, count, index, insert, clear and
            // action-ref handler below keys on this id.
            TrackTimeline.automationTimelines = new ListSetting("automation_timelines", 569, TrackTimeline.INSTANCE, AutomationTimeline.INSTANCE, ReferenceStrength.STRONG, "automation_timeline", 0, null, 408);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(TrackTimeline.automationTimelines != null);
        return TrackTimeline.automationTimelines;
    }

    @Override
    public ActionParameter getParentTimeline() {
        if (TrackTimeline.parentTimeline == null) {
            // Overrides the base getter; the return type is the reference type of the shared
            // timeline descriptor, and it takes no arguments, matching case 511 in invokeMethod,
            // which returns node.getParent().
            TrackTimeline.parentTimeline = new ActionParameter("get_parent_timeline", 511, TrackTimeline.INSTANCE, AbstractTimeline.TIMELINE_DESCRIPTOR.getReferenceType(), new ActionArgument[0], false);
            // The property is set only while the descriptor is first built, so it is attached
            // once.
            TrackTimeline.parentTimeline.setProperty("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(TrackTimeline.parentTimeline != null);
        return TrackTimeline.parentTimeline;
    }

    public ActionParameter getContainsNoteClips() {
        if (TrackTimeline.containsNoteClips == null) {
            // The five query actions 1038 to 1042 all take no arguments and return a BoolType;
            // invokeMethod maps each id to the node method of the same meaning.
            TrackTimeline.containsNoteClips = new ActionParameter("contains_note_clips", 1038, TrackTimeline.INSTANCE, BoolType.instance(), new ActionArgument[0], false);
            TrackTimeline.containsNoteClips.setProperty("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(TrackTimeline.containsNoteClips != null);
        return TrackTimeline.containsNoteClips;
    }

    public ActionParameter getContainsInstrumentNoteClips() {
        if (TrackTimeline.containsInstrumentNoteClips == null) {
            TrackTimeline.containsInstrumentNoteClips = new ActionParameter("contains_instrument_note_clips", 1039, TrackTimeline.INSTANCE, BoolType.instance(), new ActionArgument[0], false);
            TrackTimeline.containsInstrumentNoteClips.setProperty("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(TrackTimeline.containsInstrumentNoteClips != null);
        return TrackTimeline.containsInstrumentNoteClips;
    }

    public ActionParameter getContainsOnlyInstrumentNoteClips() {
        if (TrackTimeline.containsOnlyInstrumentNoteClips == null) {
            TrackTimeline.containsOnlyInstrumentNoteClips = new ActionParameter("contains_only_instrument_note_clips", 1040, TrackTimeline.INSTANCE, BoolType.instance(), new ActionArgument[0], false);
            TrackTimeline.containsOnlyInstrumentNoteClips.setProperty("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(TrackTimeline.containsOnlyInstrumentNoteClips != null);
        return TrackTimeline.containsOnlyInstrumentNoteClips;
    }

    public ActionParameter getContainsAudioNoteClips() {
        if (TrackTimeline.containsAudioNoteClips == null) {
            TrackTimeline.containsAudioNoteClips = new ActionParameter("contains_audio_note_clips", 1041, TrackTimeline.INSTANCE, BoolType.instance(), new ActionArgument[0], false);
            TrackTimeline.containsAudioNoteClips.setProperty("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(TrackTimeline.containsAudioNoteClips != null);
        return TrackTimeline.containsAudioNoteClips;
    }

    public ActionParameter getContainsOnlyAudioNoteClips() {
        if (TrackTimeline.containsOnlyAudioNoteClips == null) {
            TrackTimeline.containsOnlyAudioNoteClips = new ActionParameter("contains_only_audio_note_clips", 1042, TrackTimeline.INSTANCE, BoolType.instance(), new ActionArgument[0], false);
            TrackTimeline.containsOnlyAudioNoteClips.setProperty("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(TrackTimeline.containsOnlyAudioNoteClips != null);
        return TrackTimeline.containsOnlyAudioNoteClips;
    }

    public ActionParameter getAutomationTimelineForAtomReference() {
        if (TrackTimeline.automationTimelineForAtomReference == null) {
            // Takes one argument, "atom_ref"; in invokeMethod (case 2322) list.get(0) is cast to
            // ClipSlot2 before the lookup, so the caller must pass an object of that class.
            TrackTimeline.automationTimelineForAtomReference = new ActionParameter("get_automation_timeline_for_atom_reference", 2322, TrackTimeline.INSTANCE, AutomationTimeline.INSTANCE.getValueType(), new ActionArgument[] { new ActionArgument("atom_ref", AtomDescriptor.INSTANCE.getValueType()) }, false);
            TrackTimeline.automationTimelineForAtomReference.setProperty("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(TrackTimeline.automationTimelineForAtomReference != null);
        return TrackTimeline.automationTimelineForAtomReference;
    }

    public ActionParameter getAutomationTimelineForAtom() {
        if (TrackTimeline.automationTimelineForAtom == null) {
            // Takes one argument, "atom"; case 2323 casts list.get(0) to ModulatableValueAtom, and
            // any other class throws ClassCastException.
            TrackTimeline.automationTimelineForAtom = new ActionParameter("get_automation_timeline_for_atom", 2323, TrackTimeline.INSTANCE, AutomationTimeline.INSTANCE.getValueType(), new ActionArgument[] { new ActionArgument("atom", AtomType.ATOM.getValueType()) }, false);
            TrackTimeline.automationTimelineForAtom.setProperty("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(TrackTimeline.automationTimelineForAtom != null);
        return TrackTimeline.automationTimelineForAtom;
    }

    protected void setStringAttribute(final TrackTimelineNode node, final int id, final String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Only 566 is a string attribute here; for example id 566 with "Bass" stores "Bass"
        // straight into node.title.
        switch (id) {
            case 566: {
                node.title = value;
                break;
            }
            default: {
                // Calls the base version through super, not the override below that forwards back
                // here, so an unknown id cannot loop.
                super.assignStringAttribute(node, id, value);
                break;
            }
        }
    }

    public String getStringAttribute(final TrackTimelineNode node, final int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 566: {
                // Reads through the node's getter rather than the field that setStringAttribute
                // writes directly.
                return node.getTitleString();
            }
            default: {
                return super.readStringAttribute(node, id);
            }
        }
    }

    public void setStringValue(final TrackTimelineNode node, final int id, final String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 566: {
                // Four write paths exist for the title: a raw field store, setTitle, changeTitle
                // and the ParameterValue forms. Callers choose among them by which base entry
                // point they use.
                node.setTitle(value);
                break;
            }
            default: {
                super.assignStringValue(node, id, value);
                break;
            }
        }
    }

    public void setStringRef(final TrackTimelineNode node, final int id, final String value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 566: {
                // The ref form routes to changeTitle, a separate node method from setTitle.
                node.changeTitle(value);
                break;
            }
            default: {
                super.assignStringRef(node, id, value);
                break;
            }
        }
    }

    public void setObjectAttribute(final TrackTimelineNode node, final int id, final ParameterValue value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 566: {
                // Object writes for the title take a ParameterValue rather than a String.
                node.setTitleValue(value);
                break;
            }
            default: {
                super.assignObjectAttribute(node, id, value);
                break;
            }
        }
    }

    public void setObjectValue(final TrackTimelineNode node, final int id, final ParameterValue value) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 566: {
                // Parallel to setObjectAttribute, but routed to changeTitleValue.
                node.changeTitleValue(value);
                break;
            }
            default: {
                super.assignObjectValue(node, id, value);
                break;
            }
        }
    }

    protected void setNodeAttribute(final TrackTimelineNode node, final int id, final ModelObject modelObject) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 568: {
                // The cast throws ClassCastException unless the object is a TimelineTrack2, so
                // only such objects can be stored under id 568.
                node.clipTimeline = (TimelineTrack2)modelObject;
                break;
            }
            default: {
                super.assignNodeAttribute(node, id, modelObject);
                break;
            }
        }
    }

    public ModelObject getNodeAttribute(final TrackTimelineNode node, final int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 568: {
                // The node returns its clip timeline through getClipTimelineObject.
                return node.getClipTimelineObject();
            }
            default: {
                return super.readNodeAttribute(node, id);
            }
        }
    }

    protected void setListAttribute(final TrackTimelineNode node, final int id, final List list) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 569: {
                // Stores the caller's list reference itself on the node; this method does no
                // copying.
                node.automationTimelines = list;
                break;
            }
            default: {
                super.assignListAttribute(node, id, list);
                break;
            }
        }
    }

    public List getListAttribute(final TrackTimelineNode node, final int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 569: {
                // The node supplies the list; read and write for id 569 go through different node
                // members.
                return node.getAutomationTimelineList();
            }
            default: {
                return super.readListAttribute(node, id);
            }
        }
    }

    public int getIntAttribute(final TrackTimelineNode node, final int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 569: {
                // Id 569 answers int reads with the number of automation timelines, so the same id
                // serves list, count and index access.
                return node.getAutomationTimelineCount();
            }
            default: {
                return super.readIntAttribute(node, id);
            }
        }
    }

    public ModelObject getNodeAtIndex(final TrackTimelineNode node, final int id, final int index) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Only a lower bound is asserted; an index past the end is left to getAutomationTimeline.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch (id) {
            case 569: {
                return node.getAutomationTimeline(index);
            }
            default: {
                return super.readNodeAtIndex(node, id, index);
            }
        }
    }

    public int getIndexOfNode(final TrackTimelineNode node, final int id, final ModelObject modelObject) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(modelObject != null);
        switch (id) {
            case 569: {
                // The object must be an AutomationTimelineNode; it is then viewed as an
                // AutomationTimelineElement for the lookup.
                return node.indexOfAutomationTimeline((AutomationTimelineElement)(AutomationTimelineNode)modelObject);
            }
            default: {
                return super.findIndexOfNode(node, id, modelObject);
            }
        }
    }

    protected void insertNodeAt(final TrackTimelineNode node, final int id, final ModelObject modelObject, final int index) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(modelObject != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch (id) {
            case 569: {
                // Index 0 inserts at the front of the automation timeline list, subject to the
                // node's own bounds handling.
                node.insertAutomationTimeline((AutomationTimelineNode)modelObject, index);
                break;
            }
            default: {
                super.addNodeAt(node, id, modelObject, index);
                break;
            }
        }
    }

    protected void insertNodeAtWithFlag(final TrackTimelineNode node, final int id, final ModelObject modelObject, final int index, final boolean flag) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(modelObject != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0);
        switch (id) {
            case 569: {
                // Same as insertNodeAt, but the extra flag is passed through to the node
                // unchanged.
                node.insertAutomationTimelineWithFlag((AutomationTimelineNode)modelObject, index, flag);
                break;
            }
            default: {
                super.addNodeAtWithFlag(node, id, modelObject, index, flag);
                break;
            }
        }
    }

    protected void clearAttribute(final TrackTimelineNode node, final int id) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch (id) {
            case 569: {
                // For id 569, clearing empties the automation timeline list; other ids are reset
                // by the base class.
                node.clearAutomationTimelines();
                break;
            }
            default: {
                super.resetAttribute(node, id);
                break;
            }
        }
    }

    protected void setActionRefAttribute(final TrackTimelineNode node, final int id, final ActionRef actionRef) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(actionRef != null);
        switch (id) {
            case 569: {
                // Both action-ref paths exist only for the automation timeline list; the attribute
                // form applies the reference.
                node.applyAutomationTimelinesRef(actionRef);
                break;
            }
            default: {
                super.assignActionRefAttribute(node, id, actionRef);
                break;
            }
        }
    }

    protected void setActionRefValue(final TrackTimelineNode node, final int id, final ActionRef actionRef) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(actionRef != null);
        switch (id) {
            case 569: {
                // The value form routes to a different node method, updateAutomationTimelinesRef.
                node.updateAutomationTimelinesRef(actionRef);
                break;
            }
            default: {
                super.assignActionRefValue(node, id, actionRef);
                break;
            }
        }
    }

    public Object invokeMethod(final TrackTimelineNode node, final int id, final List list) {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        // Ids 1038 to 1042, 511, 2322 and 2323 match descriptors built in this class; the other
        // cases map further ids to node operations. Arguments arrive in the list by position.
        switch (id) {
            case 1038: {
                return node.containsNoteClips();
            }
            case 1039: {
                return node.containsInstrumentNoteClips();
            }
            case 1040: {
                return node.containsOnlyInstrumentNoteClips();
            }
            case 1041: {
                return node.containsAudioNoteClips();
            }
            case 1042: {
                return node.containsOnlyAudioNoteClips();
            }
            case 511: {
                return node.getParent();
            }
            case 512: {
                // The argument must be a Double; a float or Integer in list.get(0) would throw
                // ClassCastException before the mapping runs.
                return node.mapToGlobal(((Double) list.get(0)).doubleValue());
            }
            case 513: {
                return node.mapToLocal(((Double) list.get(0)).doubleValue());
            }
            case 2454: {
                // Takes a range as two Doubles; the call has no result, so null is returned to the
                // caller.
                node.clearRange(((Double) list.get(0)).doubleValue(), ((Double) list.get(1)).doubleValue());
                return null;
            }
            case 2734: {
                return node.findRootTarget();
            }
            case 885: {
                return node.hasAncestor((TimedContainer)list.get(0));
            }
            case 3216: {
                // Six arguments: positions 0 to 4 must be Doubles, position 5 is passed through as
                // an Object; a list shorter than six throws IndexOutOfBoundsException.
                node.shiftRange(((Double) list.get(0)).doubleValue(), ((Double) list.get(1)).doubleValue(), ((Double) list.get(2)).doubleValue(), ((Double) list.get(3)).doubleValue(), ((Double) list.get(4)).doubleValue(), list.get(5));
                return null;
            }
            case 1804: {
                return node.getChildren();
            }
            case 2322: {
                // Returns the node's answer, typed by the descriptor as an automation timeline
                // value.
                return node.findAutomationTimelineForAtomReference((ClipSlot2)list.get(0));
            }
            case 2323: {
                return node.findAutomationTimelineForAtom((ModulatableValueAtom)list.get(0));
            }
            default: {
                // Uses the base class version through super, since the override just below would
                // send the call straight back here.
                return super.invokeContainerMethod(node, id, list);
            }
        }
    }

    // Generic entry points of the base class, forwarded to the node-typed implementations above.

    @Override
    public Object invokeContainerMethod(final TimedContainer container, final int id, final List list) {
        // A container or Res that is not a TrackTimelineNode fails here with ClassCastException
        // before any id is looked at.
        return this.invokeMethod((TrackTimelineNode) container, id, list);
    }

    @Override
    public Object dispatchMethod(final Res res, final int id, final List list) {
        // Same dispatch as invokeContainerMethod, reached from the generic Res entry point.
        return this.invokeMethod((TrackTimelineNode) res, id, list);
    }

    @Override
    protected void assignActionRefValue(final Res res, final int id, final ActionRef actionRef) {
        // Id 569 is handled in setActionRefValue; any other id goes on to the base class.
        this.setActionRefValue((TrackTimelineNode) res, id, actionRef);
    }

    @Override
    protected void assignActionRefAttribute(final Res res, final int id, final ActionRef actionRef) {
        this.setActionRefAttribute((TrackTimelineNode) res, id, actionRef);
    }

    @Override
    protected void resetAttribute(final Res res, final int id) {
        // Clearing for ids other than 569 goes through clearAttribute to the base resetAttribute.
        this.clearAttribute((TrackTimelineNode) res, id);
    }

    @Override
    protected void addNodeAtWithFlag(final Res res, final int id, final ModelObject modelObject, final int index, final boolean flag) {
        this.insertNodeAtWithFlag((TrackTimelineNode) res, id, modelObject, index, flag);
    }

    @Override
    protected void addNodeAt(final Res res, final int id, final ModelObject modelObject, final int index) {
        this.insertNodeAt((TrackTimelineNode) res, id, modelObject, index);
    }

    @Override
    public int findIndexOfNode(final Res res, final int id, final ModelObject modelObject) {
        // Only id 569 is answered here; the object must then be an AutomationTimelineNode.
        return this.getIndexOfNode((TrackTimelineNode) res, id, modelObject);
    }

    @Override
    public ModelObject readNodeAtIndex(final Res res, final int id, final int index) {
        return this.getNodeAtIndex((TrackTimelineNode) res, id, index);
    }

    @Override
    public int readIntAttribute(final Res res, final int id) {
        return this.getIntAttribute((TrackTimelineNode) res, id);
    }

    @Override
    public List readListAttribute(final Res res, final int id) {
        return this.getListAttribute((TrackTimelineNode) res, id);
    }

    @Override
    protected void assignListAttribute(final Res res, final int id, final List list) {
        this.setListAttribute((TrackTimelineNode) res, id, list);
    }

    @Override
    protected void assignNodeAttribute(final Res res, final int id, final ModelObject modelObject) {
        this.setNodeAttribute((TrackTimelineNode) res, id, modelObject);
    }

    @Override
    public ModelObject readNodeAttribute(final Res res, final int id) {
        return this.getNodeAttribute((TrackTimelineNode) res, id);
    }

    @Override
    public void assignObjectValue(final Res res, final int id, final ParameterValue value) {
        this.setObjectValue((TrackTimelineNode) res, id, value);
    }

    @Override
    public void assignObjectAttribute(final Res res, final int id, final ParameterValue value) {
        this.setObjectAttribute((TrackTimelineNode) res, id, value);
    }

    @Override
    public void assignStringRef(final Res res, final int id, final String value) {
        this.setStringRef((TrackTimelineNode) res, id, value);
    }

    @Override
    public void assignStringValue(final Res res, final int id, final String value) {
        this.setStringValue((TrackTimelineNode) res, id, value);
    }

    @Override
    protected void assignStringAttribute(final Res res, final int id, final String value) {
        this.setStringAttribute((TrackTimelineNode) res, id, value);
    }

    @Override
    public String readStringAttribute(final Res res, final int id) {
        return this.getStringAttribute((TrackTimelineNode) res, id);
    }

    @Override
    protected ModelObject instantiate() {
        // Base-class creation hook; produces an empty TrackTimelineNode through createNode.
        return this.createNode();
    }
}
