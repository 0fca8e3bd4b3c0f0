package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.NamedItem;
import com.drarovan.flt.document.core.master.device.DeviceOwner;
import com.drarovan.ramona.core.ResourceModel;
import com.drarovan.ramona.core.Scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Base of the sampler devices: the sample resource the device plays and the one its panel
 * shows, the default resource, the "keep in memory" setting, the library entry the resource came
 * from and the search-session task through which the user picks a sample. Loading, converting
 * and presets are the subclass's.
 */
public abstract class SamplerDeviceBase extends Bounded {

    /** The resource a device shows when no task supplies one. */
    protected NamedItem defaultResource;
    /** The default resource as last applied, to compare later changes against. */
    protected NamedItem savedDefaultResource;
    /** The running search-session task, or null. */
    protected SessionTask sessionTask;

    private com.drarovan.ramona.core.Res resource;
    private ResourceModel displayedResource;
    private Project2 project;
    private boolean memoryCleared;
    private ValueHandle resourceValue;
    private ValueHandle keepInMemory;
    private LibraryInfo libraryInfo;
    private Endpoint preview;
    private TaskListener listener;

    protected SamplerDeviceBase() {
    }

    /** The first step of a sampler's initialize: the resource value and the library info. */
    protected void initSamplerDevice() {
        super.initialize();
        this.resourceValue = new ValueHandle(false) {
            @Override
            public Object getValue() {
                return resource;
            }
        };
        this.libraryInfo = new LibraryInfo();
    }

    /** Makes the sampler's parameters: "keep in memory", on by default. */
    protected void initSamplerParameters() {
        this.keepInMemory = new ValueHandle(true) {
            private boolean keep = true;

            @Override
            public Object getValue() {
                return keep;
            }

            @Override
            public void setValue(final Object value) {
                final boolean newValue = Boolean.TRUE.equals(value);
                if (newValue != keep) {
                    keep = newValue;
                    applyMemoryMode(!newValue);
                    fireChanged();
                }
            }
        };
    }

    /** Ends the construction that a create method began. */
    public void completeInitialization() {
        finishInit();
    }

    // Hooks of the concrete sampler.

    protected abstract BrowserSessionState createBrowserSessionState();

    public abstract Object createSnapshot();

    protected abstract void loadFiles(String[] paths, Envelope envelope);

    protected abstract void loadFile(String path, Envelope envelope);

    protected abstract void convertToMultisample();

    protected abstract void createEmptyMultisample();

    protected abstract void clearResource();

    public abstract void loadPreset(AbstractPreset preset, LoadOptions loadOptions) throws InvalidDocumentException;

    public abstract void loadPresetInfo(AbstractPreset preset, LoadOptions loadOptions);

    public abstract void resetResource();

    public abstract void collectState(boolean forced, Map cache);

    public abstract NamedItem findItem(String id);

    protected abstract void cancelTask();

    protected abstract void clearTask();

    public abstract void provideState(Consumer consumer);

    public abstract KeyHandle findParameter(String attrName);

    public abstract DeviceTask getTask();

    public abstract AbstractPreset createPreset(DeviceBinding reader);

    // The resource.

    /** The resource the device plays where it is a sampler resource, else null. */
    public SamplerResource getResource() {
        return resource instanceof SamplerResource ? (SamplerResource) resource : null;
    }

    /** The kind of resource the device plays: "SAMPLE" (a single sample), "MULTISAMPLE", or "NONE". */
    public String getResourceType() {
        if (resource instanceof SingleSampleResource) {
            return "SAMPLE";
        }
        return resource instanceof Model ? "MULTISAMPLE" : "NONE";
    }

    /**
     * Makes the given resource (a single sample, a multisample, or null for none) the one the
     * device plays.
     */
    public void setResource(final ResourceModel newResource) {
        final com.drarovan.ramona.core.Res res = (com.drarovan.ramona.core.Res) newResource;
        if (res != this.resource) {
            this.resource = res;
            onResourceChanged(getResource());
        }
    }

    /** Told after the resource changed: the watchers of the resource value learn of it. */
    protected void onResourceChanged(final SamplerResource newResource) {
        if (resourceValue != null) {
            resourceValue.fireChanged();
        }
    }

    /** The device's resource as a value, for properties derived from it. */
    public KeyHandle getResourceValue() {
        return resourceValue;
    }

    /** The resource the device's panel shows. */
    public ResourceModel getDisplayedResource() {
        return displayedResource;
    }

    public void setDisplayedResource(final ResourceModel resource) {
        this.displayedResource = resource;
    }

    protected void setDefaultResource(final NamedItem resource) {
        this.defaultResource = resource;
    }

    /** The settings the device's default resource is read with: the application's resource settings. */
    protected Object getResourceSettings() {
        return ApplicationContext.getInstance().getResourceSettings();
    }

    public KeyHandle getKeepInMemoryParameter() {
        return keepInMemory;
    }

