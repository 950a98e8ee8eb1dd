/*
 * Declares invoice-click and re-share callbacks, each identified by its list position.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface VoucherInterface {

    void onInvoiceClick(int pos);

    void onReShare(int pos);
}
