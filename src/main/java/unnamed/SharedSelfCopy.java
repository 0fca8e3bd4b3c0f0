package unnamed;

public abstract class SharedSelfCopy extends AbstractBase implements Callback {
}
