package unnamed;

public enum RoutingState implements RoutingDefault, RoutingResourceRef, RoutingSlotRef, RoutingBinding {
    DEFAULT;
}
