/*
 * Memberless marker type; FormattedRealValue implements it and gives its text through
 * getFormattedString.
 */
package unnamed;

public interface FormattedValue {
}
