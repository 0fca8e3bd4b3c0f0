package com.drarovan.ramona.expression.eval;

public class EvalScope {
}
