package unnamed;

public class LongProperty {
}
