package com.drarovan.base.serial.json;

public class JsonOptions {
}
