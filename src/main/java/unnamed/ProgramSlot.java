/*
 * Mapping slot matched by an exact channel, bank and program number. Its active flag mirrors
 * whether its source type is available. The flag is recomputed after setup, read, copyFrom and
 * setSource, and checkInvariants asserts that it holds. Slots sort in the program group by
 * channel, then bank, then program.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.SerialInput;

public class ProgramSlot extends ProgramSlotBase implements ProgramTarget {
    protected ProgramSlot() {}
    public static ProgramSlot create(ContainedDeviceBase parent, DeviceMapping mapping, int channel, int bank, int program, ParameterSource status) {
        ProgramSlot _inst = new ProgramSlot();
        _inst.setup(parent, mapping, channel, bank, program, status);
        _inst.completeConstruction();
        assert AssertUtil.check(_inst.isConsistent());
        return _inst;
    }

    protected ProgramSlot createDefault(ContainedDeviceBase device, DeviceMapping mapping) {
        // Makes a fresh slot with the same channel, bank, program and source type under the given
        // device and mapping; copyTo uses this.
        return ProgramSlot.create(device, mapping, this.channel, this.bank, this.program, this.sourceType);
    }

    protected final void setup(ContainedDeviceBase parent, DeviceMapping mapping, int channel, int bank, int program, ParameterSource status) {
        super.initSlot(parent, mapping, channel, bank);
        this.setProgram(program, status);
        // Computed after setProgram so that it reflects the source just given.
        this.active = isUpToDate();
    }

    @Override
    public void read(SerialInput pass) throws InvalidDocumentException {
        super.read(pass);
        // Reading or copying replaces stored state, so active is recomputed to keep the invariant
        // that checkInvariants asserts.
        active = isUpToDate();
    }

    @Override
    public void copyFrom(ModelObject other) {
        super.copyFrom(other);
        active = isUpToDate();
    }

    @Override
    public boolean isProgramSlot() {
        return true;
    }

    @Override
    public boolean isExclusive() {
        return true;
    }

    @Override
    public boolean matchesProgram(int channel, int bank, int program) {
        return this.channel == channel && this.bank == bank && this.program == program;
    }

    @Override
    public boolean matchesController(int channel, int bank, int program) {
        // matchesController and matchesChannel always answer false, so only matchesProgram can
        // match this slot.
        return false;
    }

    @Override
    public boolean matchesChannel(int channel, int bank) {
        return false;
    }

    @Override
    protected String getLabel() {
        // For example, program 5 is labelled PC5.
        return "PC" + this.program;
    }

    @Override
    public MappingTarget getTarget() {
        return this.getMappingTarget();
    }

    @Override
    protected void setSource(ParameterSource status) {
        super.setSource(status);
        boolean uptodate= isUpToDate();
        this.setActive(uptodate);
    }

    private boolean isUpToDate() {
        return ParameterModeConverter.fromModel(this.sourceType).isAvailable();
    }

    @Override
    protected int getSortGroup() {
        return DeviceAdapter.PROGRAM_GROUP;
    }

    @Override
    protected int compareWithinGroup(DeviceAdapter other) {
        // The cast requires other to be a ProgramSlot. Channel, then bank, then program decide the
        // order: (1, 0, 5) sorts before (1, 2, 0) because bank 0 is less than 2.
        ProgramSlot o = (ProgramSlot) other;
        int base = Integer.compare(channel, o.channel);
        if (base == 0) {
            base = Integer.compare(bank, o.bank);
            if (base == 0) {
                base = Integer.compare(program, o.program);
            }
        }
        return base;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        assert AssertUtil.check(this.isActive() == isUpToDate());
    }

    @Override
    protected MappingSlot copyTo(ContainedDeviceBase device, DeviceMapping mapping) {
        return createDefault(device, mapping);
    }

}
