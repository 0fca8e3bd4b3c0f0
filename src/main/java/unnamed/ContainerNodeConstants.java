package unnamed;

/**
 * Describes a container node: the lists it owns (items, slots, modulators, sends, fx slots,
 * outputs), its main output and instrument references and its muted, soloed and armed flags, and
 * the keys under which it attaches its mixer, automation and modulation parts and its notifiers.
 * The member ids are this project's own: no source names them.
 */
public class ContainerNodeConstants extends TrackOrTrackGroup2 {
    public static final ContainerNodeConstants INSTANCE = new ContainerNodeConstants();

    /**
     * The key of a part or notifier of a container node that is not one of its members.
     */
    public enum Key {
        SOLO,
        MIXER,
        AUTOMATION,
        MODULATION,
        CONTENT,
        NAME
    }

    private final ListSetting items = list("items", 19901, "item");
    private final ListSetting slots = list("slots", 19902, "slot");
    private final ListSetting modulators = list("modulators", 19903, "modulator");
    private final ListSetting sends = list("sends", 19904, "send");
    private final ListSetting fxSlots = list("fx_slots", 19905, "fx_slot");
    private final ListSetting outputs = list("outputs", 19906, "output");
    private final ObjectParameter mainOutput =
        new ObjectParameter("main_output", 19907, this, null, ReferenceStrength.SHARED, "mainOutput", true, 0x100);
    private final ObjectParameter instrument =
        new ObjectParameter("instrument", 19908, this, null, ReferenceStrength.STRONG, "instrument", true, 0x100);
    private final BooleanParameter2 muted = new BooleanParameter2("muted", 19909, this, Boolean.FALSE, 0x100);
    private final BooleanParameter2 soloed = new BooleanParameter2("soloed", 19910, this, Boolean.FALSE, 0x100);
    private final BooleanParameter2 armed = new BooleanParameter2("armed", 19911, this, Boolean.FALSE, 0x100);
    /** The node's name and its track type, kept among its stored values. */
    private final StringSetting name = new StringSetting("name", 97150, this, "", null, 0, Integer.MAX_VALUE, 0x100);
    private final ObjectSetting trackType = new ObjectSetting("track_type", 97151, this, 0x100);
    /** When the node hears its input, kept as the monitor mode's stable number (MonitorMode2.fromValue). */
    private final IntParameter monitorMode = new IntParameter("monitor_mode", 97195, this, MonitorMode2.AUTO.getLength(), 0x100, 0, 2);

    /** A kind of tracks and track groups: the kinds of the nodes a track list holds are made below it. */
    private ContainerNodeConstants() {
        super("container_node", 19900);
        setParent(TrackOrTrackGroup2.TYPE);
    }

    private ListSetting list(final String name, final int id, final String itemName) {
        return new ListSetting(name, id, this, TrackOrTrackGroup2.TYPE, ReferenceStrength.STRONG, itemName, 0, null, 0x100);
    }

    /**
     * The node's own members, as the group and channel track kinds below it list theirs: the
     * track-or-group kind above it is no member list of its own (its delete lock is no Property).
     */
    @Override
    protected void collectMembers(final java.util.List list) {
        list.add(items);
        list.add(slots);
        list.add(modulators);
        list.add(sends);
        list.add(fxSlots);
        list.add(outputs);
        list.add(mainOutput);
        list.add(instrument);
        list.add(muted);
        list.add(soloed);
        list.add(armed);
        list.add(name);
        list.add(trackType);
        list.add(monitorMode);
    }

    public Key soloKey()
    {
        return Key.SOLO;
    }

    public ObjectParameter mainOutputKey()
    {
        return mainOutput;
    }

    public ObjectParameter instrumentKey()
    {
        return instrument;
    }

    public Key mixerKey()
    {
        return Key.MIXER;
    }

    public Key automationKey()
    {
        return Key.AUTOMATION;
    }

    public Key modulationKey()
    {
        return Key.MODULATION;
    }

    public ListSetting itemKey()
    {
        return items;
    }

    public ListSetting slotKey()
    {
        return slots;
    }

    public ListSetting modulatorKey()
    {
        return modulators;
    }

    public ListSetting sendKey()
    {
        return sends;
    }

    public ListSetting fxSlotKey()
    {
        return fxSlots;
    }

    public ListSetting outputKey()
    {
        return outputs;
    }

    public BooleanParameter2 mutedKey()
    {
        return muted;
    }

    public BooleanParameter2 soloedKey()
    {
        return soloed;
    }

    public BooleanParameter2 armedKey()
    {
        return armed;
    }

    public StringSetting nameSetting()
    {
        return name;
    }

    public ObjectSetting trackTypeSetting()
    {
        return trackType;
    }

    public IntParameter monitorModeKey()
    {
        return monitorMode;
    }

    public Key contentKey()
    {
        return Key.CONTENT;
    }

    public Key nameKey()
    {
        return Key.NAME;
    }
}
