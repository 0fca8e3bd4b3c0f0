package unnamed;

/**
 * A zone of a multisample as the range widget shows it: its range and fades, written straight into
 * these fields by the widget's descriptor (MultisampleZoneRangeWidget init*) and read through the
 * getters. The descriptor casts its DocumentHolder and Target objects to it, so it is a DocumentHolder.
 */
public abstract class MultisampleZone2 extends DocumentHolder {
    int lowValue;
    int highValue;
    int lowFade;
    int highFade;
    boolean zoomed;
    boolean active;
    long zoomedLength;

    public abstract boolean contains(double value, double value2);

    public abstract boolean contains(double value);

    public abstract HitTarget getHitTarget();

    public abstract int toIndex(double value, boolean flag);

    public abstract void repaint();

    public abstract int getIndex();

    public int getLowValue() {
        return lowValue;
    }

    public int getHighValue() {
        return highValue;
    }

    public int getLowFade() {
        return lowFade;
    }

    public int getHighFade() {
        return highFade;
    }

    public boolean isZoomed() {
        return zoomed;
    }

    public boolean isActive() {
        return active;
    }

    public abstract boolean isSelected();

    public abstract boolean isHovered();

    public abstract boolean isFocused();

    public abstract void setZoomed(boolean flag);

    public abstract void setActive(boolean flag);

    public abstract void setSelected(boolean flag);

    public abstract void setFocused(boolean flag);

    public abstract void updateZoomed(boolean flag);

    public abstract void updateActive(boolean flag);

    public abstract void setZoomedLength(long value);

    public long getZoomedLength() {
        return zoomedLength;
    }

    public abstract void updateZoomedLength(long value);

    public abstract void unregisterZoomed(ParameterValue parameterValue);

    public abstract void unregisterSelected(ParameterValue parameterValue);

    public abstract void unregisterHovered(ParameterValue parameterValue);

    public abstract void unregisterFocused(ParameterValue parameterValue);

    public abstract void unregisterActive(ParameterValue parameterValue);

    public abstract void registerZoomed(ParameterValue parameterValue);

    public abstract void registerSelected(ParameterValue parameterValue);

    public abstract void registerHovered(ParameterValue parameterValue);

    public abstract void registerFocused(ParameterValue parameterValue);

    public abstract void registerActive(ParameterValue parameterValue);

    public abstract void registerZoomedLength(ParameterValue parameterValue);

    public abstract void unregisterZoomedLength(ParameterValue parameterValue);

    public abstract void updateLowValue(int index);

    public abstract void updateHighValue(int index);

    public abstract void updateLowFade(int index);

    public abstract void updateHighFade(int index);

    public abstract void setLowValue(int index);

    public abstract void setHighValue(int index);

    public abstract void setLowFade(int index);

    public abstract void setHighFade(int index);

    public abstract void registerLowValue(ParameterValue parameterValue);

    public abstract void registerHighValue(ParameterValue parameterValue);

    public abstract void registerLowFade(ParameterValue parameterValue);

    public abstract void registerHighFade(ParameterValue parameterValue);

    public abstract void unregisterLowValue(ParameterValue parameterValue);

    public abstract void unregisterHighValue(ParameterValue parameterValue);

    public abstract void unregisterLowFade(ParameterValue parameterValue);

    public abstract void unregisterHighFade(ParameterValue parameterValue);

    public abstract boolean coversX(double value);
}
