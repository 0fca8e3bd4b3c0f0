package unnamed;

public abstract class NumberParameter {
}
