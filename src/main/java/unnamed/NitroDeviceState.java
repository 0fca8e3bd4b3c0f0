package unnamed;

import com.drarovan.base.io.WriteException;
import com.drarovan.flt.document.core.master.device.ComponentSettingsState;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.nitro.AbstractConstantNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.DocumentOutput;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class NitroDeviceState extends AudioNode {

    // The device's program: its source (as text, and encoded as the document stores it), or the
    // file it comes from, and the state of its last compile.
    protected String sourceText = "";
    protected byte[] encodedSource;
    protected String sourcePath = "";
    protected boolean fileBased;
    protected boolean binaryMode;
    protected byte[] sourceBytes;
    protected boolean disposed;
    protected boolean active;
    protected final List compiledNodes = new ArrayList();

    private String displayName;
    private boolean ready;
    private boolean setupComplete;
    private boolean hasErrors;
    private boolean editing;
    private boolean outdated;
    private boolean sourceChanged;
    private boolean codeAvailable;
    private String cacheFilePath = "";
    private String compileLog = "";
    private Object diagnostics;
    private Object programInfo;
    /** The device runs at the project's sample rate until it is clocked otherwise. */
    private ClockSetting clockSetting = OversamplingMode.OS1X;
    private SettingsState settingsState;
    private final List<PortValue> inputPorts = new ArrayList<>();
    private final List<PortValue> outputPorts = new ArrayList<>();
    private final List<AbstractConstantNode> constants = new ArrayList<>();
    private final List<Runnable> stateObservers = new ArrayList<>();
    private final Map<Class, Object> attachments = new HashMap<>();

    // The build settings the device's program is compiled with.
    private boolean sourceMarshalled;
    private boolean rebuildRequested;
    private int optimizationLevel;
    private boolean fastMath;
    private boolean vectorizing;
    private boolean unrolling;
    private boolean debugBuild;
    private int selectedProjectId;
    private int bufferSizeLog2;
    private int processingMode;
    private final List<Boolean> inputFlags = new ArrayList<>();
    private final List<Boolean> outputFlags = new ArrayList<>();

    /** Sets the source text; {@link #onSourceSet(String)} is told the text it replaced. */
    public void setSourceCode(final String source) {
        final String oldSource = this.sourceText;
        this.sourceText = source;
        onSourceSet(oldSource);
    }

    public String getSourceCode() {
        return sourceText;
    }

    public void setEncodedSource(final byte[] encodedSource) {
        this.encodedSource = encodedSource;
    }

    /** The encoded source that a save embeds in the document. */
    public void setMarshalledSource(final byte[] encodedSource) {
        this.encodedSource = encodedSource;
    }

    /** Whether the last save embedded the source. */
    public void setSourceMarshalled(final boolean sourceMarshalled) {
        this.sourceMarshalled = sourceMarshalled;
    }

    public boolean isSourceMarshalled() {
        return sourceMarshalled;
    }

    /** Asks that the next compile rebuild the program even when nothing else changed. */
    public void setRebuildRequested(final boolean rebuildRequested) {
        this.rebuildRequested = rebuildRequested;
    }

    public boolean isRebuildRequested() {
        return rebuildRequested;
    }

    public void setFilePath(final String path) {
        this.sourcePath = path;
    }

    public void setFileBased(final boolean fileBased) {
        this.fileBased = fileBased;
    }

    /**
     * What names the device's program: the library path of a file-based device, or null for a
     * device that holds its own source.
     */
    public String getIdentity() {
        return fileBased && !sourcePath.isEmpty() ? sourcePath : null;
    }

    /** The document root the device lies in, or null while it lies in none. */
    public DocumentRoot getDocumentRoot() {
        return findAncestor(DocumentRoot.class);
    }

    /** The object attached to the device under the type, or null when none is. */
    public Object getAttachment(final Class type) {
        return attachments.get(type);
    }

    /** Attaches the object to the device under the type (null takes the attachment away). */
    public void setAttachment(final Class type, final Object attachment) {
        if (attachment == null) {
            attachments.remove(type);
        } else {
            attachments.put(type, attachment);
        }
    }

    public void setBinaryData(final byte[] data) {
        this.sourceBytes = data;
    }

    public void setDisplayName(final String name) {
        this.displayName = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setReady(final boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }

    public void setHasErrors(final boolean hasErrors) {
        this.hasErrors = hasErrors;
    }

    public boolean hasErrors() {
        return hasErrors;
    }

    public void setEditing(final boolean editing) {
        this.editing = editing;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setOutdated(final boolean outdated) {
        this.outdated = outdated;
    }

    public boolean isOutdated() {
        return outdated;
    }

    public void setSourceChanged(final boolean sourceChanged) {
        this.sourceChanged = sourceChanged;
    }

    public boolean isSourceChanged() {
        return sourceChanged;
    }

    public void setCodeAvailable(final boolean codeAvailable) {
        this.codeAvailable = codeAvailable;
    }

    public boolean isCodeAvailable() {
        return codeAvailable;
    }

    public void setCacheFilePath(final String path) {
        this.cacheFilePath = path;
    }

    public String getCacheFilePath() {
        return cacheFilePath;
    }

    public void setCompileLog(final String log) {
        this.compileLog = log;
    }

    public String getCompileLog() {
        return compileLog;
    }

    public void setDiagnostics(final Object diagnostics) {
        this.diagnostics = diagnostics;
    }

    public Object getDiagnostics() {
        return diagnostics;
    }

    public void setProgramInfo(final Object programInfo) {
        this.programInfo = programInfo;
    }

    public Object getProgramInfo() {
        return programInfo;
    }

    /** The clocking the device runs at; {@link #onContextChanged(ClockSetting)} is told of a change. */
    public void setClockSetting(final ClockSetting clockSetting) {
        this.clockSetting = clockSetting;
        onContextChanged(clockSetting);
    }

    public ClockSetting getClockSetting() {
        return clockSetting;
    }

    public int getOptimizationLevel() {
        return optimizationLevel;
    }

    public void setOptimizationLevel(final int optimizationLevel) {
        this.optimizationLevel = optimizationLevel;
    }

    public boolean isFastMath() {
        return fastMath;
    }

    public void setFastMath(final boolean fastMath) {
        this.fastMath = fastMath;
    }

    public boolean isVectorizing() {
        return vectorizing;
    }

    public void setVectorizing(final boolean vectorizing) {
        this.vectorizing = vectorizing;
    }

    public boolean isUnrolling() {
        return unrolling;
    }

    public void setUnrolling(final boolean unrolling) {
        this.unrolling = unrolling;
    }

    public boolean isDebugBuild() {
        return debugBuild;
    }

    public void setDebugBuild(final boolean debugBuild) {
        this.debugBuild = debugBuild;
    }

    /** The id of the project the program is built for. */
    public int getSelectedProjectId() {
        return selectedProjectId;
    }

    public void setSelectedProjectId(final int selectedProjectId) {
        this.selectedProjectId = selectedProjectId;
    }

    /** The buffer size as a power of two (8 for 256 frames). */
    public int getBufferSizeLog2() {
        return bufferSizeLog2;
    }

    public void setBufferSizeLog2(final int bufferSizeLog2) {
        this.bufferSizeLog2 = bufferSizeLog2;
    }

    public int getProcessingMode() {
        return processingMode;
    }

    public void setProcessingMode(final int processingMode) {
        this.processingMode = processingMode;
    }

    /** One flag per input of the program, in port order. */
    public List<Boolean> getInputFlags() {
        return new ArrayList<>(inputFlags);
    }

    public void setInputFlags(final List<Boolean> flags) {
        inputFlags.clear();
        inputFlags.addAll(flags);
    }

    /** One flag per output of the program, in port order. */
    public List<Boolean> getOutputFlags() {
        return new ArrayList<>(outputFlags);
    }

    public void setOutputFlags(final List<Boolean> flags) {
        outputFlags.clear();
        outputFlags.addAll(flags);
    }

    /** The settings state of the device's component slots, set when the device is created. */
    public void setSettingsState(final SettingsState settingsState) {
        this.settingsState = settingsState;
    }

    public ComponentSettingsState getComponentSettings() {
        return (ComponentSettingsState) settingsState;
    }

    // The ports the compiled program gives the device.

    public List<PortValue> getInputPorts() {
        return new ArrayList<>(inputPorts);
    }

    public List<PortValue> getOutputPorts() {
        return new ArrayList<>(outputPorts);
    }

    public void addInputPort(final PortValue port) {
        inputPorts.add(port);
    }

    public void addOutputPort(final PortValue port) {
        outputPorts.add(port);
    }

    public void clearInputPorts() {
        inputPorts.clear();
    }

    public void clearOutputPorts() {
        outputPorts.clear();
    }

    /** Ends a change of the ports: the observers are told. */
    public void commitPorts() {
        notifyStateChanged();
    }

    // The constants the program declares.

    public List getConstants() {
        return new ArrayList<>(constants);
    }

    public int getConstantCount() {
        return constants.size();
    }

    public AbstractConstantNode getConstant(final int index) {
        return constants.get(index);
    }

    public void addConstant(final AbstractConstantNode constant) {
        constants.add(constant);
    }

    /** Removes the constant; the observers are told when notify is set. */
    public void removeConstant(final AbstractConstantNode constant, final boolean notify) {
        if (constants.remove(constant) && notify) {
            notifyStateChanged();
        }
    }

    // Observers of the device's state: a device compiles only while it has some.

    public void addStateObserver(final Runnable observer) {
        stateObservers.add(observer);
    }

    public void removeStateObserver(final Runnable observer) {
        stateObservers.remove(observer);
    }

    public int getObserverCount() {
        return stateObservers.size();
    }

    public void notifyStateChanged() {
        for (final Runnable observer : new ArrayList<>(stateObservers)) {
            observer.run();
        }
    }

    /** The device that hosts this one, or null. */
    public Device2 getHostDevice() {
        return (Device2) getAncestor(Device2.class);
    }

    /** Puts the program back to its defaults: no source text, encoded source, file or binary. */
    protected void setupDefaults() {
        sourceText = "";
        encodedSource = null;
        sourcePath = "";
        fileBased = false;
        binaryMode = false;
        sourceBytes = null;
    }

    /** Ends the device's set-up (its program and settings are in place). */
    public void completeSetup() {
        setupComplete = true;
        notifyStateChanged();
    }

    public boolean isSetupComplete() {
        return setupComplete;
    }

    /** Drops the state of the last compile, so the program is compiled again. */
    public void reset() {
        compiledNodes.clear();
        setReady(false);
        setHasErrors(false);
        setCompileLog("");
        notifyStateChanged();
    }

    /** Takes the program (its source, file or binary) of the prototype, then resets. */
    public void resetWith(final ModelObject prototype) {
        if (prototype instanceof NitroDeviceState) {
            final NitroDeviceState other = (NitroDeviceState) prototype;
            this.sourceText = other.sourceText;
            this.encodedSource = other.encodedSource;
            this.sourcePath = other.sourcePath;
            this.fileBased = other.fileBased;
            this.binaryMode = other.binaryMode;
            this.sourceBytes = other.sourceBytes;
        }
        reset();
    }

    /** A save begins: the source counts as not embedded until the subclass embeds it. */
    public void onMarshal(final DocumentOutput io) throws WriteException {
        sourceMarshalled = false;
    }

    /** Runs the action at the end of the current event. */
    protected void runLater(final Runnable action) {
        com.drarovan.flt.app.Application.getInstance().runAtEndOfCurrentEvent(action);
    }

    /** The project the device lies in, or null. */
    public Project2 getProject() {
        return (Project2) getProject(Project2.class);
    }

    public abstract void onNodeAdded(Project2 project);

    public abstract void onNodeRemoved(Project2 project);

    /** A node that has come under an owner lying in a project is told it was added to that project. */
    @Override
    public void onAdd() {
        super.onAdd();
        if (getProject() != null) {
            onNodeAdded(getProject());
        }
    }

    /** A node about to leave the project it lies in is told it is removed. */
    @Override
    public void onRemove() {
        if (getProject() != null) {
            onNodeRemoved(getProject());
        }
        super.onRemove();
    }

    /** Tells the state observers; a subclass adds its own reaction. */
    protected void onNodeChanged(final Project2 project, final DocumentProperty property, final ModelObject node) {
        notifyStateChanged();
    }

    /** Tells the state observers; a subclass adds its own reaction. */
    protected void onNodeUpdated(final Project2 node) {
        notifyStateChanged();
    }

    /** Tells the state observers; a subclass adds its own reaction. */
    public void onIndexChanged(final int index) {
        notifyStateChanged();
    }

    /** Tells the state observers; a subclass adds its own reaction. */
    public void onCountChanged(final int oldPosition) {
        notifyStateChanged();
    }

    protected abstract void syncFromCompiled();

    protected abstract void syncToCompiled();

    /** Tells the state observers; a subclass adds its own reaction. */
    protected void onSourceSet(final String oldSource) {
        notifyStateChanged();
    }

    /** Tells the state observers; a subclass adds its own reaction. */
    protected void onParamChanged(final ParameterChange note) {
        notifyStateChanged();
    }

    /** Tells the state observers; a subclass adds its own reaction. */
    protected void onContextChanged(final ClockSetting myClocking) {
        notifyStateChanged();
    }

    protected abstract void onRefresh();

    protected abstract void onRebuild();

    /** Tells the state observers; a subclass adds its own reaction. */
    public void onUpdate() {
        notifyStateChanged();
    }

    /** Tells the state observers; a subclass adds its own reaction. */
    protected void onSlotChanged(final SlotEvent eventType) {
        notifyStateChanged();
    }

    public abstract void markDirty();

    /** Tells the state observers; a subclass adds its own reaction. */
    protected void onEnabledChanged(final boolean prev) {
        notifyStateChanged();
    }

    /** Tells the state observers; a subclass adds its own reaction. */
    protected void onNameChanged(final String prev) {
        notifyStateChanged();
    }

    protected abstract void onClosed();

    protected abstract void onSourceEdited(boolean sourceChanged, String originalFileContentBase64);

    /** Tells the state observers; a subclass adds its own reaction. */
    protected void onActivated(final boolean newActiveState) {
        this.active = newActiveState;
        notifyStateChanged();
    }

    public abstract boolean isEditable();

    /** Tells the state observers; a subclass adds its own reaction. */
    protected void onClear(final boolean disconnect) {
        notifyStateChanged();
    }

    protected abstract boolean supportsSave();

    /** Tells the state observers; a subclass adds its own reaction. */
    protected void onTransportChanged(final boolean happened) {
        notifyStateChanged();
    }

    /** Tells the state observers; a subclass adds its own reaction. */
    protected void onStateChanged(final boolean newState) {
        notifyStateChanged();
    }

    /** Tells the state observers; a subclass adds its own reaction. */
    protected void onEnabledFlag(final boolean eenabled) {
        notifyStateChanged();
    }

    /** Tells the state observers; a subclass adds its own reaction. */
    protected void onFrozen(final boolean enabled) {
        notifyStateChanged();
    }

    /** Tells the state observers; a subclass adds its own reaction. */
    protected void onPropertyChanged(final Object property, final Object object, final ModelObject source) {
        notifyStateChanged();
    }

    // ---------------------------------------------------------------------------------------------
    // The members the "nitro_atom" descriptor (MathAtom) reads and writes by id. A plain setter
    // stores only a changed value, a *Value setter stores and tells the member's value listeners,
    // the *Reference/*Source and *Target/*Link pairs add and remove such a listener.
    // ---------------------------------------------------------------------------------------------
    String code = "";
    String compilerCacheEntryPath = "";
    String componentName = "Nitro";
    String componentIcon = "";
    String componentDescription = "";
    String codePath = "";
    byte[] codeStorage = new byte[0];
    boolean hasCodeChangedSinceCompile;
    boolean hasCompilerErrors;
    boolean readyForEngine;
    boolean isCompilingOnEngine;
    boolean useCodePath;
    boolean isEngineReady;
    boolean forceDebugMetadata;
    boolean forceAssertions;
    boolean forceArrayBoundsChecking;
    boolean forceDebugPrinting;
    boolean forceDumpLlvm;
    boolean isCodeStorageBinaryAst;
    FftOrder fftOrder;
    private OversamplingBinding oversampling;
    List nitroProperties = new ArrayList();
    private final List children = new ArrayList();
    private final List links = new ArrayList();
    /** The listeners of each list, by its member id. */
    private final java.util.Map<Integer, List<ActionRef>> listListeners = new java.util.HashMap<>();

    public String getCode() {
        return code;
    }

    public void setCode(final String value) {
        if (!(java.util.Objects.equals(this.code, value))) {
            setCodeValue(value);
        }
    }

    public void setCodeValue(final String value) {
        this.code = value;
        fireMember(6264, value);
    }

    public void setCodeReference(final ParameterValue listener) {
        getValueListeners(6264).add(listener);
    }

    public void setCodeTarget(final ParameterValue listener) {
        getValueListeners(6264).remove(listener);
    }

    public String getCompilerCacheEntryPath() {
        return compilerCacheEntryPath;
    }

    public void setCompilerCacheEntryPath(final String value) {
        if (!(java.util.Objects.equals(this.compilerCacheEntryPath, value))) {
            setCompilerCacheEntryPathValue(value);
        }
    }

    public void setCompilerCacheEntryPathValue(final String value) {
        this.compilerCacheEntryPath = value;
        fireMember(6314, value);
    }

    public void setCompilerCacheEntryPathReference(final ParameterValue listener) {
        getValueListeners(6314).add(listener);
    }

    public void setCompilerCacheEntryPathTarget(final ParameterValue listener) {
        getValueListeners(6314).remove(listener);
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(final String value) {
        if (!(java.util.Objects.equals(this.componentName, value))) {
            setComponentNameValue(value);
        }
    }

    public void setComponentNameValue(final String value) {
        this.componentName = value;
        fireMember(6529, value);
    }

    public void setComponentNameReference(final ParameterValue listener) {
        getValueListeners(6529).add(listener);
    }

    public void setComponentNameTarget(final ParameterValue listener) {
        getValueListeners(6529).remove(listener);
    }

    public String getComponentIcon() {
        return componentIcon;
    }

    public void setComponentIcon(final String value) {
        if (!(java.util.Objects.equals(this.componentIcon, value))) {
            setComponentIconValue(value);
        }
    }

    public void setComponentIconValue(final String value) {
        this.componentIcon = value;
        fireMember(6530, value);
    }

    public void setComponentIconReference(final ParameterValue listener) {
        getValueListeners(6530).add(listener);
    }

    public void setComponentIconTarget(final ParameterValue listener) {
        getValueListeners(6530).remove(listener);
    }

    public String getComponentDescription() {
        return componentDescription;
    }

    public void setComponentDescription(final String value) {
        if (!(java.util.Objects.equals(this.componentDescription, value))) {
            setComponentDescriptionValue(value);
        }
    }

    public void setComponentDescriptionValue(final String value) {
        this.componentDescription = value;
        fireMember(6531, value);
    }

    public void setComponentDescriptionReference(final ParameterValue listener) {
        getValueListeners(6531).add(listener);
    }

    public void setComponentDescriptionTarget(final ParameterValue listener) {
        getValueListeners(6531).remove(listener);
    }

    public String getCodePath() {
        return codePath;
    }

    public void setCodePath(final String value) {
        if (!(java.util.Objects.equals(this.codePath, value))) {
            setCodePathValue(value);
        }
    }

    public void setCodePathValue(final String value) {
        this.codePath = value;
        fireMember(11357, value);
    }

    public void setCodePathReference(final ParameterValue listener) {
        getValueListeners(11357).add(listener);
    }

    public void setCodePathTarget(final ParameterValue listener) {
        getValueListeners(11357).remove(listener);
    }

    public byte[] getCodeStorageBytes() {
        return codeStorage;
    }

    public void setCodeStorage(final byte[] value) {
        if (!(java.util.Arrays.equals(this.codeStorage, value))) {
            setCodeStorageValue(value);
        }
    }

    public void setCodeStorageValue(final byte[] value) {
        this.codeStorage = value;
        fireMember(10421, value);
    }

    public void setCodeStorageSource(final ParameterValue listener) {
        getValueListeners(10421).add(listener);
    }

    public void setCodeStorageLink(final ParameterValue listener) {
        getValueListeners(10421).remove(listener);
    }

    public boolean getHasCodeChangedSinceCompile() {
        return hasCodeChangedSinceCompile;
    }

    public void setHasCodeChangedSinceCompile(final boolean value) {
        if (!(this.hasCodeChangedSinceCompile == value)) {
            setHasCodeChangedSinceCompileValue(value);
        }
    }

    public void setHasCodeChangedSinceCompileValue(final boolean value) {
        this.hasCodeChangedSinceCompile = value;
        fireMember(6524, value);
    }

    public void setHasCodeChangedSinceCompileReference(final ParameterValue listener) {
        getValueListeners(6524).add(listener);
    }

    public void setHasCodeChangedSinceCompileTarget(final ParameterValue listener) {
        getValueListeners(6524).remove(listener);
    }

    public boolean getHasCompilerErrors() {
        return hasCompilerErrors;
    }

    public void setHasCompilerErrors(final boolean value) {
        if (!(this.hasCompilerErrors == value)) {
            setHasCompilerErrorsValue(value);
        }
    }

    public void setHasCompilerErrorsValue(final boolean value) {
        this.hasCompilerErrors = value;
        fireMember(6526, value);
    }

    public void setHasCompilerErrorsReference(final ParameterValue listener) {
        getValueListeners(6526).add(listener);
    }

    public void setHasCompilerErrorsTarget(final ParameterValue listener) {
        getValueListeners(6526).remove(listener);
    }

    public boolean getReadyForEngine() {
        return readyForEngine;
    }

    public void setReadyForEngine(final boolean value) {
        if (!(this.readyForEngine == value)) {
            setReadyForEngineValue(value);
        }
    }

    public void setReadyForEngineValue(final boolean value) {
        this.readyForEngine = value;
        fireMember(10104, value);
    }

    public void setReadyForEngineReference(final ParameterValue listener) {
        getValueListeners(10104).add(listener);
    }

    public void setReadyForEngineTarget(final ParameterValue listener) {
        getValueListeners(10104).remove(listener);
    }

    public boolean getIsCompilingOnEngine() {
        return isCompilingOnEngine;
    }

    public void setIsCompilingOnEngine(final boolean value) {
        if (!(this.isCompilingOnEngine == value)) {
            setIsCompilingOnEngineValue(value);
        }
    }

    public void setIsCompilingOnEngineValue(final boolean value) {
        this.isCompilingOnEngine = value;
        fireMember(10393, value);
    }

    public void setIsCompilingOnEngineReference(final ParameterValue listener) {
        getValueListeners(10393).add(listener);
    }

    public void setIsCompilingOnEngineTarget(final ParameterValue listener) {
        getValueListeners(10393).remove(listener);
    }

    public boolean getUseCodePath() {
        return useCodePath;
    }

    public void setUseCodePath(final boolean value) {
        if (!(this.useCodePath == value)) {
            setUseCodePathValue(value);
        }
    }

    public void setUseCodePathValue(final boolean value) {
        this.useCodePath = value;
        fireMember(11360, value);
    }

    public void setUseCodePathReference(final ParameterValue listener) {
        getValueListeners(11360).add(listener);
    }

    public void setUseCodePathTarget(final ParameterValue listener) {
        getValueListeners(11360).remove(listener);
    }

    public boolean getIsEngineReady() {
        return isEngineReady;
    }

    public void setIsEngineReady(final boolean value) {
        if (!(this.isEngineReady == value)) {
            setIsEngineReadyValue(value);
        }
    }

    public void setIsEngineReadyValue(final boolean value) {
        this.isEngineReady = value;
        fireMember(11549, value);
    }

    public void setIsEngineReadyReference(final ParameterValue listener) {
        getValueListeners(11549).add(listener);
    }

    public void setIsEngineReadyTarget(final ParameterValue listener) {
        getValueListeners(11549).remove(listener);
    }

    public boolean getForceDebugMetadata() {
        return forceDebugMetadata;
    }

    public void setForceDebugMetadata(final boolean value) {
        if (!(this.forceDebugMetadata == value)) {
            setForceDebugMetadataValue(value);
        }
    }

    public void setForceDebugMetadataValue(final boolean value) {
        this.forceDebugMetadata = value;
        fireMember(11670, value);
    }

    public void setForceDebugMetadataReference(final ParameterValue listener) {
        getValueListeners(11670).add(listener);
    }

    public void setForceDebugMetadataTarget(final ParameterValue listener) {
        getValueListeners(11670).remove(listener);
    }

    public boolean getForceAssertions() {
        return forceAssertions;
    }

    public void setForceAssertions(final boolean value) {
        if (!(this.forceAssertions == value)) {
            setForceAssertionsValue(value);
        }
    }

    public void setForceAssertionsValue(final boolean value) {
        this.forceAssertions = value;
        fireMember(11671, value);
    }

    public void setForceAssertionsReference(final ParameterValue listener) {
        getValueListeners(11671).add(listener);
    }

    public void setForceAssertionsTarget(final ParameterValue listener) {
        getValueListeners(11671).remove(listener);
    }

    public boolean getForceArrayBoundsChecking() {
        return forceArrayBoundsChecking;
    }

    public void setForceArrayBoundsChecking(final boolean value) {
        if (!(this.forceArrayBoundsChecking == value)) {
            setForceArrayBoundsCheckingValue(value);
        }
    }

    public void setForceArrayBoundsCheckingValue(final boolean value) {
        this.forceArrayBoundsChecking = value;
        fireMember(12079, value);
    }

    public void setForceArrayBoundsCheckingReference(final ParameterValue listener) {
        getValueListeners(12079).add(listener);
    }

    public void setForceArrayBoundsCheckingTarget(final ParameterValue listener) {
        getValueListeners(12079).remove(listener);
    }

    public boolean getForceDebugPrinting() {
        return forceDebugPrinting;
    }

    public void setForceDebugPrinting(final boolean value) {
        if (!(this.forceDebugPrinting == value)) {
            setForceDebugPrintingValue(value);
        }
    }

    public void setForceDebugPrintingValue(final boolean value) {
        this.forceDebugPrinting = value;
        fireMember(12080, value);
    }

    public void setForceDebugPrintingReference(final ParameterValue listener) {
        getValueListeners(12080).add(listener);
    }

    public void setForceDebugPrintingTarget(final ParameterValue listener) {
        getValueListeners(12080).remove(listener);
    }

    public boolean getForceDumpLlvm() {
        return forceDumpLlvm;
    }

    public void setForceDumpLlvm(final boolean value) {
        if (!(this.forceDumpLlvm == value)) {
            setForceDumpLlvmValue(value);
        }
    }

    public void setForceDumpLlvmValue(final boolean value) {
        this.forceDumpLlvm = value;
        fireMember(13532, value);
    }

    public void setForceDumpLlvmReference(final ParameterValue listener) {
        getValueListeners(13532).add(listener);
    }

    public void setForceDumpLlvmTarget(final ParameterValue listener) {
        getValueListeners(13532).remove(listener);
    }

    public boolean getIsCodeStorageBinaryAst() {
        return isCodeStorageBinaryAst;
    }

    public void setIsCodeStorageBinaryAst(final boolean value) {
        if (!(this.isCodeStorageBinaryAst == value)) {
            setIsCodeStorageBinaryAstValue(value);
        }
    }

    public void setIsCodeStorageBinaryAstValue(final boolean value) {
        this.isCodeStorageBinaryAst = value;
        fireMember(14616, value);
    }

    public void setIsCodeStorageBinaryAstReference(final ParameterValue listener) {
        getValueListeners(14616).add(listener);
    }

    public void setIsCodeStorageBinaryAstTarget(final ParameterValue listener) {
        getValueListeners(14616).remove(listener);
    }

    public FftOrder getFftOrderBinding() {
        return fftOrder;
    }

    public void setFftOrderBinding(final FftOrder value) {
        if (this.fftOrder != value) {
            setFftOrderBindingValue(value);
        }
    }

    public void setFftOrderBindingValue(final FftOrder value) {
        this.fftOrder = value;
        fireMember(6567, value);
    }

    public void setFftOrderSource(final ParameterValue listener) {
        getValueListeners(6567).add(listener);
    }

    public void setFftOrderLink(final ParameterValue listener) {
        getValueListeners(6567).remove(listener);
    }

    public OversamplingBinding getOversampling() {
        return oversampling;
    }

    public void setOversampling(final OversamplingBinding value) {
        this.oversampling = value;
        fireMember(608, value);
    }

    public List getChildren() {
        return children;
    }

    public List getLinks() {
        return links;
    }

    public List getNitroPropertyList() {
        return nitroProperties;
    }

    public int getChildCount() {
        return children.size();
    }

    public ModelObject getChildAt(final int index) {
        return (ModelObject) children.get(index);
    }

    public int indexOfChild(final ElementObject item) {
        return children.indexOf(item);
    }

    public void setChildren(final ActionRef listener) {
        listListeners.computeIfAbsent(228, id -> new ArrayList<>()).add(listener);
    }

    public void applyChildren(final ActionRef listener) {
        listListeners.computeIfAbsent(228, id -> new ArrayList<>()).remove(listener);
    }

    public int getLinkCount() {
        return links.size();
    }

    public ModelObject getLinkAt(final int index) {
        return (ModelObject) links.get(index);
    }

    public int indexOfLink(final ElementObject item) {
        return links.indexOf(item);
    }

    public void setLinks(final ActionRef listener) {
        listListeners.computeIfAbsent(229, id -> new ArrayList<>()).add(listener);
    }

    public void applyLinks(final ActionRef listener) {
        listListeners.computeIfAbsent(229, id -> new ArrayList<>()).remove(listener);
    }

    public int getNitroPropertyCount() {
        return nitroProperties.size();
    }

    public ModelObject getNitroPropertyAt(final int index) {
        return (ModelObject) nitroProperties.get(index);
    }

    public int indexOfNitroProperty(final NitroPropertyBase item) {
        return nitroProperties.indexOf(item);
    }

    public void setNitroProperties(final ActionRef listener) {
        listListeners.computeIfAbsent(9972, id -> new ArrayList<>()).add(listener);
    }

    public void applyNitroProperties(final ActionRef listener) {
        listListeners.computeIfAbsent(9972, id -> new ArrayList<>()).remove(listener);
    }

    public void setNitroPropertyAt(final NitroPropertyBase item, final int index) {
        nitroProperties.add(index, item);
        fireMember(9972, item);
    }

    /**
     * Removes the item at the index (the flagged form of the list access removes, as for every
     * list of a model item); with delete set the item is disposed as well.
     */
    public void setNitroPropertyFlag(final NitroPropertyBase item, final int index, final boolean delete) {
        assert nitroProperties.get(index) == item;
        nitroProperties.remove(index);
        if (delete) {
            item.dispose();
        }
        fireMember(9972, item);
    }

    public void clearNitroProperties() {
        nitroProperties.clear();
        fireMember(9972, null);
    }

    /** The "compile" action: asks for a recompile, from the cache where it can. */
    public void compile() {
        scheduleRecompile(false);
    }

    /** The "force_compile" action: asks for a recompile that bypasses the cache. */
    public void forceCompile() {
        scheduleRecompile(true);
    }

    /** The engine has begun compiling this atom's program. */
    public void startCompilingOnEngine() {
        setIsCompilingOnEngineValue(true);
        setIsEngineReadyValue(false);
    }

    /** The engine has finished compiling: with the result it is ready, else the reason is logged. */
    public void finishCompilingOnEngine(final boolean result, final String reason) {
        setIsCompilingOnEngineValue(false);
        setIsEngineReadyValue(result);
        if (!result) {
            setCompileLog(reason);
        }
    }

    protected abstract void scheduleRecompile(boolean forceRecompile);

    private void fireMember(final int id, final Object value) {
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(value);
        }
    }
}
