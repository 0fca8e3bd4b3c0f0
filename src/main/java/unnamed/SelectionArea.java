package unnamed;

public interface SelectionArea {
    Object getRectangle();

    Object getSelectedRectangle();
}
