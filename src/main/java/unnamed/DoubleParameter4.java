package unnamed;

public abstract class DoubleParameter4 extends AbstractDoubleParameter4 {
}
