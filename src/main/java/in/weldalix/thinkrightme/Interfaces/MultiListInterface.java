/*
 * Declares separate callbacks for clicking a list row and for clicking a button within it, both
 * identified by position.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface MultiListInterface {

    void listItemClicked(int pos);
    void listItemButtonClicked(int pos);

}
