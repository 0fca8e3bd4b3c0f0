package unnamed;

public class Value {
}
