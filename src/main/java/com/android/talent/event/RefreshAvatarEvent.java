package com.android.talent.event;

/**
 * Posted on EventBus after the avatar has changed so screens showing it reload it.
 */
public class RefreshAvatarEvent {
}
