package com.drarovan.dawproject;

/**
 * Tempo and time signature of a project.
 */
public class Transport
{
    public RealParameter tempo;

    public TimeSignatureParameter timeSignature;
}
