package unnamed;

import com.drarovan.base.io.WriteException;
import com.drarovan.extension.api.project.Project;
import com.drarovan.flt.document.core.master.device.ComponentSettingsState;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.nitro.AbstractConstantNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.DocumentOutput;
import java.util.List;

public abstract class NitroDeviceState {
    public abstract void setSourceCode(String text);

    public abstract void setSettingsState(SettingsState settingsState);

    public abstract void completeSetup();

    public abstract void setEncodedSource(byte[] bytes);

    public abstract void setFilePath(String text);

    public abstract void setFileBased(boolean flag);

    public abstract boolean getIdentity();

    public abstract void setBinaryData(byte[] bytes);

    public abstract void reset();

    public abstract void resetWith(ModelObject prototype);

    public abstract void onMarshal(DocumentOutput io) throws WriteException;

    public abstract void setDisplayName(String text);

    public abstract Project getProject();

    public abstract void onNodeAdded(Project project);

    public abstract void setOutdated(boolean flag);

    public abstract void onNodeRemoved(Project project);

    public abstract void setEditing(boolean flag);

    protected abstract void onNodeChanged(Project project, DocumentProperty property, ModelObject node);

    protected abstract void onNodeUpdated(Project node);

    public abstract void onSetup();

    public abstract void onIndexChanged(int index);

    public abstract void onCountChanged(int oldPosition);

    public abstract DocumentRoot getRoot();

    public abstract DocumentRoot getDocumentRoot();

    protected abstract void syncFromCompiled();

    public abstract void addInputPort(PortValue portValue);

    public abstract void addOutputPort(PortValue portValue);

    protected abstract void syncToCompiled();

    public abstract List<PortValue> getInputPorts();

    public abstract void clearInputPorts();

    public abstract List<PortValue> getOutputPorts();

    public abstract void clearOutputPorts();

    public abstract void commitPorts();

    public abstract ClockSetting getClockSetting();

    public abstract ComponentSettingsState getComponentSettings();

    public abstract Object getOptimizationLevel();

    public abstract boolean isFastMath();

    public abstract boolean isVectorizing();

    public abstract boolean isUnrolling();

    public abstract boolean isDebugBuild();

    public abstract int getSelectedProjectId();

    public abstract List<Boolean> getInputFlags();

    public abstract List<Boolean> getOutputFlags();

    public abstract Object getBufferSizeLog2();

    public abstract Object getProcessingMode();

    public abstract boolean isRebuildRequested();

    public abstract void setReady(boolean flag);

    public abstract void setHasErrors(boolean flag);

    public abstract Object getConstants();

    public abstract void setCacheFilePath(String text);

    public abstract double getConstantCount();

    public abstract AbstractConstantNode getConstant(int index);

    public abstract void removeConstant(AbstractConstantNode abstractConstantNode, boolean flag);

    public abstract boolean getObserverCount();

    public abstract void setSourceChanged(boolean flag);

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

    public abstract void runLater(Runnable action);

    protected abstract void onClosed();

    protected abstract void onSourceEdited(boolean sourceChanged, String originalFileContentBase64);

    protected abstract void onActivated(boolean newActiveState);

    public abstract Device2 getHostDevice();

    public abstract boolean isEditable();

    public abstract void assertValid() throws InvariantFailedException;

    protected abstract void onClear(boolean disconnect);

    public abstract void setCompileLog(String text);

    public abstract void setCodeAvailable(boolean flag);

    protected abstract boolean supportsSave();

    protected abstract void onTransportChanged(boolean happened);

    public abstract void notifyStateChanged();

    protected abstract void onStateChanged(boolean newState);

    protected abstract void onEnabledFlag(boolean eenabled);

    protected abstract void onFrozen(boolean enabled);

    protected abstract void onPropertyChanged(Object property, Object object, ModelObject source);
}
