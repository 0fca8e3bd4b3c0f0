package com.drarovan.ramona.core;

/**
 * The preview target type its users pass around; none of its members is called yet.
 */
public interface PreviewTarget {
}
