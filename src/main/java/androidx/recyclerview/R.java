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
            RecyclerView_fastScrollHorizontalThumbDrawable = in.weldalix.thinkrightme.R.styleable.RecyclerView_fastScrollHorizontalThumbDrawable;
            RecyclerView_fastScrollEnabled = in.weldalix.thinkrightme.R.styleable.RecyclerView_fastScrollEnabled;
            RecyclerView_layoutManager = in.weldalix.thinkrightme.R.styleable.RecyclerView_layoutManager;
            RecyclerView_spanCount = in.weldalix.thinkrightme.R.styleable.RecyclerView_spanCount;
            RecyclerView_fastScrollVerticalThumbDrawable = in.weldalix.thinkrightme.R.styleable.RecyclerView_fastScrollVerticalThumbDrawable;
            RecyclerView_fastScrollHorizontalTrackDrawable = in.weldalix.thinkrightme.R.styleable.RecyclerView_fastScrollHorizontalTrackDrawable;
            RecyclerView_fastScrollVerticalTrackDrawable = in.weldalix.thinkrightme.R.styleable.RecyclerView_fastScrollVerticalTrackDrawable;
            RecyclerView_reverseLayout = in.weldalix.thinkrightme.R.styleable.RecyclerView_reverseLayout;
            RecyclerView_stackFromEnd = in.weldalix.thinkrightme.R.styleable.RecyclerView_stackFromEnd;
            // The attribute ids come from the resource table this build generates; the fixed ids of the
            // original build did not match it, so attributes such as app:layoutManager were not read.
            RecyclerView = in.weldalix.thinkrightme.R.styleable.RecyclerView;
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
            fastScrollVerticalTrackDrawable = in.weldalix.thinkrightme.R.attr.fastScrollVerticalTrackDrawable;
            stackFromEnd = in.weldalix.thinkrightme.R.attr.stackFromEnd;
            reverseLayout = in.weldalix.thinkrightme.R.attr.reverseLayout;
            spanCount = in.weldalix.thinkrightme.R.attr.spanCount;
            fastScrollEnabled = in.weldalix.thinkrightme.R.attr.fastScrollEnabled;
            fastScrollVerticalThumbDrawable = in.weldalix.thinkrightme.R.attr.fastScrollVerticalThumbDrawable;
            fastScrollHorizontalThumbDrawable = in.weldalix.thinkrightme.R.attr.fastScrollHorizontalThumbDrawable;
            layoutManager = in.weldalix.thinkrightme.R.attr.layoutManager;
            recyclerViewStyle = in.weldalix.thinkrightme.R.attr.recyclerViewStyle;
            fastScrollHorizontalTrackDrawable = in.weldalix.thinkrightme.R.attr.fastScrollHorizontalTrackDrawable;
        }
    }
}
