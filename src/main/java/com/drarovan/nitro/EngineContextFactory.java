/*
 * Builds a structure named EngineContext whose members are eight constants taken from
 * BuildSettings: sample rate, channel count, block size, FFT order and size, the isPoly flag and
 * the revision. The sample rate also yields a ratio to its base family rate.
 */
package com.drarovan.nitro;

import java.util.ArrayList;

public class EngineContextFactory
{
    public static StructureDeclaration createEngineContext(final BuildSettings settings)
    {
        return new StructureDeclaration("EngineContext", buildConstants(settings));
    }

    private static ArrayList buildConstants(final BuildSettings settings)
    {
        final ArrayList list = new ArrayList();

        list.add(new ConstantDeclaration (IntegerLiteralType.getInstance(), "samplerate",
                new IntegerValueExpression(settings.getSampleRate())));

        // The ratio is computed here, so an unsupported rate throws IllegalStateException while
        // the structure is being built.
        list.add(new ConstantDeclaration (IntegerLiteralType.getInstance(), "basesamplerateratio",
                new IntegerValueExpression(getSampleRateRatio(settings.getSampleRate()))));

        list.add(new ConstantDeclaration (IntegerLiteralType.getInstance(), "channels",
                new IntegerValueExpression(settings.getChannelCount())));

        list.add(new ConstantDeclaration (IntegerLiteralType.getInstance(), "blocksize",
                new IntegerValueExpression(settings.getBlockSize())));

        list.add(new ConstantDeclaration (IntegerLiteralType.getInstance(), "fftorder",
                new IntegerValueExpression(settings.getFftOrder())));

        list.add(new ConstantDeclaration (IntegerLiteralType.getInstance(), "fftsize",
                new IntegerValueExpression(settings.getFftSize())));

        list.add(new ConstantDeclaration (new BooleanType(), "ispoly",
                new BooleanValueExpression(settings.isPoly())));

        list.add(new ConstantDeclaration (IntegerLiteralType.getInstance(), "revision",
                new IntegerValueExpression(settings.getRevision())));

        return list;
    }

    /**
     * A rate divisible by 44100 gives 44100, otherwise one divisible by 48000 gives 48000,
     * otherwise it throws. For example, 88200 gives 44100 and 96000 gives 48000. A rate divisible
     * by both, such as 7056000, gives 44100 because that test runs first, and 0 also gives 44100.
     */
    public static int normalizeSampleRate(final int sampleRate)
    {
        if (sampleRate % 44100 == 0)
            return 44100;

        if (sampleRate % 48000 == 0)
            return 48000;

        throw new IllegalStateException("Unexpected sample rate: " + sampleRate);
    }

    public static int getSampleRateRatio(final int sampleRate)
    {
        // The divisor comes from normalizeSampleRate and so divides the rate: 96000 / 48000 = 2.0
        // becomes 2, and a rate of 0 yields 0.
        final double quotient =  sampleRate / (double) normalizeSampleRate(sampleRate);
        final int intQuotient = (int) quotient;

        if (quotient != intQuotient)
            throw new IllegalStateException("Non-integer samplerate ratio");

        return intQuotient;
    }
}
