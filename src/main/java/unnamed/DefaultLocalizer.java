package unnamed;

/**
 * The localizer with the default bundle and every rule of {@link Localizer}.
 */
class DefaultLocalizer implements Localizer {
}
