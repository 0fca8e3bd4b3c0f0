package unnamed;

public interface TabHeader {
}
