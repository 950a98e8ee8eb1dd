/*
 * Declares edit and delete callbacks, each identified by its list position.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface ItemEditDeleteListener {

    void onEditClick(int position);
    void onDeleteClick(int position);

}
