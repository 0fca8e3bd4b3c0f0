package unnamed;

public interface ColorSet {
}
