package unnamed;

public interface DropBinding {
    DropHandler getDropHandler();
}
