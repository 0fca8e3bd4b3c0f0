package unnamed;

public interface FontSpec {
}
