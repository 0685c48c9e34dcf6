/*
 * Base class for the app's QMUI fragments. onCreateView builds or reuses a root view, binds Butter
 * Knife fields, then calls the subclass hooks initEvent, getPresenters, onInitPresenters and
 * initViewExceptPresenter in that fixed order. The fragment is registered with the default
 * EventBus from onCreate until onDestroy. Presenter errors close the progress dialog and are shown
 * through the shared error helper.
 */
package com.android.talent.view.impl.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.android.talent.R;
import com.android.talent.event.ServerForceOfflineEvent;
import com.android.talent.presenter.IPresenter;
import com.android.talent.util.pagemanager.MyPageManager;
import com.android.talent.util.viewUtil.DialogUtil;
import com.android.talent.view.IView;
import com.qmuiteam.qmui.arch.QMUIFragment;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends QMUIFragment implements IView {

    protected String TAG = "llx";
    protected View rootView;
    protected MyPageManager pageStateManager;

    Toolbar toolbar;

    /**
     * Holds the presenters returned by getPresenters. Because it is a set, returning the same
     * instance on a later onCreateView does not store it twice.
     */
    private Set<IPresenter> mAllPresenters;

    private View targetView;

    static {
        // 允许从资源中使用矢量图
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public BaseFragment() {
        mAllPresenters = new HashSet<>(1);
    }

    private void addPresenters() {
        IPresenter[] presenters = getPresenters();
        if (presenters != null) {
            for (int i = 0; i < presenters.length; i++) {
                mAllPresenters.add(presenters[i]);
            }
        }
    }

    protected boolean isLight() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 注册事件
        EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView() {
        rootView = setRootView();
        // setRootView returns the previous rootView by default, so only the first creation
        // inflates a layout; later calls reuse the old tree.
        if (rootView == null) {
            // 从getContentView中生成布局rootView
            rootView = LayoutInflater.from(getActivity()).inflate(getContentView(), null);
        }
        // A reused root can still be attached to its old container. Detaching it avoids the error
        // Android raises when a view that already has a parent is added again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // 初始化Butter Knife
        ButterKnife.bind(this, rootView);

        // 初始化用户事件
        initEvent();

        // 添加Presenters
        addPresenters();

        // 通知子类初始化Presenters
        onInitPresenters();

        // 通知子类初始化View
        initViewExceptPresenter();
        return rootView;
    }

    // 子类可重写以提供自己的根布局，返回null时使用getContentView生成
    protected View setRootView() {
        return rootView;
    }

    // 通知子类初始化View
    protected abstract void initViewExceptPresenter();

    // 通知子类初始化Presenters
    protected abstract void onInitPresenters();

    // 返回布局资源id
    protected abstract int getContentView();

    //初始化用户事件
    protected abstract void initEvent();

    protected abstract IPresenter[] getPresenters();

    /**
     * Searches only under rootView, so it returns null for ids outside it and fails if called
     * before onCreateView has set rootView.
     */
    protected <T extends View> T findViewById(int id) {
        return rootView.findViewById(id);
    }

    /**
     * Keeps a list's id in the arguments, which the system hands back when it rebuilds the fragment.
     */
    protected void putIdArgument(int id) {
        // A fresh Bundle replaces any earlier arguments, so other keys stored there are lost.
        Bundle args = new Bundle();
        args.putInt("cateId", id);
        setArguments(args);
    }

    /** The id that putIdArgument kept. */
    protected int getIdArgument() {
        // requireArguments throws when no arguments were set; if arguments exist without this key,
        // getInt returns 0.
        return requireArguments().getInt("cateId");
    }

    protected FragmentManager getSFM() {
        return getActivity().getSupportFragmentManager();
    }

    public void setIncludeTitle(String title) {
        TextView tv = (TextView) findViewById(R.id.include_title);
        if (tv == null) {
            return;
        }
        tv.setText(title);
    }

    @Override
    public void onError(final String str) {
        DialogUtil.dismissProgress();
        // Only this exact message is dropped after the progress dialog closes; every other text is
        // logged and shown.
        if ("请确认网络已连接~~".equals(str)) {
            return;
        }
        Log.d(TAG, "onError: "+str);
        com.android.talent.util.Error.showError(str, getActivity());
    }

    public View getTargetView() {
        return targetView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ServerForceOfflineEvent event) {
        if (event == null) {
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops referencing the destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

}
