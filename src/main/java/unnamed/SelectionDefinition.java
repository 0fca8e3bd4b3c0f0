/*
 * Describes the selection type to the model layer through one shared descriptor. Each string,
 * boolean, object, child-list, signal and event member is built lazily with its own integer id,
 * and collectMembers registers them in a fixed order. Callers then read, write, observe or invoke
 * a member by passing its id to the per-kind method, which switches to the matching field,
 * accessor or operation of a TrackReference. Ids this type does not know are handed to the
 * superclass. The Res-typed overrides at the end only cast and forward, so the ids given to the
 * getters must stay equal to the case labels.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.List;

/**
 * Every descriptor getter passes INSTANCE as the owner and caches its result in a static field.
 * The members therefore belong to the singleton even when they are reached through an instance
 * built by the protected constructor, and all instances share one set of member descriptors.
 * Object classes are fixed to TrackReference by getObjectClass, and each typed dispatch method
 * below relies on that.
 */
public class SelectionDefinition extends AbstractDescriptor {
    /**
     * Built during class initialization, before the static fields that follow are set to null. A
     * getter called on this construction path would see INSTANCE still null and pass null as the
     * owner. Its cached descriptor would then be overwritten by the later null initializer and
     * rebuilt on the next call.
     */
    public final static SelectionDefinition INSTANCE = new SelectionDefinition();
    /** The type of the selections: this descriptor, under the name PropertiesDefinition reads it by. */
    public final static SelectionDefinition selectionType = INSTANCE;
    /**
     * Each field caches one member descriptor and stays null until its getter first runs. The
     * getter is the only code here that writes it, so other code should go through the getter
     * rather than read the field, which may still be null.
     */
    private static StringProperty selectedItemsDescriptionProperty = null;
    private static FieldDescriptor cursorProperty = null;
    private static FieldDescriptor cursorPositionProperty = null;
    private static FieldDescriptor clipCursorProperty = null;
    private static FieldDescriptor trackCursorProperty = null;
    /**
     * The only child-list member of the type. Its id 603 is the sole case in assignList, getList,
     * getChildCount, getChild, indexOfChild, insertChild, moveChild, clearChildren and the
     * child-list listener methods.
     */
    private static ChildListDescriptor selectedItemsProperty = null;
    private static FieldDescriptor selectionPropertiesProperty = null;
    private static BooleanProperty canSaveProperty = null;
    private static BooleanProperty canDeleteProperty = null;
    private static BooleanProperty canCopyProperty = null;
    private static BooleanProperty canCutProperty = null;
    private static BooleanProperty canPasteProperty = null;
    private static BooleanProperty canDuplicateProperty = null;
    private static BooleanProperty canDoAlternateCutProperty = null;
    private static BooleanProperty canDoAlternateCopyProperty = null;
    private static BooleanProperty canDoAlternatePasteProperty = null;
    private static BooleanProperty canDoAlternateDuplicateProperty = null;
    private static BooleanProperty canDoAlternateDeleteProperty = null;
    private static BooleanProperty canToggleActiveProperty = null;
    private static BooleanProperty canActivateProperty = null;
    private static BooleanProperty canDeactivateProperty = null;
    private static BooleanProperty canConsolidateProperty = null;
    private static BooleanProperty canDoubleContentProperty = null;
    private static BooleanProperty canMultiplexProperty = null;
    private static BooleanProperty canBounceProperty = null;
    private static BooleanProperty canExpandProperty = null;
    private static BooleanProperty canSliceToDrumTrackProperty = null;
    private static BooleanProperty canResetFadesProperty = null;
    private static BooleanProperty canAutoFadeProperty = null;
    private static BooleanProperty canReverseProperty = null;
    private static BooleanProperty canReversePatternProperty = null;
    private static BooleanProperty canScaleTimeProperty = null;
    private static BooleanProperty canStretchProperty = null;
    private static BooleanProperty canTransposeOctaveUpProperty = null;
    private static BooleanProperty canTransposeOctaveDownProperty = null;
    private static BooleanProperty canTransposeSemitoneUpProperty = null;
    private static BooleanProperty canTransposeSemitoneDownProperty = null;
    private static BooleanProperty canIncreaseGainProperty = null;
    private static BooleanProperty canReduceGainProperty = null;
    private static BooleanProperty canSlideContentStepLeftProperty = null;
    private static BooleanProperty canSlideContentStepRightProperty = null;
    private static BooleanProperty canQuantizeProperty = null;
    private static BooleanProperty canSliceInPlaceProperty = null;
    private static BooleanProperty canSliceAtRepeatsProperty = null;
    /**
     * The first event field holds the selection_kind_changed signal with id 6859. That signal is
     * served by createSignal, assignSignal and the signal listener methods. Every other event
     * field below has a case in invoke instead.
     */
    private static EventDescriptor selectionKindChangedSignal = null;
    private static EventDescriptor addItemToSelectionEvent = null;
    private static EventDescriptor removeItemFromSelectionEvent = null;
    private static EventDescriptor clearSelectionEvent = null;
    private static EventDescriptor selectAllEvent = null;
    private static EventDescriptor moveCursorToEvent = null;
    private static EventDescriptor moveCursorToPositionEvent = null;
    private static EventDescriptor isItemSelectedEvent = null;
    private static EventDescriptor selectSingleItemAtCursorEvent = null;
    private static EventDescriptor toggleItemAtCursorEvent = null;
    private static EventDescriptor saveEvent = null;
    private static EventDescriptor deleteEvent = null;
    private static EventDescriptor duplicateEvent = null;
    private static EventDescriptor cutEvent = null;
    private static EventDescriptor copyEvent = null;
    private static EventDescriptor pasteEvent = null;
    private static EventDescriptor alternateDeleteEvent = null;
    private static EventDescriptor alternateDuplicateEvent = null;
    private static EventDescriptor alternateCutEvent = null;
    private static EventDescriptor alternateCopyEvent = null;
    private static EventDescriptor alternatePasteEvent = null;
    private static EventDescriptor toggleActiveEvent = null;
    private static EventDescriptor activateEvent = null;
    private static EventDescriptor deactivateEvent = null;
    private static EventDescriptor toggleOnOffEvent = null;
    private static EventDescriptor turnOnEvent = null;
    private static EventDescriptor turnOffEvent = null;
    private static EventDescriptor consolidateEvent = null;
    private static EventDescriptor doubleContentEvent = null;
    private static EventDescriptor multiplexEvent = null;
    private static EventDescriptor reverseEvent = null;
    private static EventDescriptor reversePatternEvent = null;
    private static EventDescriptor scaleTimeEvent = null;
    private static EventDescriptor bounceInPlaceEvent = null;
    private static EventDescriptor bounceEvent = null;
    private static EventDescriptor expandEvent = null;
    private static EventDescriptor freezeEvent = null;
    private static EventDescriptor unfreezeEvent = null;
    private static EventDescriptor sliceInPlaceEvent = null;
    private static EventDescriptor sliceAtRepeatsEvent = null;
    private static EventDescriptor sliceToDrumTrackEvent = null;
    private static EventDescriptor sliceToMultiSamplerTrackEvent = null;
    private static EventDescriptor resetFadesEvent = null;
    private static EventDescriptor autoFadeEvent = null;
    private static EventDescriptor toggleFadeShapeEvent = null;
    private static EventDescriptor transposeOctaveUpEvent = null;
    private static EventDescriptor transposeOctaveDownEvent = null;
    private static EventDescriptor transposeSemitoneUpEvent = null;
    private static EventDescriptor transposeSemitoneDownEvent = null;
    private static EventDescriptor increaseGain1dbEvent = null;
    private static EventDescriptor increaseGain6dbEvent = null;
    private static EventDescriptor reduceGain1dbEvent = null;
    private static EventDescriptor reduceGain6dbEvent = null;
    private static EventDescriptor slideContentStepLeftEvent = null;
    private static EventDescriptor slideContentStepRightEvent = null;
    private static EventDescriptor quantizeEvent = null;
    private static EventDescriptor makeLegatoEvent = null;
    private static EventDescriptor makeEventsOneStepLongEvent = null;
    private static EventDescriptor stretchEvent = null;
    private static EventDescriptor previewStretchEvent = null;
    private static EventDescriptor launchEvent = null;
    private static EventDescriptor setColorEvent = null;
    private static EventDescriptor toggleOpenEvent = null;

    /**
     * Private, so the only instance built with the name "selection" is INSTANCE; getTypeName
     * returns the same string. The numeric second argument is passed through to the superclass
     * unchanged.
     */
    private SelectionDefinition() {
        super("selection", 663);
    }

    /**
     * Lets a subclass register under another name and number. getTypeName still returns
     * "selection", and every getter still names INSTANCE as the owner, unless the subclass
     * overrides those methods.
     */
    protected SelectionDefinition(String s, int i) {
        super(s, i);
    }

    /**
     * Adds the members straight into the member list of the schema root, so getSchema() must
     * return a schema with a root by the time this runs. Each getter reached through
     * collectMembers creates its descriptor at this point if it was not created earlier.
     */
    @Override
    public void initialize() {
        this.collectMembers(this.getSchema().getRoot().getMembers());
    }

