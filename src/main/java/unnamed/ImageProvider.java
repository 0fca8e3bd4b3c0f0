package unnamed;

public interface ImageProvider {
}
