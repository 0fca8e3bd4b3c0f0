package unnamed;

public interface ClipReference {
}
