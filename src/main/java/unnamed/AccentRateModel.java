package unnamed;

/**
 * The type of the accent rate parameter (see AccentRate). Its choices come from the enum
 * parameter it is, so it declares nothing of its own.
 */
public interface AccentRateModel {
}
