package unnamed;

public interface ResolvedClip {
}
