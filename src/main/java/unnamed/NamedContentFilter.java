package unnamed;

public abstract class NamedContentFilter {
}
