package com.drarovan.base.testing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of an {@link AnnotationBasedTest} as a test; each such method becomes a child
 * test.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TestMethod {

    /**
     * A test that is expected to fail.
     */
    boolean shouldFail() default false;

    /**
     * The time the test may take, in seconds; -1 for no limit.
     */
    double timeout() default 60;

    /**
     * Tests run phase by phase, lowest first.
     */
    int phase() default 0;

    boolean runInParallel() default false;

    /**
     * Place among the methods of the same class, lowest first.
     */
    int order() default 0;

    /**
     * Whether debug builds run the test.
     */
    boolean isSupportedInDebugMode() default true;

    /**
     * How many times the test is run.
     */
    int times() default 1;
}
