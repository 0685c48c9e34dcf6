/*
 * View contract that adds nothing, so implementers need only IView's onError.
 */
package com.android.talent.view;

public interface IMessageFragView extends IView {
}
