package com.drarovan.base.testing;

public class Test {
}
