package com.android.talent.event;

/**
 * EventBus event telling the screens that the server has forced this login offline.
 */
public class ServerForceOfflineEvent {
}
