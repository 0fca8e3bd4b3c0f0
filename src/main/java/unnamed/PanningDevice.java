package unnamed;

public interface PanningDevice extends PanHandle, ExpressionValue {
}
