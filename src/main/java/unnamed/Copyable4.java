package unnamed;

public interface Copyable4 {
}
