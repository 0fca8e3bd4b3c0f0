package unnamed;

public interface PolyphonicValueSource {
}
