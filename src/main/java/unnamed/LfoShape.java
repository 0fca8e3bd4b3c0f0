package unnamed;

/**
 * The shape of an LFO's wave: the options of a multiphase LFO's shape parameter (MultiphaseLfo lists
 * them through {@link #values()}). No file names a shape, so none is declared here.
 */
public enum LfoShape {
    ;
}
