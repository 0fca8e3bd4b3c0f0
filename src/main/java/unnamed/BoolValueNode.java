/*
 * Condition that tests a BoolConditionOperand for equality with a fixed boolean. Evaluation passes
 * the operand, the EQUALS operator and the stored flag to the operand's evaluateBool. Written
 * output is the flag as the text true or false.
 */
package unnamed;

import com.drarovan.base.io.OutputWriter;
import java.io.IOException;
import com.drarovan.ramona.expression.eval.EvaluationContext;

public class BoolValueNode extends ComparisonCondition {
    private final boolean enabled;

    public BoolValueNode(BoolConditionOperand operand, boolean enabled) {
        super(operand, ComparisonOperator.EQUALS);
        this.enabled = enabled;
    }

    public BoolConditionOperand getOperand() {
        return (BoolConditionOperand) super.getSubject();
    }

    public Boolean getEnabledBoxed() {
        return this.enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    protected boolean hasSameValue(ComparisonCondition other) {
        // The cast assumes the base compares only against another BoolValueNode; any other
        // subclass throws ClassCastException.
        BoolValueNode otherNode = (BoolValueNode) other;
        return this.enabled == otherNode.enabled;
    }

    @Override
    protected void writeValue(OutputWriter writer) throws IOException {
        writer.write(String.valueOf(this.enabled));
    }

    @Override
    public ConditionResult evaluate(ConditionSource source, EvaluationContext context) {
        return this.getOperand().evaluateBool(source, context, this.getOperator(), this.enabled);
    }

    @Override
    public Object getComparedValue() {
        return this.getEnabledBoxed();
    }

    @Override
    public ConditionOperand getSubject() {
        return this.getOperand();
    }
}
