package unnamed;

public enum ContainerType implements TimelineObjectType, EditableType, ObservableType, ContainerObjectType, CoreType, BaseType {
    INSTANCE;

    // AA-TODO Object activeProperty()

    // AA-TODO Object primaryChildrenProperty()

    // AA-TODO Object secondaryChildrenProperty()

    // AA-TODO Object tertiaryChildrenProperty()
}
