/*
 * Callback contract delivering one SectionAudioData through getDataSuc.
 */
package com.android.talent.view;

import com.android.talent.bean.SectionAudioData;

public interface IUnitMusicDetailView extends IView {

    void getDataSuc(SectionAudioData data);
}
