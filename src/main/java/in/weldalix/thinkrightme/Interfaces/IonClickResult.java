/*
 * Declares click and edit callbacks, each passing an untyped Object.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface IonClickResult {
    void onClick(Object object);

    void onEditClick(Object object);
}
