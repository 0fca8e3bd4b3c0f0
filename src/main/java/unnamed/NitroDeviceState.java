package unnamed;

import com.drarovan.base.io.WriteException;
import com.drarovan.flt.document.core.master.device.ComponentSettingsState;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.nitro.AbstractConstantNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.DocumentOutput;
import java.util.List;

public abstract class NitroDeviceState extends AudioNode {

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
