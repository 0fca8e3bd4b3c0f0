package unnamed;

public abstract class ControlWidgetBase {
}
