package unnamed;

/**
 * The kinds of content the clipboard holds: each makes the clipboard content of the items copied
 * from its source (notes or audio of a clip or the arranger, whole audio lanes, a clip's
 * automation, a list of devices), as the clipboard sources' getFactory() hands it out.
 */
public final class ClipboardTypes {
    private static final ClipboardTypes INSTANCE = new ClipboardTypes();

    private final DocumentSelectionKind clipNotes = new DocumentSelectionKind("clip_notes");
    private final DocumentSelectionKind clipAudio = new DocumentSelectionKind("clip_audio");
    private final DocumentSelectionKind arrangerNotes = new DocumentSelectionKind("arranger_notes");
    private final DocumentSelectionKind arrangerAudio = new DocumentSelectionKind("arranger_audio");
    private final DocumentSelectionKind clipAudioLanes = new DocumentSelectionKind("clip_audio_lanes");
    private final DocumentSelectionKind trackAudioLanes = new DocumentSelectionKind("track_audio_lanes");
    private final DocumentSelectionKind clipAutomation = new DocumentSelectionKind("clip_automation");
    private final DocumentSelectionKind deviceList = new DocumentSelectionKind("device_list");
    private final DocumentSelectionKind multiSamples = new DocumentSelectionKind("multi_samples");

    private ClipboardTypes() {
    }

    public static ClipboardTypes getInstance() {
        return INSTANCE;
    }

    /** {@link #getInstance()}, under the name the automation lanes call. */
    public static ClipboardTypes instance() {
        return INSTANCE;
    }

    /** The kind of a list of devices copied from a chain. */
    public static NotifyEvent deviceListType() {
        return INSTANCE.deviceList;
    }

    /** The kind of the multi-sample files copied (MultiSampleFileType's clipboard descriptor). */
    public static NotifyEvent multiSamples() {
        return INSTANCE.multiSamples;
    }

    public NotifyEvent clipNotes() {
        return clipNotes;
    }

    public NotifyEvent clipAudio() {
        return clipAudio;
    }

    public NotifyEvent arrangerNotes() {
        return arrangerNotes;
    }

    public NotifyEvent arrangerAudio() {
        return arrangerAudio;
    }

    public NotifyEvent clipAudioLanes() {
        return clipAudioLanes;
    }

    public NotifyEvent trackAudioLanes() {
        return trackAudioLanes;
    }

    /** The kind of the automation lanes copied from a clip's content. */
    public NotifyEvent getNotifyEvent() {
        return clipAutomation;
    }
}
