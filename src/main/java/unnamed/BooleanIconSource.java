package unnamed;

public class BooleanIconSource {
}
