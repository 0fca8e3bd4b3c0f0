package unnamed;

/**
 * Descriptor of an event selection (AbstractParameter6): the selection of events in a timeline, the
 * type of the editor selection's event_selection field and of the selection arguments of the
 * timelines' insert and split actions. It has no id of its own, so it registers
 * with id 0; the members of the selection's state take 20320 to 20335, which no other class uses,
 * and start at 0.0 or false as AbstractParameter6 does. AbstractParameter6 hands it out as its
 * note layer and its selection, so it is a note editor layer kind with the shared selection members.
 */
public class EventSelectionFactory extends NoteEditorLayerBase {
    public static final EventSelectionFactory INSTANCE = new EventSelectionFactory();

    /** The selection's cursor and selected items, the members every selection kind shares (602, 603). */
    private ObjectParameter cursorField;
    private ListSetting selectedItemsField;

    private DoubleSetting2 valueField;
    private DoubleSetting2 displayValueField;
    private BooleanParameter2 enabledField;
    private DoubleSetting2 normalizedValueField;
    private DoubleSetting2 modulationField;
    private BooleanParameter2 activeField;
    private BooleanParameter2 visibleField;
    private BooleanParameter2 touchedField;
    private BooleanParameter2 pendingField;
    private BooleanParameter2 lockedField;
    private BooleanParameter2 bypassedField;
    private BooleanParameter2 mappedField;
    private BooleanParameter2 armedField;
    private BooleanParameter2 selectedField;
    private BooleanParameter2 recordingField;
    private BooleanParameter2 automatedField;

    private EventSelectionFactory() {
        super("event_selection", 0);
    }

    @Override
    public String getTypeName() {
        return "event_selection";
    }

    /** AbstractParameter6 hands this out as its note layer and selection: its items are those. */
    @Override
    public Class getTargetClass() {
        return AbstractParameter6.class;
    }

    @Override
    public void populateDefaults() {
        populateFields(NoteEditorLayerBase.DEFAULT_FIELDS);
    }

    @Override
    public ObjectParameter getCursor() {
        if (cursorField == null) {
            cursorField = new ObjectParameter("cursor", 602, INSTANCE, FieldFlags.DEFAULT, ReferenceStrength.SHARED, "cursor", true, 391);
            cursorField.setAttribute("not_engine", Boolean.TRUE);
        }
        return cursorField;
    }

    @Override
    public ListSetting getSelectedItems() {
        if (selectedItemsField == null) {
            selectedItemsField = new ListSetting("selected_items", 603, INSTANCE, FieldFlags.DEFAULT, ReferenceStrength.SHARED, "selected_item", 0, null, 392);
            selectedItemsField.setAttribute("not_engine", Boolean.TRUE);
        }
        return selectedItemsField;
    }

    public DoubleSetting2 valueEvent() {
        if (valueField == null) {
            valueField = new DoubleSetting2("value", 20320, this, 0.0, 0x100, null, null);
        }
        return valueField;
    }

    public DoubleSetting2 displayValueEvent() {
        if (displayValueField == null) {
            displayValueField = new DoubleSetting2("display_value", 20321, this, 0.0, 0x100, null, null);
        }
        return displayValueField;
    }

    public BooleanParameter2 enabledEvent() {
        if (enabledField == null) {
            enabledField = new BooleanParameter2("enabled", 20322, this, false, 0x100);
        }
        return enabledField;
    }

    public DoubleSetting2 normalizedValueEvent() {
        if (normalizedValueField == null) {
            normalizedValueField = new DoubleSetting2("normalized_value", 20323, this, 0.0, 0x100, null, null);
        }
        return normalizedValueField;
    }

    public DoubleSetting2 modulationEvent() {
        if (modulationField == null) {
            modulationField = new DoubleSetting2("modulation", 20324, this, 0.0, 0x100, null, null);
        }
        return modulationField;
    }

    public BooleanParameter2 activeEvent() {
        if (activeField == null) {
            activeField = new BooleanParameter2("active", 20325, this, false, 0x100);
        }
        return activeField;
    }

    public BooleanParameter2 visibleEvent() {
        if (visibleField == null) {
            visibleField = new BooleanParameter2("visible", 20326, this, false, 0x100);
        }
        return visibleField;
    }

    public BooleanParameter2 touchedEvent() {
        if (touchedField == null) {
            touchedField = new BooleanParameter2("touched", 20327, this, false, 0x100);
        }
        return touchedField;
    }

    public BooleanParameter2 pendingEvent() {
        if (pendingField == null) {
            pendingField = new BooleanParameter2("pending", 20328, this, false, 0x100);
        }
        return pendingField;
    }

    public BooleanParameter2 lockedEvent() {
        if (lockedField == null) {
            lockedField = new BooleanParameter2("locked", 20329, this, false, 0x100);
        }
        return lockedField;
    }

    public BooleanParameter2 bypassedEvent() {
        if (bypassedField == null) {
            bypassedField = new BooleanParameter2("bypassed", 20330, this, false, 0x100);
        }
        return bypassedField;
    }

    public BooleanParameter2 mappedEvent() {
        if (mappedField == null) {
            mappedField = new BooleanParameter2("mapped", 20331, this, false, 0x100);
        }
        return mappedField;
    }

    public BooleanParameter2 armedEvent() {
        if (armedField == null) {
            armedField = new BooleanParameter2("armed", 20332, this, false, 0x100);
        }
        return armedField;
    }

    public BooleanParameter2 selectedEvent() {
        if (selectedField == null) {
            selectedField = new BooleanParameter2("selected", 20333, this, false, 0x100);
        }
        return selectedField;
    }

    public BooleanParameter2 recordingEvent() {
        if (recordingField == null) {
            recordingField = new BooleanParameter2("recording", 20334, this, false, 0x100);
        }
        return recordingField;
    }

    public BooleanParameter2 automatedEvent() {
        if (automatedField == null) {
            automatedField = new BooleanParameter2("automated", 20335, this, false, 0x100);
        }
        return automatedField;
    }
}
