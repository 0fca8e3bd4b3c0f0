package com.drarovan.ramona.protocol;

public interface ProtocolChannel {
}
