package unnamed;

public enum PortSelectorType {
    INSTANCE;

    // AA-TODO Object getSelectionRelation()
}
