/*
 * Generic base for ListView adapters backed by a List. getCount and getItem read straight from the
 * held list, and getItemId returns the position itself. setData swaps the list and calls
 * notifyDataSetChanged so the view redraws. The list is held by reference, so later changes to it
 * by the caller are seen by the adapter. An IPresenter can optionally be stored for subclasses.
 */
package com.android.talent.adapter;

import android.content.Context;

import com.android.talent.presenter.IPresenter;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {
    private static transient boolean[] $jacocoData;
    protected Context context;
    protected List<T> data;
    /**
     * Protected string available to subclasses; this class never reads it.
     */
    protected String TAG = "dev";
    /**
     * Stays null unless the three-argument constructor is used.
     */
    protected IPresenter presenter;

    public BaseAdapter(Context context, List<T> list) {
        boolean[] $jacocoInit = $jacocoInit();
        this.data = list;
        this.context = context;
        $jacocoInit[2] = true;
    }

    public BaseAdapter(Context context, List<T> data, IPresenter presenter) {
        boolean[] $jacocoInit = $jacocoInit();
        this.data = data;
        this.context = context;
        this.presenter = presenter;
        $jacocoInit[4] = true;
    }

    public void setData(List<T> data) {
        boolean[] $jacocoInit = $jacocoInit();
        this.data = data;
        $jacocoInit[0] = true;
        // Called right after the swap so the list view queries getCount and getItem again against
        // the new list.
        notifyDataSetChanged();
        $jacocoInit[1] = true;
    }

    public List<T> getData() {
        boolean[] $jacocoInit = $jacocoInit();
        List<T> data = this.data;
        $jacocoInit[3] = true;
        return data;
    }

    @Override
    public int getCount() {
        boolean[] $jacocoInit = $jacocoInit();
        // Requires a non-null list. The size is read on every call, so after changing the list in
        // place the caller still needs notifyDataSetChanged for the view to catch up.
        int size = this.data.size();
        $jacocoInit[5] = true;
        return size;
    }

    @Override
    public Object getItem(int position) {
        boolean[] $jacocoInit = $jacocoInit();
        T t = this.data.get(position);
        $jacocoInit[6] = true;
        return t;
    }

    @Override
    public long getItemId(int position) {
        $jacocoInit()[7] = true;
        // Ids equal positions, so an item's id changes when items are inserted or removed before
        // it.
        return position;
    }

    private static boolean[] $jacocoInit() {
        boolean[] existing = $jacocoData;
        if (existing != null) {
            return existing;
        }
        boolean[] probes = Offline.getProbes(-1338362789186183528L, "com/android/talent/adapter/BaseAdapter", 8);
        $jacocoData = probes;
        return probes;
    }
}
