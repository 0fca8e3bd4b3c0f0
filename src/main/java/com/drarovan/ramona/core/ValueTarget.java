package com.drarovan.ramona.core;

/**
 * What a member declaration makes for one object to reach the member's value there: the accessor
 * of a relationship, the value of a signal.
 */
public interface ValueTarget {
}
