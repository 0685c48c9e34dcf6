/*
 * Callback contract delivering a HashrateRabobankResult and, separately, a score as a String.
 */
package com.android.talent.view;

import com.android.talent.bean.HashrateRabobankResult;

public interface IHashrateRabobankView extends IView{
    void getHashrateRabobankData(HashrateRabobankResult result);
    void getScore(String score);
}
