package unnamed;

import com.drarovan.base.io.WriteException;
import com.drarovan.flt.document.core.master.device.ComponentSettingsState;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.nitro.AbstractConstantNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.DocumentOutput;
import java.util.ArrayList;
import java.util.List;

public abstract class NitroDeviceState extends AudioNode {

    // The device's program: its source (as text, and encoded as the document stores it), or the
    // file it comes from, and the state of its last compile.
    protected String sourceText = "";
    protected byte[] encodedSource;
    protected String sourcePath = "";
    protected boolean fileBased;
    protected boolean binaryMode;
    protected byte[] binaryData;
    protected boolean disposed;
    protected boolean active;
    protected final List compiledNodes = new ArrayList();

    private String displayName;
    private boolean ready;
    private boolean hasErrors;
    private boolean editing;
    private boolean outdated;
    private boolean sourceChanged;
    private boolean codeAvailable;
    private String cacheFilePath = "";
    private String compileLog = "";
    private Object diagnostics;
    private Object programInfo;
    private ClockSetting clockSetting;
    private final List<PortValue> inputPorts = new ArrayList<>();
    private final List<PortValue> outputPorts = new ArrayList<>();
    private final List<AbstractConstantNode> constants = new ArrayList<>();
    private final List<Runnable> stateObservers = new ArrayList<>();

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

    public void setFilePath(final String path) {
        this.sourcePath = path;
    }

    public void setFileBased(final boolean fileBased) {
        this.fileBased = fileBased;
    }

    public void setBinaryData(final byte[] data) {
        this.binaryData = data;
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

    public abstract void reset();

    public abstract void resetWith(ModelObject prototype);

    public abstract void onMarshal(DocumentOutput io) throws WriteException;

    public abstract void onNodeAdded(Project2 project);

    public abstract void onNodeRemoved(Project2 project);

    protected abstract void onNodeChanged(Project2 project, DocumentProperty property, ModelObject node);

    protected abstract void onNodeUpdated(Project2 node);

    public abstract void onIndexChanged(int index);

    public abstract void onCountChanged(int oldPosition);

    protected abstract void syncFromCompiled();

    protected abstract void syncToCompiled();

    protected abstract void onSourceSet(String oldSource);

    protected abstract void onParamChanged(ParameterChange note);

    protected abstract void onContextChanged(ClockSetting myClocking);

    protected abstract void onRefresh();

    protected abstract void onRebuild();

    public abstract void onUpdate();

    protected abstract void onSlotChanged(SlotEvent eventType);

    public abstract void markDirty();

    protected abstract void onEnabledChanged(boolean prev);

    protected abstract void onNameChanged(String prev);

    protected abstract void onClosed();

    protected abstract void onSourceEdited(boolean sourceChanged, String originalFileContentBase64);

    protected abstract void onActivated(boolean newActiveState);

    public abstract boolean isEditable();

    protected abstract void onClear(boolean disconnect);

    protected abstract boolean supportsSave();

    protected abstract void onTransportChanged(boolean happened);

    protected abstract void onStateChanged(boolean newState);

    protected abstract void onEnabledFlag(boolean eenabled);

    protected abstract void onFrozen(boolean enabled);

    protected abstract void onPropertyChanged(Object property, Object object, ModelObject source);
}
