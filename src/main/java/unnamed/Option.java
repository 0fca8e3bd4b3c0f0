package unnamed;

/**
 * One option a value control offers, made by the control at the size it is shown at
 * ({@link ValueControl#createOption(int, int)}).
 */
public interface Option {
}
