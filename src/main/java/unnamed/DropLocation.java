package unnamed;

public interface DropLocation {
    Object getX();

    Object getY();

    double getVertical();

    double getHorizontal();
}
