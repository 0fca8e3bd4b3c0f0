package unnamed;

public enum ModuleRegistry {
    INSTANCE;

    // AA-TODO Object primaryModelKey()

    // AA-TODO Object transportModelKey()

    // AA-TODO Object clipModelKey()

    // AA-TODO Object trackModelKey()

    // AA-TODO Object sceneModelKey()

    // AA-TODO Object deviceModelKey()

    // AA-TODO Object parameterModelKey()

    // AA-TODO Object mixerModelKey()

    // AA-TODO Object routeModelKey()

    // AA-TODO Object markerModelKey()

    // AA-TODO Object modulatorModelKey()

    // AA-TODO Object accordionStylesKey()

    // AA-TODO Object valueModelKey()

    // AA-TODO Object secondaryValueModelKey()

    // AA-TODO Object groupModelKey()

    // AA-TODO Object sendModelKey()

    // AA-TODO Object tertiaryValueModelKey()

    // AA-TODO Object quaternaryValueModelKey()

    // AA-TODO Object quinaryValueModelKey()

    // AA-TODO Object noteModelKey()

    // AA-TODO Object noteListModelKey()

    // AA-TODO Object noteRangeModelKey()

    // AA-TODO Object audioModelKey()

    // AA-TODO Object midiModelKey()

    // AA-TODO Object midiInputModelKey()

    // AA-TODO Object selectionModelKey()

    // AA-TODO Object undoModelKey()

    // AA-TODO Object loopModelKey()

    // AA-TODO Object sceneListModelKey()

    // AA-TODO Object tempoModelKey()

    // AA-TODO Object audioOutputModelKey()

    // AA-TODO Object signatureModelKey()

    // AA-TODO Object colorModelKey()

    // AA-TODO Object secondaryColorModelKey()

    // AA-TODO Object tertiaryColorModelKey()

    // AA-TODO Object fxModelKey()

    // AA-TODO Object layerModelKey()

    // AA-TODO Object recordModelKey()

    // AA-TODO Object metronomeModelKey()

    // AA-TODO Object clockModelKey()

    // AA-TODO Object browserModelKey()

    // AA-TODO Object searchModelKey()

    // AA-TODO Object presetModelKey()

    // AA-TODO Object exportModelKey()

    // AA-TODO Object primarySlotModelKey()

    // AA-TODO Object secondarySlotModelKey()

    // AA-TODO Object tertiarySlotModelKey()

    // AA-TODO Object quaternarySlotModelKey()

    // AA-TODO Object quinarySlotModelKey()

    // AA-TODO Object importModelKey()

    // AA-TODO Object stateModelKey()

    // AA-TODO Object secondaryStateModelKey()

    // AA-TODO Object syncModelKey()

    // AA-TODO Object viewModelKey()

    // AA-TODO Object windowModelKey()

    // AA-TODO Object actionModelKey()

    // AA-TODO Object historyModelKey()

    // AA-TODO Object optionModelKey()
}
