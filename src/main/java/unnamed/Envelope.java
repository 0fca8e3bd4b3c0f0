package unnamed;

import java.util.List;

/**
 * A callback told once whether a job succeeded or failed. The success and the failure each stand
 * under two names, and each implementer answers one of each; the other name forwards to it.
 */
public interface Envelope {
    default void onError(final Exception e) {
        onFailure(e);
    }

    default void onFailure(final Exception e) {
        onError(e);
    }

    default void onSuccess() {
        onComplete();
    }

    default void onComplete() {
        onSuccess();
    }

    default void fail(final String text) {
        onError(new Exception(text));
    }

    default void complete() {
        onSuccess();
    }

    void execute();

    Breakpoint3 getPointAt(double value);

    void removePoint(Breakpoint3 breakpoint3, boolean flag);

    void release();

    double getFadeIn();

    double getLength();

    List getPointsBefore(double value);

    List getPointsAfter(double value);

    void finish();
}
