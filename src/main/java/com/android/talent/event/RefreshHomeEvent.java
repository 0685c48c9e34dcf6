package com.android.talent.event;

/**
 * Posted on EventBus after a purchase or certification so the home page reloads.
 */
public class RefreshHomeEvent {
}
