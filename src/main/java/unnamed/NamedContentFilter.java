package unnamed;

public abstract class NamedContentFilter {
    public abstract ContentFilter createFilter(ConditionSource source, FileContext fileContext, ResourceLocator locator, boolean flag);
}
