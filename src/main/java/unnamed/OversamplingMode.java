package unnamed;

/**
 * Oversampling factor of a device's processing.
 */
public enum OversamplingMode {
    OS1X,
    OS2X,
    OS4X,
    OS8X,
    OS16X;
}
