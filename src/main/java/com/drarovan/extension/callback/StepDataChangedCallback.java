package com.drarovan.extension.callback;

public interface StepDataChangedCallback {
}
