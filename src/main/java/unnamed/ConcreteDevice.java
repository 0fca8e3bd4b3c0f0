package unnamed;

public abstract class ConcreteDevice extends AbstractBase {
}
