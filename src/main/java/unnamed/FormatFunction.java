package unnamed;

public abstract class FormatFunction {
}
