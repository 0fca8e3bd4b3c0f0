/*
 * Exposes a note's key and channel, on and off velocities that can be read and set, a velocity
 * spread, and per-note timbre and pressure expressions.
 */
package com.drarovan.extension.api.project.timeline;

/**
 * A note of a note clip.
 */
public interface InstrumentNote
{
    int getKey();

    int getChannel();

    double getOnVelocity();

    void setVelocitySpread(double velocitySpread);

    void setOnVelocity(double onVelocity);

    double getOffVelocity();

    void setOffVelocity(double offVelocity);

    NoteExpression getTimbre();

    NoteExpression getPressure();
}
