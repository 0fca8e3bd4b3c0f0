package com.drarovan.nitro;

public abstract class Copyable {
}
