package unnamed;

public abstract class AbstractResource {
}
