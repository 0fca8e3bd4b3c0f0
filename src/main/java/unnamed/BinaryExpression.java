package unnamed;

public abstract class BinaryExpression {
    protected boolean left;

    protected boolean right;

    protected abstract void checkTypes();

    protected abstract void evaluateComparison(MidiFilterRanges ranges);

    public abstract int evaluate(int evaluationHead);

    protected abstract void applyCondition(MidiFilterRanges ranges, MidiVariable variable, long bound, boolean left);

    protected abstract boolean compareValues(int leftValue, int rightValue);
}
