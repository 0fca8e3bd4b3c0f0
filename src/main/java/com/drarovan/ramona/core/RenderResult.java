package com.drarovan.ramona.core;

/**
 * The render result type its users pass around; none of its members is called yet.
 */
public interface RenderResult {
}
