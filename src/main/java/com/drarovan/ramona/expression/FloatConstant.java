package com.drarovan.ramona.expression;

public class FloatConstant {
}
