package unnamed;

public class HandlerList {
    // NP-TODO void add(Object value)
}
