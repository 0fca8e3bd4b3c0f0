package com.drarovan.ramona.expression;

public interface BreakNode {
}
