/*
 * Feeds a list of strings to an XMarqueeView, one line per item. onCreateView inflates a
 * marqueeview_item row. onBindView then puts the string at the given position in the base class's
 * mDatas into that row's tv_marqueeview text view and gives the row a click listener.
 */
package com.android.talent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.talent.R;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MarqueeViewAdapter extends XMarqueeViewAdapter<String> {
    private static transient boolean[] $jacocoData;
    private Context mContext;

    public MarqueeViewAdapter(List<String> datas, Context context) {
        super(datas);
        boolean[] zArr = $jacocoInit();
        mContext = context;
        zArr[0] = true;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        boolean[] zArr = $jacocoInit();
        // Inflated with no parent, so the returned row is not attached to any view here.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.marqueeview_item, null);
        zArr[1] = true;
        return inflate;
    }

    @Override
    public void onBindView(View parent, View convertView, int position) {
        boolean[] zArr = $jacocoInit();
        TextView tvOne = (TextView) convertView.findViewById(R.id.tv_marqueeview);
        zArr[2] = true;
        // position must be a valid index into mDatas; an index out of range throws from List.get.
        tvOne.setText(mDatas.get(position));
        zArr[3] = true;
        // A new listener replaces any earlier one on each bind; its onClick only records its
        // probe, so clicking a row has no other effect in this code.
        convertView.setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                $jacocoInit()[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(3968433531813012418L, "com/android/talent/adapter/MarqueeViewAdapter$1", 2);
                $jacocoData = probes;
                return probes;
            }
        });
        zArr[4] = true;
    }

    /**
     * Returns the cached probe array, fetching 5 probes from Offline.getProbes on the first call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-1109372752943444967L, "com/android/talent/adapter/MarqueeViewAdapter", 5);
        $jacocoData = probes;
        return probes;
    }
}
