/*
 * Fills a list with section names using the convertView and ViewHolder pattern. bindView inflates
 * item_section only when no reused view is given, stores a ViewHolder holding the name TextView as
 * the view's tag, and takes that holder back from the tag on later calls. Items come from
 * BaseListAdapter's getItem. ViewHolderTag holds no data and is only passed as null to the
 * ViewHolder constructor.
 */
package com.android.talent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.talent.R;
import com.android.talent.base.BaseListAdapter;
import com.android.talent.bean.CourseIndexResult;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class AudioNameAdapter extends BaseListAdapter<CourseIndexResult.TjCourseDataBean.SectionlistBean> {

    private static transient boolean[] $jacocoData;

    public AudioNameAdapter(Context context) {
        super(context);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        boolean[] $jacocoInit = $jacocoInit();
        ViewHolder viewHolder = null;
        // convertView is null when the list has no row to reuse. The tag set in this branch is the
        // only link from a reused view back to its holder.
        if (convertView == null) {
            $jacocoInit[1] = true;
            // Passing false for attachToRoot lets the list attach the row itself while still
            // applying the parent's layout parameters.
            convertView = this.mInflater.inflate(R.layout.item_section, parent, false);
            $jacocoInit[2] = true;
            // The argument is ignored, and the constructor simply delegates to the private
            // no-argument one.
            viewHolder = new ViewHolder(null);
            $jacocoInit[3] = true;
            viewHolder.mName = (TextView) convertView.findViewById(R.id.tv_name);
            $jacocoInit[4] = true;
            convertView.setTag(viewHolder);
            $jacocoInit[5] = true;
        } else {
            // The cast relies on every reused view having been inflated here, so its tag is always
            // a ViewHolder.
            viewHolder = (ViewHolder) convertView.getTag();
            $jacocoInit[6] = true;
        }
        CourseIndexResult.TjCourseDataBean.SectionlistBean sectionlistBean = getItem(position);
        $jacocoInit[7] = true;
        // TextUtils.isEmpty treats null and "" alike. Both cases set empty text, so a reused row
        // never keeps a previous name.
        if (!TextUtils.isEmpty(sectionlistBean.getName())) {
            $jacocoInit[8] = true;
            viewHolder.mName.setText(sectionlistBean.getName());
            $jacocoInit[9] = true;
        } else {
            viewHolder.mName.setText("");
            $jacocoInit[10] = true;
        }
        $jacocoInit[11] = true;
        return convertView;
    }

    private static class ViewHolder {
        private static transient boolean[] $jacocoData;
        /**
         * Name view looked up once when the row is inflated, then reused for every later bind of
         * that row.
         */
        TextView mName;

        private ViewHolder() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        ViewHolder(ViewHolderTag ignored) {
            this();
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] existing = $jacocoData;
            if (existing != null) {
                return existing;
            }
            boolean[] probes = Offline.getProbes(1458192751877535884L, "com/android/talent/adapter/AudioNameAdapter$ViewHolder", 2);
            $jacocoData = probes;
            return probes;
        }
    }

    private static boolean[] $jacocoInit() {
        boolean[] existing = $jacocoData;
        if (existing != null) {
            return existing;
        }
        boolean[] probes = Offline.getProbes(-1262453374133912408L, "com/android/talent/adapter/AudioNameAdapter", 12);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Empty marker type whose only use is as the parameter type of a ViewHolder constructor.
     */
    static class ViewHolderTag {
        private static transient boolean[] $jacocoData;

        private static boolean[] $jacocoInit() {
            boolean[] existing = $jacocoData;
            if (existing != null) {
                return existing;
            }
            boolean[] probes = Offline.getProbes(8831220807627602946L, "com/android/talent/adapter/AudioNameAdapter$1", 0);
            $jacocoData = probes;
            return probes;
        }
    }
}
