package unnamed;

public interface DialogPanel {
    boolean isMovable();
}
