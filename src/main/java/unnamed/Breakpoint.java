package unnamed;

public interface Breakpoint {
    double valueFor(NumericValue numericValue);

    double getTime();

    NoteHandle getHandle();

    Object getNext();

    boolean isFlagged();

    Object getEnvelope();

    double getPosition(NumericValue numericValue);

    double getValue();

    int getIndex();

    double getStart();

    boolean isVisible();

    double getOffset();

    double getCurve();

    Breakpoint getOriginal();

    double valueAt(NumericValue value);

    double valueIn(NumericValue value);

    /** This object when it is of the given type, else null. */
    default Object getAdapter(final Class<?> type) {
        return type.isInstance(this) ? this : null;
    }
}
