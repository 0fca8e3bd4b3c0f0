package unnamed;

public abstract class SelectionFactory extends ClipTemplate implements SelectionResolver {
}
