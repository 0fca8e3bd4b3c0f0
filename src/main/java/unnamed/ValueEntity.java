package unnamed;

public abstract class ValueEntity extends AbstractValueBase2 {
}
