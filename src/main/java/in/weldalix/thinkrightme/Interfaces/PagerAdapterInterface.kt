/*
 * Callback contract for pager items, reporting a plain tap or an edit tap by item position.
 */
package `in`.weldalix.thinkrightme.Interfaces

interface PagerAdapterInterface {
    fun onItemEditClicked(position: Int)
    fun onItemClicked(position: Int)
}
