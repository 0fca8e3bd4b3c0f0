package unnamed;

public abstract class Type {
}
