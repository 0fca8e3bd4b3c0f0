package unnamed;

public abstract class AbstractMatchBinding {
    protected abstract boolean isMatch();
}
