package unnamed;

public class SectionList extends Target {
    // ACB-TODO void setGap(int index)

    // ACB-TODO void setStretch(boolean flag)

    // ACB-TODO void setFactory(java.util.function.Consumer consumer)

    // ACB-TODO void addMember(Object value)

    // ACB-TODO void setSize(Object value)
}
