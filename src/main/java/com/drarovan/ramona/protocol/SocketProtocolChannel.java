package com.drarovan.ramona.protocol;

public class SocketProtocolChannel {
}