    /** The memory mode changed: clear is true when sample data need not stay in memory. */
    protected void applyMemoryMode(final boolean clear) {
        this.memoryCleared = clear;
    }

    /** Whether sample data may be dropped from memory (the "keep in memory" setting is off). */
    public boolean isMemoryCleared() {
        return memoryCleared;
    }

    public LibraryInfo getLibraryInfo() {
        return libraryInfo;
    }

    /** The node the device plays now: its resource where that is a node, else null. */
    public com.drarovan.ramona.core.Node getCurrentNode() {
        return resource instanceof com.drarovan.ramona.core.Node ? (com.drarovan.ramona.core.Node) resource : null;
    }

    /** The endpoint the device previews while the user picks a sample, or null. */
    public Endpoint getPreview() {
        return preview;
    }

    public void setPreview(final Endpoint preview) {
        this.preview = preview;
    }

    /** The task listening to the device, or null. */
    public TaskListener getListener() {
        return listener;
    }

    public void setListener(final TaskListener listener) {
        this.listener = listener;
    }

    // The task.

    public SessionTask getSessionTask() {
        return sessionTask;
    }

    protected void setSessionTask(final SessionTask task) {
        this.sessionTask = task;
    }

    protected void setTask(final DeviceTask task) {
        setSessionTask((SessionTask) task);
    }

    /** Told when the task's state or result changed: the resource value's watchers learn of it. */
    protected void onTaskUpdated(final SessionTask task) {
        if (resourceValue != null) {
            resourceValue.fireChanged();
        }
    }

    // The place in the document.

    public <T> T findParent(final Class<T> type) {
        return findAncestor(type);
    }

    public boolean hasParent(final Class type) {
        return hasAncestor(type);
    }

    /** Whether the device lies inside an object of the given type. */
    public boolean hasOwner(final Class type) {
        return hasAncestor(type);
    }

    /** The project the device is connected to, else the one it lies in, or null. */
    public Project2 getProject() {
        return project != null ? project : findProject();
    }

    /** The project the device is in, or null. */
    public Project2 findProject() {
        return findAncestor(Project2.class);
    }

    /** The scheduler of the device's owner, or null outside of one. */
    public Scheduler getScheduler() {
        final DeviceOwner owner = findAncestor(DeviceOwner.class);
        return owner != null ? owner.getScheduler() : null;
    }

    @Override
    protected void onAttach() {
        super.onAttach();
        onProjectChanged(findProject(), true);
    }

    @Override
    protected void onDetach() {
        onProjectChanged(project, false);
        super.onDetach();
    }

    /** The device entered (connect) or left a project. */
    protected void onProjectChanged(final Project2 root, final boolean connect) {
        this.project = connect ? root : null;
    }

    protected void beginUndoableAction(final String label, final com.drarovan.ramona.core.UndoOption[] options) {
        enterUndo();
    }

    protected void endUndoableAction() {
        exitUndo();
    }

    /** Hands each property of the device to the consumer, keyed by the device's id. */
    public void exportProperties(final boolean complete, final BiConsumer consumer) {
        consumer.accept(this.getId() + "_resource", getResourceValue());
    }

    /**
     * The library entry and metadata the resource was loaded from.
     */
    public static class LibraryInfo {
        private Object entry;
        private com.drarovan.flt.library.metadata.master.Metadata metadata;

        public void set(final Object entry, final com.drarovan.flt.library.metadata.master.Metadata metadata) {
            this.entry = entry;
            this.metadata = metadata;
        }

        /** Takes the entry a preset refers to; its metadata is read again when needed. */
        public void load(final Object reference, final LoadOptions options) {
            this.entry = reference;
            this.metadata = null;
        }

        public void clear() {
            this.entry = null;
            this.metadata = null;
        }

        public Object getEntry() {
            return entry;
        }

        public com.drarovan.flt.library.metadata.master.Metadata getMetadata() {
            return metadata;
        }
    }

    /**
     * A value of the device that others watch through a key handle.
     */
    private abstract static class ValueHandle implements KeyHandle {
        private final List<ParameterValue> listeners = new ArrayList<>();
        private final boolean settable;

        ValueHandle(final boolean settable) {
            this.settable = settable;
        }

        @Override
        public void addListener(final ParameterValue listener) {
            listeners.add(listener);
        }

        @Override
        public void removeListener(final ParameterValue listener) {
            listeners.remove(listener);
        }

        @Override
        public boolean isObservable() {
            return true;
        }

        @Override
        public boolean isSettable() {
            return settable;
        }

        @Override
        public void setValue(final Object value) {
            throw new UnsupportedOperationException("read-only value");
        }

        @SuppressWarnings("unchecked")
        void fireChanged() {
            for (final ParameterValue listener : new ArrayList<>(listeners)) {
                listener.eventOccurred(this);
            }
        }
    }
}
