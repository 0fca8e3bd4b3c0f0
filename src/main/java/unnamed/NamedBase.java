package unnamed;

public interface NamedBase {
}
