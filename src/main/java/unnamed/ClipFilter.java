package unnamed;

public interface ClipFilter {
}
