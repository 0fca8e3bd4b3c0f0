/*
 * Immutable value holding a numerator, denominator and tick rate, which getIntValue packs into the
 * single int form that ApiTransport hands to the signature parameter and to signature events.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.timeline.TimeSignature;

import unnamed.ModulationTarget;

public class ApiTimeSignature implements TimeSignature {
    
    private final int mNumerator;
    private final int mDenominator;
    private final int mTickRate;
    
    public ApiTimeSignature(int numerator, int denominator, int tickRate) {
        mNumerator = numerator;
        mDenominator = denominator;
        mTickRate = tickRate;
    }
    
    @Override
    public int getNumerator() {
        return mNumerator;
    }
    
    @Override
    public int getDenominator() {
        return mDenominator;
    }
    
    @Override
    public int getTickRate() {
        return mTickRate;
    }
    
    public int getIntValue() {
        // The three middle arguments to pack are fixed at zero; only numerator, denominator and
        // tick rate vary.
        return ModulationTarget.pack(mNumerator, 0, 0, 0, mDenominator, mTickRate);
    }
}
