/*
 * Describes one editor widget type as a singleton. It declares five parameters, a note-sequence
 * object and four section-visibility flags, and routes reads, writes and listener changes for them
 * onto a NoteSequenceClipView state object. The parameter descriptors are built lazily in static
 * fields and handed to the base type in collectParams, after the base type's own. Each typed
 * accessor switches on the numeric parameter id, handles this type's ids and passes every other id
 * to the base class, so the id given to each descriptor must match the case labels below. The
 * Target and Res entry points near the end only cast their argument and forward to these typed
 * switches, so an argument of another state type fails with a ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class NoteEditorSectionWidget
    extends BaseItemType {
    /**
     * Single instance passed as the owner of every lazily built parameter descriptor; the private
     * constructor leaves further instances to subclasses.
     */
    public static final NoteEditorSectionWidget INSTANCE = new NoteEditorSectionWidget();

    // Reset after INSTANCE is built; the lazy getters recreate them on demand.
    private static ObjectSetting noteSequenceParam = null;
    private static BooleanParameter2 pianoRollSectionVisibleParam = null;
    private static BooleanParameter2 drumSectionVisibleParam = null;
    private static BooleanParameter2 audioSectionVisibleParam = null;
    private static BooleanParameter2 parameterSectionVisibleParam = null;

    /**
     * Passes the type name, with 3173 as layerId, to the base type.
     */
    private NoteEditorSectionWidget() {
        super("note_editor_section_layout_widget", 3173);
    }

    /**
     * Lets a subclass reuse these parameters under its own name and layerId; the descriptors stay
     * static, so they remain owned by INSTANCE and not by the subclass instance.
     */
    protected NoteEditorSectionWidget(String typeName, int layerId) {
        super(typeName, layerId);
    }

    @Override
    public void initialize() {
        // The properties are gathered into the base type's shared list.
        this.collectProperties(BaseItemType.DEFAULT_PROPERTIES);
    }

    @Override
    protected void collectParams(List list) {
        // The base parameters come first, then this type's five in id order 9325 to 9329; the list
        // keeps the order of these calls.
        super.collectParams(list);
        this.collectParams(this.getNoteSequenceParam(), list);
        this.collectParams(this.getPianoRollSectionVisibleParam(), list);
        this.collectParams(this.getDrumSectionVisibleParam(), list);
        this.collectParams(this.getAudioSectionVisibleParam(), list);
        this.collectParams(this.getParameterSectionVisibleParam(), list);
    }

    /**
     * Nothing of its own to clear here; the static descriptors are left as they are.
     */
    @Override
    public void reset() {
        super.reset();
    }

    /**
     * Kept consistent with newSectionState, which builds instances of this same class.
     */
    @Override
    public Class getWidgetClass() {
        return NoteSequenceClipView.class;
    }

    /**
     * The one place the state object is built: createModel and createModelObject both call it, so
     * a subclass that overrides it changes the state for both.
     */
    protected NoteSequenceClipView newSectionState() {
        return new NoteSequenceClipView();
    }

    @Override
    public String getPath() {
        return "core/detail_editor";
    }

    /**
     * Built on the first call with id 9325, the id that setObjectField and getObjectField switch
     * on; later calls return the cached descriptor.
     */
    public ObjectSetting getNoteSequenceParam() {
        if (NoteEditorSectionWidget.noteSequenceParam == null) {
            NoteEditorSectionWidget.noteSequenceParam = new ObjectSetting("note_sequence", 9325, INSTANCE, 257);
        }
        // The assert, and the check inside it, run only when assertions are enabled.
        assert(DebugAssert.check(NoteEditorSectionWidget.noteSequenceParam != null));
        return NoteEditorSectionWidget.noteSequenceParam;
    }

    /**
     * Id 9326, which the boolean switches below map to the state's enabled field; this flag alone
     * defaults to true, while the other three default to false.
     */
    public BooleanParameter2 getPianoRollSectionVisibleParam() {
        if (NoteEditorSectionWidget.pianoRollSectionVisibleParam == null) {
            NoteEditorSectionWidget.pianoRollSectionVisibleParam = new BooleanParameter2("is_piano_roll_section_visible", 9326, INSTANCE, true, 394);
        }
        assert(DebugAssert.check(NoteEditorSectionWidget.pianoRollSectionVisibleParam != null));
        return NoteEditorSectionWidget.pianoRollSectionVisibleParam;
    }

    /**
     * Id 9327, which the boolean switches map to the selected field.
     */
    public BooleanParameter2 getDrumSectionVisibleParam() {
        if (NoteEditorSectionWidget.drumSectionVisibleParam == null) {
            NoteEditorSectionWidget.drumSectionVisibleParam = new BooleanParameter2("is_drum_section_visible", 9327, INSTANCE, false, 394);
        }
        assert(DebugAssert.check(NoteEditorSectionWidget.drumSectionVisibleParam != null));
        return NoteEditorSectionWidget.drumSectionVisibleParam;
    }

    /**
     * Id 9328, which the boolean switches map to the expanded field.
     */
    public BooleanParameter2 getAudioSectionVisibleParam() {
        if (NoteEditorSectionWidget.audioSectionVisibleParam == null) {
            NoteEditorSectionWidget.audioSectionVisibleParam = new BooleanParameter2("is_audio_section_visible", 9328, INSTANCE, false, 394);
        }
        assert(DebugAssert.check(NoteEditorSectionWidget.audioSectionVisibleParam != null));
        return NoteEditorSectionWidget.audioSectionVisibleParam;
    }

    /**
     * Id 9329, which the boolean switches map to the visible field.
     */
    public BooleanParameter2 getParameterSectionVisibleParam() {
        if (NoteEditorSectionWidget.parameterSectionVisibleParam == null) {
            NoteEditorSectionWidget.parameterSectionVisibleParam = new BooleanParameter2("is_parameter_section_visible", 9329, INSTANCE, false, 394);
        }
        assert(DebugAssert.check(NoteEditorSectionWidget.parameterSectionVisibleParam != null));
        return NoteEditorSectionWidget.parameterSectionVisibleParam;
    }

    /**
     * Writes the state's fields directly, not through the setters that applyBooleanSetter uses;
     * ids 7600 to 7602 are not handled here and go to the base class.
     */
    protected void setFieldBoolean(NoteSequenceClipView state, int paramId, boolean value) {
        assert(DebugAssert.check(state != null));
        // Id 0 is rejected only when assertions are enabled; otherwise it falls through to the
        // base class like any unknown id.
        assert(DebugAssert.check(paramId != 0));
        switch (paramId) {
            case 9326: {
                state.enabled = value;
                break;
            }
            case 9327: {
                state.selected = value;
                break;
            }
            case 9328: {
                state.expanded = value;
                break;
            }
            case 9329: {
                state.visible = value;
                break;
            }
            default: {
                super.setFieldBoolean(state, paramId, value);
                break;
            }
        }
    }

    /**
     * Reads through the state's getters and also answers ids 7600, 7601 and 7602 itself. For
     * example, id 9328 returns state.isExpanded(), and an unknown id returns whatever the base
     * class reports.
     */
    public boolean getBooleanField(NoteSequenceClipView state, int paramId) {
        assert(DebugAssert.check(state != null));
        assert(DebugAssert.check(paramId != 0));
        boolean booleanField;
        switch (paramId) {
            case 7600: {
                booleanField = state.isFlag7600();
                break;
            }
            case 7601: {
                booleanField = state.isFlag7601();
                break;
            }
            case 7602: {
                booleanField = state.isFlag7602();
                break;
            }
            case 9326: {
                booleanField = state.isEnabled();
                break;
            }
            case 9327: {
                booleanField = state.isSelected();
                break;
            }
            case 9328: {
                booleanField = state.isExpanded();
                break;
            }
            case 9329: {
                booleanField = state.isVisible();
                break;
            }
            default: {
                booleanField = super.getBooleanField(state, paramId);
                break;
            }
        }
        return booleanField;
    }

    /**
     * Calls the state's setters; of the 7600 range only 7600 and 7602 are handled here, and 7601
     * goes to the base class like any other id without a case.
     */
    public void applyBooleanSetter(NoteSequenceClipView state, int paramId, boolean value) {
        assert(DebugAssert.check(state != null));
        assert(DebugAssert.check(paramId != 0));
        switch (paramId) {
            case 7600: {
                state.setFlag7600(value);
                break;
            }
            case 7602: {
                state.setFlag7602(value);
                break;
            }
            case 9326: {
                state.setEnabled(value);
                break;
            }
            case 9327: {
                state.setSelected(value);
                break;
            }
            case 9328: {
                state.setExpanded(value);
                break;
            }
            case 9329: {
                state.setVisible(value);
                break;
            }
            default: {
                super.applyBooleanSetter(state, paramId, value);
                break;
            }
        }
    }

    /**
     * Uses the state's apply methods for the four section flags only; ids 7600 to 7602 go to the
     * base class.
     */
    public void applyBooleanState(NoteSequenceClipView state, int paramId, boolean value) {
        assert(DebugAssert.check(state != null));
        assert(DebugAssert.check(paramId != 0));
        switch (paramId) {
            case 9326: {
                state.applyEnabled(value);
                break;
            }
            case 9327: {
                state.applySelected(value);
                break;
            }
            case 9328: {
                state.applyExpanded(value);
                break;
            }
            case 9329: {
                state.applyVisible(value);
                break;
            }
            default: {
                super.applyBooleanState(state, paramId, value);
                break;
            }
        }
    }

    /**
     * Attaches parameterValue as a source for ids 7600 to 7602, or as a listener for 9326 to 9329.
     * unsetParameter removes it using the same id mapping, so the two switches must change
     * together.
     */
    public void setParameter(NoteSequenceClipView state, int paramId, ParameterValue parameterValue) {
        assert(DebugAssert.check(state != null));
        assert(DebugAssert.check(paramId != 0));
        switch (paramId) {
            case 7600: {
                state.addFlag7600Source(parameterValue);
                break;
            }
            case 7601: {
                state.addFlag7601Source(parameterValue);
                break;
            }
            case 7602: {
                state.addFlag7602Source(parameterValue);
                break;
            }
            case 9326: {
                state.addEnabledListener(parameterValue);
                break;
            }
            case 9327: {
                state.addSelectedListener(parameterValue);
                break;
            }
            case 9328: {
                state.addExpandedListener(parameterValue);
                break;
            }
            case 9329: {
                state.addVisibleListener(parameterValue);
                break;
            }
            default: {
                // Ids without a case go to the base class's setParameterListener, which has a
                // different name from this method.
                super.setParameterListener(state, paramId, parameterValue);
                break;
            }
        }
    }

    public void unsetParameter(NoteSequenceClipView state, int paramId, ParameterValue parameterValue) {
        assert(DebugAssert.check(state != null));
        assert(DebugAssert.check(paramId != 0));
        switch (paramId) {
            case 7600: {
                state.removeFlag7600Source(parameterValue);
                break;
            }
            case 7601: {
                state.removeFlag7601Source(parameterValue);
                break;
            }
            case 7602: {
                state.removeFlag7602Source(parameterValue);
                break;
            }
            case 9326: {
                state.removeEnabledListener(parameterValue);
                break;
            }
            case 9327: {
                state.removeSelectedListener(parameterValue);
                break;
            }
            case 9328: {
                state.removeExpandedListener(parameterValue);
                break;
            }
            case 9329: {
                state.removeVisibleListener(parameterValue);
                break;
            }
            default: {
                // Ids without a case go to the base class's unsetParameterListener.
                super.unsetParameterListener(state, paramId, parameterValue);
                break;
            }
        }
    }

    /**
     * Only id 9325 is stored here; the cast throws ClassCastException unless value is a
     * ClipContent or null.
     */
    protected void setObjectField(NoteSequenceClipView state, int paramId, Object value) {
        assert(DebugAssert.check(state != null));
        assert(DebugAssert.check(paramId != 0));
        switch (paramId) {
            case 9325: {
                state.noteSequence = (ClipContent) value;
                break;
            }
            default: {
                // Calling through super reaches the base implementation, not the override near the
                // end of this class that forwards back here.
                super.setObjectValue(state, paramId, value);
                break;
            }
        }
    }

    /**
     * Reads id 9325 through getNoteSequence, while setObjectField writes the noteSequence field
     * directly.
     */
    public Object getObjectField(NoteSequenceClipView state, int paramId) {
        assert(DebugAssert.check(state != null));
        assert(DebugAssert.check(paramId != 0));
        Object o;
        switch (paramId) {
            case 9325: {
                o = state.getNoteSequence();
                break;
            }
            default: {
                // As in setObjectField, super reaches the base implementation and not this class's
                // forwarding getObjectValue.
                o = super.getObjectValue(state, paramId);
                break;
            }
        }
        return o;
    }

    /**
     * Shares newSectionState with createModelObject, so both return a fresh NoteSequenceClipView.
     */
    @Override
    protected BaseItem createModel() {
        return this.newSectionState();
    }

    /**
     * Forwards to unsetParameter, so this path removes parameterValue; setParameterValue is the
     * path that attaches it.
     */
    @Override
    public void applyParameter(Target target, int paramId, ParameterValue parameterValue) {
        this.unsetParameter((NoteSequenceClipView) target, paramId, parameterValue);
    }

    @Override
    public void setParameterValue(Target target, int paramId, ParameterValue parameterValue) {
        this.setParameter((NoteSequenceClipView) target, paramId, parameterValue);
    }

    /**
     * Goes to the apply methods; applyBoolean goes to the setters, and setBooleanState goes to the
     * plain field writes.
     */
    @Override
    public void setBooleanValue(Target target, int paramId, boolean value) {
        this.applyBooleanState((NoteSequenceClipView) target, paramId, value);
    }

    @Override
    public void applyBoolean(Target target, int paramId, boolean value) {
        this.applyBooleanSetter((NoteSequenceClipView) target, paramId, value);
    }

    @Override
    public boolean isBooleanSet(Target target, int paramId) {
        return this.getBooleanField((NoteSequenceClipView) target, paramId);
    }

    @Override
    public void setBooleanState(Target target, int paramId, boolean value) {
        this.setFieldBoolean((NoteSequenceClipView) target, paramId, value);
    }

    /**
     * The Res overloads from here on match the Target ones: each casts to NoteSequenceClipView and
     * forwards to the same typed method.
     */
    @Override
    protected void setObjectValue(Res state, int paramId, Object value) {
        this.setObjectField((NoteSequenceClipView) state, paramId, value);
    }

    @Override
    public Object getObjectValue(Res state, int paramId) {
        return this.getObjectField((NoteSequenceClipView) state, paramId);
    }

    /**
     * Like applyParameter, this removes parameterValue through unsetParameter.
     */
    @Override
    public void applyResParameter(Res state, int paramId, ParameterValue parameterValue) {
        this.unsetParameter((NoteSequenceClipView) state, paramId, parameterValue);
    }

    @Override
    public void setResParameter(Res state, int paramId, ParameterValue parameterValue) {
        this.setParameter((NoteSequenceClipView) state, paramId, parameterValue);
    }

    @Override
    public void setResBoolean(Res state, int paramId, boolean value) {
        this.applyBooleanState((NoteSequenceClipView) state, paramId, value);
    }

    @Override
    public void applyResBoolean(Res state, int paramId, boolean value) {
        this.applyBooleanSetter((NoteSequenceClipView) state, paramId, value);
    }

    @Override
    protected void setResBooleanState(Res state, int paramId, boolean value) {
        this.setFieldBoolean((NoteSequenceClipView) state, paramId, value);
    }

    @Override
    public boolean isResBooleanSet(Res state, int paramId) {
        return this.getBooleanField((NoteSequenceClipView) state, paramId);
    }

    @Override
    protected ModelObject createModelObject() {
        return this.newSectionState();
    }
}
