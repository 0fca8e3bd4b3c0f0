package com.drarovan.ramona.core;

public abstract class DocumentWrapper {
}
