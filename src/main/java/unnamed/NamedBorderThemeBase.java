package unnamed;

public abstract class NamedBorderThemeBase {
    // NP-TODO void finishInit(): called on a subclass that does not have it

    // NP-TODO boolean getState(): called on a subclass that does not have it
}
