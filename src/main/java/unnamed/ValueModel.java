package unnamed;

public interface ValueModel {
}
