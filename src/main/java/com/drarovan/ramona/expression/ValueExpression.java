package com.drarovan.ramona.expression;

public abstract class ValueExpression {
}
