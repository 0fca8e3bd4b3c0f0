package unnamed;

public interface LabeledInstruction {
}
