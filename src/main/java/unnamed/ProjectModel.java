package unnamed;

import com.drarovan.ramona.core.AttributeChangeListener;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.SerialOptions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The project model that {@link Project2#create()}, {@link Project2#createNamed(String)} and
 * {@link Project2#load(File, Version)} hand back: a model object of the project type that keeps
 * its id, name and song information among the values {@link ModelObject#save(File, SerialOptions,
 * Object)} writes, so that loading the file gives them back. Where the project lives (its path and
 * whether it is a temporary project) belongs to the open document, not to the saved content.
 */
public class ProjectModel extends AbstractBase implements Project2 {
    /** The object type of projects; a project file holds one object of it. */
    public static final ProjectType TYPE = new ProjectType();

    private final ProjectSettings settings = new ProjectSettings();
    private final LicenseCheck licenseCheck = new LicenseCheck();
    private final ResourceManager resourceManager = new ResourceManager();
    private final ProjectAutomationView automationView = new ProjectAutomationView(this);
    private final ProjectPresets presets = new ProjectPresets();
    private final LayoutModel layoutModel = new LayoutModel();
    private DragItem currentDragItem;
    private String path;
    private boolean temporary;
    /** The data entries the project carries for its host. */
    private final List<byte[]> dataEntries = new ArrayList<>();
    /** The resource keys requested for each pending job, in the order they were requested. */
    private final java.util.Map<PendingJob, String[]> resourceRequests = new java.util.LinkedHashMap<>();
    /** The project's channels, and the index of the one new notes are inserted on. */
    private final List<Channel> channels = new ArrayList<>();
    private int insertionChannel;
    private final List<EventHandler> selectionListeners = new ArrayList<>();
    private final DeviceSelection deviceSelection = new DeviceSelection();
    private final ArrangerModelProxies arrangerModelProxies = new ArrangerModelProxies();
    private final RoutingCompat routingCompat = new RoutingCompat();

    /** A new empty project. */
    public static ProjectModel create() {
        return (ProjectModel) TYPE.newInstance();
    }

    /** A new empty project with the name. */
    public static ProjectModel createNamed(final String name) {
        final ProjectModel project = create();
        project.setName(name);
        return project;
    }

    /**
     * Reads the project that {@link #save(File, SerialOptions, Object)} wrote to the file, for
     * the application of the given version; the project's path is the file's.
     */
    public static ProjectModel load(final File file, final Version version) throws IOException {
        final ProjectModel project = (ProjectModel) TYPE.load(file, SerialOptions.defaults(), null);
        project.setPath(file.getPath());
        return project;
    }

    /** A project is its own model: its attributes are this object's. */
    @Override
    public Project2 getModel() {
        return this;
    }

    /** Each time-signature parameter of the project writes into its own timeline: the holder gives that one. */
    @Override
    public TimelineHolderSource getSessionContext() {
        return parameter -> parameter::getSignatureTimeline;
    }

    /** The project's attribute listeners: {@link #addListener} and {@link #removeListener} here. */
    @Override
    public Cursor2.ChangeSupport getChangeSupport() {
        return this;
    }

    @Override
    public ProjectAutomationView getAutomationView() {
        return automationView;
    }

    @Override
    public ProjectPresets getPresets() {
        return presets;
    }

    @Override
    public LayoutModel getLayoutModel() {
        return layoutModel;
    }

    /** The item being dragged over the project's views, as setCurrentDragItem left it; null while none is. */
    public DragItem getCurrentDragItem() {
        return currentDragItem;
    }

    public void setCurrentDragItem(final DragItem currentDragItem) {
        this.currentDragItem = currentDragItem;
    }

    @Override
    public void submitWrite(final AutomationWrite write) {
        write.apply();
    }

    @Override
    public Project2 getProject() {
        return this;
    }

    @Override
    public ArrangerModelProxies getArrangerModelProxies() {
        return this.arrangerModelProxies;
    }

    @Override
    public RoutingCompat getRoutingCompat() {
        return this.routingCompat;
    }

    /** Loads the audio file as a curve and hands it to the callback, the only item of the result. */
    @Override
    public void loadAudioFile(final String path, final SampleLoadCallback callback) {
        final List<Object> items = new ArrayList<>();
        items.add(new LoadedItem(ValueCurve.fromFile(new com.drarovan.base.io.FileHandle(new File(path))), null, LibraryEntry.forPath(path)));
        callback.onResultGeneric(new ItemList(items), null);
    }

    @Override
    public void requestResources(final String[] keys, final PendingJob job) {
        this.resourceRequests.put(job, keys.clone());
    }

    /** The resource keys requested for the job, or null when none were. */
    public String[] getRequestedResources(final PendingJob job) {
        return this.resourceRequests.get(job);
    }

    @Override
    public List<Channel> getChannelList() {
        return channels;
    }

    /** Whether one of the project's note channels has the index. */
    @Override
    public boolean containsChannel(final int channel) {
        for (final Channel c : channels) {
            if (c instanceof NoteChannel && ((NoteChannel) c).getIndex() == channel) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getInsertionChannel() {
        return insertionChannel;
    }

    /** Sets the channel new notes go to; the selection listeners hear of a change. */
    @Override
    public void setInsertionChannel(final int channel) {
        final int old = insertionChannel;
        if (old != channel) {
            insertionChannel = channel;
            final ValueChangeArgs args = new ValueChangeArgs(this, Integer.valueOf(old), Integer.valueOf(channel));
            for (final EventHandler listener : new ArrayList<>(selectionListeners)) {
                listener.eventOccurred(args);
            }
        }
    }

    @Override
    public void addSelectionListener(final EventHandler listener) {
        selectionListeners.add(listener);
    }

    @Override
    public void removeSelectionListener(final EventHandler listener) {
        selectionListeners.remove(listener);
    }

    @Override
    public LicenseCheck getLicenseCheck() {
        return this.licenseCheck;
    }

    @Override
    public void setId(final UUID id) {
        TYPE.id.notifyValue(this, id);
    }

    @Override
    public void setPath(final String path) {
        this.path = path;
    }

    @Override
    public void setTemporary(final boolean temporary) {
        this.temporary = temporary;
    }

    @Override
    public void setName(final String name) {
        TYPE.name.setString(this, name);
    }

    /** The project's own name; one without a name of its own answers as any model object does. */
    @Override
    public String getName() {
        final String name = TYPE.name.getString(this);
        return name != null ? name : super.getName();
    }

    @Override
    public void addListener(final AttributeChangeListener listener) {
        addChangeListener(listener);
    }

    @Override
    public void removeListener(final AttributeChangeListener listener) {
        removeChangeListener(listener);
    }

    // The song information of the project.

    @Override
    public String getTitle() {
        return TYPE.title.getString(this);
    }

    @Override
    public void setTitle(final String text) {
        TYPE.title.setString(this, text);
    }

    @Override
    public String getArtist() {
        return TYPE.artist.getString(this);
    }

    @Override
    public void setArtist(final String text) {
        TYPE.artist.setString(this, text);
    }

    @Override
    public String getOriginalArtist() {
        return TYPE.originalArtist.getString(this);
    }

    @Override
    public void setOriginalArtist(final String text) {
        TYPE.originalArtist.setString(this, text);
    }

    @Override
    public String getWriter() {
        return TYPE.writer.getString(this);
    }

    @Override
    public void setWriter(final String text) {
        TYPE.writer.setString(this, text);
    }

    @Override
    public String getProducer() {
        return TYPE.producer.getString(this);
    }

    @Override
    public void setProducer(final String text) {
        TYPE.producer.setString(this, text);
    }

    @Override
    public String getYear() {
        return TYPE.year.getString(this);
    }

    @Override
    public void setYear(final String text) {
        TYPE.year.setString(this, text);
    }

    @Override
    public String getGenre() {
        return TYPE.genre.getString(this);
    }

    @Override
    public void setGenre(final String text) {
        TYPE.genre.setString(this, text);
    }

    @Override
    public String getCopyright() {
        return TYPE.copyright.getString(this);
    }

    @Override
    public void setCopyright(final String text) {
        TYPE.copyright.setString(this, text);
    }

    @Override
    public String getComment() {
        return TYPE.comment.getString(this);
    }

    @Override
    public void setComment(final String text) {
        TYPE.comment.setString(this, text);
    }

    @Override
    public String getAlbum() {
        return TYPE.album.getString(this);
    }

    @Override
    public void setAlbum(final String text) {
        TYPE.album.setString(this, text);
    }

    /** The project's data entries; setting them replaces those it held. */
    @Override
    public DataEntries getDataEntries() {
        return entries -> {
            this.dataEntries.clear();
            this.dataEntries.addAll(entries);
        };
    }

    @Override
    public ProjectSettings getSettings() {
        return this.settings;
    }

    @Override
    public DeviceSelection getDeviceSelection() {
        return this.deviceSelection;
    }

    @Override
    public ResourceManager getResourceManager() {
        return this.resourceManager;
    }

    /** Lets go of the project's sources and listeners, as a model object's detach does. */
    @Override
    public void detach() {
        super.detach();
    }

    /** Takes over the grid, tempo and metre of the other project's settings. */
    @Override
    public void applySettings(final ProjectSettings other) {
        this.settings.resolution = other.resolution;
        this.settings.offset = other.offset;
        this.settings.swing = other.swing;
        this.settings.zoom = other.zoom;
        this.settings.beatsPerBar = other.beatsPerBar;
        this.settings.tempo = other.tempo;
        this.settings.numerator = other.numerator;
        this.settings.denominator = other.denominator;
    }

    /** The type of project objects, as the project file names it. */
    public static final class ProjectType extends ObjectType2 {
        // The project's stored values; being plain values, they are kept in the project object
        // and written by its save, not listed among the type's relationships.
        final UuidParamDescriptor id = new UuidParamDescriptor("id", 1, this, null, 0);
        final StringSetting name = new StringSetting("name", 2, this, null, null, 0, Integer.MAX_VALUE, 0);
        final StringSetting title = new StringSetting("title", 3, this, null, null, 0, Integer.MAX_VALUE, 0);
        final StringSetting artist = new StringSetting("artist", 4, this, null, null, 0, Integer.MAX_VALUE, 0);
        final StringSetting originalArtist = new StringSetting("original_artist", 5, this, null, null, 0, Integer.MAX_VALUE, 0);
        final StringSetting writer = new StringSetting("writer", 6, this, null, null, 0, Integer.MAX_VALUE, 0);
        final StringSetting producer = new StringSetting("producer", 7, this, null, null, 0, Integer.MAX_VALUE, 0);
        final StringSetting year = new StringSetting("year", 8, this, null, null, 0, Integer.MAX_VALUE, 0);
        final StringSetting genre = new StringSetting("genre", 9, this, null, null, 0, Integer.MAX_VALUE, 0);
        final StringSetting copyright = new StringSetting("copyright", 10, this, null, null, 0, Integer.MAX_VALUE, 0);
        final StringSetting comment = new StringSetting("comment", 11, this, null, null, 0, Integer.MAX_VALUE, 0);
        final StringSetting album = new StringSetting("album", 12, this, null, null, 0, Integer.MAX_VALUE, 0);

        ProjectType() {
            super("project", 10);
        }

        @Override
        public Class getJavaClass() {
            return ProjectModel.class;
        }

        @Override
        protected void collectMembers(final List<Property> members) {
        }

        @Override
        protected ModelObject allocateInstance() {
            final ProjectModel project = new ProjectModel();
            project.setObjectType(this);
            return project;
        }

        @Override
        public ModelObject newInstance() {
            return allocateInstance();
        }
    }
}
