package unnamed;

public abstract class ObjectValidator {
}
