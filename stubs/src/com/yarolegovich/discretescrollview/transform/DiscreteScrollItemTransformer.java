// Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview 1.x API), which no
// registry serves. Only the members the app calls.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {

    /** position: 0 for the centred item, -1/1 for an item one slot left/right of it. */
    void transformItem(View item, float position);
}
