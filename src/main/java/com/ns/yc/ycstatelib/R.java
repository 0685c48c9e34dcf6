package com.ns.yc.ycstatelib;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public final class R {
    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] zs = $jacocoData;
        if (zs == null) {
            zs = Offline.getProbes(-7464412299997545239L, "com/ns/yc/ycstatelib/R", 1);
            $jacocoData = zs;
        }
        return zs;
    }

    private R() {
        $jacocoInit()[0] = true;
    }

    public static final class string {
        private static transient boolean[] $jacocoData;
        public static final int app_name = 2131886107;

        private static boolean[] $jacocoInit() {
            boolean[] zs = $jacocoData;
            if (zs == null) {
                zs = Offline.getProbes(-4932765391831783625L, "com/ns/yc/ycstatelib/R$string", 1);
                $jacocoData = zs;
            }
            return zs;
        }

        private string() {
            $jacocoInit()[0] = true;
        }
    }
}
