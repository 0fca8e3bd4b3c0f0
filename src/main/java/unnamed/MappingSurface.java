package unnamed;

/**
 * The controller surface a parameter mapping is bound on: it gives, for the address of a control's
 * source, the raw address its messages come from and its relative and absolute controls.
 */
public interface MappingSurface {
    RawAddress rawAddress(Object address);

    Object relativeControl(Object address);

    Object absoluteControl(Object address);
}