    @Override
    protected void collectMembers(List list) {
        // Inherited members go into the list first, so the members of this type follow them.
        super.collectMembers(list);
        // Members are added in declaration order: string, object and list properties, then the 37
        // boolean flags, then the signal and the events. Each getter call here also creates the
        // descriptor on first use, so this call sequence is what builds the full member set.
        this.addMember(this.getSelectedItemsDescriptionProperty(), list);
        this.addMember(this.getCursorProperty(), list);
        this.addMember(this.getCursorPositionProperty(), list);
        this.addMember(this.getClipCursorProperty(), list);
        this.addMember(this.getTrackCursorProperty(), list);
        this.addMember(this.getSelectedItemsProperty(), list);
        this.addMember(this.getSelectionPropertiesProperty(), list);
        this.addMember(this.getCanSaveProperty(), list);
        this.addMember(this.getCanDeleteProperty(), list);
        this.addMember(this.getCanCopyProperty(), list);
        this.addMember(this.getCanCutProperty(), list);
        this.addMember(this.getCanPasteProperty(), list);
        this.addMember(this.getCanDuplicateProperty(), list);
        this.addMember(this.getCanDoAlternateCutProperty(), list);
        this.addMember(this.getCanDoAlternateCopyProperty(), list);
        this.addMember(this.getCanDoAlternatePasteProperty(), list);
        this.addMember(this.getCanDoAlternateDuplicateProperty(), list);
        this.addMember(this.getCanDoAlternateDeleteProperty(), list);
        this.addMember(this.getCanToggleActiveProperty(), list);
        this.addMember(this.getCanActivateProperty(), list);
        this.addMember(this.getCanDeactivateProperty(), list);
        this.addMember(this.getCanConsolidateProperty(), list);
        this.addMember(this.getCanDoubleContentProperty(), list);
        this.addMember(this.getCanMultiplexProperty(), list);
        this.addMember(this.getCanBounceProperty(), list);
        this.addMember(this.getCanExpandProperty(), list);
        this.addMember(this.getCanSliceToDrumTrackProperty(), list);
        this.addMember(this.getCanResetFadesProperty(), list);
        this.addMember(this.getCanAutoFadeProperty(), list);
        this.addMember(this.getCanReverseProperty(), list);
        this.addMember(this.getCanReversePatternProperty(), list);
        this.addMember(this.getCanScaleTimeProperty(), list);
        this.addMember(this.getCanStretchProperty(), list);
        this.addMember(this.getCanTransposeOctaveUpProperty(), list);
        this.addMember(this.getCanTransposeOctaveDownProperty(), list);
        this.addMember(this.getCanTransposeSemitoneUpProperty(), list);
        this.addMember(this.getCanTransposeSemitoneDownProperty(), list);
        this.addMember(this.getCanIncreaseGainProperty(), list);
        this.addMember(this.getCanReduceGainProperty(), list);
        this.addMember(this.getCanSlideContentStepLeftProperty(), list);
        this.addMember(this.getCanSlideContentStepRightProperty(), list);
        this.addMember(this.getCanQuantizeProperty(), list);
        this.addMember(this.getCanSliceInPlaceProperty(), list);
        this.addMember(this.getCanSliceAtRepeatsProperty(), list);
        // The signal is registered among the events. Reads and writes for it go through
        // createSignal and assignSignal, not invoke.
        this.addMember(this.getSelectionKindChangedSignal(), list);
        this.addMember(this.getAddItemToSelectionEvent(), list);
        this.addMember(this.getRemoveItemFromSelectionEvent(), list);
        this.addMember(this.getClearSelectionEvent(), list);
        this.addMember(this.getSelectAllEvent(), list);
        this.addMember(this.getMoveCursorToEvent(), list);
        this.addMember(this.getMoveCursorToPositionEvent(), list);
        this.addMember(this.getIsItemSelectedEvent(), list);
        this.addMember(this.getSelectSingleItemAtCursorEvent(), list);
        this.addMember(this.getToggleItemAtCursorEvent(), list);
        this.addMember(this.getSaveEvent(), list);
        this.addMember(this.getDeleteEvent(), list);
        this.addMember(this.getDuplicateEvent(), list);
        this.addMember(this.getCutEvent(), list);
        this.addMember(this.getCopyEvent(), list);
        this.addMember(this.getPasteEvent(), list);
        this.addMember(this.getAlternateDeleteEvent(), list);
        this.addMember(this.getAlternateDuplicateEvent(), list);
        this.addMember(this.getAlternateCutEvent(), list);
        this.addMember(this.getAlternateCopyEvent(), list);
        this.addMember(this.getAlternatePasteEvent(), list);
        this.addMember(this.getToggleActiveEvent(), list);
        this.addMember(this.getActivateEvent(), list);
        this.addMember(this.getDeactivateEvent(), list);
        this.addMember(this.getToggleOnOffEvent(), list);
        this.addMember(this.getTurnOnEvent(), list);
        this.addMember(this.getTurnOffEvent(), list);
        this.addMember(this.getConsolidateEvent(), list);
        this.addMember(this.getDoubleContentEvent(), list);
        this.addMember(this.getMultiplexEvent(), list);
        this.addMember(this.getReverseEvent(), list);
        this.addMember(this.getReversePatternEvent(), list);
        this.addMember(this.getScaleTimeEvent(), list);
        this.addMember(this.getBounceInPlaceEvent(), list);
        this.addMember(this.getBounceEvent(), list);
        this.addMember(this.getExpandEvent(), list);
        this.addMember(this.getFreezeEvent(), list);
        this.addMember(this.getUnfreezeEvent(), list);
        this.addMember(this.getSliceInPlaceEvent(), list);
        this.addMember(this.getSliceAtRepeatsEvent(), list);
        this.addMember(this.getSliceToDrumTrackEvent(), list);
        this.addMember(this.getSliceToMultiSamplerTrackEvent(), list);
        this.addMember(this.getResetFadesEvent(), list);
        this.addMember(this.getAutoFadeEvent(), list);
        this.addMember(this.getToggleFadeShapeEvent(), list);
        this.addMember(this.getTransposeOctaveUpEvent(), list);
        this.addMember(this.getTransposeOctaveDownEvent(), list);
        this.addMember(this.getTransposeSemitoneUpEvent(), list);
        this.addMember(this.getTransposeSemitoneDownEvent(), list);
        this.addMember(this.getIncreaseGain1dbEvent(), list);
        this.addMember(this.getIncreaseGain6dbEvent(), list);
        this.addMember(this.getReduceGain1dbEvent(), list);
        this.addMember(this.getReduceGain6dbEvent(), list);
        this.addMember(this.getSlideContentStepLeftEvent(), list);
        this.addMember(this.getSlideContentStepRightEvent(), list);
        this.addMember(this.getQuantizeEvent(), list);
        this.addMember(this.getMakeLegatoEvent(), list);
        this.addMember(this.getMakeEventsOneStepLongEvent(), list);
        this.addMember(this.getStretchEvent(), list);
        this.addMember(this.getPreviewStretchEvent(), list);
        this.addMember(this.getLaunchEvent(), list);
        this.addMember(this.getSetColorEvent(), list);
        this.addMember(this.getToggleOpenEvent(), list);
        // Marks the type itself as not_engine only after every member has been added. The same
        // attribute is set separately on some members, such as cursor_position,
        // selection_properties and each event descriptor.
        this.setAttribute("not_engine", Boolean.TRUE);
    }

    /**
     * Only delegates to the superclass; this type adds no step of its own at completion.
     */
    @Override
    public void complete() {
        super.complete();
    }

    /**
     * Every typed dispatch method and every Res bridge casts its target to TrackReference. Objects
     * described by this type must therefore be TrackReference instances, or those casts throw
     * ClassCastException.
     */
    @Override
    public Class getObjectClass() {
        return TrackReference.class;
    }

    /**
     * Returns a constant rather than the name given to the constructor. A subclass built with
     * another name still reports "selection" unless it overrides this method.
     */
    @Override
    public String getTypeName() {
        return "selection";
    }

    /**
     * Same lazy pattern as each getter below: build once, store the result in the static field,
     * and return that cached object on every later call.
     */
    public StringProperty getSelectedItemsDescriptionProperty() {
        if (selectedItemsDescriptionProperty == null) {
            // Id 2902 must equal the case label in assignString, getString, setString and the two
            // string listener methods. If one is changed without the other, string access for this
            // property falls through to the superclass.
            selectedItemsDescriptionProperty = new StringProperty("selected_items_description", 2902, INSTANCE, "", null, 0, Integer.MAX_VALUE, 385);
            // The attribute is set once, when the descriptor is created, so every later caller of
            // this getter receives a descriptor that already carries it.
            selectedItemsDescriptionProperty.setAttribute("dont_send_to_slave", Boolean.TRUE);
        }

        // Checks2.verify runs only when Java assertions are enabled. With assertions off, the
        // whole assert statement is skipped and its expression is never evaluated.
        assert Checks2.verify(selectedItemsDescriptionProperty != null);
        return selectedItemsDescriptionProperty;
    }

    public FieldDescriptor getCursorProperty() {
        if (cursorProperty == null) {
            // No type descriptor is given here (null), unlike the other field descriptors.
            // assignObject and setObject match this by storing the value for id 602 without a
            // cast, so any DataObject is accepted for the cursor.
            cursorProperty = new FieldDescriptor("cursor", 602, INSTANCE, null, ReferenceStrength.SHARED, "cursor", true, 391);
        }

        assert Checks2.verify(cursorProperty != null);
        return cursorProperty;
    }

