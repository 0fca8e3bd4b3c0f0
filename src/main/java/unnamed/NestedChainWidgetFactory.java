package unnamed;

public class NestedChainWidgetFactory {
}
