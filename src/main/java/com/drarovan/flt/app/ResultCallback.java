/*
 * Callback with one method for the accepting outcome and one for the declining outcome.
 */
package com.drarovan.flt.app;

public
interface ResultCallback {

    public abstract void onDecline();

    public abstract void onAccept();
}
