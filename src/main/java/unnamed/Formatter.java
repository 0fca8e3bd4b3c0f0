package unnamed;

public abstract class Formatter {
}
