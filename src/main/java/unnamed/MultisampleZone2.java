package unnamed;

public interface MultisampleZone2 {
    boolean contains(double value, double value2);

    boolean contains(double value);

    HitTarget getHitTarget();

    int toIndex(double value, boolean flag);

    void repaint();

    int getIndex();

    int getLowValue();

    int getHighValue();

    int getLowFade();

    int getHighFade();

    boolean isZoomed();

    boolean isActive();

    boolean isSelected();

    boolean isHovered();

    boolean isFocused();

    void setZoomed(boolean flag);

    void setActive(boolean flag);

    void setSelected(boolean flag);

    void setFocused(boolean flag);

    void updateZoomed(boolean flag);

    void updateActive(boolean flag);

    void setZoomedLength(long value);

    long getZoomedLength();

    void updateZoomedLength(long value);

    void unregisterZoomed(ParameterValue parameterValue);

    void unregisterSelected(ParameterValue parameterValue);

    void unregisterHovered(ParameterValue parameterValue);

    void unregisterFocused(ParameterValue parameterValue);

    void unregisterActive(ParameterValue parameterValue);

    void registerZoomed(ParameterValue parameterValue);

    void registerSelected(ParameterValue parameterValue);

    void registerHovered(ParameterValue parameterValue);

    void registerFocused(ParameterValue parameterValue);

    void registerActive(ParameterValue parameterValue);

    void registerZoomedLength(ParameterValue parameterValue);

    void unregisterZoomedLength(ParameterValue parameterValue);

    void updateLowValue(int index);

    void updateHighValue(int index);

    void updateLowFade(int index);

    void updateHighFade(int index);

    void setLowValue(int index);

    void setHighValue(int index);

    void setLowFade(int index);

    void setHighFade(int index);

    void registerLowValue(ParameterValue parameterValue);

    void registerHighValue(ParameterValue parameterValue);

    void registerLowFade(ParameterValue parameterValue);

    void registerHighFade(ParameterValue parameterValue);

    void unregisterLowValue(ParameterValue parameterValue);

    void unregisterHighValue(ParameterValue parameterValue);

    void unregisterLowFade(ParameterValue parameterValue);

    void unregisterHighFade(ParameterValue parameterValue);

    boolean coversX(double value);
}
