package unnamed;

public interface DropLocation {
    Object getX();

    Object getY();

    Object getVertical();

    Object getHorizontal();
}
