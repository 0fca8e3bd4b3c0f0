package unnamed;

public abstract class AbstractControlBinding {
}
