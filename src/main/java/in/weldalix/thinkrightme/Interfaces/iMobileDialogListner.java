/*
 * Declares one completion callback that receives the integer successCss.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface iMobileDialogListner {

    void onComplete(int successCss);
}
