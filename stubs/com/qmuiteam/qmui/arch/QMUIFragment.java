/* Stand-in for QMUI's QMUIFragment (com.qmuiteam.qmui.arch, qmui-arch), which no registry serves:
   an androidx Fragment whose view comes from the subclass's no-argument onCreateView(). */
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment base: the framework's onCreateView hands over to {@link #onCreateView()}.
 */
public abstract class QMUIFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView();
    }

    /**
     * Builds the fragment's root view.
     */
    protected abstract View onCreateView();

    /**
     * Whether a swipe from the edge may close this fragment; subclasses override it.
     */
    protected boolean canDragBack() {
        return true;
    }
}
