package unnamed;

public interface ValueEdit {
    Object getEvents();

    double getValueOffset();

    void setValueOffset(double value);

    void apply(EventValue eventValue);

    void setTimeOffset(double value);
}
