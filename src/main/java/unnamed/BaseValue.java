package unnamed;

public abstract class BaseValue {
}
