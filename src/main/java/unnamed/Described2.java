package unnamed;

public abstract class Described2 {
}
