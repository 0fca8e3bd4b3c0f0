package unnamed;

public abstract class NamedBorderThemeBase {

}
