package unnamed;

public class ActivatedChainsChangedEvent {
}
