package unnamed;

public abstract class ValueEntity extends ValueRecordBase {
}
