package androidx.recyclerview;

public final class R {
    public static final class id {
        public static int item_touch_helper_previous_elevation;

        static {
            item_touch_helper_previous_elevation = 2131362809;
        }
    }

    public static final class styleable {
        public static int RecyclerView_reverseLayout;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable;
        public static int RecyclerView_stackFromEnd;
        public static int RecyclerView_fastScrollVerticalThumbDrawable;
        public static int RecyclerView_layoutManager;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_spanCount;
        public static int RecyclerView_fastScrollVerticalTrackDrawable;
        public static int RecyclerView_fastScrollEnabled;
        public static int[] RecyclerView;

        static {
            RecyclerView_fastScrollHorizontalThumbDrawable = 4;
            RecyclerView_fastScrollEnabled = 3;
            RecyclerView_layoutManager = 8;
            RecyclerView_spanCount = 10;
            RecyclerView_fastScrollVerticalThumbDrawable = 6;
            RecyclerView_fastScrollHorizontalTrackDrawable = 5;
            RecyclerView_fastScrollVerticalTrackDrawable = 7;
            RecyclerView_reverseLayout = 9;
            RecyclerView_stackFromEnd = 11;
            RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969399, 2130969809, 2130969962, 2130969978};
        }
    }

    public static final class dimen {
        public static int item_touch_helper_swipe_escape_max_velocity;
        public static int fastscroll_margin;
        public static int item_touch_helper_max_drag_scroll_per_frame;
        public static int fastscroll_minimum_range;
        public static int item_touch_helper_swipe_escape_velocity;
        public static int fastscroll_default_thickness;

        static {
            item_touch_helper_swipe_escape_max_velocity = 2131165557;
            fastscroll_margin = 2131165541;
            item_touch_helper_max_drag_scroll_per_frame = 2131165556;
            fastscroll_minimum_range = 2131165542;
            item_touch_helper_swipe_escape_velocity = 2131165558;
            fastscroll_default_thickness = 2131165540;
        }
    }

    public static final class attr {
        public static int fastScrollVerticalTrackDrawable;
        public static int stackFromEnd;
        public static int reverseLayout;
        public static int spanCount;
        public static int fastScrollEnabled;
        public static int fastScrollVerticalThumbDrawable;
        public static int fastScrollHorizontalThumbDrawable;
        public static int layoutManager;
        public static int recyclerViewStyle;
        public static int fastScrollHorizontalTrackDrawable;

        static {
            fastScrollVerticalTrackDrawable = 2130969228;
            stackFromEnd = 2130969978;
            reverseLayout = 2130969809;
            spanCount = 2130969962;
            fastScrollEnabled = 2130969224;
            fastScrollVerticalThumbDrawable = 2130969227;
            fastScrollHorizontalThumbDrawable = 2130969225;
            layoutManager = 2130969399;
            recyclerViewStyle = 2130969798;
            fastScrollHorizontalTrackDrawable = 2130969226;
        }
    }
}
