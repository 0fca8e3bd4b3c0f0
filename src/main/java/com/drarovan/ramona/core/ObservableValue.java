package com.drarovan.ramona.core;

public class ObservableValue<T> {
}
