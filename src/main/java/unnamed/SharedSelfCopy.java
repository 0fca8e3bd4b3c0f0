package unnamed;

public abstract class SharedSelfCopy extends AbstractSharedObject implements Callback {
}
