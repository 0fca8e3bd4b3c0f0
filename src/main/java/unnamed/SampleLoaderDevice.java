/*
 * Sampler device that owns one resource: a single sample, a multisample Model, or none. File loads
 * go through a lazily created delayed queue when a scheduler is available, and otherwise run at
 * once. Each resource change from loading, converting, creating or clearing is wrapped in its own
 * undoable action. A session task, created on demand, can supply a result that is displayed in
 * place of the default resource. onTaskUpdated and onResourceChanged decide which of the two is
 * shown. The device also reads and writes presets and exports its loaded, multisample and
 * keep-in-memory state as named properties.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.NamedItem;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ModelTraversal;
import com.drarovan.ramona.core.Scheduler;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import com.drarovan.ramona.core.ResourceModel;

public class SampleLoaderDevice extends SamplerDeviceBase implements PresetLoadable, ResourceHolder, StateExporter, AttributeProvider {


    /**
     * Delayed queue for load tasks. It is created on the first load from the scheduler with a 500
     * delay. It stays null while no scheduler is found, and each later load retries the creation.
     */
    private Item2 pendingItem;

    public static SampleLoaderDevice create() {
        SampleLoaderDevice e = new SampleLoaderDevice();
        e.initialize();
        e.completeInitialization();
        assert AssertUtil.check(e.isInitialized());
        return e;
    }

    protected SampleLoaderDevice() {
    }

    protected final void initialize() {
        super.initSamplerDevice();
        initSamplerParameters();
        // The default resource is rebuilt from the settings as the last step of initialization.
        refreshResource();
    }

    @Override
    public void readFrom(com.drarovan.ramona.serial.DocumentReader in) throws InvalidDocumentException {
        super.readFrom(in);
        // The default resource is rebuilt from the settings just read, so it matches the restored
        // state. copyFrom does the same after copying.
        this.refreshResource();
    }

    @Override
    public void copyFrom(ModelObject template) {
        super.copyFrom(template);
        this.refreshResource();
    }

    protected final void refreshResource() {
        setDefaultResource(SamplerResources.fromSettings(getResourceSettings()));
        // Records the rebuilt default as the saved default as well.
        savedDefaultResource = defaultResource;
    }

    @Override
    protected BrowserSessionState createBrowserSessionState() {
        return BrowserSessionState.create();
    }

    @Override
    public Object createSnapshot() {
        return SamplerSnapshot.of(this);
    }

    @Override
    protected void loadFiles(String[] paths, Envelope envelope) {
        if (pendingItem == null) {
            Scheduler itemFactory = getScheduler();
            if (itemFactory != null) {
                pendingItem = itemFactory.createDelayedQueue(500l);
            }
        }
        if (pendingItem != null) {
            // The load is deferred as a task that holds this device, the paths and the envelope.
            pendingItem.post(new LoadFilesTask(this, paths, envelope));
        } else {
            // With no queue, the multisample import runs immediately on the calling thread.
            loadMultisampleResources(paths, envelope);
        }
    }

    @Override
    protected void loadFile(String path, Envelope envelope) {
        if (pendingItem == null) {
            Scheduler itemFactory = getScheduler();
            if (itemFactory != null) {
                pendingItem = itemFactory.createDelayedQueue(500l);
            }
        }
        if (pendingItem != null) {
            pendingItem.post(new LoadFileTask(this, path, envelope));
        } else {
            loadSingleSample(path, envelope);
        }
    }

    /**
     * validateLibraryId true requires a non-null value and records its entry and metadata as
     * library info. False clears the library info. The resource change, preset name and library
     * info all fall within one undoable action.
     */
    void loadSamplerResource(SamplerResource resource, Value value, boolean validateLibraryId) {
        assert AssertUtil.check(validateLibraryId ? value != null : true);
        beginUndoableAction("Load Sampler Resource", new com.drarovan.ramona.core.UndoOption[0]);
        this.setResource((ResourceModel) resource);
        com.drarovan.flt.document.core.master.device.DeviceNode dev = this.findParent(com.drarovan.flt.document.core.master.device.DeviceNode.class);

        // A null value, allowed when validateLibraryId is false, leaves the preset name as it is.
        if (dev instanceof Device2 && value != null) {
            // The preset name is set only when the nearest DeviceNode parent is a Device2.
            dev.setPresetName(value.getEntry().getName());
        }

        if (validateLibraryId) {
            com.drarovan.flt.library.metadata.master.Metadata meta = value.getMetadata();
            assert AssertUtil.check(meta != null);

            // With assertions off, missing metadata simply leaves the library info unchanged.
            if (meta != null) {
                getLibraryInfo().set(value.getEntry(), meta);
            }
        } else {
            getLibraryInfo().clear();
        }

        endUndoableAction();
    }

    public void loadSample(ValueCurve crv, boolean placeInResource) {
        // Loads the whole curve, from 0 to its length.
        loadSampleInRange(crv, 0.0d, crv.getLength(), placeInResource);
    }

    public void loadSampleInRange(ValueCurve crv, double from, double to, boolean placeInResource) {
        assert AssertUtil.check(crv != null);
        assert AssertUtil.check(from >= 0.0d);
        assert AssertUtil.check(to >= 0.0d);
        // The asserts only forbid an empty range. from greater than to passes them.
        assert AssertUtil.check(from != to);

        beginUndoableAction("Load Sample", new com.drarovan.ramona.core.UndoOption[0]);
        setResource((ResourceModel) SingleSampleResource.create(crv, from, to, placeInResource));
        endUndoableAction();
    }

    @Override
    protected void convertToMultisample() {
        Project2 document = findProject();
        assert AssertUtil.check(document != null);

        // In a project that cannot be edited, nothing happens. With no project found, conversion
        // still proceeds once the assert is skipped.
        if (document != null && !document.getEditState().isEditable()) {
            return;
        }

        SamplerResource resource = getResource();
        // Only a single-sample resource is converted. A null resource or a Model already in place
        // returns with no undo step.
        if (resource == null || !(resource instanceof SingleSampleResource)) {
            return;
        }

        beginUndoableAction("Convert to multisample", new com.drarovan.ramona.core.UndoOption[0]);

        SingleSampleResource samplerResource = (SingleSampleResource) resource.copy();
        Model newResource = Model.create();
        // The single sample is wrapped in one zone of a new Model, which then replaces it as the
        // resource inside the same undoable action.
        newResource.addZone(SampleZone.create(samplerResource, null, 0, 127, 1, 127, 0, 127, 0, 0, 0, 0, 0, 0, PlayCondition.ALWAYS_PLAY, 0.0d, 0.0d, 0.0d));
        setResource((ResourceModel) newResource);

        endUndoableAction();
    }

    /**
     * The loaded single sample, or null when the resource is a multisample or there is none.
     */
    public SingleSampleResource getSingleResource() {
        SamplerResource resource = getResource();
        return resource instanceof SingleSampleResource ? (SingleSampleResource) resource : null;
    }

    /**
     * Loads what the source gives: a multisample becomes the resource, any other source loads the
     * sample its reference reads.
     */
    public void loadSource(SampleSource source) {
        if (source instanceof Model) {
            loadMultisample((Model) source);
        } else {
            // A non-Model source always loads with placeInResource false.
            loadSample(source.getReference(), false);
        }
    }

    /**
     * Makes the given multisample the resource, as one undoable step.
     */
    public void loadMultisample(Model multisample) {
        beginUndoableAction("Load multisample", new com.drarovan.ramona.core.UndoOption[0]);
        setResource((ResourceModel) multisample);
        endUndoableAction();
    }

    @Override
    protected void createEmptyMultisample() {
        beginUndoableAction("Create empty multisample", new com.drarovan.ramona.core.UndoOption[0]);
        setResource((ResourceModel) Model.create());
        endUndoableAction();
    }

    @Override
    protected void clearResource() {
        beginUndoableAction("Clear sampler resource", new com.drarovan.ramona.core.UndoOption[0]);
        // Setting a null resource leaves the device with no resource, as one undoable step.
        setResource((ResourceModel) null);
        endUndoableAction();
    }

    public SamplerPreset createSamplerResource(DeviceBinding parent) {
        return SamplerPreset.create(this, parent);
    }

    @Override
    public void loadPreset(AbstractPreset preset, LoadOptions loadOptions) throws InvalidDocumentException {
        // The preset's adapter must be a SamplerPreset. A null resource id clears the resource
        // rather than loading one.
        SamplerPreset adapter = (SamplerPreset) preset.getAdapter(SamplerPreset.class);
        ResourceId oid = adapter.getResourceId();
        setResource(oid != null ? (ResourceModel) SamplerResource.load(oid, loadOptions) : (ResourceModel) null);
        createSamplerResource(adapter.getBinding());
    }

    @Override
    public void loadPresetInfo(AbstractPreset preset, LoadOptions loadOptions) {
        // Only SamplerPreset instances update library info. Other presets are ignored.
        if (preset instanceof SamplerPreset) {
            final SamplerPreset ser = (SamplerPreset) preset;
            getLibraryInfo().load(ser.getResourceRef(), loadOptions);
        }
    }

    @Override
    protected void onResourceChanged(SamplerResource resource) {
        super.onResourceChanged(resource);
        // While a session task exists, the displayed resource is left to onTaskUpdated.
        if (sessionTask == null) {
            this.setDisplayedResource((ResourceModel) defaultResource);
        }
    }

    @Override
    protected void applyMemoryMode(boolean clear) {
        super.applyMemoryMode(clear);
        SamplerResource resource = getResource();
        if (resource != null) {
            // Walks the resource tree in order and refreshes the sample data of each single sample
            // in it, including the zones of a multisample.
            ModelTraversal.stream((ModelObject) resource, (String) null).filter(SingleSampleResource.class::isInstance)
                    .forEachOrdered(sample -> ((SingleSampleResource) sample).refreshSampleData());

        }
    }

    @Override
    public void resetResource() {
        this.setResource((ResourceModel) null);
    }

    @Override
    public void collectState(boolean forced, Map cache) {

    }

    @Override
    public NamedItem findItem(String forced) {
        // Matches only the default resource, by exact name; otherwise the result is null.
        return defaultResource != null && defaultResource.getNameText().equals(forced) ? defaultResource : null;
    }

    void loadSingleSample(String path, Envelope summaryCallback) {
        Project2 root = this.findParent(Project2.class);
        if (root != null) {
            // Whether the device sits inside a SamplerContainer is passed to the load callback.
            // With no Project2 parent, no load starts and the callback is never created.
            boolean value = this.hasParent(SamplerContainer.class);
            root.loadAudioFile(path, new SampleLoadCallback(this, summaryCallback, value));
        }
    }

    void loadMultisampleResources(String[] paths, Envelope envelope) {
        this.beginUndoableAction("Load Sampler Multisample Resource", new com.drarovan.ramona.core.UndoOption[0]);
        Model resource = Model.create();
        this.setResource((ResourceModel) resource);
        // Samples are imported into the Model after it has become the resource, and within the
        // same undoable action.
        resource.importSamples(paths, null, -1, 36, 1, false, false, com.drarovan.flt.document.core.iface.clipboard.sample.SampleSpreadMode.VELOCITY, false, envelope);
        this.endUndoableAction();
    }

    @Override
    protected void onProjectChanged(Project2 root, boolean connect) {
        super.onProjectChanged(root, connect);
        // The session task is reconnected only when the device joins a project, not when it leaves
        // one.
        if (sessionTask != null && connect) {
            sessionTask.reconnect();
        }

    }

    @Override
    protected void setSessionTask(SessionTask mcTask) {
        // Installing a task requires that none is present, while clearing to null is always
        // allowed. The old task is stopped before the new one is stored, and the new one is
        // started after.
        assert AssertUtil.check(mcTask != null ? sessionTask == null : true);
        if (mcTask != sessionTask) {
            if (sessionTask != null) {
                sessionTask.stop();
                assert AssertUtil.check(!sessionTask.isRunning());
            }

            super.setSessionTask(mcTask);
            if (sessionTask != null) {
                sessionTask.start();
                assert AssertUtil.check(sessionTask.isRunning());
            }
        }

    }

    @Override
    public SessionTask getSessionTask() {
        if (sessionTask == null) {
            // Created on first request. getTask delegates here, so it creates the task on demand
            // too.
            setTask((DeviceTask) SessionTask.create(this));
        }

        return sessionTask;
    }

    @Override
    protected void cancelTask() {
        if (sessionTask != null) {
            sessionTask.cancel();
        }

    }

    @Override
    protected void clearTask() {
        this.setTask((DeviceTask) null);
    }

    @Override
    protected void onTaskUpdated(SessionTask mcTask) {
        super.onTaskUpdated(mcTask);
        // The task's result is shown while it has one. Otherwise the display falls back to the
        // default resource.
        if (sessionTask != null && (sessionTask.getResult() != null)) {
            this.setDisplayedResource((ResourceModel) sessionTask.getResult());
        } else {
            this.setDisplayedResource((ResourceModel) defaultResource);
        }

    }

    @Override
    public void provideState(Consumer consumer) {
        DeviceStateSnapshot state = DeviceStateSnapshot.create();
        state.capture((DeviceStateHolder) this);
        consumer.accept(state);
    }

    @Override
    public void exportProperties(boolean complete, BiConsumer consumer) {
        super.exportProperties(complete, consumer);
        ResourceStateProperty resourceProperty = new ResourceStateProperty(this.getResourceValue(), new ResourceMatcher(null));
        // Keys are prefixed with the device id: an id of s1 yields s1_is_loaded, s1_is_multisample
        // and s1_in_memory.
        consumer.accept(this.getId() + "_is_loaded", resourceProperty);
        BoolProperty multiSampleProperty = new BoolProperty(this.getResourceValue(), (Function<SamplerResource, Boolean>) Model.class::isInstance);
        consumer.accept(this.getId() + "_is_multisample", multiSampleProperty);
        consumer.accept(this.getId() + "_in_memory", this.getKeepInMemoryParameter());
    }

    @Override
    public KeyHandle findParameter(String attrName) {
        // Only keep_in_memory is recognised. Any other name gives null, and a null name throws
        // NullPointerException.
        return attrName.equals("keep_in_memory") ? this.getKeepInMemoryParameter() : null;
    }

    @Override
    public DeviceTask getTask() {
        return this.getSessionTask();
    }

    @Override
    public AbstractPreset createPreset(DeviceBinding reader) {
        return this.createSamplerResource(reader);
    }

}
