package unnamed;

public class StringProperty {
}
