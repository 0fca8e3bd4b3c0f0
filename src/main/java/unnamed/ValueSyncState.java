/*
 * Mirrors a ResourceOwner's label, value, second value and unit into a ChangeSink under this
 * sync's key. The first pushChanges call sends all four through setAll and caches them. Later
 * calls compare each fresh value with its cached copy and send only the ones that differ, each
 * through its own setter.
 */
package unnamed;

import java.util.Objects;

class ValueSyncState extends AbstractSync {
    private String cachedLabel;
    private double cachedValue;
    private double cachedSecondValue;
    private String cachedUnit;
    int generation = 1;
    final SyncOwner owner;

    public ValueSyncState(SyncOwner owner, ResourceOwner source) {
        super(owner, source);
        this.owner = owner;
    }

    public void pushChanges(ChangeSink sink) {
        // A null cached label marks the first push. If the source's label is itself null, the
        // cache stays null and every push repeats setAll.
        if (this.cachedLabel == null) {
            this.cachedLabel = ((ResourceOwner) this.source).getLabel();
            this.cachedValue = ((ResourceOwner) this.source).getValue();
            this.cachedSecondValue = ((ResourceOwner) this.source).getSecondValue();
            this.cachedUnit = ((ResourceOwner) this.source).getUnit();
            sink.setAll(this.key, this.cachedLabel, this.cachedValue, this.cachedSecondValue, this.cachedUnit);
        } else {
            String label = ((ResourceOwner) this.source).getLabel();
            if (!Objects.equals(label, this.cachedLabel)) {
                this.cachedLabel = label;
                sink.setLabel(this.key, label);
            }

            double value = ((ResourceOwner) this.source).getValue();
            // The != comparison means a NaN value never equals itself and is resent on every push,
            // while 0.0 and -0.0 count as equal and are not resent.
            if (value != this.cachedValue) {
                this.cachedValue = value;
                sink.setValue(this.key, value);
            }

            double secondValue = ((ResourceOwner) this.source).getSecondValue();
            if (secondValue != this.cachedSecondValue) {
                this.cachedSecondValue = secondValue;
                sink.setSecondValue(this.key, secondValue);
            }

            String unit = ((ResourceOwner) this.source).getUnit();
            if (!Objects.equals(unit, this.cachedUnit)) {
                this.cachedUnit = unit;
                sink.setUnit(this.key, unit);
            }

        }
    }
}
