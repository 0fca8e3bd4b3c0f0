package unnamed;

/**
 * A view element with a model: the time signature its properties panel shows, as the values of
 * its numerator, denominator and ticks.
 */
public interface ViewableComponent extends ViewElement, ModelRef {
    KeyHandle getNumerator();

    KeyHandle getDenominator();

    KeyHandle getTicks();
}
