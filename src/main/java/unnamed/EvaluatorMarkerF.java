package unnamed;

public interface EvaluatorMarkerF {
    double getValue();

    double evaluate(MuteableItem muteableItem, CursorControl automationTarget, int index);

    /** The marker's value read in the given value (a clip's content): its value offset by that value. */
    default double evaluate(final NumericValue value) {
        return getValue() + value.getNumericValue();
    }

    /** The marker's value read in the given value, as {@link #evaluate(NumericValue)}. */
    default double evaluateAt(final NumericValue value) {
        return evaluate(value);
    }

    double getStartLevel();

    double getEndLevel();

    void setValue(double value);

    /** The marker's level, which a following marker's drawing continues from. */
    double getLevel();

    /** The marker's value as a gain from 0 to 1 across its lane's range. */
    double getGainValue();
}
