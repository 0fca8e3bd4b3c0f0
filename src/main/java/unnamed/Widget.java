package unnamed;

public abstract class Widget {
}
