package unnamed;

public interface ColorProvider {
}
