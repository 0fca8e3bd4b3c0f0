package com.drarovan.base.sound;

public class GeneralMidi {
}
