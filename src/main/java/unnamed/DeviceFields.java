package unnamed;

public enum DeviceFields {
    INSTANCE;

    // NP-TODO Object targetField()

    // NP-TODO Object sourceField()

    // NP-TODO Object sinkField()

    // NP-TODO Object valueField()

    // NP-TODO Object stepsField()

    // NP-TODO Object gateField()

    // NP-TODO Object divisionField()

    // NP-TODO Object velocityField()

    // NP-TODO Object voicesField()

    // NP-TODO Object curveField()

    // NP-TODO Object mutedField()

    // NP-TODO Object enabledField()

    // NP-TODO Object decayField()

    // NP-TODO Object interpolationField()

    // NP-TODO Object modeField()

    // NP-TODO Object linkedField()

    // NP-TODO Object bypassedField()
}
