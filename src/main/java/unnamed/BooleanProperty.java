package unnamed;

public class BooleanProperty {
}
