package com.drarovan.flt.app.testing;

import java.util.Objects;

/**
 * A check of a value that the test can correct: on a mismatch with the expected value it fails,
 * or, while the runner auto-corrects, it hands the correction (its name and the actual value) to
 * the test's autoCorrect instead.
 */
public class CorrectableCheck {

    CorrectableCheck(final DrarovanStudioTest test, final String message, final String name, final Object value) {
        this.test = test;
        this.message = message;
        this.name = name;
        this.value = value;
    }

    /**
     * Compares the value with the expected one; returns whether they are equal.
     */
    public boolean apply(final Object expected) {
        if (Objects.equals(this.value, expected)) {
            return true;
        }
        final TestRunnerService service = this.test.getTestRunnerService();
        if (service != null && service.isAutoCorrectEnabled()) {
            this.test.autoCorrect(this.name, String.valueOf(this.value));
        } else {
            this.test.check(this.message + " (actual: " + this.value + ", expected: " + expected + ")", false);
        }
        return false;
    }

    private final DrarovanStudioTest test;
    private final String message;
    private final String name;
    private final Object value;
}
