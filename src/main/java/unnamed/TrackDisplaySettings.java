/*
 * Defines the single TrackDisplaySettings group. It declares the track display settings as
 * descriptors and routes reads, writes and source attachments for them onto a
 * TrackDisplaySettingsData object by numeric id. Each descriptor is built lazily by its getter and
 * cached in a static field, and addChildren calls every getter, so all descriptors exist once the
 * group is initialized. The typed accessor methods switch on the id they receive, touch the
 * matching member or method of the data object, and pass any unmatched id to the parent. The
 * untyped overrides at the end cast their object argument to TrackDisplaySettingsData and forward
 * to those typed methods.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ValueHolder;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class TrackDisplaySettings extends SettingsGroup {
    /**
     * True when assertions are off for this class. Every guard below tests this flag first. With
     * assertions disabled, the short-circuit means the isCodeGenEnabled check is never evaluated,
     * and no AssertionError can be thrown from these guards.
     */
    static final boolean assertionsDisabled = !TrackDisplaySettings.class.desiredAssertionStatus();
    /**
     * The only instance, because the constructor is private. It is passed as the owner of every
     * descriptor the getters create. Static initializers run in textual order, so the explicit
     * null assignments below run after this constructor returns. A descriptor created during
     * construction would be reset to null and then built a second time by its next getter call.
     */
    public static final TrackDisplaySettings INSTANCE = new TrackDisplaySettings();
    /**
     * Descriptor caches. Each field stays null until its getter first runs. The getter only builds
     * a new descriptor while the field is null, so every later call returns the same object.
     */
    private static BooleanProperty automationShownSetting = null;
    private static IntProperty clipLaneHeightSetting = null;
    private static FieldDescriptor deviceSelectionSetting = null;
    private static FieldDescriptor selectedAutomationParameterSetting = null;
    private static FieldDescriptor aboutToBeCreatedLaneSetting = null;
    private static FieldDescriptor jokerLaneSetting = null;
    private static BooleanProperty hideJokerLaneSetting = null;
    private static IntProperty jokerLaneHeightSetting = null;
    private static BooleanProperty jokerLanePinnedSetting = null;
    private static BooleanProperty jokerLaneLockedSetting = null;
    private static BooleanProperty showAllLanesSetting = null;
    private static BooleanProperty jokerLaneVisibleSetting = null;
    /**
     * Together with noteEditorChannelsSetting, this is one of the two list descriptors. Their ids,
     * 2172 and 7042, are the only ones the list accessors handle themselves.
     */
    private static ChildListDescriptor visibleLanesSetting = null;
    private static BooleanProperty noteEditorVisibleSetting = null;
    private static BooleanProperty noteEditorLockedSetting = null;
    private static ChildListDescriptor noteEditorChannelsSetting = null;
    private static FieldDescriptor customBouncePointSetting = null;
    private static BooleanProperty exportSelectionSetting = null;
    private static EnumParameter2 notePitchFilterSetting = null;
    private static BooleanProperty auditionNotesSetting = null;
    private static BooleanProperty expressionSectionVisibleSetting = null;
    private static StringProperty selectedNoteExpressionSetting = null;
    private static EnumParameter2 selectedAudioExpressionSetting = null;
    private static BooleanProperty valueSnappingSetting = null;
    private static IntProperty insertionChannelSetting = null;
    private static FieldDescriptor channelSelectionSetting = null;
    private static EnumParameter2 noteChannelEditModeSetting = null;
    /**
     * The one event descriptor in the group. Its id, 1255, is the only case in invokeAction.
     */
    private static EventDescriptor showAutomationSetting = null;

    private TrackDisplaySettings() {
        // The name passed here, track_display_settings, is not the string getTypeName returns
        // (display_settings). The number is passed through to SettingsGroup unchanged.
        super("track_display_settings", 136);
    }

    @Override
    public void initialize() {
        // Passes the parent's shared CHILD_DESCRIPTORS list to addChildren, so this group's
        // descriptors are registered in that static list rather than in a list owned by this
        // instance.
        this.addChildren(SettingsGroup.CHILD_DESCRIPTORS);
    }

    @Override
    protected void addChildren(List children) {
        // The parent adds its own children before any of this group's, so anything it contributes
        // comes before these entries.
        super.addChildren(children);
        // Each getter call also forces lazy creation of its descriptor, so every static descriptor
        // field is non-null after this method. addSetting receives the descriptors in this fixed
        // order. A new setting needs its getter call here as well as cases for its id in the
        // matching accessor switches. Otherwise those accessors pass the id to the parent.
        this.addSetting(this.getAutomationShownSetting(), children);
        this.addSetting(this.getClipLaneHeightSetting(), children);
        this.addSetting(this.getDeviceSelectionSetting(), children);
        this.addSetting(this.getSelectedAutomationParameterSetting(), children);
        this.addSetting(this.getAboutToBeCreatedLaneSetting(), children);
        this.addSetting(this.getJokerLaneSetting(), children);
        this.addSetting(this.getHideJokerLaneSetting(), children);
        this.addSetting(this.getJokerLaneHeightSetting(), children);
        this.addSetting(this.getJokerLanePinnedSetting(), children);
        this.addSetting(this.getJokerLaneLockedSetting(), children);
        this.addSetting(this.getShowAllLanesSetting(), children);
        this.addSetting(this.getJokerLaneVisibleSetting(), children);
        this.addSetting(this.getVisibleLanesSetting(), children);
        this.addSetting(this.getNoteEditorVisibleSetting(), children);
        this.addSetting(this.getNoteEditorLockedSetting(), children);
        this.addSetting(this.getNoteEditorChannelsSetting(), children);
        this.addSetting(this.getCustomBouncePointSetting(), children);
        this.addSetting(this.getExportSelectionSetting(), children);
        this.addSetting(this.getNotePitchFilterSetting(), children);
        this.addSetting(this.getAuditionNotesSetting(), children);
        this.addSetting(this.getExpressionSectionVisibleSetting(), children);
        this.addSetting(this.getSelectedNoteExpressionSetting(), children);
        this.addSetting(this.getSelectedAudioExpressionSetting(), children);
        this.addSetting(this.getValueSnappingSetting(), children);
        this.addSetting(this.getInsertionChannelSetting(), children);
        this.addSetting(this.getChannelSelectionSetting(), children);
        this.addSetting(this.getNoteChannelEditModeSetting(), children);
        this.addSetting(this.getShowAutomationSetting(), children);
        // Sets the not_engine flag on the group itself, after all children have been added.
        // Several of the descriptors below set the same flag on themselves.
        this.setProperty("not_engine", Boolean.valueOf(true));
    }

    @Override
    public void reset() {
        // Adds nothing to the parent's reset. None of this group's settings has extra reset
        // handling here.
        super.reset();
    }

    @Override
    public Class getDataClass() {
        // Must name the same class that createData instantiates. The forwarding overrides at the
        // end cast every object they receive to TrackDisplaySettingsData, and an object of any
        // other class fails there with ClassCastException.
        return TrackDisplaySettingsData.class;
    }

    @Override
    protected TrackDisplaySettingsData createData() {
        // Returns a new data object on every call; no instance is cached or reused.
        return new TrackDisplaySettingsData();
    }

    @Override
    public boolean isRoot() {
        return false;
    }

    @Override
    public String getTypeName() {
        // The type name differs from the group name given to the constructor, so code that looks
        // this group up by type uses display_settings.
        return "display_settings";
    }

    /**
     * Lazily builds the is_automation_shown boolean descriptor under id 1408. The boolean
     * accessors and the boolean source pair switch on that same id. Every getter below follows the
     * same steps: build the descriptor on the first call, optionally tag it with properties,
     * assert that the field is non-null, and return the cached object.
     */
    public BooleanProperty getAutomationShownSetting() {
        if (automationShownSetting == null) {
            automationShownSetting = new BooleanProperty("is_automation_shown", 1408, INSTANCE, false, 394);
        }

        // With assertions enabled, this throws AssertionError when isCodeGenEnabled returns false
        // for the non-null check. With assertions disabled, the check is skipped entirely, and the
        // field is returned as it is.
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(automationShownSetting != null)) {
            throw new AssertionError();
        } else {
            return automationShownSetting;
        }
    }

    /**
     * Id 6823 links this descriptor to data.clipLaneHeight in the int accessors and to the int
     * source pair. The last two arguments span the whole int range, unlike the insertion channel's
     * -128 and 127.
     */
    public IntProperty getClipLaneHeightSetting() {
        if (clipLaneHeightSetting == null) {
            clipLaneHeightSetting = new IntProperty("clip_lane_height", 6823, INSTANCE, 43, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(clipLaneHeightSetting != null)) {
            throw new AssertionError();
        } else {
            return clipLaneHeightSetting;
        }
    }

    /**
     * Model descriptor for device_selection, typed by DeviceSelectionType, with STRONG reference
     * strength. Its id, 47, is handled only by setModelField and getModelField. setModelValue,
     * setModelProperty and the source slot pair send id 47 to the parent.
     */
    public FieldDescriptor getDeviceSelectionSetting() {
        if (deviceSelectionSetting == null) {
            deviceSelectionSetting = new FieldDescriptor("device_selection", 47, INSTANCE, DeviceSelectionType.INSTANCE, ReferenceStrength.STRONG, "device_selection", true, 257);
            // The tag is applied only inside the creation branch, so it is set once per
            // descriptor, not on every getter call.
            deviceSelectionSetting.setProperty("not_engine", Boolean.valueOf(true));
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(deviceSelectionSetting != null)) {
            throw new AssertionError();
        } else {
            return deviceSelectionSetting;
        }
    }

    /**
     * Typed by AtomDescriptor and held SHARED. Id 2162 maps to data.selectedAutomationParameter,
     * and every model accessor casts that value to ClipSlot2, as invokeAction does for its event
     * argument.
     */
    public FieldDescriptor getSelectedAutomationParameterSetting() {
        if (selectedAutomationParameterSetting == null) {
            selectedAutomationParameterSetting = new FieldDescriptor("selected_automation_parameter", 2162, INSTANCE, AtomDescriptor.INSTANCE, ReferenceStrength.SHARED, "selected_automation_parameter", true, 391);
            selectedAutomationParameterSetting.setProperty("not_engine", Boolean.valueOf(true));
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(selectedAutomationParameterSetting != null)) {
            throw new AssertionError();
        } else {
            return selectedAutomationParameterSetting;
        }
    }

    /**
     * Id 1253 is reached by setModelField, getModelField, setModelProperty and the source slot
     * pair. setModelValue has no case for it, so values written that way go to the parent.
     */
    public FieldDescriptor getAboutToBeCreatedLaneSetting() {
        if (aboutToBeCreatedLaneSetting == null) {
            aboutToBeCreatedLaneSetting = new FieldDescriptor("about_to_be_created_automation_lane", 1253, INSTANCE, TrackAutomationLane.INSTANCE, ReferenceStrength.STRONG, "about_to_be_created_automation_lane", true, 392);
            aboutToBeCreatedLaneSetting.setProperty("not_engine", Boolean.valueOf(true));
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(aboutToBeCreatedLaneSetting != null)) {
            throw new AssertionError();
        } else {
            return aboutToBeCreatedLaneSetting;
        }
    }

    /**
     * The only descriptor here with WEAK reference strength. Unlike the neighbouring lane and
     * parameter descriptors, it gets no not_engine tag. Its id, 1254, maps to
     * data.jokerAutomationLane, cast to JokerAutomationLane.
     */
    public FieldDescriptor getJokerLaneSetting() {
        if (jokerLaneSetting == null) {
            jokerLaneSetting = new FieldDescriptor("joker_automation_lane", 1254, INSTANCE, JokerAutomationLaneType.INSTANCE, ReferenceStrength.WEAK, "joker_automation_lane", true, 392);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(jokerLaneSetting != null)) {
            throw new AssertionError();
        } else {
            return jokerLaneSetting;
        }
    }

    /**
     * Id 1270 maps to data.hideJokerLaneInPermanentLanes in each of the boolean accessors.
     */
    public BooleanProperty getHideJokerLaneSetting() {
        if (hideJokerLaneSetting == null) {
            hideJokerLaneSetting = new BooleanProperty("hide_joker_lane_in_permanent_lanes", 1270, INSTANCE, false, 394);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(hideJokerLaneSetting != null)) {
            throw new AssertionError();
        } else {
            return hideJokerLaneSetting;
        }
    }

    /**
     * Id 1277 maps to data.jokerLaneHeight. Like the clip lane height, its last two arguments
     * cover the full int range.
     */
    public IntProperty getJokerLaneHeightSetting() {
        if (jokerLaneHeightSetting == null) {
            jokerLaneHeightSetting = new IntProperty("joker_lane_height", 1277, INSTANCE, 61, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(jokerLaneHeightSetting != null)) {
            throw new AssertionError();
        } else {
            return jokerLaneHeightSetting;
        }
    }

    /**
     * Id 2866 maps to data.jokerLanePinned in the boolean accessors.
     */
    public BooleanProperty getJokerLanePinnedSetting() {
        if (jokerLanePinnedSetting == null) {
            jokerLanePinnedSetting = new BooleanProperty("is_joker_lane_pinned", 2866, INSTANCE, false, 394);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(jokerLanePinnedSetting != null)) {
            throw new AssertionError();
        } else {
            return jokerLanePinnedSetting;
        }
    }

    /**
     * Id 3581 maps to data.jokerLaneLocked in the boolean accessors.
     */
    public BooleanProperty getJokerLaneLockedSetting() {
        if (jokerLaneLockedSetting == null) {
            jokerLaneLockedSetting = new BooleanProperty("is_joker_lane_locked", 3581, INSTANCE, false, 394);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(jokerLaneLockedSetting != null)) {
            throw new AssertionError();
        } else {
            return jokerLaneLockedSetting;
        }
    }

    /**
     * Id 4442 maps to data.showAllAutomationLanes in the boolean accessors.
     */
    public BooleanProperty getShowAllLanesSetting() {
        if (showAllLanesSetting == null) {
            showAllLanesSetting = new BooleanProperty("should_show_all_automation_lanes", 4442, INSTANCE, false, 394);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(showAllLanesSetting != null)) {
            throw new AssertionError();
        } else {
            return showAllLanesSetting;
        }
    }

    /**
     * Built with 387 where most boolean descriptors pass 394, and tagged dont_send_to_slave. The
     * visible lanes list below is the only other descriptor with that tag. Id 2865 maps to
     * data.jokerLaneInVisibleLanes.
     */
    public BooleanProperty getJokerLaneVisibleSetting() {
        if (jokerLaneVisibleSetting == null) {
            jokerLaneVisibleSetting = new BooleanProperty("joker_lane_is_in_visible_lanes", 2865, INSTANCE, false, 387);
            jokerLaneVisibleSetting.setProperty("dont_send_to_slave", Boolean.valueOf(true));
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(jokerLaneVisibleSetting != null)) {
            throw new AssertionError();
        } else {
            return jokerLaneVisibleSetting;
        }
    }

    /**
     * List descriptor whose items are visible_automation_lane entries of
     * VisibleAutomationLaneType, held SHARED. For id 2172, the list accessors cast items to
     * VisibleAutomationLane before passing them to the data object.
     */
    public ChildListDescriptor getVisibleLanesSetting() {
        if (visibleLanesSetting == null) {
            visibleLanesSetting = new ChildListDescriptor("visible_automation_lanes", 2172, INSTANCE, VisibleAutomationLaneType.INSTANCE, ReferenceStrength.SHARED, "visible_automation_lane", 0, null, 385);
            visibleLanesSetting.setProperty("dont_send_to_slave", Boolean.valueOf(true));
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(visibleLanesSetting != null)) {
            throw new AssertionError();
        } else {
            return visibleLanesSetting;
        }
    }

    /**
     * Ids 7043 and 7044 (next getter) are the two note editor booleans. They map to
     * data.visibleInNoteEditor and data.lockedInNoteEditor.
     */
    public BooleanProperty getNoteEditorVisibleSetting() {
        if (noteEditorVisibleSetting == null) {
            noteEditorVisibleSetting = new BooleanProperty("is_visible_in_note_editor", 7043, INSTANCE, false, 419);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(noteEditorVisibleSetting != null)) {
            throw new AssertionError();
        } else {
            return noteEditorVisibleSetting;
        }
    }

    public BooleanProperty getNoteEditorLockedSetting() {
        if (noteEditorLockedSetting == null) {
            noteEditorLockedSetting = new BooleanProperty("is_locked_in_note_editor", 7044, INSTANCE, false, 419);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(noteEditorLockedSetting != null)) {
            throw new AssertionError();
        } else {
            return noteEditorLockedSetting;
        }
    }

    /**
     * List descriptor for shown_note_editor_channel_and_key items, held STRONG. For id 7042, the
     * list accessors cast items to NoteEditorChannelAndKey, and only this list receives the flag
     * in setListItemFlag.
     */
    public ChildListDescriptor getNoteEditorChannelsSetting() {
        if (noteEditorChannelsSetting == null) {
            noteEditorChannelsSetting = new ChildListDescriptor("shown_note_editor_channel_and_keys", 7042, INSTANCE, NoteEditorChannelAndKeyType.INSTANCE, ReferenceStrength.STRONG, "shown_note_editor_channel_and_key", 0, null, 417);
            noteEditorChannelsSetting.setProperty("not_engine", Boolean.valueOf(true));
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(noteEditorChannelsSetting != null)) {
            throw new AssertionError();
        } else {
            return noteEditorChannelsSetting;
        }
    }

    /**
     * Typed by EngineObjectDescriptor.BOUNCE_POINT, id 4777. setModelValue casts values for this
     * id to BouncePoint, while setModelField and setModelProperty cast them to AbstractBase.
     */
    public FieldDescriptor getCustomBouncePointSetting() {
        if (customBouncePointSetting == null) {
            customBouncePointSetting = new FieldDescriptor("custom_bounce_point", 4777, INSTANCE, EngineObjectDescriptor.BOUNCE_POINT, ReferenceStrength.SHARED, "custom_bounce_point", true, 394);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(customBouncePointSetting != null)) {
            throw new AssertionError();
        } else {
            return customBouncePointSetting;
        }
    }

    /**
     * Id 5170 maps to data.selectedForExport in the boolean accessors.
     */
    public BooleanProperty getExportSelectionSetting() {
        if (exportSelectionSetting == null) {
            exportSelectionSetting = new BooleanProperty("is_selected_for_export", 5170, INSTANCE, false, 394);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(exportSelectionSetting != null)) {
            throw new AssertionError();
        } else {
            return exportSelectionSetting;
        }
    }

    /**
     * Enum descriptor given the first value of NotePitchFilterType, getValue(0). Id 5831 routes to
     * data.notePitchFilter in the object accessors, which cast values to NotePitchFilter.
     */
    public EnumParameter2 getNotePitchFilterSetting() {
        if (notePitchFilterSetting == null) {
            notePitchFilterSetting = new EnumParameter2("note_pitch_filter", 5831, INSTANCE, NotePitchFilterType.INSTANCE, NotePitchFilterType.INSTANCE.getValue(0), 394);
            notePitchFilterSetting.setProperty("not_engine", Boolean.valueOf(true));
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(notePitchFilterSetting != null)) {
            throw new AssertionError();
        } else {
            return notePitchFilterSetting;
        }
    }

    /**
     * One of only two boolean descriptors built with true instead of false; the other is
     * is_value_snapping_enabled. Id 5840 maps to data.auditionNotes.
     */
    public BooleanProperty getAuditionNotesSetting() {
        if (auditionNotesSetting == null) {
            auditionNotesSetting = new BooleanProperty("should_audition_notes", 5840, INSTANCE, true, 394);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(auditionNotesSetting != null)) {
            throw new AssertionError();
        } else {
            return auditionNotesSetting;
        }
    }

    /**
     * Id 5834 maps to data.expressionSectionVisible in the boolean accessors.
     */
    public BooleanProperty getExpressionSectionVisibleSetting() {
        if (expressionSectionVisibleSetting == null) {
            expressionSectionVisibleSetting = new BooleanProperty("is_expression_section_visible", 5834, INSTANCE, false, 394);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(expressionSectionVisibleSetting != null)) {
            throw new AssertionError();
        } else {
            return expressionSectionVisibleSetting;
        }
    }

    /**
     * The only string descriptor, built with the string velocity. Every string accessor and the
     * modulation pair handle only its id, 5836.
     */
    public StringProperty getSelectedNoteExpressionSetting() {
        if (selectedNoteExpressionSetting == null) {
            selectedNoteExpressionSetting = new StringProperty("selected_note_expression", 5836, INSTANCE, "velocity", null, 0, Integer.MAX_VALUE, 394);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(selectedNoteExpressionSetting != null)) {
            throw new AssertionError();
        } else {
            return selectedNoteExpressionSetting;
        }
    }

    /**
     * Enum descriptor given the first value of AudioNoteExpressionType. Id 5837 routes to
     * data.selectedAudioExpression, cast to AudioNoteExpression.
     */
    public EnumParameter2 getSelectedAudioExpressionSetting() {
        if (selectedAudioExpressionSetting == null) {
            selectedAudioExpressionSetting = new EnumParameter2("selected_audio_expression", 5837, INSTANCE, AudioNoteExpressionType.INSTANCE, AudioNoteExpressionType.INSTANCE.getValue(0), 394);
            selectedAudioExpressionSetting.setProperty("not_engine", Boolean.valueOf(true));
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(selectedAudioExpressionSetting != null)) {
            throw new AssertionError();
        } else {
            return selectedAudioExpressionSetting;
        }
    }

    /**
     * Id 5838 maps to data.valueSnappingEnabled. Like the audition setting, it is built with true.
     */
    public BooleanProperty getValueSnappingSetting() {
        if (valueSnappingSetting == null) {
            valueSnappingSetting = new BooleanProperty("is_value_snapping_enabled", 5838, INSTANCE, true, 394);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(valueSnappingSetting != null)) {
            throw new AssertionError();
        } else {
            return valueSnappingSetting;
        }
    }

    /**
     * Its last two arguments, -128 and 127, are exactly the range of a Java byte. setIntField
     * stores id 9917 as a byte.
     */
    public IntProperty getInsertionChannelSetting() {
        if (insertionChannelSetting == null) {
            insertionChannelSetting = new IntProperty("insertion_channel", 9917, INSTANCE, 0, 394, -128, 127);
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(insertionChannelSetting != null)) {
            throw new AssertionError();
        } else {
            return insertionChannelSetting;
        }
    }

    /**
     * Typed by ZeroValueTrack and held STRONG. Id 10014 maps to data.channelSelection, cast to
     * ChannelSelection. setModelValue has no case for it.
     */
    public FieldDescriptor getChannelSelectionSetting() {
        if (channelSelectionSetting == null) {
            channelSelectionSetting = new FieldDescriptor("channel_selection", 10014, INSTANCE, ZeroValueTrack.INSTANCE, ReferenceStrength.STRONG, "channel_selection", true, 389);
            channelSelectionSetting.setProperty("not_engine", Boolean.valueOf(true));
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(channelSelectionSetting != null)) {
            throw new AssertionError();
        } else {
            return channelSelectionSetting;
        }
    }

    /**
     * Enum descriptor given the first value of NoteChannelEditModeType. Id 10015 routes to
     * data.noteChannelEditMode in the object accessors.
     */
    public EnumParameter2 getNoteChannelEditModeSetting() {
        if (noteChannelEditModeSetting == null) {
            noteChannelEditModeSetting = new EnumParameter2("note_channel_edit_mode", 10015, INSTANCE, NoteChannelEditModeType.INSTANCE, NoteChannelEditModeType.INSTANCE.getValue(0), 394);
            noteChannelEditModeSetting.setProperty("not_engine", Boolean.valueOf(true));
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(noteChannelEditModeSetting != null)) {
            throw new AssertionError();
        } else {
            return noteChannelEditModeSetting;
        }
    }

    /**
     * Declares the show_automation event, id 1255, with a void result and a single atom_reference
     * argument typed by AtomDescriptor's reference type. invokeAction answers this event by
     * reading that argument as a ClipSlot2.
     */
    public EventDescriptor getShowAutomationSetting() {
        if (showAutomationSetting == null) {
            showAutomationSetting = new EventDescriptor("show_automation", 1255, INSTANCE, VoidType.getInstance(), new EventArgumentDescriptor[]{new EventArgumentDescriptor("atom_reference", AtomDescriptor.INSTANCE.getReferenceType())}, false);
            showAutomationSetting.setProperty("not_engine", Boolean.valueOf(true));
        }

        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(showAutomationSetting != null)) {
            throw new AssertionError();
        } else {
            return showAutomationSetting;
        }
    }

    /**
     * Writes the int-backed members of the data object directly, bypassing its setters, so no
     * logic in setJokerLaneHeight and the like runs. When assertions are on, both guards require a
     * non-null data object and a non-zero id. The narrowing casts wrap out-of-range input: for id
     * 9731, 40000 becomes -25536, and for id 9917, 200 becomes -56.
     */
    protected void setIntField(TrackDisplaySettingsData data, int id, int value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            // Ids matching none of the cases, including ids this class never declares, fall
            // through to the parent's handling.
            switch (id) {
                case 1277:
                    data.jokerLaneHeight = value;
                    break;
                case 6823:
                    data.clipLaneHeight = value;
                    break;
                // No descriptor in this class is built with id 9731, yet every int accessor and
                // the int source pair map it to data.shortValue.
                case 9731:
                    data.shortValue = (short) value;
                    break;
                case 9917:
                    data.insertionChannel = (byte) value;
                    break;
                default:
                    super.setIntField(data, id, value);
            }

        }
    }

    /**
     * Reads through the data object's getters rather than its fields. Id 14 is readable here, but
     * no int setter in this class has a case for it, so writes to id 14 reach the parent.
     */
    public int getIntField(TrackDisplaySettingsData data, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            int result;
            switch (id) {
                case 14:
                    result = data.getBaseValue();
                    break;
                case 1277:
                    result = data.getJokerLaneHeight();
                    break;
                case 6823:
                    result = data.getClipLaneHeight();
                    break;
                case 9731:
                    result = data.getShortValue();
                    break;
                case 9917:
                    result = data.getInsertionChannel();
                    break;
                default:
                    result = super.getIntField(data, id);
            }

            return result;
        }
    }

    /**
     * Routes the same four int ids to the data object's set* methods. Unlike setIntField, this
     * class applies no narrowing cast here, so keeping the stored value in range is left to those
     * setters.
     */
    public void setIntValue(TrackDisplaySettingsData data, int id, int value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 1277:
                    data.setJokerLaneHeight(value);
                    break;
                case 6823:
                    data.setClipLaneHeight(value);
                    break;
                case 9731:
                    data.setShortValue(value);
                    break;
                case 9917:
                    data.setInsertionChannel(value);
                    break;
                default:
                    super.setIntValue(data, id, value);
            }

        }
    }

    /**
     * Same four ids as setIntValue, but dispatches to the data object's assign* methods instead of
     * its set* methods.
     */
    public void setIntProperty(TrackDisplaySettingsData data, int id, int value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 1277:
                    data.assignJokerLaneHeight(value);
                    break;
                case 6823:
                    data.assignClipLaneHeight(value);
                    break;
                case 9731:
                    data.assignShortValue(value);
                    break;
                case 9917:
                    data.assignInsertionChannel(value);
                    break;
                default:
                    super.setIntProperty(data, id, value);
            }

        }
    }

    /**
     * Attaches a modulation source to one of the four int members. setSourceValue with the same id
     * calls the matching detach method, so the two methods form an attach/detach pair.
     */
    public void setSourceField(TrackDisplaySettingsData data, int id, ModulationSource source) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 1277:
                    data.attachJokerLaneHeightSource(source);
                    break;
                case 6823:
                    data.attachClipLaneHeightSource(source);
                    break;
                case 9731:
                    data.attachShortValueSource(source);
                    break;
                case 9917:
                    data.attachInsertionChannelSource(source);
                    break;
                default:
                    super.setSourceField(data, id, source);
            }

        }
    }

    /**
     * Detaches the source that setSourceField attached for the same int id. Any id outside the
     * four goes to the parent's version.
     */
    public void setSourceValue(TrackDisplaySettingsData data, int id, ModulationSource source) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 1277:
                    data.detachJokerLaneHeightSource(source);
                    break;
                case 6823:
                    data.detachClipLaneHeightSource(source);
                    break;
                case 9731:
                    data.detachShortValueSource(source);
                    break;
                case 9917:
                    data.detachInsertionChannelSource(source);
                    break;
                default:
                    super.setSourceValue(data, id, source);
            }

        }
    }

    /**
     * Attaches a modulation source to a boolean setting. The twelve ids here are exactly those of
     * the twelve boolean descriptors, and setSourceAttribute is the detaching counterpart.
     */
    public void setSourceProperty(TrackDisplaySettingsData data, int id, ModulationSource source) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 1270:
                    data.attachHideJokerLaneInPermanentLanesSource(source);
                    break;
                case 1408:
                    data.attachAutomationShownSource(source);
                    break;
                case 2865:
                    data.attachJokerLaneInVisibleLanesSource(source);
                    break;
                case 2866:
                    data.attachJokerLanePinnedSource(source);
                    break;
                case 3581:
                    data.attachJokerLaneLockedSource(source);
                    break;
                case 4442:
                    data.attachShowAllAutomationLanesSource(source);
                    break;
                case 5170:
                    data.attachSelectedForExportSource(source);
                    break;
                case 5834:
                    data.attachExpressionSectionVisibleSource(source);
                    break;
                case 5838:
                    data.attachValueSnappingEnabledSource(source);
                    break;
                case 5840:
                    data.attachAuditionNotesSource(source);
                    break;
                case 7043:
                    data.attachVisibleInNoteEditorSource(source);
                    break;
                case 7044:
                    data.attachLockedInNoteEditorSource(source);
                    break;
                default:
                    super.setSourceProperty(data, id, source);
            }

        }
    }

    /**
     * Detaches boolean sources for the same twelve ids that setSourceProperty attaches them for.
     */
    public void setSourceAttribute(TrackDisplaySettingsData data, int id, ModulationSource source) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 1270:
                    data.detachHideJokerLaneInPermanentLanesSource(source);
                    break;
                case 1408:
                    data.detachAutomationShownSource(source);
                    break;
                case 2865:
                    data.detachJokerLaneInVisibleLanesSource(source);
                    break;
                case 2866:
                    data.detachJokerLanePinnedSource(source);
                    break;
                case 3581:
                    data.detachJokerLaneLockedSource(source);
                    break;
                case 4442:
                    data.detachShowAllAutomationLanesSource(source);
                    break;
                case 5170:
                    data.detachSelectedForExportSource(source);
                    break;
                case 5834:
                    data.detachExpressionSectionVisibleSource(source);
                    break;
                case 5838:
                    data.detachValueSnappingEnabledSource(source);
                    break;
                case 5840:
                    data.detachAuditionNotesSource(source);
                    break;
                case 7043:
                    data.detachVisibleInNoteEditorSource(source);
                    break;
                case 7044:
                    data.detachLockedInNoteEditorSource(source);
                    break;
                default:
                    super.setSourceAttribute(data, id, source);
            }

        }
    }

    /**
     * Stores booleans straight into the data object's fields, bypassing its set* and assign*
     * methods. For example, id 5838 with true writes data.valueSnappingEnabled = true and nothing
     * else.
     */
    protected void setBoolField(TrackDisplaySettingsData data, int id, boolean value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 1270:
                    data.hideJokerLaneInPermanentLanes = value;
                    break;
                case 1408:
                    data.automationShown = value;
                    break;
                case 2865:
                    data.jokerLaneInVisibleLanes = value;
                    break;
                case 2866:
                    data.jokerLanePinned = value;
                    break;
                case 3581:
                    data.jokerLaneLocked = value;
                    break;
                case 4442:
                    data.showAllAutomationLanes = value;
                    break;
                case 5170:
                    data.selectedForExport = value;
                    break;
                case 5834:
                    data.expressionSectionVisible = value;
                    break;
                case 5838:
                    data.valueSnappingEnabled = value;
                    break;
                case 5840:
                    data.auditionNotes = value;
                    break;
                case 7043:
                    data.visibleInNoteEditor = value;
                    break;
                case 7044:
                    data.lockedInNoteEditor = value;
                    break;
                default:
                    super.setBoolField(data, id, value);
            }

        }
    }

    /**
     * Reads each of the twelve booleans through its is* getter. Unknown ids return whatever the
     * parent's getBoolField returns.
     */
    public boolean getBoolField(TrackDisplaySettingsData data, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            boolean result;
            switch (id) {
                case 1270:
                    result = data.isHideJokerLaneInPermanentLanes();
                    break;
                case 1408:
                    result = data.isAutomationShown();
                    break;
                case 2865:
                    result = data.isJokerLaneInVisibleLanes();
                    break;
                case 2866:
                    result = data.isJokerLanePinned();
                    break;
                case 3581:
                    result = data.isJokerLaneLocked();
                    break;
                case 4442:
                    result = data.isShowAllAutomationLanes();
                    break;
                case 5170:
                    result = data.isSelectedForExport();
                    break;
                case 5834:
                    result = data.isExpressionSectionVisible();
                    break;
                case 5838:
                    result = data.isValueSnappingEnabled();
                    break;
                case 5840:
                    result = data.isAuditionNotes();
                    break;
                case 7043:
                    result = data.isVisibleInNoteEditor();
                    break;
                case 7044:
                    result = data.isLockedInNoteEditor();
                    break;
                default:
                    result = super.getBoolField(data, id);
            }

            return result;
        }
    }

    /**
     * Routes booleans to the data object's set* methods for the same twelve ids.
     */
    public void setBoolValue(TrackDisplaySettingsData data, int id, boolean value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 1270:
                    data.setHideJokerLaneInPermanentLanes(value);
                    break;
                case 1408:
                    data.setAutomationShown(value);
                    break;
                case 2865:
                    data.setJokerLaneInVisibleLanes(value);
                    break;
                case 2866:
                    data.setJokerLanePinned(value);
                    break;
                case 3581:
                    data.setJokerLaneLocked(value);
                    break;
                case 4442:
                    data.setShowAllAutomationLanes(value);
                    break;
                case 5170:
                    data.setSelectedForExport(value);
                    break;
                case 5834:
                    data.setExpressionSectionVisible(value);
                    break;
                case 5838:
                    data.setValueSnappingEnabled(value);
                    break;
                case 5840:
                    data.setAuditionNotes(value);
                    break;
                case 7043:
                    data.setVisibleInNoteEditor(value);
                    break;
                case 7044:
                    data.setLockedInNoteEditor(value);
                    break;
                default:
                    super.setBoolValue(data, id, value);
            }

        }
    }

    /**
     * Routes booleans to the data object's assign* methods for the same twelve ids.
     */
    public void setBoolProperty(TrackDisplaySettingsData data, int id, boolean value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 1270:
                    data.assignHideJokerLaneInPermanentLanes(value);
                    break;
                case 1408:
                    data.assignAutomationShown(value);
                    break;
                case 2865:
                    data.assignJokerLaneInVisibleLanes(value);
                    break;
                case 2866:
                    data.assignJokerLanePinned(value);
                    break;
                case 3581:
                    data.assignJokerLaneLocked(value);
                    break;
                case 4442:
                    data.assignShowAllAutomationLanes(value);
                    break;
                case 5170:
                    data.assignSelectedForExport(value);
                    break;
                case 5834:
                    data.assignExpressionSectionVisible(value);
                    break;
                case 5838:
                    data.assignValueSnappingEnabled(value);
                    break;
                case 5840:
                    data.assignAuditionNotes(value);
                    break;
                case 7043:
                    data.assignVisibleInNoteEditor(value);
                    break;
                case 7044:
                    data.assignLockedInNoteEditor(value);
                    break;
                default:
                    super.setBoolProperty(data, id, value);
            }

        }
    }

    /**
     * Only id 5836 is handled here. Neither guard checks value, so null is passed on to
     * setSelectedNoteExpression as it is.
     */
    public void setStringValue(TrackDisplaySettingsData data, int id, String value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 5836:
                    data.setSelectedNoteExpression(value);
                    break;
                default:
                    super.setStringValue(data, id, value);
            }

        }
    }

    /**
     * Assigns the selected note expression through assignSelectedNoteExpression. The (Res) cast in
     * the default case selects the parent's Res-typed overload.
     */
    public void setStringProperty(TrackDisplaySettingsData data, int id, String value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 5836:
                    data.assignSelectedNoteExpression(value);
                    break;
                default:
                    super.setStringProperty((Res) data, id, value);
            }

        }
    }

    /**
     * Writes data.selectedNoteExpression directly, bypassing both the setter and the assign
     * method.
     */
    protected void setStringField(TrackDisplaySettingsData data, int id, String value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 5836:
                    data.selectedNoteExpression = value;
                    break;
                default:
                    super.setStringField(data, id, value);
            }

        }
    }

    /**
     * Reads the selected note expression through its getter. Every other id is answered by the
     * parent.
     */
    public String getStringField(TrackDisplaySettingsData data, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            String result;
            switch (id) {
                case 5836:
                    result = data.getSelectedNoteExpression();
                    break;
                default:
                    result = super.getStringField(data, id);
            }

            return result;
        }
    }

    /**
     * Attaches a modulation source to the string member for id 5836. setModulationField is the
     * detaching counterpart.
     */
    public void setModulationValue(TrackDisplaySettingsData data, int id, ModulationSource source) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 5836:
                    data.attachSelectedNoteExpressionSource(source);
                    break;
                default:
                    super.setModulationValue(data, id, source);
            }

        }
    }

    /**
     * Detaches the string member's source for id 5836.
     */
    public void setModulationField(TrackDisplaySettingsData data, int id, ModulationSource source) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 5836:
                    data.detachSelectedNoteExpressionSource(source);
                    break;
                default:
                    super.setModulationField(data, id, source);
            }

        }
    }

    /**
     * Stores enum-like values directly, casting the NamedBinding to each member's type. A value of
     * the wrong type for its id throws ClassCastException, while null passes every cast.
     */
    protected void setObjectField(TrackDisplaySettingsData data, int id, NamedBinding value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 5831:
                    data.notePitchFilter = (NotePitchFilter) value;
                    break;
                case 5837:
                    data.selectedAudioExpression = (AudioNoteExpression) value;
                    break;
                case 10015:
                    data.noteChannelEditMode = (NoteChannelEditMode) value;
                    break;
                default:
                    super.setObjectField(data, id, value);
            }

        }
    }

    /**
     * Returns the three enum-like members through their getters.
     */
    public NamedBinding getObjectField(TrackDisplaySettingsData data, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            NamedBinding result;
            switch (id) {
                case 5831:
                    result = data.getNotePitchFilter();
                    break;
                case 5837:
                    result = data.getSelectedAudioExpression();
                    break;
                case 10015:
                    result = data.getNoteChannelEditMode();
                    break;
                default:
                    // The parent's result is cast to NamedBinding, so for ids not handled here the
                    // parent must return that type or null.
                    result = (NamedBinding) super.getObjectField(data, id);
            }

            return result;
        }
    }

    /**
     * Routes the three enum-like ids to the data object's set* methods, with the same casts as
     * setObjectField.
     */
    public void setObjectValue(TrackDisplaySettingsData data, int id, NamedBinding value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 5831:
                    data.setNotePitchFilter((NotePitchFilter) value);
                    break;
                case 5837:
                    data.setSelectedAudioExpression((AudioNoteExpression) value);
                    break;
                case 10015:
                    data.setNoteChannelEditMode((NoteChannelEditMode) value);
                    break;
                default:
                    super.setObjectValue(data, id, value);
            }

        }
    }

    /**
     * Routes the three enum-like ids to the data object's assign* methods.
     */
    public void setObjectProperty(TrackDisplaySettingsData data, int id, NamedBinding value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 5831:
                    data.assignNotePitchFilter((NotePitchFilter) value);
                    break;
                case 5837:
                    data.assignSelectedAudioExpression((AudioNoteExpression) value);
                    break;
                case 10015:
                    data.assignNoteChannelEditMode((NoteChannelEditMode) value);
                    break;
                default:
                    super.setObjectProperty((Res) data, id, value);
            }

        }
    }

    /**
     * Attaches modulation sources to the enum-like members. setObjectAttribute detaches them for
     * the same ids.
     */
    public void setObjectSource(TrackDisplaySettingsData data, int id, ModulationSource source) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 5831:
                    data.attachNotePitchFilterSource(source);
                    break;
                case 5837:
                    data.attachSelectedAudioExpressionSource(source);
                    break;
                case 10015:
                    data.attachNoteChannelEditModeSource(source);
                    break;
                default:
                    super.setObjectSource(data, id, source);
            }

        }
    }

    /**
     * Detaches the sources that setObjectSource attached.
     */
    public void setObjectAttribute(TrackDisplaySettingsData data, int id, ModulationSource source) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 5831:
                    data.detachNotePitchFilterSource(source);
                    break;
                case 5837:
                    data.detachSelectedAudioExpressionSource(source);
                    break;
                case 10015:
                    data.detachNoteChannelEditModeSource(source);
                    break;
                default:
                    super.setObjectAttribute(data, id, source);
            }

        }
    }

    /**
     * Handles seven model ids. One of them, 6051 for data.binding, has no descriptor in this
     * class. Each value is cast to its member's type and written straight into the field. For id
     * 4777, the cast here is to AbstractBase.
     */
    protected void setModelField(TrackDisplaySettingsData data, int id, ModelObject value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 47:
                    data.deviceSelection = (DeviceSelection) value;
                    break;
                case 1253:
                    data.aboutToBeCreatedAutomationLane = (AutomationLane) value;
                    break;
                case 1254:
                    data.jokerAutomationLane = (JokerAutomationLane) value;
                    break;
                case 2162:
                    data.selectedAutomationParameter = (ClipSlot2) value;
                    break;
                case 4777:
                    data.customBouncePoint = (AbstractBase) value;
                    break;
                case 6051:
                    data.binding = (Binding2) value;
                    break;
                case 10014:
                    data.channelSelection = (ChannelSelection) value;
                    break;
                default:
                    super.setModelField(data, id, value);
            }

        }
    }

    /**
     * Returns the same seven model members through their getters.
     */
    public ModelObject getModelField(TrackDisplaySettingsData data, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            ModelObject result;
            switch (id) {
                case 47:
                    result = data.getDeviceSelection();
                    break;
                case 1253:
                    result = data.getAboutToBeCreatedAutomationLane();
                    break;
                case 1254:
                    result = data.getJokerAutomationLane();
                    break;
                case 2162:
                    result = data.getSelectedAutomationParameter();
                    break;
                case 4777:
                    result = data.getCustomBouncePoint();
                    break;
                case 6051:
                    result = data.getBinding();
                    break;
                case 10014:
                    result = data.getChannelSelection();
                    break;
                default:
                    result = super.getModelField(data, id);
            }

            return result;
        }
    }

    /**
     * Handles only three ids: 2162, 4777 and 6051. Device selection, both lane ids and channel
     * selection go to the parent. For id 4777, the value is cast to BouncePoint here, not to
     * AbstractBase as in setModelField and setModelProperty.
     */
    public void setModelValue(TrackDisplaySettingsData data, int id, ModelObject value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 2162:
                    ClipSlot2 parameter = (ClipSlot2) value;
                    data.setSelectedAutomationParameter(parameter);
                    break;
                case 4777:
                    BouncePoint bouncePoint = (BouncePoint) value;
                    data.setCustomBouncePoint(bouncePoint);
                    break;
                case 6051:
                    Binding binding = (Binding2) value;
                    data.setBinding(binding);
                    break;
                default:
                    super.setModelValue(data, id, value);
            }

        }
    }

    /**
     * Six model ids are assigned here. Device selection (47) has no case, so it goes to the
     * parent.
     */
    public void setModelProperty(TrackDisplaySettingsData data, int id, ModelObject value) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 1253:
                    data.assignAboutToBeCreatedAutomationLane((AutomationLane) value);
                    break;
                case 1254:
                    data.assignJokerAutomationLane((JokerAutomationLane) value);
                    break;
                case 2162:
                    data.assignSelectedAutomationParameter((ClipSlot2) value);
                    break;
                case 4777:
                    data.assignCustomBouncePoint((AbstractBase) value);
                    break;
                case 6051:
                    data.assignBinding((Binding2) value);
                    break;
                case 10014:
                    data.assignChannelSelection((ChannelSelection) value);
                    break;
                default:
                    super.setModelProperty(data, id, value);
            }

        }
    }

    /**
     * Attaches modulation sources to the same six model members that setModelProperty handles.
     * setSourceTarget detaches them.
     */
    protected void setSourceSlot(TrackDisplaySettingsData data, int id, ModulationSource source) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 1253:
                    data.attachAboutToBeCreatedAutomationLaneSource(source);
                    break;
                case 1254:
                    data.attachJokerAutomationLaneSource(source);
                    break;
                case 2162:
                    data.attachSelectedAutomationParameterSource(source);
                    break;
                case 4777:
                    data.attachCustomBouncePointSource(source);
                    break;
                case 6051:
                    data.attachBindingSource(source);
                    break;
                case 10014:
                    data.attachChannelSelectionSource(source);
                    break;
                default:
                    super.setSourceSlot(data, id, source);
            }

        }
    }

    /**
     * Detaches model member sources. Id 47 again falls to the parent.
     */
    protected void setSourceTarget(TrackDisplaySettingsData data, int id, ModulationSource source) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 1253:
                    data.detachAboutToBeCreatedAutomationLaneSource(source);
                    break;
                case 1254:
                    data.detachJokerAutomationLaneSource(source);
                    break;
                case 2162:
                    data.detachSelectedAutomationParameterSource(source);
                    break;
                case 4777:
                    data.detachCustomBouncePointSource(source);
                    break;
                case 6051:
                    data.detachBindingSource(source);
                    break;
                case 10014:
                    data.detachChannelSelectionSource(source);
                    break;
                default:
                    super.setSourceTarget(data, id, source);
            }

        }
    }

    /**
     * Replaces the list member with the given list object itself; no copy is made here. Later
     * changes made through the caller's reference therefore show up in the data object.
     */
    protected void setListField(TrackDisplaySettingsData data, int id, List items) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 2172:
                    data.visibleAutomationLanes = items;
                    break;
                case 7042:
                    data.shownNoteEditorChannelAndKeys = items;
                    break;
                default:
                    super.setListField((Res) data, id, items);
            }

        }
    }

    /**
     * Returns the list members through their getters. Whether the result is a copy depends on
     * those getters.
     */
    public List getListField(TrackDisplaySettingsData data, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            List result;
            switch (id) {
                case 2172:
                    result = data.getVisibleAutomationLanes();
                    break;
                case 7042:
                    result = data.getShownNoteEditorChannelAndKeys();
                    break;
                default:
                    result = super.getListField(data, id);
            }

            return result;
        }
    }

    /**
     * Counts come from the data object's count methods, not from calling size() on the lists here.
     */
    public int getListSize(TrackDisplaySettingsData data, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            int result;
            switch (id) {
                case 2172:
                    result = data.getVisibleAutomationLaneCount();
                    break;
                case 7042:
                    result = data.getShownNoteEditorChannelAndKeyCount();
                    break;
                default:
                    result = super.getListSize((Res) data, id);
            }

            return result;
        }
    }

    /**
     * The guard checks only index >= 0. An index past the end is left to the data object's own
     * getter.
     */
    public ModelObject getListItem(TrackDisplaySettingsData data, int id, int index) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0)) {
            throw new AssertionError();
        } else {
            ModelObject result;
            switch (id) {
                case 2172:
                    result = data.getVisibleAutomationLane(index);
                    break;
                case 7042:
                    result = data.getShownNoteEditorChannelAndKey(index);
                    break;
                default:
                    result = super.getListItem((Res) data, id, index);
            }

            return result;
        }
    }

    /**
     * For id 2172 the item must be a VisibleAutomationLane, and for id 7042 a
     * NoteEditorChannelAndKey, or the cast throws ClassCastException. The position comes from the
     * data object's indexOf* methods.
     */
    public int getListIndex(TrackDisplaySettingsData data, int id, ModelObject item) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(item != null)) {
            throw new AssertionError();
        } else {
            int result;
            switch (id) {
                case 2172:
                    AutomationLaneEntry lane = (VisibleAutomationLane) item;
                    result = data.indexOfVisibleAutomationLane(lane);
                    break;
                case 7042:
                    ChannelAndKey channelAndKey = (NoteEditorChannelAndKey) item;
                    result = data.indexOfShownNoteEditorChannelAndKey(channelAndKey);
                    break;
                default:
                    result = super.getListIndex((Res) data, id, item);
            }

            return result;
        }
    }

    /**
     * Inserts the item at the given index through the data object's insert* methods. The guards
     * require a non-null item and a non-negative index.
     */
    protected void setListItem(TrackDisplaySettingsData data, int id, ModelObject item, int index) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(item != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 2172:
                    VisibleAutomationLane lane = (VisibleAutomationLane) item;
                    data.insertVisibleAutomationLane(lane, index);
                    break;
                case 7042:
                    NoteEditorChannelAndKey channelAndKey = (NoteEditorChannelAndKey) item;
                    data.insertShownNoteEditorChannelAndKey(channelAndKey, index);
                    break;
                default:
                    super.setListItem(data, id, item, index);
            }

        }
    }

    /**
     * The flag reaches placeShownNoteEditorChannelAndKey only for id 7042.
     * placeVisibleAutomationLane takes no flag, so for id 2172 the argument has no effect.
     */
    protected void setListItemFlag(TrackDisplaySettingsData data, int id, ModelObject item, int index, boolean flag) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(item != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(index >= 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 2172:
                    VisibleAutomationLane lane = (VisibleAutomationLane) item;
                    data.placeVisibleAutomationLane(lane, index);
                    break;
                case 7042:
                    NoteEditorChannelAndKey channelAndKey = (NoteEditorChannelAndKey) item;
                    data.placeShownNoteEditorChannelAndKey(channelAndKey, index, flag);
                    break;
                default:
                    super.setListItemFlag(data, id, item, index, flag);
            }

        }
    }

    /**
     * Clears either list through the data object's clear* methods.
     */
    protected void clearListField(TrackDisplaySettingsData data, int id) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 2172:
                    data.clearVisibleAutomationLanes();
                    break;
                case 7042:
                    data.clearShownNoteEditorChannelAndKeys();
                    break;
                default:
                    super.clearListField((Res) data, id);
            }

        }
    }

    /**
     * Attaches an ActionRef to one of the two lists. When assertions are on, action must be
     * non-null. setActionValue is the detaching counterpart.
     */
    protected void setActionField(TrackDisplaySettingsData data, int id, ActionRef action) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(action != null)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 2172:
                    data.attachVisibleAutomationLanesAction(action);
                    break;
                case 7042:
                    data.attachShownNoteEditorChannelAndKeysAction(action);
                    break;
                default:
                    super.setActionField(data, id, action);
            }

        }
    }

    /**
     * Detaches the ActionRef that setActionField attached for the same list id.
     */
    protected void setActionValue(TrackDisplaySettingsData data, int id, ActionRef action) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(action != null)) {
            throw new AssertionError();
        } else {
            switch (id) {
                case 2172:
                    data.detachVisibleAutomationLanesAction(action);
                    break;
                case 7042:
                    data.detachShownNoteEditorChannelAndKeysAction(action);
                    break;
                default:
                    super.setActionValue((Res) data, id, action);
            }

        }
    }

    /**
     * Handles only the show_automation event, id 1255. The first argument is cast to ClipSlot2 and
     * passed to data.showAutomation, and the result is null to match the event's void type. An
     * empty argument list makes get(0) throw IndexOutOfBoundsException, and any extra arguments
     * are ignored.
     */
    public Object invokeAction(TrackDisplaySettingsData data, int id, List arguments) {
        if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(data != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatCoreEnumRegistry.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        } else {
            Object result;
            switch (id) {
                case 1255:
                    ClipSlot2 parameter = (ClipSlot2) arguments.get(0);
                    data.showAutomation(parameter);
                    result = null;
                    break;
                default:
                    result = super.invokeAction(data, id, arguments);
            }

            return result;
        }
    }

    // Untyped entry points of the base classes, forwarded to the typed handlers above.

    @Override
    protected void setSourceTarget(SettingsObject object, int id, ModulationSource source) {
        // The cast gives the argument the exact type of the typed method above, so overload
        // resolution picks that method. An object of any other class fails the cast with
        // ClassCastException before any switch runs.
        this.setSourceTarget((TrackDisplaySettingsData) object, id, source);
    }

    /**
     * Each SettingsObject entry point below forwards the same way. Each one leads to the typed
     * method that its Res counterpart further down also reaches.
     */
    @Override
    protected void setSourceSlot(SettingsObject object, int id, ModulationSource source) {
        this.setSourceSlot((TrackDisplaySettingsData) object, id, source);
    }

    @Override
    public void setModelProperty(SettingsObject object, int id, ModelObject value) {
        this.setModelProperty((TrackDisplaySettingsData) object, id, value);
    }

    @Override
    public void setModelValue(SettingsObject object, int id, ModelObject value) {
        this.setModelValue((TrackDisplaySettingsData) object, id, value);
    }

    /**
     * Model reads from a SettingsObject reference end in the same seven-id switch as model reads
     * from a Res reference.
     */
    @Override
    public ModelObject getModelField(SettingsObject object, int id) {
        return this.getModelField((TrackDisplaySettingsData) object, id);
    }

    @Override
    protected void setModelField(SettingsObject object, int id, ModelObject value) {
        this.setModelField((TrackDisplaySettingsData) object, id, value);
    }

    @Override
    public void setSourceValue(SettingsObject object, int id, ModulationSource source) {
        this.setSourceValue((TrackDisplaySettingsData) object, id, source);
    }

    @Override
    public void setSourceField(SettingsObject object, int id, ModulationSource source) {
        this.setSourceField((TrackDisplaySettingsData) object, id, source);
    }

    /**
     * The SettingsObject versions of the int entry points cover property, value, get and field
     * access, so every int path reaches the four int ids.
     */
    @Override
    public void setIntProperty(SettingsObject object, int id, int value) {
        this.setIntProperty((TrackDisplaySettingsData) object, id, value);
    }

    @Override
    public void setIntValue(SettingsObject object, int id, int value) {
        this.setIntValue((TrackDisplaySettingsData) object, id, value);
    }

    @Override
    public int getIntField(SettingsObject object, int id) {
        return this.getIntField((TrackDisplaySettingsData) object, id);
    }

    @Override
    protected void setIntField(SettingsObject object, int id, int value) {
        this.setIntField((TrackDisplaySettingsData) object, id, value);
    }

    /**
     * Only the int field pair is overridden for ModelObject as well. Through it, int reads and
     * writes reach this class from all three base types.
     */
    @Override
    protected void setIntField(ModelObject object, int id, int value) {
        this.setIntField((TrackDisplaySettingsData) object, id, value);
    }

    @Override
    public int getIntField(ModelObject object, int id) {
        return this.getIntField((TrackDisplaySettingsData) object, id);
    }

    /**
     * Event invocations arrive through this Res overload and reach the id 1255 handler after the
     * cast.
     */
    @Override
    public Object invokeAction(Res object, int id, List arguments) {
        return this.invokeAction((TrackDisplaySettingsData) object, id, arguments);
    }

    @Override
    protected void setActionValue(Res object, int id, ActionRef action) {
        this.setActionValue((TrackDisplaySettingsData) object, id, action);
    }

    @Override
    protected void setActionField(Res object, int id, ActionRef action) {
        this.setActionField((TrackDisplaySettingsData) object, id, action);
    }

    @Override
    protected void clearListField(Res object, int id) {
        this.clearListField((TrackDisplaySettingsData) object, id);
    }

    /**
     * The flag is forwarded unchanged. Whether it has any effect depends on the list id, as shown
     * in setListItemFlag.
     */
    @Override
    protected void setListItemFlag(Res object, int id, ModelObject item, int index, boolean flag) {
        this.setListItemFlag((TrackDisplaySettingsData) object, id, item, index, flag);
    }

    @Override
    protected void setListItem(Res object, int id, ModelObject item, int index) {
        this.setListItem((TrackDisplaySettingsData) object, id, item, index);
    }

    @Override
    public int getListIndex(Res object, int id, ModelObject item) {
        return this.getListIndex((TrackDisplaySettingsData) object, id, item);
    }

    @Override
    public ModelObject getListItem(Res object, int id, int index) {
        return this.getListItem((TrackDisplaySettingsData) object, id, index);
    }

    @Override
    public int getListSize(Res object, int id) {
        return this.getListSize((TrackDisplaySettingsData) object, id);
    }

    /**
     * The list entry points exist only in Res form here. They are the only way the two list
     * members are reached from outside the typed methods.
     */
    @Override
    public List getListField(Res object, int id) {
        return this.getListField((TrackDisplaySettingsData) object, id);
    }

    @Override
    protected void setListField(Res object, int id, List items) {
        this.setListField((TrackDisplaySettingsData) object, id, items);
    }

    /**
     * The Res versions of the source, model and int entry points duplicate the SettingsObject
     * versions above. Both lead to the same typed method.
     */
    @Override
    protected void setSourceTarget(Res object, int id, ModulationSource source) {
        this.setSourceTarget((TrackDisplaySettingsData) object, id, source);
    }

    @Override
    protected void setSourceSlot(Res object, int id, ModulationSource source) {
        this.setSourceSlot((TrackDisplaySettingsData) object, id, source);
    }

    @Override
    public void setModelProperty(Res object, int id, ModelObject value) {
        this.setModelProperty((TrackDisplaySettingsData) object, id, value);
    }

    @Override
    public void setModelValue(Res object, int id, ModelObject value) {
        this.setModelValue((TrackDisplaySettingsData) object, id, value);
    }

    @Override
    protected void setModelField(Res object, int id, ModelObject value) {
        this.setModelField((TrackDisplaySettingsData) object, id, value);
    }

    @Override
    public ModelObject getModelField(Res object, int id) {
        return this.getModelField((TrackDisplaySettingsData) object, id);
    }

    /**
     * In this class, the object, modulation, string and boolean entry points are overridden only
     * for Res.
     */
    @Override
    public void setObjectAttribute(Res object, int id, ModulationSource source) {
        this.setObjectAttribute((TrackDisplaySettingsData) object, id, source);
    }

    @Override
    public void setObjectSource(Res object, int id, ModulationSource source) {
        this.setObjectSource((TrackDisplaySettingsData) object, id, source);
    }

    @Override
    public void setObjectProperty(Res object, int id, NamedBinding value) {
        this.setObjectProperty((TrackDisplaySettingsData) object, id, value);
    }

    @Override
    public void setObjectValue(Res object, int id, NamedBinding value) {
        this.setObjectValue((TrackDisplaySettingsData) object, id, value);
    }

    @Override
    protected void setObjectField(Res object, int id, NamedBinding value) {
        this.setObjectField((TrackDisplaySettingsData) object, id, value);
    }

    @Override
    public NamedBinding getObjectField(Res object, int id) {
        return this.getObjectField((TrackDisplaySettingsData) object, id);
    }

    /**
     * setModulationField detaches and setModulationValue (next) attaches the string member's
     * source.
     */
    @Override
    public void setModulationField(Res object, int id, ModulationSource source) {
        this.setModulationField((TrackDisplaySettingsData) object, id, source);
    }

    @Override
    public void setModulationValue(Res object, int id, ModulationSource source) {
        this.setModulationValue((TrackDisplaySettingsData) object, id, source);
    }

    @Override
    public void setStringProperty(Res object, int id, String value) {
        this.setStringProperty((TrackDisplaySettingsData) object, id, value);
    }

    @Override
    public void setStringValue(Res object, int id, String value) {
        this.setStringValue((TrackDisplaySettingsData) object, id, value);
    }

    @Override
    protected void setStringField(Res object, int id, String value) {
        this.setStringField((TrackDisplaySettingsData) object, id, value);
    }

    @Override
    public String getStringField(Res object, int id) {
        return this.getStringField((TrackDisplaySettingsData) object, id);
    }

    /**
     * setSourceValue detaches and setSourceField (next) attaches the int members' sources,
     * matching their typed versions.
     */
    @Override
    public void setSourceValue(Res object, int id, ModulationSource source) {
        this.setSourceValue((TrackDisplaySettingsData) object, id, source);
    }

    @Override
    public void setSourceField(Res object, int id, ModulationSource source) {
        this.setSourceField((TrackDisplaySettingsData) object, id, source);
    }

    @Override
    public void setIntProperty(Res object, int id, int value) {
        this.setIntProperty((TrackDisplaySettingsData) object, id, value);
    }

    @Override
    public void setIntValue(Res object, int id, int value) {
        this.setIntValue((TrackDisplaySettingsData) object, id, value);
    }

    @Override
    protected void setIntField(Res object, int id, int value) {
        this.setIntField((TrackDisplaySettingsData) object, id, value);
    }

    @Override
    public int getIntField(Res object, int id) {
        return this.getIntField((TrackDisplaySettingsData) object, id);
    }

    /**
     * setSourceAttribute detaches and setSourceProperty (next) attaches boolean sources for the
     * twelve boolean ids.
     */
    @Override
    public void setSourceAttribute(Res object, int id, ModulationSource source) {
        this.setSourceAttribute((TrackDisplaySettingsData) object, id, source);
    }

    @Override
    public void setSourceProperty(Res object, int id, ModulationSource source) {
        this.setSourceProperty((TrackDisplaySettingsData) object, id, source);
    }

    @Override
    public void setBoolProperty(Res object, int id, boolean value) {
        this.setBoolProperty((TrackDisplaySettingsData) object, id, value);
    }

    @Override
    public void setBoolValue(Res object, int id, boolean value) {
        this.setBoolValue((TrackDisplaySettingsData) object, id, value);
    }

    @Override
    protected void setBoolField(Res object, int id, boolean value) {
        this.setBoolField((TrackDisplaySettingsData) object, id, value);
    }

    /**
     * The last forwarder. Like the rest, it adds nothing beyond the cast, so any behaviour change
     * belongs in the typed method.
     */
    @Override
    public boolean getBoolField(Res object, int id) {
        return this.getBoolField((TrackDisplaySettingsData) object, id);
    }
}
