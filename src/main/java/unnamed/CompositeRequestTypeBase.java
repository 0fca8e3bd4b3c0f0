package unnamed;

public abstract class CompositeRequestTypeBase {
}
