package unnamed;

import java.util.function.Consumer;

/**
 * A note as the velocity and expression lanes draw it: its key and channel, its velocity, its
 * expression value at the start and at the end, its length and the points of its expression curve.
 */
public abstract class Note {

    public abstract int getKey();

    public abstract int getChannel();

    public abstract double getVelocity();

    /** The expression value at the note's start, from 0 to 1. */
    public abstract double getValue();

    /** The expression value at the note's end, from 0 to 1. */
    public abstract double getEndValue();

    public abstract double getDuration();

    /** The amount of the expression at the index. */
    public abstract float getExpressionAmount(int index);

    public abstract boolean hasPoints();

    public abstract int getPointCount();

    /** Hands each point of the expression curve to the action. */
    public abstract void forEachPoint(Consumer<ExpressionPoint> action);
}
