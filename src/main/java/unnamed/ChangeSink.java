package unnamed;

/**
 * Receives the changed values of synced sources, each under the key of its source.
 */
interface ChangeSink {
    void setAll(Object key, String label, double value, double secondValue, String unit);

    void setLabel(Object key, String label);

    void setValue(Object key, double value);

    void setSecondValue(Object key, double value);

    void setUnit(Object key, String unit);
}
