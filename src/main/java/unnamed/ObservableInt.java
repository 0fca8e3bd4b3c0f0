package unnamed;

/** An int value that tells its listeners when it changes. */
public interface ObservableInt {
    int getValue();

    void addListener(ParameterValue listener);
}
