package unnamed;

public class BooleanFlagBase {
}
