package unnamed;

import com.drarovan.flt.control_surface.proxy.BankItemTargetUpdater;

/**
 * A scroll of a bank that a script asked for on the control surface thread, run on the document
 * thread where the bank's targets change.
 */
public final class BankScrollAction implements Runnable {
    private final BankItemTargetUpdater bank;
    private final int position;
    private final int itemDelta;
    private final boolean mayUsePartialPage;
    private final boolean intoView;

    private BankScrollAction(BankItemTargetUpdater bank, int position, int itemDelta, boolean mayUsePartialPage,
                             boolean intoView) {
        this.bank = bank;
        this.position = position;
        this.itemDelta = itemDelta;
        this.mayUsePartialPage = mayUsePartialPage;
        this.intoView = intoView;
    }

    /** Scrolls so the bank starts at the item position. */
    public static BankScrollAction scrollTo(BankItemTargetUpdater bank, int position) {
        return new BankScrollAction(bank, position, 0, true, false);
    }

    /** Scrolls only as far as needed to show the item position. */
    public static BankScrollAction scrollIntoView(BankItemTargetUpdater bank, int position) {
        return new BankScrollAction(bank, position, 0, false, true);
    }

    public static BankScrollAction scrollBy(BankItemTargetUpdater bank, int itemDelta, boolean mayUsePartialPage) {
        return new BankScrollAction(bank, -1, itemDelta, mayUsePartialPage, false);
    }

    @Override
    public void run() {
        if (itemDelta != 0) {
            bank.doScrollBy(itemDelta, mayUsePartialPage);
        } else if (intoView) {
            bank.doScrollIntoView(position);
        } else if (position != -1) {
            bank.doScrollTo(position, mayUsePartialPage);
        }
    }
}
