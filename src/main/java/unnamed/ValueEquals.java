package unnamed;

public class ValueEquals {
}
