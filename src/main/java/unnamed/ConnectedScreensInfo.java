/*
 * Holds the smallest and largest screen sizes seen plus a screen count under the type name
 * "connected_screens", and converts them to and from JSON. The JSON constructor and writeTo use
 * the same five keys, so JSON written by writeTo can rebuild the object. merge folds another
 * report into this one by keeping the smaller and the larger area and the higher count, so
 * repeated merges give the extremes over all reports.
 */
package unnamed;

import com.drarovan.base.json.parser.JsonObject;
import com.drarovan.base.json.parser.NotAStringValueException;
import com.drarovan.base.json.parser.NotAnInt32ValueException;
import com.drarovan.base.json.parser.NotAnObjectException;
import com.drarovan.base.json.parser.ValueNotFoundException;

public class ConnectedScreensInfo extends ScreenInfoBase {

    public ConnectedScreensInfo(final int smallestWidth,
        final int smallestHeight, final int largestWidth,
        final int largestHeight, final int total) {
        super("connected_screens");
        this.smallestWidth = smallestWidth;
        this.smallestHeight = smallestHeight;
        this.largestWidth = largestWidth;
        this.largestHeight = largestHeight;
        this.total = total;
    }

    public ConnectedScreensInfo(final JsonObject json) throws NotAStringValueException,
        NotAnInt32ValueException, NotAnObjectException, ValueNotFoundException {
        // The base class reads its own part of the object before the five integer fields,
        // mirroring writeTo, which also writes the base part first.
        super(json);
        smallestWidth = json.getInt("smallest_width");
        smallestHeight = json.getInt("smallest_height");
        largestWidth = json.getInt("largest_width");
        largestHeight = json.getInt("largest_height");
        total = json.getInt("total");

    }

    @Override
    protected void writeTo(final JsonObject json) {
        super.writeTo(json);
        json.put("smallest_width", smallestWidth);
        json.put("smallest_height", smallestHeight);
        json.put("largest_width", largestWidth);
        json.put("largest_height", largestHeight);
        json.put("total", total);

    }

    @Override
    public void merge(final ScreenInfoBase e) {
        super.merge(e);

        // The cast throws ClassCastException when e is another ScreenInfoBase subtype, so only
        // reports of this class may be merged here.
        final ConnectedScreensInfo o = (ConnectedScreensInfo) e;
        // Width and height are kept as a pair chosen by area, not minimized separately: with
        // 1280x720 (921600) held and 1024x768 (786432) offered, both fields become 1024 and 768;
        // an equal area keeps the current pair.
        final int smallestArea = smallestWidth * smallestHeight;
        final int newSmallestArea = o.smallestWidth * o.smallestHeight;
        if (newSmallestArea < smallestArea) {
            smallestWidth = o.smallestWidth;
            smallestHeight = o.smallestHeight;
        }

        final int largestArea = largestWidth * largestHeight;
        final int newLargestArea = o.largestWidth * o.largestHeight;
        if (newLargestArea > largestArea) {
            largestWidth = o.largestWidth;
            largestHeight = o.largestHeight;

        }

        // The count takes the higher of the two values rather than their sum.
        total = Math.max(total, o.total);
    }

    private int smallestWidth;

    private int smallestHeight;
    private int largestWidth;
    private int largestHeight;

    private int total;
}
