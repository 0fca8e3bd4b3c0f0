/*
 * Pairs a name and a weight with a test on Unicode code points; accepts only runs that predicate
 * on a single code point.
 */
package com.drarovan.graphics;

import java.util.function.IntPredicate;

public class TextFilter {
    private final String name;
    private final double weight;
    private final IntPredicate predicate;

    public TextFilter(final String name, final IntPredicate predicate, final double weight) {
        this.name = name;
        this.predicate = predicate;
        this.weight = weight;
    }

    public String getName() {
        return this.name;
    }

    public double getWeight() {
        return this.weight;
    }

    public boolean accepts(final int codePoint) {
        return this.predicate.test(codePoint);
    }
}
