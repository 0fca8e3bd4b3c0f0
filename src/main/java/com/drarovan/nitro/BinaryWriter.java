package com.drarovan.nitro;

final class BinaryWriter {
}
