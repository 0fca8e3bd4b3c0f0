package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0. AbstractDeviceAdapter hands it
 * out as its settings base (a note editor layer kind) and its selection definition, so it is one,
 * with the cursor and selected items every selection kind shares (602, 603). AbstractDeviceBase3
 * hands its settings out as its settings base, a track: the settings hold the track's contents,
 * timeline track, device and colour that are set on them.
 */
public class DeviceSettings extends NoteEditorLayerBase implements Track2 {
    public static final DeviceSettings INSTANCE = new DeviceSettings();

    private static ObjectParameter cursorField;
    private static ListSetting selectedItemsField;

    private TrackContents contents;
    private TimelineTrack2 timelineTrack;
    private com.drarovan.flt.document.core.master.device.Device2 device;
    private TrackItemRef color;

    private DeviceSettings() {
        super("device_settings", 0);
    }

    protected DeviceSettings(final String name, final int id) {
        super(name, id);
    }

    /** The device adapters hand these settings out: their items are those. */
    @Override
    public Class getTargetClass() {
        return AbstractDeviceAdapter.class;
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

    @Override
    public TrackContents getContents() {
        return contents;
    }

    public void setContents(final TrackContents contents) {
        this.contents = contents;
    }

    @Override
    public TimelineTrack2 getTimelineTrack() {
        return timelineTrack;
    }

    public void setTimelineTrack(final TimelineTrack2 timelineTrack) {
        this.timelineTrack = timelineTrack;
    }

    @Override
    public com.drarovan.flt.document.core.master.device.Device2 getDevice() {
        return device;
    }

    public void setDevice(final com.drarovan.flt.document.core.master.device.Device2 device) {
        this.device = device;
    }

    @Override
    public TrackItemRef getColor() {
        return color;
    }

    public void setColor(final TrackItemRef color) {
        this.color = color;
    }
}
