/*
 * Callback contract delivering a UnitDetail plus four int-valued callbacks for the previous
 * section, next section, collection and like.
 */
package com.android.talent.view;

import com.android.talent.bean.UnitDetail;

public interface IUnitDetailView extends IView {

    void showUnitDetail(UnitDetail data);

    void showPreSection(int data);

    void showNextSection(int data);

    void doCollectionSuc(int data);

    void doLikeSuc(int data);
}
