package com.drarovan.ramona.serial;

public abstract class DocumentReader {
}
