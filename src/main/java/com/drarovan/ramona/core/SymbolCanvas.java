package com.drarovan.ramona.core;

/**
 * The symbol canvas type its users pass around; none of its members is called yet.
 */
public interface SymbolCanvas {
}
