package unnamed;

public class MetaEvent {
}
