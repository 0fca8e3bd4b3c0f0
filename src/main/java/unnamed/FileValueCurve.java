package unnamed;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.document.core.iface.NoteSource2;
import com.drarovan.ramona.core.Callback;
import com.drarovan.ramona.core.Location;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.samplefile.SampleFileRef;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * The curve an audio file gives (ValueCurve.fromFile, a project's loadAudioFile): its sample
 * rate, channels and length as the file's header tells them. The file reference that stands for
 * it in the document gives its place and descriptor; its type is {@link SampleReferenceType}.
 */
public class FileValueCurve extends ModelObject implements ValueCurve {
    private final FileHandle handle;
    private final FileReference2 reference;
    private final List<DocumentHost> hosts = new ArrayList<>();
    private final List<EventHandler> stateListeners = new CopyOnWriteArrayList<>();
    private final List<ParameterValue> parameters = new ArrayList<>();
    private final EventSink stateChangedEvent = new EventSink() {
        @Override
        public void addListener(final EventHandler eventHandler) {
            stateListeners.add(eventHandler);
        }

        @Override
        public void removeListener(final EventHandler eventHandler) {
            stateListeners.remove(eventHandler);
        }
    };
    private String name;
    private Object value;
    private boolean muted;
    private boolean live;
    private SampleFileRef sampleFile;
    private int sampleRate;
    private int channelCount;
    private long frameCount;
    private long fileLength;
    private double givenDuration;

    public FileValueCurve(final FileHandle handle) {
        super(SampleReferenceType.INSTANCE);
        this.handle = handle;
        this.name = handle.getFile().getName();
        this.reference = FileReference2.create(this.name, this, 0);
        this.reference.setLocalPath(handle.getFile().getPath());
        readHeader();
    }

    /** The curve of the file, taken to last the given seconds while its header gives no length (not loaded yet). */
    public FileValueCurve(final FileHandle handle, final double duration) {
        this(handle);
        this.givenDuration = duration;
    }

    /** The curve of the file, of the given seconds, rate and channel count while its header gives none. */
    public FileValueCurve(final FileHandle handle, final double duration, final int sampleRate, final int channelCount) {
        this(handle, duration);
        if (this.sampleRate <= 0) {
            this.sampleRate = sampleRate;
            this.channelCount = channelCount;
            this.frameCount = Math.round(duration * sampleRate);
        }
    }

    /** Reads the figures from the file's header; a file the reader does not know keeps those it had. */
    private boolean readHeader() {
        final File file = this.handle.getFile();
        final long oldLength = this.fileLength;
        final long oldFrames = this.frameCount;
        this.fileLength = file.length();
        try {
            final AudioFileFormat format = AudioSystem.getAudioFileFormat(file);
            this.sampleRate = Math.round(format.getFormat().getSampleRate());
            this.channelCount = format.getFormat().getChannels();
            this.frameCount = Math.max(0, format.getFrameLength());
        } catch (UnsupportedAudioFileException | IOException e) {
            // Not a header the reader knows: the figures stay as they were.
        }
        return oldLength != this.fileLength || oldFrames != this.frameCount;
    }

    @Override
    public double getLength() {
        return this.frameCount;
    }

    @Override
    public double getDuration() {
        return this.sampleRate > 0 ? (double) this.frameCount / this.sampleRate : this.givenDuration;
    }

    /** Whether the file grew at the last refresh: it is still being written (a recording). */
    @Override
    public boolean isLive() {
        return this.live;
    }

    @Override
    public int getSampleRate() {
        return this.sampleRate;
    }

    @Override
    public File getFile() {
        return this.handle.getFile();
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public FileReference2 getReference() {
        return this.reference;
    }

    @Override
    public int getChannelCount() {
        return this.channelCount;
    }

    @Override
    public double getDurationValue() {
        return getDuration();
    }

    @Override
    public int getChannels() {
        return this.channelCount;
    }

    /** Whether the file can no longer change: it may not be written. */
    @Override
    public boolean isFrozen() {
        return !this.handle.getFile().canWrite();
    }

    /** The same file always gives the same id (its path's hash). */
    @Override
    public int getId() {
        return this.handle.getFile().getPath().hashCode();
    }

    @Override
    public void addHost(final DocumentHost host) {
        this.hosts.add(host);
    }

    @Override
    public void removeHost(final DocumentHost host) {
        this.hosts.remove(host);
    }

    /** Reads the header again; when the file changed, it is live and the state listeners are told. */
    @Override
    public void refresh() {
        this.live = readHeader();
        if (this.live) {
            for (final EventHandler listener : this.stateListeners) {
                listener.eventOccurred(null);
            }
        }
    }

    @Override
    public EventSink getStateChangedEvent() {
        return this.stateChangedEvent;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public void setValue(final Object value) {
        this.value = value;
    }

    /** Whether the index names one of the file's channels. */
    @Override
    public boolean isIndexSelected(final int index) {
        return index >= 0 && index < this.channelCount;
    }

    /** Seconds per sample frame. */
    @Override
    public double getScale() {
        return this.sampleRate > 0 ? 1.0 / this.sampleRate : 0.0;
    }

    /** Sample frames per second. */
    @Override
    public int getTickScale() {
        return this.sampleRate;
    }

    /** One sample frame a pixel. */
    @Override
    public double getDefaultSecondsPerPixel() {
        return getScale();
    }

    /** The index of the file in its curve (its reference's). */
    @Override
    public int getNumber() {
        return this.reference.getIndex();
    }

    /** Unity while the curve plays, none while it is muted. */
    @Override
    public double getLevel() {
        return this.muted ? 0.0 : 1.0;
    }

    /** The number of hosts that hold the curve. */
    @Override
    public int getSlotCount() {
        return this.hosts.size();
    }

    @Override
    public void setMuted(final boolean muted) {
        this.muted = muted;
    }

    @Override
    public SampleFileRef getSampleFile() {
        return this.sampleFile;
    }

    @Override
    public void setSampleFile(final SampleFileRef sampleFile) {
        this.sampleFile = sampleFile;
    }

    /** The first host that is a note source, or null when none is. */
    @Override
    public NoteSource2 getNoteSource() {
        for (final DocumentHost host : this.hosts) {
            if (host instanceof NoteSource2) {
                return (NoteSource2) host;
            }
        }
        return null;
    }

    /** Makes the parameter the only one. */
    @Override
    public void setParameter(final ParameterValue param) {
        this.parameters.clear();
        this.parameters.add(param);
    }

    @Override
    public void addParameter(final ParameterValue param) {
        this.parameters.add(param);
    }

    /** Removes the parameter once. */
    @Override
    public void removeParameter(final ParameterValue param) {
        this.parameters.remove(param);
    }

    /** Removes every occurrence of the parameter. */
    @Override
    public void deleteParameter(final ParameterValue param) {
        this.parameters.removeIf(p -> p.equals(param));
    }

    @Override
    public FileHandle getStream() {
        return this.handle;
    }

    @Override
    public FileHandle getFileHandle() {
        return this.handle;
    }

    // The model-object face: the file reference's.

    @Override
    public ModelObject getObject() {
        return this.reference;
    }

    @Override
    public ModelObject getParent() {
        return this.reference.getParent();
    }

    @Override
    public ModelObject getRoot() {
        return this.reference.getRoot();
    }

    @Override
    public Location getLocation() {
        return this.reference.getLocation();
    }

    @Override
    public String getKeyPath() {
        return this.reference.getKeyPath();
    }

    @Override
    public Object getOwner() {
        return this.reference.getOwner();
    }

    @Override
    public <T> T getContainer() {
        return this.reference.getContainer();
    }

    @Override
    public void setContainer(final Component2 member, final ModelObject container) {
        this.reference.setContainer(member, container);
    }

    @Override
    public Object getOwnerOfType(final Class type) {
        return this.reference.getOwnerOfType(type);
    }

    @Override
    public Object getAdapter(final Class type) {
        return type.isInstance(this) ? this : this.reference.getAdapter(type);
    }

    @Override
    public <T> T findAncestor(final Class<T> type) {
        return this.reference.findAncestor(type);
    }

    @Override
    public Object getAncestor(final Class type) {
        return this.reference.getAncestor(type);
    }

    @Override
    public boolean isEquivalentTo(final Callback other) {
        return other == this || this.reference.isEquivalentTo(other);
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return this.reference.getDescriptor();
    }
}
