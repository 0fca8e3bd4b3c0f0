package unnamed;

public interface NumericSource {
    double getStart();

    double getEnd();

    Object getOffset();

    Object getEndTime();

    double getDuration();

    Object getAdapter(Class<?> type);
}
