package com.drarovan.extension.controller.api;

public interface DocumentState {
}
