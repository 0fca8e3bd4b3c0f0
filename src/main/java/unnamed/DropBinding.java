package unnamed;

public interface DropBinding {
}
