/*
 * Holds the operand and operator of a comparison and hands them out; subclasses supply the
 * compared value, how it is written, whether another condition has the same value, and its
 * evaluation.
 */
package unnamed;

import com.drarovan.base.io.OutputWriter;
import com.drarovan.ramona.expression.eval.EvaluationContext;
import java.io.IOException;

public abstract class ComparisonCondition {
    protected BoolConditionOperand boolConditionOperand;

    protected ComparisonOperator comparisonOperator;

    protected ComparisonCondition(BoolConditionOperand boolConditionOperand, ComparisonOperator comparisonOperator)
    {
        this.boolConditionOperand = boolConditionOperand;
        this.comparisonOperator = comparisonOperator;
    }

    protected abstract boolean hasSameValue(ComparisonCondition other);

    /**
     * Lets an IOException from the writer through, for the caller to handle.
     */
    protected abstract void writeValue(OutputWriter writer) throws IOException;

    public abstract ConditionResult evaluate(ConditionSource source, EvaluationContext context);

    public abstract Object getComparedValue();

    /** The operand the condition compares, as the constructor keeps it. */
    public ConditionOperand getSubject()
    {
        // The stored BoolConditionOperand is returned widened to ConditionOperand.
        return boolConditionOperand;
    }

    /** The operator the condition compares with, as the constructor keeps it. */
    public ComparisonOperator getOperator()
    {
        return comparisonOperator;
    }
}
