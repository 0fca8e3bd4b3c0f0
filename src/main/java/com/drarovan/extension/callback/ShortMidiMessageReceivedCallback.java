package com.drarovan.extension.callback;

public interface ShortMidiMessageReceivedCallback {
}
