/*
 * Calls setChanged before each notify, because Observable skips notification otherwise.
 */
package in.weldalix.thinkrightme.utils.objervers;

import java.util.Observable;

public class FragmentObserver extends Observable {
    @Override
    public void notifyObservers() {
        setChanged();
        super.notifyObservers();
    }

}
