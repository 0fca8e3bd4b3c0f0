package unnamed;

public abstract class PagedSource {
}
