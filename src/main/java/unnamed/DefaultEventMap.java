package unnamed;

public class DefaultEventMap implements EventMap {
}
