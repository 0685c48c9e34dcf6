/*
 * Runs the setup shared by presenter-backed screens before passing on to InitViewBaseActivity's
 * onCreateActivity. That setup optionally fetches the user, sets the status-bar text colour, and
 * registers with EventBus when a public @Subscribe method exists. When initView runs, it fills the
 * presenter set from getPresenters, then calls onInitPresenters and last initViewExceptPresenter,
 * so presenters are ready before the views are built. Errors reported through IView close the
 * loading indicator and show a toast.
 */
package com.android.talent.view.impl.base;

import com.android.talent.MyAPP;
import com.android.talent.bean.User;
import com.android.talent.presenter.IPresenter;
import com.android.talent.util.ToastUtils;
import com.android.talent.util.pagemanager.MyPageManager;
import com.android.talent.view.IView;
import com.android.talent.widget.Loading;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

/**
 * Activity counterpart of BaseFragment: collects the presenters, lets the subclass init them, then
 * its views. Screens with @Subscribe methods are registered with EventBus while they live.
 */
public abstract class InitPresenterBaseActivity extends InitViewBaseActivity implements IView {

    protected MyPageManager pageStateManager;
    protected User user;

    /**
     * A set, so a presenter returned twice is kept once; a capacity of 1 fits the usual single
     * presenter.
     */
    private final Set<IPresenter> mAllPresenters = new HashSet<>(1);

    @Override
    protected void onCreateActivity() {
        if (isGetUser()) {
            // Read before the superclass step runs, so the field is already set for the code that
            // runs there.
            user = MyAPP.getInstance().getUser_2();
        }
        ImmersionBar.with(this).statusBarDarkFont(!isLight()).init();
        // EventBus.register throws for a class with no @Subscribe method, so this check keeps
        // plain screens from registering.
        if (hasSubscriber()) {
            EventBus.getDefault().register(this);
        }
        super.onCreateActivity();
    }

    private boolean hasSubscriber() {
        // getMethods sees only public methods, inherited ones included; a non-public @Subscribe
        // method does not count.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initView() {
        IPresenter[] presenters = getPresenters();
        // A null array is allowed and simply adds nothing.
        if (presenters != null) {
            for (IPresenter presenter : presenters) {
                mAllPresenters.add(presenter);
            }
        }
        onInitPresenters();
        initViewExceptPresenter();
    }

    protected abstract IPresenter[] getPresenters();

    protected abstract void onInitPresenters();

    protected abstract void initViewExceptPresenter();

    /**
     * True when the screen needs the signed-in user in {@link #user}.
     */
    protected boolean isGetUser() {
        return false;
    }

    /**
     * True for light status-bar text on a dark bar.
     */
    protected boolean isLight() {
        return false;
    }

    @Override
    public void onError(String err) {
        Loading.dismiss();
        Toast(err, 2);
    }

    protected void Toast(String msg, int type) {
        ToastUtils.showShort(this, msg, type);
    }

    @Override
    protected void onDestroy() {
        // The guard keeps screens that never registered from calling unregister; it runs before
        // super.onDestroy.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
