package unnamed;

import com.drarovan.ramona.expression.eval.EvaluationContext;

public interface BoolConditionOperand extends ConditionOperand {
    /** What the operand, compared by the operator with the value, gives for the source. */
    ConditionResult evaluateBool(ConditionSource source, EvaluationContext context, ComparisonOperator operator, boolean value);
}
