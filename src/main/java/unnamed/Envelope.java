package unnamed;

import java.util.List;

public interface Envelope {
    void onError(Exception e);

    void onSuccess();

    void fail(String text);

    void complete();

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
