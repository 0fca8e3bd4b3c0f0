package com.drarovan.base.io;

public class FileWriteMode {
}
