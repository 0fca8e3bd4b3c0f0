package unnamed;

public class ValueAdapter {
}
