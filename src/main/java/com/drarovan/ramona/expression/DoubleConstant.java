package com.drarovan.ramona.expression;

public class DoubleConstant {
}
