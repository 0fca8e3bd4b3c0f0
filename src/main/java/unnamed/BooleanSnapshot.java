package unnamed;

public abstract class BooleanSnapshot extends ObservableBooleanParameter {
}