    public FieldDescriptor getCursorPositionProperty() {
        if (cursorPositionProperty == null) {
            // The type comes from CursorPositionType.INSTANCE. The object methods cast values for
            // id 2910 to CursorPosition, and move_cursor_to_position takes its argument as the
            // reference type of this same descriptor.
            cursorPositionProperty = new FieldDescriptor("cursor_position", 2910, INSTANCE, CursorPositionType.INSTANCE, ReferenceStrength.SHARED, "cursor_position", true, 1930);
            cursorPositionProperty.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(cursorPositionProperty != null);
        return cursorPositionProperty;
    }

    public FieldDescriptor getClipCursorProperty() {
        if (clipCursorProperty == null) {
            // Ids 3850 and 3851 are adjacent but belong to different classes. The object methods
            // cast values for 3850 to ClipCursor and values for 3851 to Cursor2.
            clipCursorProperty = new FieldDescriptor("clip_cursor", 3850, INSTANCE, ClipCursorType.INSTANCE, ReferenceStrength.SHARED, "clip_cursor", true, 387);
            clipCursorProperty.setAttribute("dont_send_to_slave", Boolean.TRUE);
        }

        assert Checks2.verify(clipCursorProperty != null);
        return clipCursorProperty;
    }

    public FieldDescriptor getTrackCursorProperty() {
        if (trackCursorProperty == null) {
            // Same shape as clip_cursor, with TrackCursorType2 as its type. replaceObject also
            // casts the value for this id to TrackCursorTarget, so a replacement must be both a
            // Cursor2 and a TrackCursorTarget.
            trackCursorProperty = new FieldDescriptor("track_cursor", 3851, INSTANCE, TrackCursorType2.INSTANCE, ReferenceStrength.SHARED, "track_cursor", true, 387);
            trackCursorProperty.setAttribute("dont_send_to_slave", Boolean.TRUE);
        }

        assert Checks2.verify(trackCursorProperty != null);
        return trackCursorProperty;
    }

    public ChildListDescriptor getSelectedItemsProperty() {
        if (selectedItemsProperty == null) {
            // A child list whose element name is selected_item. The list and child methods below
            // handle only id 603, which must match this constructor argument.
            selectedItemsProperty = new ChildListDescriptor("selected_items", 603, INSTANCE, null, ReferenceStrength.SHARED, "selected_item", 0, null, 392);
        }

        assert Checks2.verify(selectedItemsProperty != null);
        return selectedItemsProperty;
    }

    /**
     * This is the only member here held with ReferenceStrength.STRONG; every other reference is
     * SHARED.
     */
    public FieldDescriptor getSelectionPropertiesProperty() {
        if (selectionPropertiesProperty == null) {
            selectionPropertiesProperty = new FieldDescriptor("selection_properties", 3831, INSTANCE, PropertiesDefinition.INSTANCE, ReferenceStrength.STRONG, "selection_properties", true, 389);
            // Carries not_engine but not dont_send_to_slave, unlike clip_cursor and track_cursor,
            // which carry only dont_send_to_slave.
            selectionPropertiesProperty.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(selectionPropertiesProperty != null);
        return selectionPropertiesProperty;
    }

    public BooleanProperty getCanSaveProperty() {
        if (canSaveProperty == null) {
            // Every boolean flag is created with false as its fourth argument. The id is the value
            // switched on by assignBoolean, getBoolean, setBoolean and the two boolean listener
            // methods; for example, 6915 routes to canSave.
            canSaveProperty = new BooleanProperty("can_save", 6915, INSTANCE, false, 389);
        }

        assert Checks2.verify(canSaveProperty != null);
        return canSaveProperty;
    }

    public BooleanProperty getCanDeleteProperty() {
        if (canDeleteProperty == null) {
            // Ids 3815 through 3819 cover the delete, copy, cut, paste and duplicate flags, in
            // that order. Each of them appears as a case in all five boolean switches.
            canDeleteProperty = new BooleanProperty("can_delete", 3815, INSTANCE, false, 389);
        }

        assert Checks2.verify(canDeleteProperty != null);
        return canDeleteProperty;
    }

    public BooleanProperty getCanCopyProperty() {
        if (canCopyProperty == null) {
            canCopyProperty = new BooleanProperty("can_copy", 3816, INSTANCE, false, 389);
        }

        assert Checks2.verify(canCopyProperty != null);
        return canCopyProperty;
    }

    public BooleanProperty getCanCutProperty() {
        if (canCutProperty == null) {
            canCutProperty = new BooleanProperty("can_cut", 3817, INSTANCE, false, 389);
        }

        assert Checks2.verify(canCutProperty != null);
        return canCutProperty;
    }

    public BooleanProperty getCanPasteProperty() {
        if (canPasteProperty == null) {
            canPasteProperty = new BooleanProperty("can_paste", 3818, INSTANCE, false, 389);
        }

        assert Checks2.verify(canPasteProperty != null);
        return canPasteProperty;
    }

    public BooleanProperty getCanDuplicateProperty() {
        if (canDuplicateProperty == null) {
            canDuplicateProperty = new BooleanProperty("can_duplicate", 3819, INSTANCE, false, 389);
        }

        assert Checks2.verify(canDuplicateProperty != null);
        return canDuplicateProperty;
    }

    public BooleanProperty getCanDoAlternateCutProperty() {
        if (canDoAlternateCutProperty == null) {
            // The alternate flags use 4590 to 4593 and then 4595 for delete. Each number must be
            // copied exactly into every boolean switch, because a wrong value falls through to the
            // superclass without any error here.
            canDoAlternateCutProperty = new BooleanProperty("can_do_alternate_cut", 4590, INSTANCE, false, 389);
        }

        assert Checks2.verify(canDoAlternateCutProperty != null);
        return canDoAlternateCutProperty;
    }

    public BooleanProperty getCanDoAlternateCopyProperty() {
        if (canDoAlternateCopyProperty == null) {
            canDoAlternateCopyProperty = new BooleanProperty("can_do_alternate_copy", 4591, INSTANCE, false, 389);
        }

        assert Checks2.verify(canDoAlternateCopyProperty != null);
        return canDoAlternateCopyProperty;
    }

    public BooleanProperty getCanDoAlternatePasteProperty() {
        if (canDoAlternatePasteProperty == null) {
            canDoAlternatePasteProperty = new BooleanProperty("can_do_alternate_paste", 4592, INSTANCE, false, 389);
        }

        assert Checks2.verify(canDoAlternatePasteProperty != null);
        return canDoAlternatePasteProperty;
    }

    public BooleanProperty getCanDoAlternateDuplicateProperty() {
        if (canDoAlternateDuplicateProperty == null) {
            canDoAlternateDuplicateProperty = new BooleanProperty("can_do_alternate_duplicate", 4593, INSTANCE, false, 389);
        }

        assert Checks2.verify(canDoAlternateDuplicateProperty != null);
        return canDoAlternateDuplicateProperty;
    }

    public BooleanProperty getCanDoAlternateDeleteProperty() {
        if (canDoAlternateDeleteProperty == null) {
            canDoAlternateDeleteProperty = new BooleanProperty("can_do_alternate_delete", 4595, INSTANCE, false, 389);
        }

        assert Checks2.verify(canDoAlternateDeleteProperty != null);
        return canDoAlternateDeleteProperty;
    }

    public BooleanProperty getCanToggleActiveProperty() {
        if (canToggleActiveProperty == null) {
            // A flag and its event have separate ids, such as 5356 here and 5357 for the
            // toggle_active event. Passing the flag id to invoke reaches the superclass, and
            // passing the event id to getBoolean does the same.
            canToggleActiveProperty = new BooleanProperty("can_toggle_active", 5356, INSTANCE, false, 389);
        }

        assert Checks2.verify(canToggleActiveProperty != null);
        return canToggleActiveProperty;
    }

    public BooleanProperty getCanActivateProperty() {
        if (canActivateProperty == null) {
            canActivateProperty = new BooleanProperty("can_activate", 4994, INSTANCE, false, 389);
        }

        assert Checks2.verify(canActivateProperty != null);
        return canActivateProperty;
    }

    public BooleanProperty getCanDeactivateProperty() {
        if (canDeactivateProperty == null) {
            canDeactivateProperty = new BooleanProperty("can_deactivate", 4995, INSTANCE, false, 389);
        }

        assert Checks2.verify(canDeactivateProperty != null);
        return canDeactivateProperty;
    }

    public BooleanProperty getCanConsolidateProperty() {
        if (canConsolidateProperty == null) {
            canConsolidateProperty = new BooleanProperty("can_consolidate", 4550, INSTANCE, false, 389);
        }

        assert Checks2.verify(canConsolidateProperty != null);
        return canConsolidateProperty;
    }

    public BooleanProperty getCanDoubleContentProperty() {
        if (canDoubleContentProperty == null) {
            canDoubleContentProperty = new BooleanProperty("can_double_content", 6929, INSTANCE, false, 389);
        }

        assert Checks2.verify(canDoubleContentProperty != null);
        return canDoubleContentProperty;
    }

    public BooleanProperty getCanMultiplexProperty() {
        if (canMultiplexProperty == null) {
            // The can_multiplex flag (11818) and the multiplex event (11819) are one id apart.
            // getBoolean answers for the first, and invoke handles the second.
            canMultiplexProperty = new BooleanProperty("can_multiplex", 11818, INSTANCE, false, 389);
        }

        assert Checks2.verify(canMultiplexProperty != null);
        return canMultiplexProperty;
    }

    public BooleanProperty getCanBounceProperty() {
        if (canBounceProperty == null) {
            canBounceProperty = new BooleanProperty("can_bounce", 4546, INSTANCE, false, 389);
        }

        assert Checks2.verify(canBounceProperty != null);
        return canBounceProperty;
    }

    public BooleanProperty getCanExpandProperty() {
        if (canExpandProperty == null) {
            // collectMembers adds can_expand before can_slice_to_drum_track even though its id is
            // higher. Member order comes from those addMember calls, not from the ids.
            canExpandProperty = new BooleanProperty("can_expand", 12006, INSTANCE, false, 389);
        }

        assert Checks2.verify(canExpandProperty != null);
        return canExpandProperty;
    }

    public BooleanProperty getCanSliceToDrumTrackProperty() {
        if (canSliceToDrumTrackProperty == null) {
            canSliceToDrumTrackProperty = new BooleanProperty("can_slice_to_drum_track", 4383, INSTANCE, false, 389);
        }

        assert Checks2.verify(canSliceToDrumTrackProperty != null);
        return canSliceToDrumTrackProperty;
    }

    public BooleanProperty getCanResetFadesProperty() {
        if (canResetFadesProperty == null) {
            canResetFadesProperty = new BooleanProperty("can_reset_fades", 6832, INSTANCE, false, 389);
        }

        assert Checks2.verify(canResetFadesProperty != null);
        return canResetFadesProperty;
    }

    public BooleanProperty getCanAutoFadeProperty() {
        if (canAutoFadeProperty == null) {
            canAutoFadeProperty = new BooleanProperty("can_auto_fade", 6833, INSTANCE, false, 389);
        }

        assert Checks2.verify(canAutoFadeProperty != null);
        return canAutoFadeProperty;
    }

    public BooleanProperty getCanReverseProperty() {
        if (canReverseProperty == null) {
            canReverseProperty = new BooleanProperty("can_reverse", 4144, INSTANCE, false, 389);
        }

        assert Checks2.verify(canReverseProperty != null);
        return canReverseProperty;
    }

    public BooleanProperty getCanReversePatternProperty() {
        if (canReversePatternProperty == null) {
            canReversePatternProperty = new BooleanProperty("can_reverse_pattern", 4276, INSTANCE, false, 389);
        }

        assert Checks2.verify(canReversePatternProperty != null);
        return canReversePatternProperty;
    }

    public BooleanProperty getCanScaleTimeProperty() {
        if (canScaleTimeProperty == null) {
            canScaleTimeProperty = new BooleanProperty("can_scale_time", 4163, INSTANCE, false, 389);
        }

        assert Checks2.verify(canScaleTimeProperty != null);
        return canScaleTimeProperty;
    }

    public BooleanProperty getCanStretchProperty() {
        if (canStretchProperty == null) {
            // can_stretch is read with id 11404, while the stretch and preview_stretch events use
            // 11379 and 11380. The flag id is therefore lower than neither event id's neighbour,
            // so it cannot be found by adding one.
            canStretchProperty = new BooleanProperty("can_stretch", 11404, INSTANCE, false, 389);
        }

        assert Checks2.verify(canStretchProperty != null);
        return canStretchProperty;
    }

    public BooleanProperty getCanTransposeOctaveUpProperty() {
        if (canTransposeOctaveUpProperty == null) {
            canTransposeOctaveUpProperty = new BooleanProperty("can_transpose_octave_up", 6931, INSTANCE, false, 389);
        }

        assert Checks2.verify(canTransposeOctaveUpProperty != null);
        return canTransposeOctaveUpProperty;
    }

    public BooleanProperty getCanTransposeOctaveDownProperty() {
        if (canTransposeOctaveDownProperty == null) {
            canTransposeOctaveDownProperty = new BooleanProperty("can_transpose_octave_down", 6932, INSTANCE, false, 389);
        }

        assert Checks2.verify(canTransposeOctaveDownProperty != null);
        return canTransposeOctaveDownProperty;
    }

    public BooleanProperty getCanTransposeSemitoneUpProperty() {
        if (canTransposeSemitoneUpProperty == null) {
            canTransposeSemitoneUpProperty = new BooleanProperty("can_transpose_semitone_up", 6933, INSTANCE, false, 389);
        }

        assert Checks2.verify(canTransposeSemitoneUpProperty != null);
        return canTransposeSemitoneUpProperty;
    }

    public BooleanProperty getCanTransposeSemitoneDownProperty() {
        if (canTransposeSemitoneDownProperty == null) {
            canTransposeSemitoneDownProperty = new BooleanProperty("can_transpose_semitone_down", 6934, INSTANCE, false, 389);
        }

        assert Checks2.verify(canTransposeSemitoneDownProperty != null);
        return canTransposeSemitoneDownProperty;
    }

    public BooleanProperty getCanIncreaseGainProperty() {
        if (canIncreaseGainProperty == null) {
            // There is one flag per direction but two events per direction, increase_gain_1db and
            // increase_gain_6db. The flag ids 11747 and 11748 appear only in the boolean switches.
            canIncreaseGainProperty = new BooleanProperty("can_increase_gain", 11747, INSTANCE, false, 389);
        }

        assert Checks2.verify(canIncreaseGainProperty != null);
        return canIncreaseGainProperty;
    }

    public BooleanProperty getCanReduceGainProperty() {
        if (canReduceGainProperty == null) {
            canReduceGainProperty = new BooleanProperty("can_reduce_gain", 11748, INSTANCE, false, 389);
        }

        assert Checks2.verify(canReduceGainProperty != null);
        return canReduceGainProperty;
    }

    public BooleanProperty getCanSlideContentStepLeftProperty() {
        if (canSlideContentStepLeftProperty == null) {
            canSlideContentStepLeftProperty = new BooleanProperty("can_slide_content_step_left", 11749, INSTANCE, false, 389);
        }

        assert Checks2.verify(canSlideContentStepLeftProperty != null);
        return canSlideContentStepLeftProperty;
    }

    public BooleanProperty getCanSlideContentStepRightProperty() {
        if (canSlideContentStepRightProperty == null) {
            canSlideContentStepRightProperty = new BooleanProperty("can_slide_content_step_right", 11750, INSTANCE, false, 389);
        }

        assert Checks2.verify(canSlideContentStepRightProperty != null);
        return canSlideContentStepRightProperty;
    }

    public BooleanProperty getCanQuantizeProperty() {
        if (canQuantizeProperty == null) {
            canQuantizeProperty = new BooleanProperty("can_quantize", 3975, INSTANCE, false, 389);
        }

        assert Checks2.verify(canQuantizeProperty != null);
        return canQuantizeProperty;
    }

    public BooleanProperty getCanSliceInPlaceProperty() {
        if (canSliceInPlaceProperty == null) {
            // can_slice_in_place is 10717, while the slice_in_place event is 10711. The two ids
            // are not adjacent, so neither can be derived from the other.
            canSliceInPlaceProperty = new BooleanProperty("can_slice_in_place", 10717, INSTANCE, false, 389);
        }

        assert Checks2.verify(canSliceInPlaceProperty != null);
        return canSliceInPlaceProperty;
    }

    public BooleanProperty getCanSliceAtRepeatsProperty() {
        if (canSliceAtRepeatsProperty == null) {
            // The last flag added by collectMembers. Its id 12002 sits one below the
            // slice_at_repeats event id 12003.
            canSliceAtRepeatsProperty = new BooleanProperty("can_slice_at_repeats", 12002, INSTANCE, false, 389);
        }

        assert Checks2.verify(canSliceAtRepeatsProperty != null);
        return canSliceAtRepeatsProperty;
    }

    public EventDescriptor getSelectionKindChangedSignal() {
        if (selectionKindChangedSignal == null) {
            // Declared with VoidType and an empty argument array. Unlike the other event
            // descriptors, it is dispatched under id 6859 through createSignal and assignSignal,
            // not through invoke.
            selectionKindChangedSignal = new EventDescriptor("selection_kind_changed", 6859, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            selectionKindChangedSignal.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(selectionKindChangedSignal != null);
        return selectionKindChangedSignal;
    }

    public EventDescriptor getAddItemToSelectionEvent() {
        if (addItemToSelectionEvent == null) {
            // The single argument is named item and has a null type. invoke casts list.get(0) to
            // DataObject for id 604. remove_item_from_selection, move_cursor_to and
            // is_item_selected use the same argument shape.
            addItemToSelectionEvent = new EventDescriptor("add_item_to_selection", 604, INSTANCE, VoidType.get(), new EventArgumentDescriptor[]{new EventArgumentDescriptor("item", null)}, false);
            addItemToSelectionEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(addItemToSelectionEvent != null);
        return addItemToSelectionEvent;
    }

    public EventDescriptor getRemoveItemFromSelectionEvent() {
        if (removeItemFromSelectionEvent == null) {
            removeItemFromSelectionEvent = new EventDescriptor("remove_item_from_selection", 605, INSTANCE, VoidType.get(), new EventArgumentDescriptor[]{new EventArgumentDescriptor("item", null)}, false);
            removeItemFromSelectionEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(removeItemFromSelectionEvent != null);
        return removeItemFromSelectionEvent;
    }

    public EventDescriptor getClearSelectionEvent() {
        if (clearSelectionEvent == null) {
            // Events with an empty argument array are invoked without reading the list. For id 606
            // the list passed to invoke may be empty, or even null, since it is never touched for
            // that id.
            clearSelectionEvent = new EventDescriptor("clear_selection", 606, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            clearSelectionEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(clearSelectionEvent != null);
        return clearSelectionEvent;
    }

    public EventDescriptor getSelectAllEvent() {
        if (selectAllEvent == null) {
            selectAllEvent = new EventDescriptor("select_all", 4189, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            selectAllEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(selectAllEvent != null);
        return selectAllEvent;
    }

    public EventDescriptor getMoveCursorToEvent() {
        if (moveCursorToEvent == null) {
            moveCursorToEvent = new EventDescriptor("move_cursor_to", 948, INSTANCE, VoidType.get(), new EventArgumentDescriptor[]{new EventArgumentDescriptor("item", null)}, false);
            moveCursorToEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(moveCursorToEvent != null);
        return moveCursorToEvent;
    }

    public EventDescriptor getMoveCursorToPositionEvent() {
        if (moveCursorToPositionEvent == null) {
            // The argument type is CursorPositionType.INSTANCE.toReferenceType(). invoke casts
            // list.get(0) to CursorPosition for id 2913, so a value of another class fails there
            // with ClassCastException.
            moveCursorToPositionEvent = new EventDescriptor("move_cursor_to_position", 2913, INSTANCE, VoidType.get(), new EventArgumentDescriptor[]{new EventArgumentDescriptor("position", CursorPositionType.INSTANCE.toReferenceType())}, false);
            moveCursorToPositionEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(moveCursorToPositionEvent != null);
        return moveCursorToPositionEvent;
    }

    public EventDescriptor getIsItemSelectedEvent() {
        if (isItemSelectedEvent == null) {
            // The only event here with BoolType as its result type. It is also the only invoke
            // case that returns a value instead of null.
            isItemSelectedEvent = new EventDescriptor("is_item_selected", 3849, INSTANCE, BoolType.get(), new EventArgumentDescriptor[]{new EventArgumentDescriptor("item", null)}, false);
            isItemSelectedEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(isItemSelectedEvent != null);
        return isItemSelectedEvent;
    }

    public EventDescriptor getSelectSingleItemAtCursorEvent() {
        if (selectSingleItemAtCursorEvent == null) {
            selectSingleItemAtCursorEvent = new EventDescriptor("select_single_item_at_cursor", 4188, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            selectSingleItemAtCursorEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(selectSingleItemAtCursorEvent != null);
        return selectSingleItemAtCursorEvent;
    }

    public EventDescriptor getToggleItemAtCursorEvent() {
        if (toggleItemAtCursorEvent == null) {
            toggleItemAtCursorEvent = new EventDescriptor("toggle_item_at_cursor", 4187, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            toggleItemAtCursorEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(toggleItemAtCursorEvent != null);
        return toggleItemAtCursorEvent;
    }

    public EventDescriptor getSaveEvent() {
        if (saveEvent == null) {
            // save has id 6916, one above can_save at 6915. invoke routes 6916 to save(), and the
            // boolean switches route 6915.
            saveEvent = new EventDescriptor("save", 6916, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            saveEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(saveEvent != null);
        return saveEvent;
    }

    public EventDescriptor getDeleteEvent() {
        if (deleteEvent == null) {
            // delete through paste take ids 2615 to 2619 in the order delete, duplicate, cut,
            // copy, paste. Their can_ flags use 3815 onward in the order delete, copy, cut, paste,
            // duplicate, so names have to be matched one by one.
            deleteEvent = new EventDescriptor("delete", 2615, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            deleteEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(deleteEvent != null);
        return deleteEvent;
    }

    public EventDescriptor getDuplicateEvent() {
        if (duplicateEvent == null) {
            duplicateEvent = new EventDescriptor("duplicate", 2616, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            duplicateEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(duplicateEvent != null);
        return duplicateEvent;
    }

    public EventDescriptor getCutEvent() {
        if (cutEvent == null) {
            cutEvent = new EventDescriptor("cut", 2617, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            cutEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(cutEvent != null);
        return cutEvent;
    }

    public EventDescriptor getCopyEvent() {
        if (copyEvent == null) {
            copyEvent = new EventDescriptor("copy", 2618, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            copyEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(copyEvent != null);
        return copyEvent;
    }

    public EventDescriptor getPasteEvent() {
        if (pasteEvent == null) {
            pasteEvent = new EventDescriptor("paste", 2619, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            pasteEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(pasteEvent != null);
        return pasteEvent;
    }

    public EventDescriptor getAlternateDeleteEvent() {
        if (alternateDeleteEvent == null) {
            // The alternate events run from 4585 to 4589 in delete, duplicate, cut, copy, paste
            // order. Their flags run from 4590 to 4593 plus 4595 in cut, copy, paste, duplicate,
            // delete order, so each name must be matched individually.
            alternateDeleteEvent = new EventDescriptor("alternate_delete", 4585, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            alternateDeleteEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(alternateDeleteEvent != null);
        return alternateDeleteEvent;
    }

    public EventDescriptor getAlternateDuplicateEvent() {
        if (alternateDuplicateEvent == null) {
            alternateDuplicateEvent = new EventDescriptor("alternate_duplicate", 4586, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            alternateDuplicateEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(alternateDuplicateEvent != null);
        return alternateDuplicateEvent;
    }

    public EventDescriptor getAlternateCutEvent() {
        if (alternateCutEvent == null) {
            alternateCutEvent = new EventDescriptor("alternate_cut", 4587, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            alternateCutEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(alternateCutEvent != null);
        return alternateCutEvent;
    }

    public EventDescriptor getAlternateCopyEvent() {
        if (alternateCopyEvent == null) {
            alternateCopyEvent = new EventDescriptor("alternate_copy", 4588, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            alternateCopyEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(alternateCopyEvent != null);
        return alternateCopyEvent;
    }

    public EventDescriptor getAlternatePasteEvent() {
        if (alternatePasteEvent == null) {
            alternatePasteEvent = new EventDescriptor("alternate_paste", 4589, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            alternatePasteEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(alternatePasteEvent != null);
        return alternatePasteEvent;
    }

    public EventDescriptor getToggleActiveEvent() {
        if (toggleActiveEvent == null) {
            // toggle_active, activate and deactivate (5357, 4996, 4997) have can_ flags declared
            // in this type. toggle_on_off, turn_on and turn_off (10422 to 10424) have none.
            toggleActiveEvent = new EventDescriptor("toggle_active", 5357, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            toggleActiveEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(toggleActiveEvent != null);
        return toggleActiveEvent;
    }

    public EventDescriptor getActivateEvent() {
        if (activateEvent == null) {
            activateEvent = new EventDescriptor("activate", 4996, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            activateEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(activateEvent != null);
        return activateEvent;
    }

    public EventDescriptor getDeactivateEvent() {
        if (deactivateEvent == null) {
            deactivateEvent = new EventDescriptor("deactivate", 4997, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            deactivateEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(deactivateEvent != null);
        return deactivateEvent;
    }

    public EventDescriptor getToggleOnOffEvent() {
        if (toggleOnOffEvent == null) {
            toggleOnOffEvent = new EventDescriptor("toggle_on_off", 10422, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            toggleOnOffEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(toggleOnOffEvent != null);
        return toggleOnOffEvent;
    }

    public EventDescriptor getTurnOnEvent() {
        if (turnOnEvent == null) {
            turnOnEvent = new EventDescriptor("turn_on", 10423, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            turnOnEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(turnOnEvent != null);
        return turnOnEvent;
    }

    public EventDescriptor getTurnOffEvent() {
        if (turnOffEvent == null) {
            turnOffEvent = new EventDescriptor("turn_off", 10424, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            turnOffEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(turnOffEvent != null);
        return turnOffEvent;
    }

    public EventDescriptor getConsolidateEvent() {
        if (consolidateEvent == null) {
            consolidateEvent = new EventDescriptor("consolidate", 4551, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            consolidateEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(consolidateEvent != null);
        return consolidateEvent;
    }

    public EventDescriptor getDoubleContentEvent() {
        if (doubleContentEvent == null) {
            doubleContentEvent = new EventDescriptor("double_content", 6930, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            doubleContentEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(doubleContentEvent != null);
        return doubleContentEvent;
    }

    public EventDescriptor getMultiplexEvent() {
        if (multiplexEvent == null) {
            multiplexEvent = new EventDescriptor("multiplex", 11819, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            multiplexEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(multiplexEvent != null);
        return multiplexEvent;
    }

    public EventDescriptor getReverseEvent() {
        if (reverseEvent == null) {
            reverseEvent = new EventDescriptor("reverse", 6012, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            reverseEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(reverseEvent != null);
        return reverseEvent;
    }

    public EventDescriptor getReversePatternEvent() {
        if (reversePatternEvent == null) {
            reversePatternEvent = new EventDescriptor("reverse_pattern", 6013, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            reversePatternEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(reversePatternEvent != null);
        return reversePatternEvent;
    }

    public EventDescriptor getScaleTimeEvent() {
        if (scaleTimeEvent == null) {
            // Takes two arguments in order: scale as DoubleType, then individual_anchor_per_event
            // as BoolType. invoke reads them by position, so list.get(0) must be a Double and
            // list.get(1) a Boolean. For example, [0.5, true] calls scaleTime(0.5, true).
            scaleTimeEvent = new EventDescriptor("scale_time", 4164, INSTANCE, VoidType.get(), new EventArgumentDescriptor[]{new EventArgumentDescriptor("scale", DoubleType.get()), new EventArgumentDescriptor("individual_anchor_per_event", BoolType.get())}, false);
            scaleTimeEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(scaleTimeEvent != null);
        return scaleTimeEvent;
    }

    public EventDescriptor getBounceInPlaceEvent() {
        if (bounceInPlaceEvent == null) {
            // bounce_in_place (4788) and bounce (4547) are separate events with separate invoke
            // cases. Only one flag, can_bounce, is declared for this group.
            bounceInPlaceEvent = new EventDescriptor("bounce_in_place", 4788, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            bounceInPlaceEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(bounceInPlaceEvent != null);
        return bounceInPlaceEvent;
    }

    public EventDescriptor getBounceEvent() {
        if (bounceEvent == null) {
            bounceEvent = new EventDescriptor("bounce", 4547, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            bounceEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(bounceEvent != null);
        return bounceEvent;
    }

    public EventDescriptor getExpandEvent() {
        if (expandEvent == null) {
            expandEvent = new EventDescriptor("expand", 12007, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            expandEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(expandEvent != null);
        return expandEvent;
    }

    public EventDescriptor getFreezeEvent() {
        if (freezeEvent == null) {
            // freeze and unfreeze use 6817 and 6819, and no can_ flag is declared for either in
            // this type.
            freezeEvent = new EventDescriptor("freeze", 6817, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            freezeEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(freezeEvent != null);
        return freezeEvent;
    }

    public EventDescriptor getUnfreezeEvent() {
        if (unfreezeEvent == null) {
            unfreezeEvent = new EventDescriptor("unfreeze", 6819, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            unfreezeEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(unfreezeEvent != null);
        return unfreezeEvent;
    }

    public EventDescriptor getSliceInPlaceEvent() {
        if (sliceInPlaceEvent == null) {
            sliceInPlaceEvent = new EventDescriptor("slice_in_place", 10711, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            sliceInPlaceEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(sliceInPlaceEvent != null);
        return sliceInPlaceEvent;
    }

    public EventDescriptor getSliceAtRepeatsEvent() {
        if (sliceAtRepeatsEvent == null) {
            sliceAtRepeatsEvent = new EventDescriptor("slice_at_repeats", 12003, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            sliceAtRepeatsEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(sliceAtRepeatsEvent != null);
        return sliceAtRepeatsEvent;
    }

    public EventDescriptor getSliceToDrumTrackEvent() {
        if (sliceToDrumTrackEvent == null) {
            sliceToDrumTrackEvent = new EventDescriptor("slice_to_drum_track", 4389, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            sliceToDrumTrackEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(sliceToDrumTrackEvent != null);
        return sliceToDrumTrackEvent;
    }

    public EventDescriptor getSliceToMultiSamplerTrackEvent() {
        if (sliceToMultiSamplerTrackEvent == null) {
            // slice_to_multi_sampler_track has no can_ flag of its own here. slice_to_drum_track,
            // by contrast, has flag 4383 and event 4389.
            sliceToMultiSamplerTrackEvent = new EventDescriptor("slice_to_multi_sampler_track", 4784, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            sliceToMultiSamplerTrackEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(sliceToMultiSamplerTrackEvent != null);
        return sliceToMultiSamplerTrackEvent;
    }

    public EventDescriptor getResetFadesEvent() {
        if (resetFadesEvent == null) {
            // The argument order is include_fade_in, then include_fade_out, both BoolType. invoke
            // casts list.get(0) and list.get(1) to Boolean, so [true, false] calls
            // resetFades(true, false).
            resetFadesEvent = new EventDescriptor("reset_fades", 6824, INSTANCE, VoidType.get(), new EventArgumentDescriptor[]{new EventArgumentDescriptor("include_fade_in", BoolType.get()), new EventArgumentDescriptor("include_fade_out", BoolType.get())}, false);
            resetFadesEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(resetFadesEvent != null);
        return resetFadesEvent;
    }

    public EventDescriptor getAutoFadeEvent() {
        if (autoFadeEvent == null) {
            // Uses the same first two arguments as reset_fades, plus prefer_pre_fades third.
            // invoke for 6828 reads three list elements, so a list shorter than three throws
            // IndexOutOfBoundsException.
            autoFadeEvent = new EventDescriptor("auto_fade", 6828, INSTANCE, VoidType.get(), new EventArgumentDescriptor[]{new EventArgumentDescriptor("include_fade_in", BoolType.get()), new EventArgumentDescriptor("include_fade_out", BoolType.get()), new EventArgumentDescriptor("prefer_pre_fades", BoolType.get())}, false);
            autoFadeEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(autoFadeEvent != null);
        return autoFadeEvent;
    }

    public EventDescriptor getToggleFadeShapeEvent() {
        if (toggleFadeShapeEvent == null) {
            // Shares the two-argument shape of reset_fades. Id 6847 maps to toggleFadeShape with
            // list.get(0) and list.get(1), in the same order.
            toggleFadeShapeEvent = new EventDescriptor("toggle_fade_shape", 6847, INSTANCE, VoidType.get(), new EventArgumentDescriptor[]{new EventArgumentDescriptor("include_fade_in", BoolType.get()), new EventArgumentDescriptor("include_fade_out", BoolType.get())}, false);
            toggleFadeShapeEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(toggleFadeShapeEvent != null);
        return toggleFadeShapeEvent;
    }

    public EventDescriptor getTransposeOctaveUpEvent() {
        if (transposeOctaveUpEvent == null) {
            // The transpose events 6935 to 6938 follow their flags 6931 to 6934 in the same order:
            // octave up, octave down, semitone up, semitone down. Each event id is its flag id
            // plus four.
            transposeOctaveUpEvent = new EventDescriptor("transpose_octave_up", 6935, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            transposeOctaveUpEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(transposeOctaveUpEvent != null);
        return transposeOctaveUpEvent;
    }

    public EventDescriptor getTransposeOctaveDownEvent() {
        if (transposeOctaveDownEvent == null) {
            transposeOctaveDownEvent = new EventDescriptor("transpose_octave_down", 6936, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            transposeOctaveDownEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(transposeOctaveDownEvent != null);
        return transposeOctaveDownEvent;
    }

    public EventDescriptor getTransposeSemitoneUpEvent() {
        if (transposeSemitoneUpEvent == null) {
            transposeSemitoneUpEvent = new EventDescriptor("transpose_semitone_up", 6937, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            transposeSemitoneUpEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(transposeSemitoneUpEvent != null);
        return transposeSemitoneUpEvent;
    }

    public EventDescriptor getTransposeSemitoneDownEvent() {
        if (transposeSemitoneDownEvent == null) {
            transposeSemitoneDownEvent = new EventDescriptor("transpose_semitone_down", 6938, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            transposeSemitoneDownEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(transposeSemitoneDownEvent != null);
        return transposeSemitoneDownEvent;
    }

    public EventDescriptor getIncreaseGain1dbEvent() {
        if (increaseGain1dbEvent == null) {
            // The gain events 11751 to 11754 run increase_gain_1db, increase_gain_6db,
            // reduce_gain_1db, reduce_gain_6db. The slide events continue at 11755 and 11756.
            increaseGain1dbEvent = new EventDescriptor("increase_gain_1db", 11751, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            increaseGain1dbEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(increaseGain1dbEvent != null);
        return increaseGain1dbEvent;
    }

    public EventDescriptor getIncreaseGain6dbEvent() {
        if (increaseGain6dbEvent == null) {
            increaseGain6dbEvent = new EventDescriptor("increase_gain_6db", 11752, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            increaseGain6dbEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(increaseGain6dbEvent != null);
        return increaseGain6dbEvent;
    }

    public EventDescriptor getReduceGain1dbEvent() {
        if (reduceGain1dbEvent == null) {
            reduceGain1dbEvent = new EventDescriptor("reduce_gain_1db", 11753, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            reduceGain1dbEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(reduceGain1dbEvent != null);
        return reduceGain1dbEvent;
    }

    public EventDescriptor getReduceGain6dbEvent() {
        if (reduceGain6dbEvent == null) {
            reduceGain6dbEvent = new EventDescriptor("reduce_gain_6db", 11754, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            reduceGain6dbEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(reduceGain6dbEvent != null);
        return reduceGain6dbEvent;
    }

    public EventDescriptor getSlideContentStepLeftEvent() {
        if (slideContentStepLeftEvent == null) {
            slideContentStepLeftEvent = new EventDescriptor("slide_content_step_left", 11755, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            slideContentStepLeftEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(slideContentStepLeftEvent != null);
        return slideContentStepLeftEvent;
    }

    public EventDescriptor getSlideContentStepRightEvent() {
        if (slideContentStepRightEvent == null) {
            slideContentStepRightEvent = new EventDescriptor("slide_content_step_right", 11756, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            slideContentStepRightEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(slideContentStepRightEvent != null);
        return slideContentStepRightEvent;
    }

    public EventDescriptor getQuantizeEvent() {
        if (quantizeEvent == null) {
            // quantize is 3833, while can_quantize is 3975. The event and its flag are far apart
            // in the id range.
            quantizeEvent = new EventDescriptor("quantize", 3833, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            quantizeEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(quantizeEvent != null);
        return quantizeEvent;
    }

    public EventDescriptor getMakeLegatoEvent() {
        if (makeLegatoEvent == null) {
            makeLegatoEvent = new EventDescriptor("make_legato", 4673, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            makeLegatoEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(makeLegatoEvent != null);
        return makeLegatoEvent;
    }

    public EventDescriptor getMakeEventsOneStepLongEvent() {
        if (makeEventsOneStepLongEvent == null) {
            // The name string is make_events_ones_step_long, while the getter, the field and the
            // invoke call use MakeEventsOneStepLong. Any lookup by name must use the string
            // exactly as written here.
            makeEventsOneStepLongEvent = new EventDescriptor("make_events_ones_step_long", 4674, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            makeEventsOneStepLongEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(makeEventsOneStepLongEvent != null);
        return makeEventsOneStepLongEvent;
    }

    public EventDescriptor getStretchEvent() {
        if (stretchEvent == null) {
            // Takes three positional arguments: scale and anchor_time as DoubleType, and
            // anchor_mode typed by StretchAnchorMode.INSTANCE.toArgumentType(). invoke for 11379
            // casts them to Double, Double and TimeReference in that order.
            stretchEvent = new EventDescriptor("stretch", 11379, INSTANCE, VoidType.get(), new EventArgumentDescriptor[]{new EventArgumentDescriptor("scale", DoubleType.get()), new EventArgumentDescriptor("anchor_time", DoubleType.get()), new EventArgumentDescriptor("anchor_mode", StretchAnchorMode.INSTANCE.toArgumentType())}, false);
            stretchEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(stretchEvent != null);
        return stretchEvent;
    }

    public EventDescriptor getPreviewStretchEvent() {
        if (previewStretchEvent == null) {
            // Has the same argument list as stretch and is dispatched to previewStretch under id
            // 11380. A change to one of the two argument lists must be made to both, because
            // invoke reads both the same way.
            previewStretchEvent = new EventDescriptor("preview_stretch", 11380, INSTANCE, VoidType.get(), new EventArgumentDescriptor[]{new EventArgumentDescriptor("scale", DoubleType.get()), new EventArgumentDescriptor("anchor_time", DoubleType.get()), new EventArgumentDescriptor("anchor_mode", StretchAnchorMode.INSTANCE.toArgumentType())}, false);
            previewStretchEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(previewStretchEvent != null);
        return previewStretchEvent;
    }

    public EventDescriptor getLaunchEvent() {
        if (launchEvent == null) {
            launchEvent = new EventDescriptor("launch", 11378, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            launchEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(launchEvent != null);
        return launchEvent;
    }

    public EventDescriptor getSetColorEvent() {
        if (setColorEvent == null) {
            // Takes one argument, color, typed by ColorArgumentType.get(). invoke for 11396 casts
            // list.get(0) to Color2.
            setColorEvent = new EventDescriptor("set_color", 11396, INSTANCE, VoidType.get(), new EventArgumentDescriptor[]{new EventArgumentDescriptor("color", ColorArgumentType.get())}, false);
            setColorEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(setColorEvent != null);
        return setColorEvent;
    }

    public EventDescriptor getToggleOpenEvent() {
        if (toggleOpenEvent == null) {
            // The highest id in this type, 13982. Its case is the last one in invoke before the
            // default.
            toggleOpenEvent = new EventDescriptor("toggle_open", 13982, INSTANCE, VoidType.get(), new EventArgumentDescriptor[0], false);
            toggleOpenEvent.setAttribute("not_engine", Boolean.TRUE);
        }

        assert Checks2.verify(toggleOpenEvent != null);
        return toggleOpenEvent;
    }

    /**
     * The assign methods write the TrackReference field directly, while the set methods call the
     * object's setter. Anything the setter does besides storing the value is therefore not done on
     * this path.
     */
    protected void assignString(TrackReference selection, int i, String value) {
        assert Checks2.verify(selection != null);
        // Under assertions, an id of 0 is rejected before the switch. Without assertions, a null
        // selection fails with NullPointerException on the field write in the 2902 case.
        assert Checks2.verify(i != 0);
        switch(i) {
            case 2902:
                selection.selectedItemsDescription = value;
                break;
            default:
                // Any id other than 2902 belongs to an inherited member and is handled by the
                // superclass version.
                super.assignString(selection, i, value);
        }
    }

    /**
     * Reads through getSelectedItemsDescription() rather than the field that assignString writes,
     * so the result is whatever that accessor returns.
     */
    public String getString(TrackReference selection, int i) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        switch(i) {
            case 2902:
                return selection.getSelectedItemsDescription();
            default:
                return super.getString(selection, i);
        }
    }

    /**
     * Unlike assignString, this goes through setSelectedItemsDescription, so any update logic in
     * that setter runs.
     */
    public void setString(TrackReference selection, int i, String value) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        switch(i) {
            case 2902:
                selection.setSelectedItemsDescription(value);
                break;
            default:
                super.setString(selection, i, value);
        }
    }

    /**
     * Registers the listener on the description property only when the id is 2902; other ids are
     * forwarded to the superclass. removeStringListener mirrors this mapping and needs the same id
     * to reach the matching remove call.
     */
    public void addStringListener(TrackReference selection, int i, ModulationSource listener) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        switch(i) {
            case 2902:
                selection.addSelectedItemsDescriptionListener(listener);
                break;
            default:
                super.addStringListener(selection, i, listener);
        }
    }

    public void removeStringListener(TrackReference selection, int i, ModulationSource listener) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        switch(i) {
            case 2902:
                selection.removeSelectedItemsDescriptionListener(listener);
                break;
            default:
                super.removeStringListener(selection, i, listener);
        }
    }

    /**
     * Has one case for each of the 37 flags, and each case writes straight to the same-named
     * field. For example, assignBoolean(sel, 4144, true) sets sel.canReverse to true without
     * calling setCanReverse.
     */
    protected void assignBoolean(TrackReference selection, int i, boolean value) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        // Cases are in ascending id order rather than the declaration order of collectMembers. A
        // new flag needs a case here and in each of the other four boolean switches.
        switch(i) {
            case 3815:
                selection.canDelete = value;
                break;
            case 3816:
                selection.canCopy = value;
                break;
            case 3817:
                selection.canCut = value;
                break;
            case 3818:
                selection.canPaste = value;
                break;
            case 3819:
                selection.canDuplicate = value;
                break;
            case 3975:
                selection.canQuantize = value;
                break;
            case 4144:
                selection.canReverse = value;
                break;
            case 4163:
                selection.canScaleTime = value;
                break;
            case 4276:
                selection.canReversePattern = value;
                break;
            case 4383:
                selection.canSliceToDrumTrack = value;
                break;
            case 4546:
                selection.canBounce = value;
                break;
            case 4550:
                selection.canConsolidate = value;
                break;
            case 4590:
                selection.canDoAlternateCut = value;
                break;
            case 4591:
                selection.canDoAlternateCopy = value;
                break;
            case 4592:
                selection.canDoAlternatePaste = value;
                break;
            case 4593:
                selection.canDoAlternateDuplicate = value;
                break;
            case 4595:
                selection.canDoAlternateDelete = value;
                break;
            case 4994:
                selection.canActivate = value;
                break;
            case 4995:
                selection.canDeactivate = value;
                break;
            case 5356:
                selection.canToggleActive = value;
                break;
            case 6832:
                selection.canResetFades = value;
                break;
            case 6833:
                selection.canAutoFade = value;
                break;
            case 6915:
                selection.canSave = value;
                break;
            case 6929:
                selection.canDoubleContent = value;
                break;
            case 6931:
                selection.canTransposeOctaveUp = value;
                break;
            case 6932:
                selection.canTransposeOctaveDown = value;
                break;
            case 6933:
                selection.canTransposeSemitoneUp = value;
                break;
            case 6934:
                selection.canTransposeSemitoneDown = value;
                break;
            case 10717:
                selection.canSliceInPlace = value;
                break;
            case 11404:
                selection.canStretch = value;
                break;
            case 11747:
                selection.canIncreaseGain = value;
                break;
            case 11748:
                selection.canReduceGain = value;
                break;
            case 11749:
                selection.canSlideContentStepLeft = value;
                break;
            case 11750:
                selection.canSlideContentStepRight = value;
                break;
            case 11818:
                selection.canMultiplex = value;
                break;
            case 12002:
                selection.canSliceAtRepeats = value;
                break;
            case 12006:
                selection.canExpand = value;
                break;
            default:
                // Ids that are not flags of this type reach this point. That includes event ids
                // such as 6916, which are only meaningful to invoke.
                super.assignBoolean(selection, i, value);
        }
    }

    /**
     * Reads through the getCan accessors, so each flag value comes from the TrackReference getter.
     * For example, getBoolean(sel, 6915) returns sel.getCanSave().
     */
    public boolean getBoolean(TrackReference selection, int i) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        switch(i) {
            case 3815:
                return selection.getCanDelete();
            case 3816:
                return selection.getCanCopy();
            case 3817:
                return selection.getCanCut();
            case 3818:
                return selection.getCanPaste();
            case 3819:
                return selection.getCanDuplicate();
            case 3975:
                return selection.getCanQuantize();
            case 4144:
                return selection.getCanReverse();
            case 4163:
                return selection.getCanScaleTime();
            case 4276:
                return selection.getCanReversePattern();
            case 4383:
                return selection.getCanSliceToDrumTrack();
            case 4546:
                return selection.getCanBounce();
            case 4550:
                return selection.getCanConsolidate();
            case 4590:
                return selection.getCanDoAlternateCut();
            case 4591:
                return selection.getCanDoAlternateCopy();
            case 4592:
                return selection.getCanDoAlternatePaste();
            case 4593:
                return selection.getCanDoAlternateDuplicate();
            case 4595:
                return selection.getCanDoAlternateDelete();
            case 4994:
                return selection.getCanActivate();
            case 4995:
                return selection.getCanDeactivate();
            case 5356:
                return selection.getCanToggleActive();
            case 6832:
                return selection.getCanResetFades();
            case 6833:
                return selection.getCanAutoFade();
            case 6915:
                return selection.getCanSave();
            case 6929:
                return selection.getCanDoubleContent();
            case 6931:
                return selection.getCanTransposeOctaveUp();
            case 6932:
                return selection.getCanTransposeOctaveDown();
            case 6933:
                return selection.getCanTransposeSemitoneUp();
            case 6934:
                return selection.getCanTransposeSemitoneDown();
            case 10717:
                return selection.getCanSliceInPlace();
            case 11404:
                return selection.getCanStretch();
            case 11747:
                return selection.getCanIncreaseGain();
            case 11748:
                return selection.getCanReduceGain();
            case 11749:
                return selection.getCanSlideContentStepLeft();
            case 11750:
                return selection.getCanSlideContentStepRight();
            case 11818:
                return selection.getCanMultiplex();
            case 12002:
                return selection.getCanSliceAtRepeats();
            case 12006:
                return selection.getCanExpand();
            default:
                return super.getBoolean(selection, i);
        }
    }

    /**
     * Writes through the setCan methods. setBoolean(sel, 3817, false) calls sel.setCanCut(false)
     * instead of touching the field, as assignBoolean would.
     */
    public void setBoolean(TrackReference selection, int i, boolean value) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        switch(i) {
            case 3815:
                selection.setCanDelete(value);
                break;
            case 3816:
                selection.setCanCopy(value);
                break;
            case 3817:
                selection.setCanCut(value);
                break;
            case 3818:
                selection.setCanPaste(value);
                break;
            case 3819:
                selection.setCanDuplicate(value);
                break;
            case 3975:
                selection.setCanQuantize(value);
                break;
            case 4144:
                selection.setCanReverse(value);
                break;
            case 4163:
                selection.setCanScaleTime(value);
                break;
            case 4276:
                selection.setCanReversePattern(value);
                break;
            case 4383:
                selection.setCanSliceToDrumTrack(value);
                break;
            case 4546:
                selection.setCanBounce(value);
                break;
            case 4550:
                selection.setCanConsolidate(value);
                break;
            case 4590:
                selection.setCanDoAlternateCut(value);
                break;
            case 4591:
                selection.setCanDoAlternateCopy(value);
                break;
            case 4592:
                selection.setCanDoAlternatePaste(value);
                break;
            case 4593:
                selection.setCanDoAlternateDuplicate(value);
                break;
            case 4595:
                selection.setCanDoAlternateDelete(value);
                break;
            case 4994:
                selection.setCanActivate(value);
                break;
            case 4995:
                selection.setCanDeactivate(value);
                break;
            case 5356:
                selection.setCanToggleActive(value);
                break;
            case 6832:
                selection.setCanResetFades(value);
                break;
            case 6833:
                selection.setCanAutoFade(value);
                break;
            case 6915:
                selection.setCanSave(value);
                break;
            case 6929:
                selection.setCanDoubleContent(value);
                break;
            case 6931:
                selection.setCanTransposeOctaveUp(value);
                break;
            case 6932:
                selection.setCanTransposeOctaveDown(value);
                break;
            case 6933:
                selection.setCanTransposeSemitoneUp(value);
                break;
            case 6934:
                selection.setCanTransposeSemitoneDown(value);
                break;
            case 10717:
                selection.setCanSliceInPlace(value);
                break;
            case 11404:
                selection.setCanStretch(value);
                break;
            case 11747:
                selection.setCanIncreaseGain(value);
                break;
            case 11748:
                selection.setCanReduceGain(value);
                break;
            case 11749:
                selection.setCanSlideContentStepLeft(value);
                break;
            case 11750:
                selection.setCanSlideContentStepRight(value);
                break;
            case 11818:
                selection.setCanMultiplex(value);
                break;
            case 12002:
                selection.setCanSliceAtRepeats(value);
                break;
            case 12006:
                selection.setCanExpand(value);
                break;
            default:
                super.setBoolean(selection, i, value);
        }
    }

    /**
     * Registers the listener on one flag only, chosen by id. removeBooleanListener maps the same
     * ids to the matching remove methods.
     */
    public void addBooleanListener(TrackReference selection, int i, ModulationSource listener) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        switch(i) {
            case 3815:
                selection.addCanDeleteListener(listener);
                break;
            case 3816:
                selection.addCanCopyListener(listener);
                break;
            case 3817:
                selection.addCanCutListener(listener);
                break;
            case 3818:
                selection.addCanPasteListener(listener);
                break;
            case 3819:
                selection.addCanDuplicateListener(listener);
                break;
            case 3975:
                selection.addCanQuantizeListener(listener);
                break;
            case 4144:
                selection.addCanReverseListener(listener);
                break;
            case 4163:
                selection.addCanScaleTimeListener(listener);
                break;
            case 4276:
                selection.addCanReversePatternListener(listener);
                break;
            case 4383:
                selection.addCanSliceToDrumTrackListener(listener);
                break;
            case 4546:
                selection.addCanBounceListener(listener);
                break;
            case 4550:
                selection.addCanConsolidateListener(listener);
                break;
            case 4590:
                selection.addCanDoAlternateCutListener(listener);
                break;
            case 4591:
                selection.addCanDoAlternateCopyListener(listener);
                break;
            case 4592:
                selection.addCanDoAlternatePasteListener(listener);
                break;
            case 4593:
                selection.addCanDoAlternateDuplicateListener(listener);
                break;
            case 4595:
                selection.addCanDoAlternateDeleteListener(listener);
                break;
            case 4994:
                selection.addCanActivateListener(listener);
                break;
            case 4995:
                selection.addCanDeactivateListener(listener);
                break;
            case 5356:
                selection.addCanToggleActiveListener(listener);
                break;
            case 6832:
                selection.addCanResetFadesListener(listener);
                break;
            case 6833:
                selection.addCanAutoFadeListener(listener);
                break;
            case 6915:
                selection.addCanSaveListener(listener);
                break;
            case 6929:
                selection.addCanDoubleContentListener(listener);
                break;
            case 6931:
                selection.addCanTransposeOctaveUpListener(listener);
                break;
            case 6932:
                selection.addCanTransposeOctaveDownListener(listener);
                break;
            case 6933:
                selection.addCanTransposeSemitoneUpListener(listener);
                break;
            case 6934:
                selection.addCanTransposeSemitoneDownListener(listener);
                break;
            case 10717:
                selection.addCanSliceInPlaceListener(listener);
                break;
            case 11404:
                selection.addCanStretchListener(listener);
                break;
            case 11747:
                selection.addCanIncreaseGainListener(listener);
                break;
            case 11748:
                selection.addCanReduceGainListener(listener);
                break;
            case 11749:
                selection.addCanSlideContentStepLeftListener(listener);
                break;
            case 11750:
                selection.addCanSlideContentStepRightListener(listener);
                break;
            case 11818:
                selection.addCanMultiplexListener(listener);
                break;
            case 12002:
                selection.addCanSliceAtRepeatsListener(listener);
                break;
            case 12006:
                selection.addCanExpandListener(listener);
                break;
            default:
                super.addBooleanListener(selection, i, listener);
        }
    }

    public void removeBooleanListener(TrackReference selection, int i, ModulationSource listener) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        // The case list mirrors addBooleanListener id for id. An id present in only one of the two
        // switches would let a listener be added through this type but removed only by the
        // superclass, or the reverse.
        switch(i) {
            case 3815:
                selection.removeCanDeleteListener(listener);
                break;
            case 3816:
                selection.removeCanCopyListener(listener);
                break;
            case 3817:
                selection.removeCanCutListener(listener);
                break;
            case 3818:
                selection.removeCanPasteListener(listener);
                break;
            case 3819:
                selection.removeCanDuplicateListener(listener);
                break;
            case 3975:
                selection.removeCanQuantizeListener(listener);
                break;
            case 4144:
                selection.removeCanReverseListener(listener);
                break;
            case 4163:
                selection.removeCanScaleTimeListener(listener);
                break;
            case 4276:
                selection.removeCanReversePatternListener(listener);
                break;
            case 4383:
                selection.removeCanSliceToDrumTrackListener(listener);
                break;
            case 4546:
                selection.removeCanBounceListener(listener);
                break;
            case 4550:
                selection.removeCanConsolidateListener(listener);
                break;
            case 4590:
                selection.removeCanDoAlternateCutListener(listener);
                break;
            case 4591:
                selection.removeCanDoAlternateCopyListener(listener);
                break;
            case 4592:
                selection.removeCanDoAlternatePasteListener(listener);
                break;
            case 4593:
                selection.removeCanDoAlternateDuplicateListener(listener);
                break;
            case 4595:
                selection.removeCanDoAlternateDeleteListener(listener);
                break;
            case 4994:
                selection.removeCanActivateListener(listener);
                break;
            case 4995:
                selection.removeCanDeactivateListener(listener);
                break;
            case 5356:
                selection.removeCanToggleActiveListener(listener);
                break;
            case 6832:
                selection.removeCanResetFadesListener(listener);
                break;
            case 6833:
                selection.removeCanAutoFadeListener(listener);
                break;
            case 6915:
                selection.removeCanSaveListener(listener);
                break;
            case 6929:
                selection.removeCanDoubleContentListener(listener);
                break;
            case 6931:
                selection.removeCanTransposeOctaveUpListener(listener);
                break;
            case 6932:
                selection.removeCanTransposeOctaveDownListener(listener);
                break;
            case 6933:
                selection.removeCanTransposeSemitoneUpListener(listener);
                break;
            case 6934:
                selection.removeCanTransposeSemitoneDownListener(listener);
                break;
            case 10717:
                selection.removeCanSliceInPlaceListener(listener);
                break;
            case 11404:
                selection.removeCanStretchListener(listener);
                break;
            case 11747:
                selection.removeCanIncreaseGainListener(listener);
                break;
            case 11748:
                selection.removeCanReduceGainListener(listener);
                break;
            case 11749:
                selection.removeCanSlideContentStepLeftListener(listener);
                break;
            case 11750:
                selection.removeCanSlideContentStepRightListener(listener);
                break;
            case 11818:
                selection.removeCanMultiplexListener(listener);
                break;
            case 12002:
                selection.removeCanSliceAtRepeatsListener(listener);
                break;
            case 12006:
                selection.removeCanExpandListener(listener);
                break;
            default:
                super.removeBooleanListener(selection, i, listener);
        }
    }

    /**
     * Handles five object ids: 602 cursor, 2910 cursor_position, 3831 selection_properties, 3850
     * clip_cursor and 3851 track_cursor. The casts check each value's class, and a mismatched
     * value throws ClassCastException before the field is changed.
     */
    protected void assignObject(TrackReference selection, int i, DataObject value) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        switch(i) {
            case 602:
                // Stored without a cast, matching the null type given to the cursor descriptor.
                selection.cursor = value;
                break;
            case 2910:
                selection.cursorPosition = (CursorPosition)value;
                break;
            case 3831:
                // selection_properties is declared with PropertiesDefinition.INSTANCE as its type
                // but is stored here as a ResourceHandle. The value must be of that class.
                selection.selectionProperties = (ResourceHandle)value;
                break;
            case 3850:
                selection.clipCursor = (ClipCursor)value;
                break;
            case 3851:
                selection.trackCursor = (Cursor2)value;
                break;
            default:
                super.assignObject(selection, i, value);
        }
    }

    /**
     * Each case returns the accessor result as a DataObject. The Res bridge further down then
     * casts that result to ModelObject.
     */
    public DataObject getObject(TrackReference selection, int i) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        switch(i) {
            case 602:
                return selection.getCursor();
            case 2910:
                return selection.getCursorPosition();
            case 3831:
                return selection.getSelectionProperties();
            case 3850:
                return selection.getClipCursor();
            case 3851:
                return selection.getTrackCursor();
            default:
                return super.getObject(selection, i);
        }
    }

    /**
     * Id 3831 has no case here, so replacing selection_properties goes to the superclass. The
     * other four object ids call replace methods on TrackReference.
     */
    public void replaceObject(TrackReference selection, int i, DataObject object) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        switch(i) {
            case 602:
                // The cursor replacement is cast to Res, while assignObject and setObject accept
                // any DataObject for the same id.
                selection.replaceCursor((Res)object);
                break;
            case 2910:
                selection.replaceCursorPosition((CursorPosition)object);
                break;
            case 3850:
                // The double cast requires the value to be a ClipCursor and also a
                // ClipCursorTarget. If either check fails, ClassCastException is thrown.
                selection.replaceClipCursor((ClipCursorTarget)(ClipCursor)object);
                break;
            case 3851:
                // Follows the same double-cast pattern: Cursor2 first, then TrackCursorTarget.
                selection.replaceTrackCursor((TrackCursorTarget)(Cursor2)object);
                break;
            default:
                super.replaceObject(selection, i, object);
        }
    }

    /**
     * Goes through the TrackReference setters with the same casts as assignObject. setCursor
     * receives the value uncast.
     */
    public void setObject(TrackReference selection, int i, DataObject object) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        switch(i) {
            case 602:
                selection.setCursor(object);
                break;
            case 2910:
                selection.setCursorPosition((CursorPosition)object);
                break;
            case 3831:
                selection.setSelectionProperties((ResourceHandle)object);
                break;
            case 3850:
                selection.setClipCursor((ClipCursor)object);
                break;
            case 3851:
                selection.setTrackCursor((Cursor2)object);
                break;
            default:
                super.setObject(selection, i, object);
        }
    }

    /**
     * Object listeners cover the same five ids as assignObject, including 3831, which
     * replaceObject leaves to the superclass.
     */
    protected void addObjectListener(TrackReference selection, int i, ModulationSource listener) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        switch(i) {
            case 602:
                selection.addCursorListener(listener);
                break;
            case 2910:
                selection.addCursorPositionListener(listener);
                break;
            case 3831:
                selection.addSelectionPropertiesListener(listener);
                break;
            case 3850:
                selection.addClipCursorListener(listener);
                break;
            case 3851:
                selection.addTrackCursorListener(listener);
                break;
            default:
                super.addObjectListener(selection, i, listener);
        }
    }

    /**
     * Mirrors addObjectListener id for id, so a listener added for one of the five object ids is
     * removed through the matching remove method.
     */
    protected void removeObjectListener(TrackReference selection, int i, ModulationSource listener) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        switch(i) {
            case 602:
                selection.removeCursorListener(listener);
                break;
            case 2910:
                selection.removeCursorPositionListener(listener);
                break;
            case 3831:
                selection.removeSelectionPropertiesListener(listener);
                break;
            case 3850:
                selection.removeClipCursorListener(listener);
                break;
            case 3851:
                selection.removeTrackCursorListener(listener);
                break;
            default:
                super.removeObjectListener(selection, i, listener);
        }
    }

    /**
     * The field is set to refer to the passed list itself; no copy is made here. Later changes the
     * caller makes to that list object are visible through the field.
     */
    protected void assignList(TrackReference selection, int i, List list) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        switch(i) {
            case 603:
                selection.selectedItems = list;
                break;
            default:
                super.assignList(selection, i, list);
        }
    }

    /**
     * Reads through getSelectedItems() rather than the field that assignList writes.
     */
    public List getList(TrackReference selection, int i) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        switch(i) {
            case 603:
                return selection.getSelectedItems();
            default:
                return super.getList(selection, i);
        }
    }

    /**
     * The count comes from getSelectedItemCount(). getChild asserts only that index >= 0, so the
     * upper bound is left to getSelectedItem.
     */
    public int getChildCount(TrackReference selection, int i) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        switch(i) {
            case 603:
                return selection.getSelectedItemCount();
            default:
                return super.getChildCount(selection, i);
        }
    }

    public DataObject getChild(TrackReference selection, int i, int index) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        // Only the lower bound is asserted. An index past the end of the list is handled, or
        // rejected, by getSelectedItem.
        assert Checks2.verify(index >= 0);
        switch(i) {
            case 603:
                return selection.getSelectedItem(index);
            default:
                // The explicit Res cast selects the superclass getChild that takes a Res.
                // clearChildren uses the same cast for its default branch.
                return super.getChild((Res)selection, i, index);
        }
    }

    public int indexOfChild(TrackReference selection, int i, DataObject object) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        // Requires a non-null object under assertions. For id 603 the object is cast to Res before
        // indexOfSelectedItem is called, so a DataObject that is not a Res fails the cast.
        assert Checks2.verify(object != null);
        switch(i) {
            case 603:
                return selection.indexOfSelectedItem((Res)object);
            default:
                return super.indexOfChild(selection, i, object);
        }
    }

    /**
     * insertSelectedItem receives the object uncast and the index as given. Only object != null
     * and index >= 0 are asserted here.
     */
    protected void insertChild(TrackReference selection, int i, DataObject object, int index) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        assert Checks2.verify(object != null);
        assert Checks2.verify(index >= 0);
        switch(i) {
            case 603:
                selection.insertSelectedItem(object, index);
                break;
            default:
                super.insertChild(selection, i, object, index);
        }
    }

    /**
     * moveSelectedItem receives the object and target index for id 603. Other ids go to the
     * superclass with all five arguments.
     */
    protected void moveChild(TrackReference selection, int i, DataObject object, int index, boolean flag) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        assert Checks2.verify(object != null);
        assert Checks2.verify(index >= 0);
        switch(i) {
            case 603:
                selection.moveSelectedItem(object, index);
                break;
            default:
                super.moveChild(selection, i, object, index, flag);
        }
    }

    /**
     * Empties the selection list for 603 through clearSelectedItems(). Other ids reach the
     * superclass Res overload through the cast in the default branch.
     */
    protected void clearChildren(TrackReference selection, int i) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        switch(i) {
            case 603:
                selection.clearSelectedItems();
                break;
            default:
                super.clearChildren((Res)selection, i);
        }
    }

    /**
     * Child-list listeners are ActionRef values, not the ModulationSource used for properties. A
     * null actionRef is rejected under assertions.
     */
    protected void addChildListListener(TrackReference selection, int i, ActionRef actionRef) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        assert Checks2.verify(actionRef != null);
        switch(i) {
            case 603:
                selection.addSelectedItemsListener(actionRef);
                break;
            default:
                super.addChildListListener(selection, i, actionRef);
        }
    }

    /**
     * Mirrors addChildListListener. Only id 603 is handled here, and a null actionRef is likewise
     * rejected under assertions.
     */
    protected void removeChildListListener(TrackReference selection, int i, ActionRef actionRef) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        assert Checks2.verify(actionRef != null);
        switch(i) {
            case 603:
                selection.removeSelectedItemsListener(actionRef);
                break;
            default:
                super.removeChildListListener(selection, i, actionRef);
        }
    }

    /**
     * Arguments arrive as a positional list, in the order declared in the event's
     * EventArgumentDescriptor array, and each case casts by position. Every case except 3849
     * returns null. Ids not listed, including flag ids and 6859, go to the superclass.
     */
    public Object invoke(TrackReference selection, int i, List list) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        switch(i) {
            case 604:
                // list.get(0) is the item argument. A call with an empty list throws
                // IndexOutOfBoundsException here, and the same applies to 605, 948, 2913 and 3849.
                selection.addItemToSelection((DataObject)list.get(0));
                return null;
            case 605:
                selection.removeItemFromSelection((DataObject)list.get(0));
                return null;
            case 606:
                selection.clearSelection();
                return null;
            case 948:
                selection.moveCursorTo((DataObject)list.get(0));
                return null;
            case 2615:
                selection.delete();
                return null;
            case 2616:
                selection.duplicate();
                return null;
            case 2617:
                selection.cut();
                return null;
            case 2618:
                selection.copy();
                return null;
            case 2619:
                selection.paste();
                return null;
            case 2913:
                selection.moveCursorToPosition((CursorPosition)list.get(0));
                return null;
            case 3833:
                selection.quantize();
                return null;
            case 3849:
                // Returns the isItemSelected result, matching the BoolType result type declared
                // for is_item_selected.
                return selection.isItemSelected((DataObject)list.get(0));
            case 4164:
                // For scale_time, the list [2.0, false] gives scaleTime(2.0, false). An Integer in
                // position 0 fails the Double cast even though it is numeric.
                selection.scaleTime((Double)list.get(0), (Boolean)list.get(1));
                return null;
            case 4187:
                selection.toggleItemAtCursor();
                return null;
            case 4188:
                selection.selectSingleItemAtCursor();
                return null;
            case 4189:
                selection.selectAll();
                return null;
            case 4389:
                selection.sliceToDrumTrack();
                return null;
            case 4547:
                selection.bounce();
                return null;
            case 4551:
                selection.consolidate();
                return null;
            case 4585:
                selection.alternateDelete();
                return null;
            case 4586:
                selection.alternateDuplicate();
                return null;
            case 4587:
                selection.alternateCut();
                return null;
            case 4588:
                selection.alternateCopy();
                return null;
            case 4589:
                selection.alternatePaste();
                return null;
            case 4673:
                selection.makeLegato();
                return null;
            case 4674:
                selection.makeEventsOneStepLong();
                return null;
            case 4784:
                selection.sliceToMultiSamplerTrack();
                return null;
            case 4788:
                selection.bounceInPlace();
                return null;
            case 4996:
                selection.activate();
                return null;
            case 4997:
                selection.deactivate();
                return null;
            case 5357:
                selection.toggleActive();
                return null;
            case 6012:
                selection.reverse();
                return null;
            case 6013:
                selection.reversePattern();
                return null;
            case 6817:
                selection.freeze();
                return null;
            case 6819:
                selection.unfreeze();
                return null;
            case 6824:
                // reset_fades and toggle_fade_shape read two Boolean positions, and auto_fade
                // reads three. The order is include_fade_in, include_fade_out, then
                // prefer_pre_fades.
                selection.resetFades((Boolean)list.get(0), (Boolean)list.get(1));
                return null;
            case 6828:
                selection.autoFade((Boolean)list.get(0), (Boolean)list.get(1), (Boolean)list.get(2));
                return null;
            case 6847:
                selection.toggleFadeShape((Boolean)list.get(0), (Boolean)list.get(1));
                return null;
            case 6916:
                selection.save();
                return null;
            case 6930:
                selection.doubleContent();
                return null;
            case 6935:
                selection.transposeOctaveUp();
                return null;
            case 6936:
                selection.transposeOctaveDown();
                return null;
            case 6937:
                selection.transposeSemitoneUp();
                return null;
            case 6938:
                selection.transposeSemitoneDown();
                return null;
            case 10422:
                selection.toggleOnOff();
                return null;
            case 10423:
                selection.turnOn();
                return null;
            case 10424:
                selection.turnOff();
                return null;
            case 10711:
                selection.sliceInPlace();
                return null;
            case 11378:
                selection.launch();
                return null;
            case 11379:
                // The third element is cast to TimeReference. stretch and preview_stretch read the
                // same three positions in the same way.
                selection.stretch((Double)list.get(0), (Double)list.get(1), (TimeReference)list.get(2));
                return null;
            case 11380:
                selection.previewStretch((Double)list.get(0), (Double)list.get(1), (TimeReference)list.get(2));
                return null;
            case 11396:
                // The single color argument must arrive as a Color2, or the cast throws
                // ClassCastException.
                selection.setColor((Color2)list.get(0));
                return null;
            case 11751:
                selection.increaseGain1db();
                return null;
            case 11752:
                selection.increaseGain6db();
                return null;
            case 11753:
                selection.reduceGain1db();
                return null;
            case 11754:
                selection.reduceGain6db();
                return null;
            case 11755:
                selection.slideContentStepLeft();
                return null;
            case 11756:
                selection.slideContentStepRight();
                return null;
            case 11819:
                selection.multiplex();
                return null;
            case 12003:
                selection.sliceAtRepeats();
                return null;
            case 12007:
                selection.expand();
                return null;
            case 13982:
                selection.toggleOpen();
                return null;
            default:
                return super.invoke(selection, i, list);
        }
    }

    /**
     * Only 6859 yields a signal object here; any other id is passed to the superclass.
     */
    protected Object createSignal(TrackReference selection, int i, Object[] arguments) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        switch(i) {
            case 6859:
                // The wrapper is built around this selection. assignSignal casts its argument for
                // the same id to ProxyWrapper, so an object returned here can be passed straight
                // back to it.
                return new ProxyWrapper(selection);
            default:
                return super.createSignal(selection, i, arguments);
        }
    }

    protected void assignSignal(TrackReference selection, int i, Object signal) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        // Rejects a null signal under assertions. Without assertions, a null would pass the
        // ProxyWrapper cast and reach setSelectionKindChanged.
        assert Checks2.verify(signal != null);
        switch(i) {
            case 6859:
                selection.setSelectionKindChanged((ProxyWrapper)signal);
                break;
            default:
                super.assignSignal(selection, i, signal);
        }
    }

    /**
     * Listeners for selection_kind_changed use ModulationSource, like the property listeners.
     * removeSignalListener maps the same id to the matching remove method.
     */
    protected void addSignalListener(TrackReference selection, int i, ModulationSource listener) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        switch(i) {
            case 6859:
                selection.addSelectionKindChangedListener(listener);
                break;
            default:
                super.addSignalListener(selection, i, listener);
        }
    }

    protected void removeSignalListener(TrackReference selection, int i, ModulationSource listener) {
        assert Checks2.verify(selection != null);
        assert Checks2.verify(i != 0);
        switch(i) {
            case 6859:
                selection.removeSelectionKindChangedListener(listener);
                break;
            default:
                super.removeSignalListener(selection, i, listener);
        }
    }

    /**
     * From here to the end, each override takes a Res, casts it to TrackReference and calls the
     * typed overload above. A Res of another class throws ClassCastException before any id is
     * examined.
     */
    @Override
    protected void removeSignalListener(Res res, int i, ModulationSource listener) {
        this.removeSignalListener((TrackReference)res, i, listener);
    }

    @Override
    protected void addSignalListener(Res res, int i, ModulationSource listener) {
        this.addSignalListener((TrackReference)res, i, listener);
    }

    @Override
    protected void assignSignal(Res res, int i, Object signal) {
        this.assignSignal((TrackReference)res, i, signal);
    }

    @Override
    protected Object createSignal(Res res, int i, Object[] arguments) {
        return this.createSignal((TrackReference)res, i, arguments);
    }

    /**
     * Event calls made with a Res pass through this cast, so the TrackReference switch above
     * handles every event this type declares.
     */
    @Override
    public Object invoke(Res res, int i, List list) {
        return this.invoke((TrackReference)res, i, list);
    }

    @Override
    protected void removeChildListListener(Res res, int i, ActionRef actionRef) {
        this.removeChildListListener((TrackReference)res, i, actionRef);
    }

    @Override
    protected void addChildListListener(Res res, int i, ActionRef actionRef) {
        this.addChildListListener((TrackReference)res, i, actionRef);
    }

    @Override
    protected void clearChildren(Res res, int i) {
        this.clearChildren((TrackReference)res, i);
    }

    @Override
    protected void moveChild(Res res, int i, DataObject object, int index, boolean flag) {
        this.moveChild((TrackReference)res, i, object, index, flag);
    }

    @Override
    protected void insertChild(Res res, int i, DataObject object, int index) {
        this.insertChild((TrackReference)res, i, object, index);
    }

    @Override
    public int indexOfChild(Res res, int i, DataObject object) {
        return this.indexOfChild((TrackReference)res, i, object);
    }

    @Override
    public ModelObject getChild(Res res, int i, int index) {
        // The typed getChild returns a DataObject, and this bridge narrows it to ModelObject. A
        // child that is a DataObject but not a ModelObject throws ClassCastException here.
        return (ModelObject) this.getChild((TrackReference)res, i, index);
    }

    @Override
    public int getChildCount(Res res, int i) {
        return this.getChildCount((TrackReference)res, i);
    }

    @Override
    public List getList(Res res, int i) {
        return this.getList((TrackReference)res, i);
    }

    @Override
    protected void assignList(Res res, int i, List list) {
        this.assignList((TrackReference)res, i, list);
    }

    @Override
    protected void removeObjectListener(Res res, int i, ModulationSource listener) {
        this.removeObjectListener((TrackReference)res, i, listener);
    }

    @Override
    protected void addObjectListener(Res res, int i, ModulationSource listener) {
        this.addObjectListener((TrackReference)res, i, listener);
    }

    @Override
    public void setObject(Res res, int i, DataObject object) {
        this.setObject((TrackReference)res, i, object);
    }

    @Override
    public void replaceObject(Res res, int i, DataObject object) {
        this.replaceObject((TrackReference)res, i, object);
    }

    @Override
    protected void assignObject(Res res, int i, DataObject value) {
        this.assignObject((TrackReference)res, i, value);
    }

    @Override
    public ModelObject getObject(Res res, int i) {
        // Narrows the DataObject from the typed getObject to ModelObject, in the same way as the
        // getChild bridge.
        return (ModelObject) this.getObject((TrackReference)res, i);
    }

    @Override
    public void removeStringListener(Res res, int i, ModulationSource listener) {
        this.removeStringListener((TrackReference)res, i, listener);
    }

    @Override
    public void addStringListener(Res res, int i, ModulationSource listener) {
        this.addStringListener((TrackReference)res, i, listener);
    }

    @Override
    public void setString(Res res, int i, String value) {
        this.setString((TrackReference)res, i, value);
    }

    @Override
    protected void assignString(Res res, int i, String value) {
        this.assignString((TrackReference)res, i, value);
    }

    @Override
    public String getString(Res res, int i) {
        return this.getString((TrackReference)res, i);
    }

    @Override
    public void removeBooleanListener(Res res, int i, ModulationSource listener) {
        this.removeBooleanListener((TrackReference)res, i, listener);
    }

    @Override
    public void addBooleanListener(Res res, int i, ModulationSource listener) {
        this.addBooleanListener((TrackReference)res, i, listener);
    }

    @Override
    public void setBoolean(Res res, int i, boolean value) {
        this.setBoolean((TrackReference)res, i, value);
    }

    @Override
    protected void assignBoolean(Res res, int i, boolean value) {
        this.assignBoolean((TrackReference)res, i, value);
    }

    @Override
    public boolean getBoolean(Res res, int i) {
        // Boolean reads on a Res follow the same cast-and-forward path as every other member kind.
        // The answer comes from the typed getBoolean switch, or from the superclass for unknown
        // ids.
        return this.getBoolean((TrackReference)res, i);
    }
}
