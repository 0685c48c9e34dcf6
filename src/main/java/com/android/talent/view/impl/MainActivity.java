/*
 * Hosts the four bottom tabs in one container, keeping each tab's fragment alive and switching
 * between them with hide and show rather than replace. onCreateActivity recovers any fragments the
 * FragmentManager restored under the tags "tab0" to "tab3", wires each tab view to selectTab, then
 * opens the tab named by the launch intent. onNewIntent does the same for a later intent.
 * selectTab is the single path that changes the shown fragment, the tab highlight and the current
 * index.
 */
package com.android.talent.view.impl;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.talent.R;
import com.android.talent.view.impl.base.BaseActivity;
import com.android.talent.view.impl.fragment.ClassFragment;
import com.android.talent.view.impl.fragment.HomeFragment;
import com.android.talent.view.impl.fragment.MeFragment;
import com.android.talent.view.knowledge.KnowledgeFragment;

/**
 * The main screen: bottom tabs Home, Class, Knowledge and Me. The intent extra "skip_id" selects
 * Class (1) or Knowledge (2).
 */
public class MainActivity extends BaseActivity {

    public static final int TAB_HOME = 0;
    public static final int TAB_CLASS = 1;
    public static final int TAB_KNOWLEDGE = 2;
    public static final int TAB_ME = 3;

    /**
     * Indexed by the TAB_ constants; a null slot means that tab's fragment has not been created or
     * restored yet.
     */
    private final Fragment[] fragments = new Fragment[4];
    private TextView[] tabs;
    /**
     * Stays -1 until the first selectTab. selectTab uses it to tell the first call, which hides
     * every restored fragment, from later switches, which hide only the previous one.
     */
    private int current = -1;

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void onCreateActivity() {
        tabs = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_class),
                findViewById(R.id.tab_knowledge), findViewById(R.id.tab_me)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            // After a recreation the FragmentManager brings back the fragments added under these
            // tags. Reusing them here keeps selectTab from adding a second copy of a tab.
            fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        // The tabs array must be filled before this call, because selectTab recolours every tab.
        selectTab(getIntent().getIntExtra("skip_id", TAB_HOME));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent that names a tab switches; without the extra the shown tab is kept
        // instead of falling back to Home.
        if (intent.hasExtra("skip_id")) {
            selectTab(intent.getIntExtra("skip_id", TAB_HOME));
        }
    }

    /**
     * The fragment of a tab.
     */
    private Fragment createTab(int index) {
        // Any index other than 0 to 2 yields MeFragment; selectTab only ever passes 0 to 3.
        switch (index) {
            case TAB_HOME:
                return new HomeFragment();
            case TAB_CLASS:
                return new ClassFragment();
            case TAB_KNOWLEDGE:
                return new KnowledgeFragment();
            default:
                return new MeFragment();
        }
    }

    public void selectTab(int index) {
        // Out-of-range ids from an intent, such as a skip_id of 7 or -1, fall back to Home rather
        // than indexing past the arrays.
        if (index < TAB_HOME || index > TAB_ME) {
            index = TAB_HOME;
        }
        // Selecting the tab already shown does nothing, so its fragment is neither added again nor
        // shown again.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0 && fragments[current] != null) {
            transaction.hide(fragments[current]);
        }
        // On the first call, fragments restored after a recreation may all be visible, so every
        // one except the target is hidden. For example, if tabs 0 and 2 were restored and skip_id
        // is 2, tab 0 is hidden and tab 2 is shown.
        if (current < 0) {
            for (int i = 0; i < fragments.length; i++) {
                if (i != index && fragments[i] != null) {
                    transaction.hide(fragments[i]);
                }
            }
        }
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
            if (fragments[index] != null) {
                transaction.add(R.id.main_container, fragments[index], "tab" + index);
            }
        } else {
            transaction.show(fragments[index]);
        }
        // Lets a switch that comes from onNewIntent or a click after the state was saved go
        // through instead of throwing; such a change may then be lost on recreation.
        transaction.commitAllowingStateLoss();
        // Exactly one tab ends up selected and in the primary colour; the others get the black
        // colour.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.colorPrimary : R.color.colorPrimaryBlack));
        }
        // Set last, after the transaction is queued, so the next call hides this fragment.
        current = index;
    }

    public int getCurrentTab() {
        return current;
    }
}
