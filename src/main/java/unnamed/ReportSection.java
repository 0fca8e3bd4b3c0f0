/*
 * Lists four report sections; values() and ordinal() follow this declaration order.
 */
package unnamed;

public enum ReportSection {
    APPLICATION_INFO,
    FAILING_TESTS,
    REGRESSIONS,
    ASSERTIONS;
}
