package unnamed;

public abstract class ProgramSlotBase {
}
