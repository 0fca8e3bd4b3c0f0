package com.drarovan.ramona.protocol;

public abstract class ProtocolStream {
}
