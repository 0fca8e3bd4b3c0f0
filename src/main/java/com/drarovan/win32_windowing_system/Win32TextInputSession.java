/*
 * Carries text input between the native side and a TextInputTarget for one top-level window.
 * Methods called on the event thread, such as cursorPositionChanged, areaOnScreenChanged and
 * cancelComposition, schedule work on the native thread. The private handlers assert
 * mDisplay.isReady(), track the IME composition and character input, and post edits back to the
 * event thread. Every posted edit first checks isActive, meaning the display's current text input
 * is still this session, so a replaced session changes nothing. The last-sent and cached
 * IMM-position fields hold back repeated updates when nothing has changed.
 */
package com.drarovan.win32_windowing_system;

import java.util.Objects;

import com.drarovan.base.geom.LongRect;
import com.drarovan.windowing_system.TextInputConnection;
import com.drarovan.windowing_system.TextInputTarget;

import unnamed.Check;
import unnamed.MathUtil2;
import unnamed.ScanCodeSet;
import unnamed.ScanCodeSetBase;

class Win32TextInputSession implements TextInputConnection
{
public Win32TextInputSession(
    final Win32Display display,
    final TextInputTarget textInputTarget)
{
    assert Check.isTrue(display.isEventThread());

    mDisplay = display;
    mTextInputTarget = textInputTarget;
    // The target's top-level window must be a Win32TopLevelWindowHandle, or this cast fails.
    mWindowHandle = (Win32TopLevelWindowHandle) textInputTarget.getTopLevelWindow();
}

@Override
public TextInputTarget getTextInputTarget()
{
    return mTextInputTarget;
}

public Win32TopLevelWindowHandle getWindowHandle()
{
    return mWindowHandle;
}

@Override
public void cursorPositionChanged()
{
    assert Check.isTrue(mDisplay.isEventThread());
    invalidateImmWindowPosition();
}

@Override
public void areaOnScreenChanged()
{
    assert Check.isTrue(mDisplay.isEventThread());
    invalidateImmWindowPosition();
}

@Override
public void cancelComposition()
{
    assert Check.isTrue(mDisplay.isEventThread());
    assert Check.isTrue(isActive());

    // The cancel is carried out on the native thread, where the composition state is kept.
    mDisplay.runOnNativeThread(this::cancelCompositionOnNativeThread);
}

void cancelCompositionOnNativeThread()
{
    assert Check.isTrue(mDisplay.isReady());

    // Cancels only while a composition is open; otherwise this does nothing.
    if (isComposing())
    {
        final long windowHandle = mWindowHandle.getNativeHandle();
        assert Check.isTrue(windowHandle != 0);

        if (windowHandle != 0)
        {
            Win32Display.cancelComposition(windowHandle);
        }
    }

    assert Check.isTrue(!isComposing());
}

/**
 * Coalesces repeated calls: the flag lets only one update run on the event thread until it clears,
 * so many caret moves lead to one position recalculation.
 */
private void invalidateImmWindowPosition()
{
    assert Check.isTrue(mDisplay.isEventThread());

    if (!mHasScheduledUpdateToImmWindowPos)
    {
        mHasScheduledUpdateToImmWindowPos = true;

        mDisplay.runOnEventThread(() ->
        {
            // The flag clears before the activity check, so an inactive session still accepts
            // later scheduling.
            mHasScheduledUpdateToImmWindowPos = false;

            if (isActive())
            {
                updateImmWindowPosition();
            }
        });
    }
}

void updateImmWindowPosition()
{
    assert Check.isTrue(mDisplay.isEventThread());

    int offset;
    if (mTextInputTarget.isEditable()) {
        offset = mTextInputTarget.getSelection().getOffset();
    } else {
        offset = mTextInputTarget.getSelection().getOffset();
    }
    // For a caret at (120, 40) with height 16 in a window at (100, 20), the result is x = 20 and y
    // = 36, the caret's bottom edge relative to the window.
    LongRect textArea = mTextInputTarget.getCaretRect(offset);
    // The caret coordinates are offset by the window's position. If neither the result nor
    // the validity flag has changed, no native call is made.
    int x = (int) (textArea.getX() - mWindowHandle.x);
    int y = (int) (textArea.getY() + textArea.getHeight() - mWindowHandle.y);

    // The native call is skipped when the position is already valid and unchanged;
    // sendCompositionState clears the validity flag to force a resend.
    if (!mIsImmWindowPositionValid || x != mImmWindowX || y != mImmWindowY)
    {
        mImmWindowX = x;
        mImmWindowY = y;
        mIsImmWindowPositionValid = true;

        mDisplay.runOnNativeThread(() ->
        {
            assert Check.isTrue(mDisplay.isReady());
            assert Check.isTrue(mDisplay.getNativeTextInput() == this);

            // The native text input may have changed before this runs, so a stale session returns
            // without moving the IMM window.
            if (mDisplay.getNativeTextInput() != this)
                return;

            final long windowHandle = mWindowHandle.getNativeHandle();
            assert Check.isTrue(windowHandle != 0);

            if (windowHandle != 0)
            {
                if (Check.LOG.isEnabled())
                {
                    Check.LOG.log("setImmWindowPosition(" + x + ", " + y + ")");
                }

                // the position is set twice, first one pixel off
                mDisplay.setImmWindowPosition(windowHandle, x - 1, y);
                mDisplay.setImmWindowPosition(windowHandle, x, y);
            }
        });
    }
}

private void insertChar(char wideChar)
{
    assert Check.isTrue(mDisplay.isReady());
    assert Check.isTrue(wideChar != 0);
    assert Check.isTrue(Character.isDefined(wideChar));

    boolean isZwj = wideChar == 8205; // zero-width-join (ZWJ)
    boolean isAltKey = wideChar >= 65024 && wideChar <= 65039; // variation selectors

    // Skipped characters also drop any pending high surrogate, so a pair split by one of them is
    // never joined.
    if (wideChar == 0 || !Character.isDefined(wideChar) || isZwj || isAltKey)
    {
        mHighSurrogate = 0;
        return;
    }

    String text;

    // A high surrogate is held until the next call, because it cannot be sent on its own.
    if (Character.isHighSurrogate(wideChar))
    {
        assert Check.isTrue(mHighSurrogate == 0);
        mHighSurrogate = wideChar;
        return;
    }

    if (mHighSurrogate != 0)
    {
        assert Check.isTrue(Character.isLowSurrogate(wideChar));

        char highSurrogate = mHighSurrogate;
        mHighSurrogate = 0;

        // A valid low surrogate completes the pair; otherwise the held high surrogate is dropped
        // and only the new character is sent.
        if (Character.isLowSurrogate(wideChar))
        {
            text = String.valueOf(new char[] { highSurrogate, wideChar });
        }
        else
        {
            text = String.valueOf(wideChar);
        }
    }
    else if (!Character.isLowSurrogate(wideChar))
    {
        text = String.valueOf(wideChar);
    }
    else
    {
        // A low surrogate with no held high surrogate is dropped.
        return;
    }

    if (!text.isEmpty())
    {
        Check.LOG.log(("insertChar(" + text + ")"));

        mDisplay.runOnEventThread(() ->
        {
            if (isActive())
            {
                mTextInputTarget.setText(text);
            }
        });
    }
}

private void insertText(String text)
{
    assert Check.isTrue(mDisplay.isReady());
    Check.LOG.log(("insertText(" + text + ")"));
    // Committed text ends any composition, and clearing the last-sent text keeps the next
    // sendCompositionState from also sending a deletion.
    mCompositionText = null;
    mLastSentCompositionText = null;
    mDisplay.runOnEventThread(() -> {
        if (isActive()) {
            mTextInputTarget.setText(text);
        }
    });
    assert Check.isTrue(!isComposing());
}

boolean isComposing()
{
    assert Check.isTrue(mDisplay.isReady());
    return mCompositionText != null;
}

private void conversionModeChanged()
{
    assert Check.isTrue(mDisplay.isReady());
    Check.LOG.log("conversionModeChanged");
}

private void startComposition()
{
    assert Check.isTrue(mDisplay.isReady());
    assert Check.isTrue(!isComposing());

    Check.LOG.log("startComposition");

    // An empty string, not null, marks a composition as open, since isComposing tests for null.
    mCompositionText = "";

    assert Check.isTrue(isComposing());
}

private void setCompositionText(String text)
{
    assert Check.isTrue(mDisplay.isReady());
    Check.LOG.log(("setCompositionText(" + text + ")"));

    mCompositionText = text;

    assert Check.isTrue(isComposing());
}

private void setCompositionCursorPosition(int offset)
{
    assert Check.isTrue(mDisplay.isReady());
    assert Check.isTrue(offset >= 0);
    Check.LOG.log(("setCompositionCursorPosition(" + offset + ")"));
    mCompositionCursorPos = offset;
}

private void setCompositionReplaceRange(int offset, int count)
{
    assert Check.isTrue(mDisplay.isReady());
    assert Check.isTrue(offset >= 0);
    assert Check.isTrue(count >= 0);
    Check.LOG.log(("setCompositionReplaceRange(" + offset + ", " + count + ")"));
    mCompositionReplaceStart = offset;
    mCompositionReplaceLength = count;
}

private void endComposition()
{
    assert Check.isTrue(mDisplay.isReady());

    Check.LOG.log("endComposition");

    // Closing the composition and then sending the state clears the shown composition text on the
    // target if any had been sent.
    mCompositionText = null;
    sendCompositionState();

    assert Check.isTrue(!isComposing());
}

private void sendCompositionState()
{
    assert Check.isTrue(mDisplay.isReady());

    Check.LOG.log("sendCompositionState");

    // Nothing is sent unless the text, cursor or replace range differs from what was last sent.
    if (!Objects.equals(mLastSentCompositionText, mCompositionText)
        || mLastSentCompositionCursorPos != mCompositionCursorPos
        || mLastSentCompositionReplaceStart != mCompositionReplaceStart
        || mLastSentCompositionReplacLength != mCompositionReplaceLength)
    {
        if (mCompositionText != null)
        {
            String text = mCompositionText;
            int cursorPos = mCompositionCursorPos;
            int replaceStart = mCompositionReplaceStart;
            int replaceLength = mCompositionReplaceLength;

            // Bounds are counted in code points, so a surrogate pair counts as one position.
            int seriesLength = (int) text.codePoints().count();

            assert Check.isTrue(cursorPos >= 0 && cursorPos <= seriesLength);
            assert Check.isTrue(replaceStart >= 0 && replaceStart <= seriesLength);
            assert Check.isTrue(replaceLength >= 0);
            assert Check.isTrue(replaceStart + replaceLength <= seriesLength);

            // create safe offsets in case something doesn't work out
            final int charRepresentsCursorPos = MathUtil2.clamp(cursorPos, 0, seriesLength);
            final int charRepresentsReplaceStart = MathUtil2.clamp(replaceStart, 0, seriesLength);
            // For "abc" with cursor 5, start 2 and length 4, this gives cursor 3, start 2 and
            // length 1, which keeps start plus length within the text.
            final int charRepresentsReplaceLength = MathUtil2.clamp(replaceLength, 0, seriesLength - charRepresentsReplaceStart);

            if (Check.LOG.isEnabled())
            {
                Check.LOG.log(
                    "setCompositionText(" +
                    text + "," +
                    " " + charRepresentsCursorPos + "," +
                    " " + charRepresentsReplaceStart + "," +
                    " " + charRepresentsReplaceLength + ")");
            }

            mDisplay.runOnEventThread(() ->
            {
                if (isActive())
                {
                    mTextInputTarget.replaceText(text, charRepresentsCursorPos, charRepresentsReplaceStart, charRepresentsReplaceLength);
                    // Clearing validity forces the next position update to reach the native side,
                    // even if the caret coordinates did not change.
                    mIsImmWindowPositionValid = false;
                    invalidateImmWindowPosition();
                }
            });
        }
        else if (mLastSentCompositionText != null)
        {
            Check.LOG.log("deleteCompositionText");

            mDisplay.runOnEventThread(() ->
            {
                if (isActive())
                {
                    mTextInputTarget.setText("");
                }
            });
        }

        // Stored even when nothing was posted, so the same state is not sent twice.
        mLastSentCompositionText = mCompositionText;
        mLastSentCompositionCursorPos = mCompositionCursorPos;
        mLastSentCompositionReplaceStart = mCompositionReplaceStart;
        mLastSentCompositionReplacLength = mCompositionReplaceLength;
    }
}

private boolean isActive()
{
    assert Check.isTrue(mDisplay.isEventThread());
    // Active only while the display's current text input is this object.
    return mDisplay.getTextInput() == this;
}

public void ignoreNextKeyUpEventForScanCode(int scanCode)
{
    assert Check.isTrue(mDisplay.isReady());
    mScanCodesToIgnoreForKeyUpEvents.add(scanCode);
}

/**
 * One-shot check: a matching scan code is removed, so only its next key-up is ignored.
 */
public boolean shouldIgnoreKeyUpEventForScanCode(int scanCode)
{
    assert Check.isTrue(mDisplay.isReady());
    boolean ignore = mScanCodesToIgnoreForKeyUpEvents.contains(scanCode);
    if (ignore)
    {
        mScanCodesToIgnoreForKeyUpEvents.remove(scanCode);
    }
    return ignore;
}

private final Win32Display mDisplay;
private final TextInputTarget mTextInputTarget;
private final Win32TopLevelWindowHandle mWindowHandle;
/**
 * Holds a high surrogate waiting for its low half, or 0 when none is pending.
 */
private char mHighSurrogate = 0;
/**
 * Scan codes are removed from this set when their next key-up event is checked.
 */
private ScanCodeSetBase mScanCodesToIgnoreForKeyUpEvents = new ScanCodeSet(3);

/**
 * Null when no composition is open; an empty string is an open composition with no text yet.
 */
private String mCompositionText;
private int mCompositionCursorPos;
private int mCompositionReplaceStart;
private int mCompositionReplaceLength;

/**
 * Copies of the state last posted to the target, compared in sendCompositionState.
 */
private String mLastSentCompositionText;
private int mLastSentCompositionCursorPos;
private int mLastSentCompositionReplaceStart;
private int mLastSentCompositionReplacLength;

/**
 * Set while a position update is queued on the event thread.
 */
private boolean mHasScheduledUpdateToImmWindowPos;
/**
 * Last IMM window position sent to the native side, meaningful only while
 * mIsImmWindowPositionValid is true.
 */
private int mImmWindowX;
private int mImmWindowY;
private boolean mIsImmWindowPositionValid;
}
