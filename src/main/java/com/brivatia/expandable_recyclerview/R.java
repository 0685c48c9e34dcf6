package com.brivatia.expandable_recyclerview;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class R {
    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] zs = $jacocoData;
        if (zs == null) {
            zs = Offline.getProbes(4913855364747788205L, "com/brivatia/expandable_recyclerview/R", 1);
            $jacocoData = zs;
        }
        return zs;
    }

    private R() {
        $jacocoInit()[0] = true;
    }

    public static final class attr {
        private static transient boolean[] $jacocoData;
        public static final int layoutManager = 2130969019;
        public static final int reverseLayout = 2130969599;
        public static final int spanCount = 2130969655;
        public static final int stackFromEnd = 2130969723;

        private static boolean[] $jacocoInit() {
            boolean[] zs = $jacocoData;
            if (zs == null) {
                zs = Offline.getProbes(-1253638463941280522L, "com/brivatia/expandable_recyclerview/R$attr", 1);
                $jacocoData = zs;
            }
            return zs;
        }

        private attr() {
            $jacocoInit()[0] = true;
        }
    }

    public static final class dimen {
        private static transient boolean[] $jacocoData;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165350;

        private static boolean[] $jacocoInit() {
            boolean[] zs = $jacocoData;
            if (zs == null) {
                zs = Offline.getProbes(9039981707725415763L, "com/brivatia/expandable_recyclerview/R$dimen", 1);
                $jacocoData = zs;
            }
            return zs;
        }

        private dimen() {
            $jacocoInit()[0] = true;
        }
    }

    public static final class id {
        private static transient boolean[] $jacocoData;
        public static final int item_touch_helper_previous_elevation = 2131296617;

        private static boolean[] $jacocoInit() {
            boolean[] zs = $jacocoData;
            if (zs == null) {
                zs = Offline.getProbes(8101591363795129073L, "com/brivatia/expandable_recyclerview/R$id", 1);
                $jacocoData = zs;
            }
            return zs;
        }

        private id() {
            $jacocoInit()[0] = true;
        }
    }

    public static final class string {
        private static transient boolean[] $jacocoData;
        public static final int app_name = 2131886107;

        private static boolean[] $jacocoInit() {
            boolean[] zs = $jacocoData;
            if (zs == null) {
                zs = Offline.getProbes(1645293114825047223L, "com/brivatia/expandable_recyclerview/R$string", 1);
                $jacocoData = zs;
            }
            return zs;
        }

        private string() {
            $jacocoInit()[0] = true;
        }
    }

    public static final class styleable {
        private static transient boolean[] $jacocoData;
        public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130969019, 2130969599, 2130969655, 2130969723};
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;

        private static boolean[] $jacocoInit() {
            boolean[] zs = $jacocoData;
            if (zs == null) {
                zs = Offline.getProbes(7253418266031534061L, "com/brivatia/expandable_recyclerview/R$styleable", 2);
                $jacocoData = zs;
            }
            return zs;
        }

        private styleable() {
            $jacocoInit()[0] = true;
        }

        static {
            $jacocoInit()[1] = true;
        }
    }
}
