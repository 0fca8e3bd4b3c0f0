package unnamed;

public interface ColorSpec {
}
