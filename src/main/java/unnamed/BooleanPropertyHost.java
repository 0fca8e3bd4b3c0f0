package unnamed;

public abstract class BooleanPropertyHost {
}
