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
    // NP-TODO void setSourceCode(String text): called on a subclass that does not have it

    // NP-TODO void setSettingsState(SettingsState settingsState): called on a subclass that does not have it

    // NP-TODO void completeSetup(): called on a subclass that does not have it

    // NP-TODO void setEncodedSource(byte[] bytes): called on a subclass that does not have it

    // NP-TODO void setFilePath(String text): called on a subclass that does not have it

    // NP-TODO void setFileBased(boolean flag): called on a subclass that does not have it

    // NP-TODO boolean getIdentity(): called on a subclass that does not have it

    // NP-TODO void setBinaryData(byte[] bytes): called on a subclass that does not have it

    public abstract void reset();

    public abstract void resetWith(ModelObject prototype);

    public abstract void onMarshal(DocumentOutput io) throws WriteException;

    // NP-TODO void setDisplayName(String text): called on a subclass that does not have it

    // NP-TODO Project getProject(): called on a subclass that does not have it

    public abstract void onNodeAdded(Project project);

    // NP-TODO void setOutdated(boolean flag): called on a subclass that does not have it

    public abstract void onNodeRemoved(Project project);

    // NP-TODO void setEditing(boolean flag): called on a subclass that does not have it

    protected abstract void onNodeChanged(Project project, DocumentProperty property, ModelObject node);

    protected abstract void onNodeUpdated(Project node);

    public abstract void onSetup();

    public abstract void onIndexChanged(int index);

    public abstract void onCountChanged(int oldPosition);

    public abstract DocumentRoot getRoot();

    // NP-TODO DocumentRoot getDocumentRoot(): called on a subclass that does not have it

    protected abstract void syncFromCompiled();

    // NP-TODO void addInputPort(PortValue portValue): called on a subclass that does not have it

    // NP-TODO void addOutputPort(PortValue portValue): called on a subclass that does not have it

    protected abstract void syncToCompiled();

    // NP-TODO List<PortValue> getInputPorts(): called on a subclass that does not have it

    // NP-TODO void clearInputPorts(): called on a subclass that does not have it

    // NP-TODO List<PortValue> getOutputPorts(): called on a subclass that does not have it

    // NP-TODO void clearOutputPorts(): called on a subclass that does not have it

    // NP-TODO void commitPorts(): called on a subclass that does not have it

    // NP-TODO ClockSetting getClockSetting(): called on a subclass that does not have it

    // NP-TODO ComponentSettingsState getComponentSettings(): called on a subclass that does not have it

    // NP-TODO Object getOptimizationLevel(): called on a subclass that does not have it

    // NP-TODO boolean isFastMath(): called on a subclass that does not have it

    // NP-TODO boolean isVectorizing(): called on a subclass that does not have it

    // NP-TODO boolean isUnrolling(): called on a subclass that does not have it

    // NP-TODO boolean isDebugBuild(): called on a subclass that does not have it

    // NP-TODO int getSelectedProjectId(): called on a subclass that does not have it

    // NP-TODO List<Boolean> getInputFlags(): called on a subclass that does not have it

    // NP-TODO List<Boolean> getOutputFlags(): called on a subclass that does not have it

    // NP-TODO Object getBufferSizeLog2(): called on a subclass that does not have it

    // NP-TODO Object getProcessingMode(): called on a subclass that does not have it

    // NP-TODO boolean isRebuildRequested(): called on a subclass that does not have it

    // NP-TODO void setReady(boolean flag): called on a subclass that does not have it

    // NP-TODO void setHasErrors(boolean flag): called on a subclass that does not have it

    // NP-TODO Object getConstants(): called on a subclass that does not have it

    // NP-TODO void setCacheFilePath(String text): called on a subclass that does not have it

    // NP-TODO double getConstantCount(): called on a subclass that does not have it

    // NP-TODO AbstractConstantNode getConstant(int index): called on a subclass that does not have it

    // NP-TODO void removeConstant(AbstractConstantNode abstractConstantNode, boolean flag): called on a subclass that does not have it

    // NP-TODO boolean getObserverCount(): called on a subclass that does not have it

    // NP-TODO void setSourceChanged(boolean flag): called on a subclass that does not have it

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

    // NP-TODO void runLater(Runnable action): called on a subclass that does not have it

    protected abstract void onClosed();

    protected abstract void onSourceEdited(boolean sourceChanged, String originalFileContentBase64);

    protected abstract void onActivated(boolean newActiveState);

    // NP-TODO Device2 getHostDevice(): called on a subclass that does not have it

    public abstract boolean isEditable();

    public abstract void assertValid() throws InvariantFailedException;

    protected abstract void onClear(boolean disconnect);

    // NP-TODO void setCompileLog(String text): called on a subclass that does not have it

    // NP-TODO void setCodeAvailable(boolean flag): called on a subclass that does not have it

    protected abstract boolean supportsSave();

    protected abstract void onTransportChanged(boolean happened);

    // NP-TODO void notifyStateChanged(): called on a subclass that does not have it

    protected abstract void onStateChanged(boolean newState);

    protected abstract void onEnabledFlag(boolean eenabled);

    protected abstract void onFrozen(boolean enabled);

    protected abstract void onPropertyChanged(Object property, Object object, ModelObject source);
}
