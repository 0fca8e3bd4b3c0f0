package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.SerialInput;

public abstract class ProgramSlotBase {
    protected Object program;

    protected Object bank;

    protected Object channel;

    public abstract void read(SerialInput pass) throws InvalidDocumentException;

    public abstract void copyFrom(ModelObject other);

    public abstract boolean isProgramSlot();

    public abstract boolean isExclusive();

    public abstract boolean matchesProgram(int channel, int bank, int program);

    public abstract boolean matchesController(int channel, int bank, int program);

    public abstract boolean matchesChannel(int channel, int bank);

    protected abstract String getLabel();

    public abstract MappingTarget getTarget();

    protected abstract void setSource(ParameterSource status);

    protected abstract int getSortGroup();

    protected abstract int compareWithinGroup(DeviceAdapter other);

    public abstract void checkInvariants() throws InvariantFailedException;

    protected abstract MappingSlot copyTo(ContainedDeviceBase device, DeviceMapping mapping);
}
