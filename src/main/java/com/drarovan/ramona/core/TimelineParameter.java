package com.drarovan.ramona.core;

/**
 * The timeline parameter type its users pass around; none of its members is called yet.
 */
public interface TimelineParameter {
}
