package unnamed;

public class SectionList extends Target {
    // AA-TODO void setGap(int index)

    // AA-TODO void setStretch(boolean flag)

    // AA-TODO void setFactory(java.util.function.Consumer consumer)

    // AA-TODO void addMember(Object value)

    // AA-TODO void setSize(Object value)
}
