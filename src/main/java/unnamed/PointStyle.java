package unnamed;

public interface PointStyle {
    void setParent(ActionBinding actionBinding);
}
