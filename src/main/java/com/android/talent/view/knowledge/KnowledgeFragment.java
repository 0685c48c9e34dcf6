/*
 * Makes two requests once its presenter starts: the article categories with their adverts through
 * the article presenter, and the tutor types through a tutor model. Each reply stores its part and
 * calls showPages. showPages does nothing until both parts are in and the view exists, then builds
 * one article page per category followed by one tutor page per type, and binds them to the pager
 * and tab strip. The two replies may arrive in either order.
 */
package com.android.talent.view.knowledge;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.talent.R;
import com.android.talent.bean.AdvResponse;
import com.android.talent.bean.KnowlegeAdverCateBean;
import com.android.talent.bean.TutorCateBean;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.TutorModelImpl;
import com.android.talent.presenter.IArticlePresenter;
import com.android.talent.presenter.IPresenter;
import com.android.talent.presenter.impl.ArticlePresenterImpl;
import com.android.talent.view.IArticleView;
import com.android.talent.view.impl.fragment.ArticleItem1Fragment;
import com.android.talent.view.impl.fragment.BaseFragment;
import com.android.talent.view.knowledge.tutor.TutorListFragment;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

/**
 * The Knowledge tab: one page of articles per category (with the adverts as its banner), then one
 * page of tutors per tutor type.
 */
public class KnowledgeFragment extends BaseFragment implements IArticleView {

    private IArticlePresenter presenter;
    /**
     * Null until getCateSuc; showPages waits on it.
     */
    private AdvResponse cates;
    /**
     * Null until the tutor-type reply; showPages waits on it too.
     */
    private List<TutorCateBean> tutorTypes;

    @Override
    protected int getContentView() {
        return R.layout.fragment_knowledge;
    }

    @Override
    protected IPresenter[] getPresenters() {
        // Assigns the field while building the array, so the same object is both returned here and
        // kept for onInitPresenters.
        return new IPresenter[]{presenter = new ArticlePresenterImpl()};
    }

    @Override
    protected void onInitPresenters() {
        // init hands this view to the presenter before getCate is requested.
        presenter.init(this);
        presenter.getCate();
        new TutorModelImpl().tutorType(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                // The callback passes an Object; it is cast to the tutor-type list here.
                tutorTypes = (List<TutorCateBean>) data;
                showPages();
            }

            @Override
            public void onError(Object data) {
                // Qualified so it calls the fragment's own onError; a bare onError here would call
                // this callback's method.
                KnowledgeFragment.this.onError((String) data);
            }
        });
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initViewExceptPresenter() {
    }

    @Override
    public void getCateSuc(AdvResponse data) {
        cates = data;
        showPages();
    }

    /** Builds the pages once both the categories and the tutor types have come. */
    private void showPages() {
        // Returns until both replies are in. If the view is already gone, for example when a reply
        // comes after the view was destroyed, nothing is built.
        if (cates == null || tutorTypes == null || getView() == null) {
            return;
        }
        List<String> titles = new ArrayList<>();
        List<Fragment> pages = new ArrayList<>();
        // With no categories, the pager holds only tutor pages.
        if (cates.getAdverCate() != null) {
            for (KnowlegeAdverCateBean cate : cates.getAdverCate()) {
                ArticleItem1Fragment page = new ArticleItem1Fragment();
                Bundle args = new Bundle();
                args.putInt("cate_id", cate.getId());
                // Every article page gets the same advert list for its banner; only cate_id
                // differs.
                args.putParcelableArrayList("adv_list", cates.getAdvlist());
                page.setArguments(args);
                titles.add(cate.getName());
                pages.add(page);
            }
        }
        for (TutorCateBean type : tutorTypes) {
            titles.add(type.getName());
            pages.add(new TutorListFragment(type.getId()));
        }
        ViewPager pager = (ViewPager) findViewById(R.id.knowledge_pager);
        // The child fragment manager ties the pages to this fragment.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen, and the others
        // stay started.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the pre-built instances; FragmentPagerAdapter calls getItem only for
                // positions it has not added yet.
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        ((QMUITabSegment) findViewById(R.id.knowledge_tabs)).setupWithViewPager(pager);
    }
}
