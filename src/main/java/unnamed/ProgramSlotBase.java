package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.SerialInput;

/**
 * Base of the mapping slots that a contained device holds: the device and mapping the slot belongs
 * to, the channel, bank and program it answers to, the encoder mode of its source and whether it
 * is active.
 */
public abstract class ProgramSlotBase extends ModelObject implements MappingSlot {
    protected int program;

    protected int bank;

    protected int channel;

    /** The source's encoder mode; a mode is itself a parameter source. */
    protected ModelEncoderMode sourceType;

    protected boolean active;

    private ContainedDeviceBase device;

    private DeviceMapping mapping;

    /** The first step of a create method: the slot's device, mapping, channel and bank. */
    protected final void initSlot(ContainedDeviceBase device, DeviceMapping mapping, int channel, int bank) {
        this.device = device;
        this.mapping = mapping;
        this.channel = channel;
        this.bank = bank;
    }

    /** The last step of a create method. */
    protected final void completeConstruction() {
        finishInit();
    }

    protected void setProgram(int program, ParameterSource status) {
        this.program = program;
        setSource(status);
    }

    protected void setSource(ParameterSource status) {
        this.sourceType = (ModelEncoderMode) status;
    }

    public void read(SerialInput pass) throws InvalidDocumentException {
        read((DocumentReader) pass);
    }

    @Override
    public void copyFrom(ModelObject other) {
        super.copyFrom(other);
        ProgramSlotBase slot = (ProgramSlotBase) other;
        this.device = slot.device;
        this.mapping = slot.mapping;
        this.channel = slot.channel;
        this.bank = slot.bank;
        this.program = slot.program;
        this.sourceType = slot.sourceType;
    }

    public void checkInvariants() throws InvariantFailedException {
        validate();
    }

    public boolean isActive() {
        return active;
    }

    protected void setActive(boolean active) {
        this.active = active;
    }

    /** What the slot maps to: the device that holds it. */
    public MappingTarget getMappingTarget() {
        return device;
    }

    public DeviceMapping getMapping() {
        return mapping;
    }

    public abstract boolean isProgramSlot();

    public abstract boolean isExclusive();

    public abstract boolean matchesProgram(int channel, int bank, int program);

    public abstract boolean matchesController(int channel, int bank, int program);

    public abstract boolean matchesChannel(int channel, int bank);

    protected abstract String getLabel();

    public abstract MappingTarget getTarget();

    protected abstract int getSortGroup();

    protected abstract int compareWithinGroup(DeviceAdapter other);

    protected abstract MappingSlot copyTo(ContainedDeviceBase device, DeviceMapping mapping);
}
