package unnamed;

public interface ClipRef {
}
