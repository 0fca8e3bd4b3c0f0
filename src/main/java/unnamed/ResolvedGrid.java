package unnamed;

public interface ResolvedGrid {
}
