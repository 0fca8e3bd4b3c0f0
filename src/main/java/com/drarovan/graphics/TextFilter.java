package com.drarovan.graphics;

import java.util.function.IntPredicate;

/**
 * A named character predicate with a weight.
 */
public class TextFilter {
    private final String name;
    private final double weight;
    private final IntPredicate predicate;

    public TextFilter(final String s, final IntPredicate p1, final double n) {
        this.name = s;
        this.predicate = p1;
        this.weight = n;
    }

    public String getName() {
        return this.name;
    }

    public double getWeight() {
        return this.weight;
    }

    /**
     * Tests a character code against the predicate.
     */
    public boolean accepts(final int n) {
        return this.predicate.test(n);
    }
}
