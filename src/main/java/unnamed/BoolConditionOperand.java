package unnamed;

public interface BoolConditionOperand {
}
