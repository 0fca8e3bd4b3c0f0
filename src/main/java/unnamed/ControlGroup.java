package unnamed;

public class ControlGroup {
    // NP-TODO void add(Object value)
}
