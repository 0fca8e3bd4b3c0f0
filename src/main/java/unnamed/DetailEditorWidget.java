/*
 * Describes the note editor widget's settings and routes reads and writes of their values to a
 * NoteEditor2 instance by numeric setting id. A single shared INSTANCE49 owns six parameters,
 * which the getters build on first use and addSettings appends after the superclass's settings.
 * The store, load, put, apply and bind methods each switch on the id, reach a NoteEditor2 field,
 * getter, setter, bind or connect method, and pass any other id up to the superclass. Ids 9061 to
 * 9066 match the parameters built here; the other ids these methods handle are not created in this
 * file.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

// Settings of the note editor widget; every accessor dispatches on the setting id and
// hands anything it does not know to the superclass.
public class DetailEditorWidget extends DetailEditorWidget2 {
    /**
     * The single shared descriptor, built through the private constructor; every lazily created
     * parameter below names it as owner, whichever instance's getter triggers the creation.
     */
    public static final DetailEditorWidget INSTANCE49 = new DetailEditorWidget();
    /**
     * These null initializers run after INSTANCE49 is built, because static initializers run in
     * source order. Any value a getter assigns to these fields while INSTANCE49 is being
     * constructed is therefore reset to null, and the next getter call builds a fresh object.
     */
    private static ObjectParameter pitchGridSettings = null;
    private static ObjectParameter tonalSpace = null;
    private static BooleanParameter2 microPitchEditing = null;
    private static ObjectSetting topLevelAutomationSequence = null;
    private static IntParameter audioLaneScrollPosition = null;
    private static BooleanParameter2 selectionFocused = null;


    /**
     * Fixes the widget name and id 2875 for the shared instance; outside code cannot create more
     * instances with these values.
     */
    private DetailEditorWidget ()
    {
        super("note_editor_widget", 2875);
    }

    /**
     * Lets subclasses choose their own name and id. They still share the static parameter fields,
     * whose owner stays INSTANCE49.
     */
    protected DetailEditorWidget (final String name, final int id) {
        super(name, id);
    }

    @Override
    public void addDefaultSettings ()
    {
        // Uses the one-argument addSetting, unlike addSettings below, which appends to a
        // caller-supplied list.
        this.addSetting(DetailEditorWidget2.INSTANCE);
    }

    @Override
    protected void addSettings (final List list)
    {
        // The superclass runs first, so its settings come before the six added here, which keep
        // the order of the calls below.
        super.addSettings(list);
        // Each getter call also forces lazy creation, so once addSettings has run, all six static
        // fields are non-null.
        this.addSetting(this.getPitchGridSettings(), list);
        this.addSetting(this.getTonalSpace(), list);
        this.addSetting(this.getMicroPitchEditing(), list);
        this.addSetting(this.getTopLevelAutomationSequence(), list);
        this.addSetting(this.getAudioLaneScrollPosition(), list);
        this.addSetting(this.getSelectionFocused(), list);
    }

    @Override
    public void initialize ()
    {
        // Only delegates; it adds no setup of its own before or after the superclass's.
        super.initialize();
    }

    @Override
    public Class getEntityClass ()
    {
        // Matches the NoteEditor2 type that every store, load, put, apply and bind method here
        // takes as its first argument.
        return NoteEditor2.class;
    }

    @Override
    public String getPath ()
    {
        return "core/detail_editor";
    }

    public ObjectParameter getPitchGridSettings ()
    {
        // The first call creates the parameter and later calls return that same object; creation
        // runs again only while the field is null.
        if (DetailEditorWidget.pitchGridSettings == null) {
            DetailEditorWidget.pitchGridSettings = new ResourceParameter("pitch_grid_settings", 9061, DetailEditorWidget.INSTANCE49, "float_core.pitch_grid_settings", "pitch_grid_settings", true, 394);
            // The "not_engine" property is set once, at creation, and only on this parameter;
            // tonal space gets no such property.
            DetailEditorWidget.pitchGridSettings.setProperty("not_engine", Boolean.TRUE);
        }
        // Java runs this only when assertions are enabled, and after the branch above it cannot
        // fail.
        assert Assertions.isTrue(DetailEditorWidget.pitchGridSettings != null);
        return DetailEditorWidget.pitchGridSettings;
    }

    public ObjectParameter getTonalSpace ()
    {
        if (DetailEditorWidget.tonalSpace == null) {
            // Same form as the pitch grid parameter, with id 9062, which storeModel, loadModel,
            // putModel, applyModel and both bindParameter methods route to the source locator.
            DetailEditorWidget.tonalSpace = new ResourceParameter("tonal_space", 9062, DetailEditorWidget.INSTANCE49, "float_core.tonal_space", "tonal_space", true, 394);
        }
        assert Assertions.isTrue(DetailEditorWidget.tonalSpace != null);
        return DetailEditorWidget.tonalSpace;
    }

    public BooleanParameter2 getMicroPitchEditing ()
    {
        if (DetailEditorWidget.microPitchEditing == null) {
            // Starts false; id 9063 is routed by the boolean methods to the editor's
            // microPitchEditing field and its setters.
            DetailEditorWidget.microPitchEditing = new BooleanParameter2("is_micro_pitch_editing_in_piano_roll_enabled", 9063, DetailEditorWidget.INSTANCE49, false, 394);
        }
        assert Assertions.isTrue(DetailEditorWidget.microPitchEditing != null);
        return DetailEditorWidget.microPitchEditing;
    }

    public ObjectSetting getTopLevelAutomationSequence ()
    {
        if (DetailEditorWidget.topLevelAutomationSequence == null) {
            // Takes 0x108 where the other five take 394. Id 9064 is routed by storeObject and
            // loadObject to the editor's sequence.
            DetailEditorWidget.topLevelAutomationSequence = new ObjectSetting("top_level_automation_sequence", 9064, DetailEditorWidget.INSTANCE49, 0x108);
        }
        assert Assertions.isTrue(DetailEditorWidget.topLevelAutomationSequence != null);
        return DetailEditorWidget.topLevelAutomationSequence;
    }

    public IntParameter getAudioLaneScrollPosition ()
    {
        if (DetailEditorWidget.audioLaneScrollPosition == null) {
            // Defaults to 0, with bounds spanning the whole int range from Integer.MIN_VALUE to
            // Integer.MAX_VALUE; id 9065 is handled by every int method below.
            DetailEditorWidget.audioLaneScrollPosition = new IntParameter("audio_lane_scroll_position", 9065, DetailEditorWidget.INSTANCE49, 0, 394, -2147483648, Integer.MAX_VALUE);
        }
        assert Assertions.isTrue(DetailEditorWidget.audioLaneScrollPosition != null);
        return DetailEditorWidget.audioLaneScrollPosition;
    }

    public BooleanParameter2 getSelectionFocused ()
    {
        if (DetailEditorWidget.selectionFocused == null) {
            // Starts false; id 9066 is routed by the boolean methods to the editor's
            // selectionFocused field.
            DetailEditorWidget.selectionFocused = new BooleanParameter2("is_selection_focused", 9066, DetailEditorWidget.INSTANCE49, false, 394);
        }
        assert Assertions.isTrue(DetailEditorWidget.selectionFocused != null);
        return DetailEditorWidget.selectionFocused;
    }

    /**
     * Assigns the editor field directly, with no setter involved, unlike putInt. Only id 9065 is
     * handled here; all other ids go to the superclass.
     */
    protected void storeInt (final NoteEditor2 noteEditor2, final int id, final int value) {
        assert Assertions.isTrue(noteEditor2 != null);
        // Id 0 is refused only when assertions are on; with them off it simply falls to the
        // default branch.
        assert Assertions.isTrue(id != 0);
        // In a Java switch the default branch listed first still matches only ids that no case
        // names, so the order of cases does not change routing.
        switch (id) {
            default: {
                super.storeInt(noteEditor2, id, value);
                break;
            }
            case 9065: {
                noteEditor2.audioLaneScrollPosition = value;
                break;
            }
        }
    }

    /**
     * For example, loadInt(editor, 7620) returns getZoomX(), while an id with no case here, such
     * as 9066, comes back from the superclass's loadInt.
     */
    public int loadInt (final NoteEditor2 noteEditor2, final int n) {
        assert Assertions.isTrue(noteEditor2 != null);
        assert Assertions.isTrue(n != 0);
        switch (n) {
            default: {
                return super.loadInt(noteEditor2, n);
            }
            case 9065: {
                // Reads through the getter rather than the audioLaneScrollPosition field that
                // storeInt writes.
                return noteEditor2.getAudioLaneScrollPositionValue();
            }
            case 7622: {
                return noteEditor2.getScrollX();
            }
            case 7621: {
                return noteEditor2.getZoomY();
            }
            case 7623: {
                return noteEditor2.getScrollY();
            }
            case 14: {
                // Id 14 can be read here but has no case in putInt, so putInt(editor, 14, v) goes
                // to the superclass.
                return noteEditor2.getLaneCount();
            }
            case 7620: {
                return noteEditor2.getZoomX();
            }
        }
    }

    /**
     * Goes through editor setters, unlike storeInt's direct field write. It covers the same ids as
     * loadInt except 14.
     */
    public void putInt (final NoteEditor2 noteEditor2, final int id, final int value) {
        assert Assertions.isTrue(noteEditor2 != null);
        assert Assertions.isTrue(id != 0);
        switch (id) {
            default: {
                super.putInt(noteEditor2, id, value);
                break;
            }
            case 9065: {
                noteEditor2.setAudioLaneScrollPosition(value);
                break;
            }
            case 7622: {
                noteEditor2.setScrollX(value);
                break;
            }
            case 7621: {
                noteEditor2.setZoomY(value);
                break;
            }
            case 7623: {
                noteEditor2.setScrollY(value);
                break;
            }
            case 7620: {
                noteEditor2.setZoomX(value);
                break;
            }
        }
    }

    /**
     * For id 9065 this calls setLaneScale, not setAudioLaneScrollPosition as putInt does; every
     * other id goes to the superclass.
     */
    public void applyInt (final NoteEditor2 noteEditor2, final int id, final int value) {
        assert Assertions.isTrue(noteEditor2 != null);
        assert Assertions.isTrue(id != 0);
        switch (id) {
            default: {
                super.applyInt(noteEditor2, id, value);
                break;
            }
            case 9065: {
                noteEditor2.setLaneScale(value);
                break;
            }
        }
    }

    /**
     * Hands the ParameterValue to the editor's bind method for ids 9065 and 7620 to 7623, the same
     * ids putInt handles.
     */
    public void applyValue (final NoteEditor2 noteEditor2, final int n, final ParameterValue parameterValue) {
        assert Assertions.isTrue(noteEditor2 != null);
        assert Assertions.isTrue(n != 0);
        switch (n) {
            default: {
                super.applyValue(noteEditor2, n, parameterValue);
                break;
            }
            case 9065: {
                noteEditor2.bindAudioLane(parameterValue);
                break;
            }
            case 7622: {
                noteEditor2.bindScrollX(parameterValue);
                break;
            }
            case 7621: {
                noteEditor2.bindZoomY(parameterValue);
                break;
            }
            case 7623: {
                noteEditor2.bindScrollY(parameterValue);
                break;
            }
            case 7620: {
                noteEditor2.bindZoomX(parameterValue);
                break;
            }
        }
    }

    /**
     * Covers the same ids as applyValue but calls the editor's connect methods instead of its bind
     * methods.
     */
    public void bindValue (final NoteEditor2 noteEditor2, final int n, final ParameterValue parameterValue) {
        assert Assertions.isTrue(noteEditor2 != null);
        assert Assertions.isTrue(n != 0);
        switch (n) {
            default: {
                super.bindValue(noteEditor2, n, parameterValue);
                break;
            }
            case 9065: {
                noteEditor2.connectAudioLane(parameterValue);
                break;
            }
            case 7622: {
                noteEditor2.connectScrollX(parameterValue);
                break;
            }
            case 7621: {
                noteEditor2.connectZoomY(parameterValue);
                break;
            }
            case 7623: {
                noteEditor2.connectScrollY(parameterValue);
                break;
            }
            case 7620: {
                noteEditor2.connectZoomX(parameterValue);
                break;
            }
        }
    }

    /**
     * The value parameter, named selectionFocused, is written to whichever field the id selects,
     * so for id 9063 it lands in microPitchEditing.
     */
    protected void storeBoolean (final NoteEditor2 noteEditor2, final int n, final boolean selectionFocused) {
        assert Assertions.isTrue(noteEditor2 != null);
        assert Assertions.isTrue(n != 0);
        switch (n) {
            default: {
                super.storeBoolean(noteEditor2, n, selectionFocused);
                break;
            }
            case 9066: {
                noteEditor2.selectionFocused = selectionFocused;
                break;
            }
            case 9063: {
                noteEditor2.microPitchEditing = selectionFocused;
                break;
            }
        }
    }

    /**
     * Answers eight ids; ids other than 9063 and 9066 are not created in this file.
     */
    public boolean loadBoolean (final NoteEditor2 noteEditor2, final int n) {
        assert Assertions.isTrue(noteEditor2 != null);
        assert Assertions.isTrue(n != 0);
        switch (n) {
            default: {
                return super.loadBoolean(noteEditor2, n);
            }
            case 9066: {
                return noteEditor2.isSelectionFocused();
            }
            case 9063: {
                return noteEditor2.isMicroPitchEditing();
            }
            case 7624: {
                return noteEditor2.isFolded();
            }
            case 7697: {
                return noteEditor2.isSnapEnabled();
            }
            case 7601: {
                // Id 7601 can be read here but has no case in putBoolean, so a put for it goes to
                // the superclass.
                return noteEditor2.isShowingVelocity();
            }
            case 7600: {
                return noteEditor2.isShowingNotes();
            }
            case 7698: {
                return noteEditor2.isScrolling();
            }
            case 7602: {
                return noteEditor2.isShowingExpressions();
            }
        }
    }

    /**
     * The value parameter, named scrolling, goes to whichever setter the id selects. For example,
     * putBoolean(editor, 7624, true) calls setFolded(true).
     */
    public void putBoolean (final NoteEditor2 noteEditor2, final int n, final boolean scrolling) {
        assert Assertions.isTrue(noteEditor2 != null);
        assert Assertions.isTrue(n != 0);
        switch (n) {
            default: {
                super.putBoolean(noteEditor2, n, scrolling);
                break;
            }
            case 9066: {
                noteEditor2.setSelectionFocused(scrolling);
                break;
            }
            case 9063: {
                noteEditor2.setMicroPitchEditing(scrolling);
                break;
            }
            case 7624: {
                noteEditor2.setFolded(scrolling);
                break;
            }
            case 7697: {
                noteEditor2.setSnapEnabled(scrolling);
                break;
            }
            case 7600: {
                noteEditor2.setShowingNotes(scrolling);
                break;
            }
            case 7698: {
                noteEditor2.setScrolling(scrolling);
                break;
            }
            case 7602: {
                noteEditor2.setShowingExpressions(scrolling);
                break;
            }
        }
    }

    /**
     * Only the two boolean ids created here are handled, each through its editor method ending in
     * Enabled; the rest go to the superclass.
     */
    public void applyBoolean (final NoteEditor2 noteEditor2, final int n, final boolean b) {
        assert Assertions.isTrue(noteEditor2 != null);
        assert Assertions.isTrue(n != 0);
        switch (n) {
            default: {
                super.applyBoolean(noteEditor2, n, b);
                break;
            }
            case 9066: {
                noteEditor2.setSelectionFocusedEnabled(b);
                break;
            }
            case 9063: {
                noteEditor2.setMicroPitchEditingEnabled(b);
                break;
            }
        }
    }

    /**
     * Covers the same eight ids as loadBoolean, 7601 included, and passes the ParameterValue to
     * the editor's bind method.
     */
    public void bindBoolean (final NoteEditor2 noteEditor2, final int n, final ParameterValue parameterValue) {
        assert Assertions.isTrue(noteEditor2 != null);
        assert Assertions.isTrue(n != 0);
        switch (n) {
            default: {
                super.bindBoolean(noteEditor2, n, parameterValue);
                break;
            }
            case 9066: {
                noteEditor2.bindSelectionFocused(parameterValue);
                break;
            }
            case 9063: {
                noteEditor2.bindMicroPitchEditing(parameterValue);
                break;
            }
            case 7624: {
                noteEditor2.bindFolded(parameterValue);
                break;
            }
            case 7697: {
                noteEditor2.bindSnapEnabled(parameterValue);
                break;
            }
            case 7601: {
                noteEditor2.bindShowingVelocity(parameterValue);
                break;
            }
            case 7600: {
                noteEditor2.bindShowingNotes(parameterValue);
                break;
            }
            case 7698: {
                noteEditor2.bindScrolling(parameterValue);
                break;
            }
            case 7602: {
                noteEditor2.bindShowingExpressions(parameterValue);
                break;
            }
        }
    }

    /**
     * Covers the same ids as bindBoolean but calls the editor's connect methods.
     */
    public void bindTarget (final NoteEditor2 noteEditor2, final int n, final ParameterValue parameterValue) {
        assert Assertions.isTrue(noteEditor2 != null);
        assert Assertions.isTrue(n != 0);
        switch (n) {
            default: {
                super.bindTarget(noteEditor2, n, parameterValue);
                break;
            }
            case 9066: {
                noteEditor2.connectSelectionFocused(parameterValue);
                break;
            }
            case 9063: {
                noteEditor2.connectMicroPitchEditing(parameterValue);
                break;
            }
            case 7624: {
                noteEditor2.connectFolded(parameterValue);
                break;
            }
            case 7697: {
                noteEditor2.connectSnapEnabled(parameterValue);
                break;
            }
            case 7601: {
                noteEditor2.connectShowingVelocity(parameterValue);
                break;
            }
            case 7600: {
                noteEditor2.connectShowingNotes(parameterValue);
                break;
            }
            case 7698: {
                noteEditor2.connectScrolling(parameterValue);
                break;
            }
            case 7602: {
                noteEditor2.connectShowingExpressions(parameterValue);
                break;
            }
        }
    }

    /**
     * The casts throw ClassCastException when the object has the wrong type, while null passes
     * through them. Id 8900 stores the object uncast.
     */
    protected void storeObject (final NoteEditor2 noteEditor2, final int n, final Object model) {
        assert Assertions.isTrue(noteEditor2 != null);
        assert Assertions.isTrue(n != 0);
        switch (n) {
            default: {
                super.storeObject(noteEditor2, n, model);
                break;
            }
            case 9064: {
                noteEditor2.sequence = (SequenceRef)model;
                break;
            }
            case 8900: {
                noteEditor2.model = model;
                break;
            }
            case 8902: {
                noteEditor2.clipContent = (ClipContent)model;
                break;
            }
            case 8901: {
                noteEditor2.clipSlot = (ClipSlotRef)model;
                break;
            }
        }
    }

    public Object loadObject (final NoteEditor2 noteEditor2, final int n) {
        assert Assertions.isTrue(noteEditor2 != null);
        assert Assertions.isTrue(n != 0);
        switch (n) {
            default: {
                return super.loadObject(noteEditor2, n);
            }
            case 9064: {
                // Ids 9064 and 8900 to 8902 read the same four values that storeObject writes,
                // through getters rather than fields.
                return noteEditor2.getSequence();
            }
            case 8900: {
                return noteEditor2.getModel();
            }
            case 8902: {
                return noteEditor2.getClipContent();
            }
            case 8901: {
                return noteEditor2.getClip();
            }
        }
    }

    /**
     * Each case casts to the field's type, so a ModelObject of another type throws
     * ClassCastException; null is stored as is.
     */
    protected void storeModel (final NoteEditor2 noteEditor2, final int n, final ModelObject trackRef) {
        assert Assertions.isTrue(noteEditor2 != null);
        assert Assertions.isTrue(n != 0);
        switch (n) {
            default: {
                super.storeModel(noteEditor2, n, trackRef);
                break;
            }
            case 9061: {
                noteEditor2.automationRef = (AutomationRef)trackRef;
                break;
            }
            case 8899: {
                noteEditor2.track = (TrackRef)trackRef;
                break;
            }
            case 9062: {
                noteEditor2.sourceLocator = (SourceLocator)trackRef;
                break;
            }
        }
    }

    /**
     * Six ids are answered. 9061 and 9062 read the editor's value getters and cast the result to
     * ModelObject, and 8899 returns getTrackRef.
     */
    public ModelObject loadModel (final NoteEditor2 noteEditor2, final int n) {
        assert Assertions.isTrue(noteEditor2 != null);
        assert Assertions.isTrue(n != 0);
        switch (n) {
            default: {
                return super.loadModel(noteEditor2, n);
            }
            case 9061: {
                return (ModelObject)noteEditor2.getAutomationRefValue();
            }
            case 8899: {
                // Id 8899 is read here and stored by storeModel but has no case in putModel, so a
                // put for it goes to the superclass.
                return noteEditor2.getTrackRef();
            }
            case 9062: {
                return (ModelObject)noteEditor2.getSourceLocatorValue();
            }
            case 7661: {
                return noteEditor2.getTargetItem();
            }
            case 7605: {
                return noteEditor2.getTrackItem();
            }
            case 7598: {
                return noteEditor2.getTrack();
            }
        }
    }

    /**
     * Ids 7661 and 7598 both cast to Target but call different setters, setTarget and setItem.
     */
    public void putModel (final NoteEditor2 noteEditor2, final int n, final ModelObject model) {
        assert Assertions.isTrue(noteEditor2 != null);
        assert Assertions.isTrue(n != 0);
        switch (n) {
            default: {
                super.putModel(noteEditor2, n, model);
                break;
            }
            case 9061: {
                noteEditor2.setAutomationRef((AutomationRef)model);
                break;
            }
            case 9062: {
                noteEditor2.setSourceLocator((SourceLocator)model);
                break;
            }
            case 7661: {
                noteEditor2.setTarget((Target)model);
                break;
            }
            case 7605: {
                noteEditor2.setTrackItem((TrackItemRef)model);
                break;
            }
            case 7598: {
                noteEditor2.setItem((Target)model);
                break;
            }
        }
    }

    /**
     * Only the two model parameters created here are handled, through the setters ending in Value
     * that loadModel's getters mirror.
     */
    public void applyModel (final NoteEditor2 noteEditor2, final int n, final ModelObject modelValue) {
        assert Assertions.isTrue(noteEditor2 != null);
        assert Assertions.isTrue(n != 0);
        switch (n) {
            default: {
                super.applyModel(noteEditor2, n, modelValue);
                break;
            }
            case 9061: {
                noteEditor2.setAutomationRefValue((AutomationRef)modelValue);
                break;
            }
            case 9062: {
                noteEditor2.setSourceLocatorValue((SourceLocator)modelValue);
                break;
            }
        }
    }

    /**
     * Handles the same five ids as putModel and passes the ParameterValue to the matching editor
     * bind method.
     */
    protected void bindParameter (final NoteEditor2 noteEditor2, final int n, final ParameterValue parameterValue) {
        assert Assertions.isTrue(noteEditor2 != null);
        assert Assertions.isTrue(n != 0);
        switch (n) {
            default: {
                super.bindParameter(noteEditor2, n, parameterValue);
                break;
            }
            case 9061: {
                noteEditor2.bindAutomation(parameterValue);
                break;
            }
            case 9062: {
                noteEditor2.bindSourceLocator(parameterValue);
                break;
            }
            case 7661: {
                noteEditor2.bindTarget(parameterValue);
                break;
            }
            case 7605: {
                noteEditor2.bindTrackItem(parameterValue);
                break;
            }
            case 7598: {
                noteEditor2.bindTrack(parameterValue);
                break;
            }
        }
    }

    /**
     * Same ids as bindParameter. The editor methods differ by suffix: Source for 9061, 9062 and
     * 7661, and Target for 7605 and 7598.
     */
    protected void bindParameterTarget (final NoteEditor2 noteEditor2, final int n, final ParameterValue parameterValue) {
        assert Assertions.isTrue(noteEditor2 != null);
        assert Assertions.isTrue(n != 0);
        switch (n) {
            default: {
                super.bindParameterTarget(noteEditor2, n, parameterValue);
                break;
            }
            case 9061: {
                noteEditor2.bindAutomationSource(parameterValue);
                break;
            }
            case 9062: {
                noteEditor2.bindSourceLocatorSource(parameterValue);
                break;
            }
            case 7661: {
                noteEditor2.bindTargetSource(parameterValue);
                break;
            }
            case 7605: {
                noteEditor2.bindTrackItemTarget(parameterValue);
                break;
            }
            case 7598: {
                noteEditor2.bindTrackTarget(parameterValue);
                break;
            }
        }
    }
}
