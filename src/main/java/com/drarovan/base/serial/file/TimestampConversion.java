package com.drarovan.base.serial.file;

public class TimestampConversion {
}
