package unnamed;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A test report: its items, printed in the order they were added.
 */
public class Report
{
    private final List<ReportItem> items = new ArrayList<>();

    public void add(final ReportItem item)
    {
        items.add(item);
    }

    public List<ReportItem> getItems()
    {
        return Collections.unmodifiableList(items);
    }

    public void print(final PrintWriter printWriter)
    {
        for (final ReportItem item : items)
        {
            item.print(printWriter);
        }
    }
}
