/*
 * Runtime-visible category for a test class, read when a group filters by category.
 */
package com.drarovan.base.testing;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TestCategory {
  String category() default "";
}
