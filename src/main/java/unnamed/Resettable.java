package unnamed;

import com.drarovan.graphics.GraphicsContext;

public interface Resettable {
    void completeSetup();

    boolean getLayout();

    void setData(float[] floats, float[] floats2);

    Object getCurveKind();

    Object getCurveHandle();

    void onAttach();

    void onDetach();

    void onIndexChanged(int itemIndex);

    void refreshLayout();

    void paint(GraphicsContext context);

    float[] getValues();

    Object getState();

    Object getColorScheme();

    boolean isActive();

    double getOctaveRange();

    Object getStyle();

    double magnitudeToY(double value);

    double frequencyToX(double value);

    boolean isDrawable();

    Object getStateSource();

    double getWidth();

    double getLeftInset();

    double getRightInset();

    double getBaseline();

    double getHeight();

    double getTopInset();

    void setValues(float[] values);
}
