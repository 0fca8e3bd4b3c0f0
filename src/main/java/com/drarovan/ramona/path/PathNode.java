package com.drarovan.ramona.path;

public interface PathNode {
}
