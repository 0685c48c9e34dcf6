/*
 * Callback contract delivering a List of Message objects through getMessage.
 */
package com.android.talent.view;

import com.android.talent.bean.Message;

import java.util.List;

public interface IMessageView extends IView {
    void getMessage(List<Message> data);
}
