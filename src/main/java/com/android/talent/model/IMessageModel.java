/*
 * Declares one message-count request that reports only through its AsyncCallback.
 */
package com.android.talent.model;

public interface IMessageModel extends IModel {

    void getMsgCount( AsyncCallback callback);
}
