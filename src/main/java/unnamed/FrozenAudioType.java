package unnamed;

public enum FrozenAudioType implements ObjectType, ElementType, ClipType, EventType {
    DEFAULT,
    INSTANCE;

    // AA-TODO Object valueType()

    // AA-TODO Object offsetType()

    // AA-TODO Object rateType()

    // AA-TODO Object depthType()

    // AA-TODO Object mixType()

    // AA-TODO Object gainType()

    // AA-TODO Object feedbackType()

    // AA-TODO Object panType()

    // AA-TODO Object curveType()

    // AA-TODO Object slopeCurveType()

    // AA-TODO Object smoothingType()
}
