package com.drarovan.base.sound;

public class HighLevel {
}
