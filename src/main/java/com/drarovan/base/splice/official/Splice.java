/*
 * Gets a result from native code in two stages. A string from loadLeaseFromSDK is parsed into a
 * status and an optional value. Only when the status is OK is that value handed to a LeaseFetcher
 * on a new thread, whose SpliceResult comes back through a shared SimpleObjectHolder once await
 * returns. getSplice turns any exception along the way into UNKNOWN_ERROR, and the one shared
 * instance is made when the class is initialised.
 */
package com.drarovan.base.splice.official;

import unnamed.LeaseFetcher;
import unnamed.PlatformUtil;
import unnamed.SimpleObjectHolder;
import unnamed.SpliceResult;
import unnamed.SpliceService;
import unnamed.SpliceStatus;

public class Splice implements SpliceService {

    private static final Splice INSTANCE;

    @Override
    public SpliceResult getSplice() {
        try {
            return acquireSplice();
        } catch (Exception e) {
            // Catches whatever the native call, the parsing or the fetch throws, so callers get a
            // result and never an exception.
            return new SpliceResult(SpliceStatus.UNKNOWN_ERROR, null);
        }
    }

    private SpliceResult acquireSplice() {
        final SpliceResult result = parseLease(loadLeaseFromSDK());
        if (result.status() != SpliceStatus.OK) {
            return new SpliceResult(result.status(), null);
        }

        // The lease is fetched on a background thread while this thread waits for the result
        final SimpleObjectHolder holder = new SimpleObjectHolder();
        final LeaseFetcher fetcher = new LeaseFetcher(holder);
        final Thread thread = new Thread(() -> fetcher.fetch(result.value()));
        thread.start();
        // The order start, await, then getValue must be kept: the holder is read only after await
        // returns.
        fetcher.await();
        return (SpliceResult) holder.getValue();
    }

    public static Splice getInstance()
    {
        return INSTANCE;
    }

    /**
     * Logs once during class initialisation, before the shared instance is created.
     */
    static
    {
        PlatformUtil.logInfo("base-splice-official");
        INSTANCE = new Splice();
    }

    private native String loadLeaseFromSDK();

    private static SpliceResult parseLease(final String result) {
        // String.split drops trailing empty strings, so ";" alone gives no parts and "3;a;b" gives
        // three; both are reported as UNKNOWN_ERROR.
        final String parts[] = result.split(";");
        if (parts.length == 0 || parts.length > 2) {
            return new SpliceResult(SpliceStatus.UNKNOWN_ERROR, null);
        }

        final SpliceStatus status = parseStatus(parts[0]);
        // The value is kept only for OK with a second part; an OK string with no ';' gives a null
        // value, which acquireSplice still passes to the fetcher.
        final String value = (status == SpliceStatus.OK && parts.length == 2) ? parts[1] : null;
        return new SpliceResult(status, value);
    }

    private static final SpliceStatus parseStatus(final String val) {
        try {
            // The number is the ordinal of a SpliceStatus constant; out-of-range numbers such as
            // -1 fall through to UNKNOWN_ERROR like non-numbers.
            final int index = Integer.parseInt(val);
            if (0 <= index && index < SpliceStatus.values().length) {
                return SpliceStatus.values()[index];
            }
        } catch (final NumberFormatException ex) {
            // not a number: reported as unknown error below
        }
        return SpliceStatus.UNKNOWN_ERROR;
    }
}
