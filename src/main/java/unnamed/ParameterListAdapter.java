package unnamed;

public class ParameterListAdapter {
    // NP-TODO void setSource(Object value)

    // NP-TODO Object createCellRenderer()
}
