package unnamed;

public abstract class ParentSurface {
}
