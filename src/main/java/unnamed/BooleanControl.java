package unnamed;

public abstract class BooleanControl {
    public abstract void setupControl();
}
