package unnamed;

public interface EventArgs {
    void eventOccurred(EventArgs args);

    Object getValue();

    Object getNewValue();

    Object getOldValue();

    Object getEvent();
}
