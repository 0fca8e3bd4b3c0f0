package unnamed;

public interface BoolConditionOperand extends ConditionOperand {
}
