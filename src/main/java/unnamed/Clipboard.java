package unnamed;

public abstract class Clipboard {
}
