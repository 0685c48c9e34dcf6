/*
 * Declares one parameterless mentor request answered through its AsyncCallback.
 */
package com.android.talent.model;

public interface IMyMentorModel extends IModel {

    void myMentor(AsyncCallback callback);


}
