package com.drarovan.ramona.core;

/**
 * The peer type its users pass around; none of its members is called yet.
 */
public interface Peer {
}
