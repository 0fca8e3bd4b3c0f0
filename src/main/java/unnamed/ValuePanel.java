package unnamed;

public abstract class ValuePanel {
}
