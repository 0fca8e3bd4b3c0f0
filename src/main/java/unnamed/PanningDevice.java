package unnamed;

public interface PanningDevice extends Handle, ExpressionValue {
}
