package com.android.talent.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A lesson's audio page: the lesson (sectionInfo), its playlist and the playlist size.
 * Serializable because it is handed to MyMusicService as the "sectionAudioData" extra.
 */
public class SectionAudioData implements Serializable {
    private UnitDetail sectionInfo;
    private ArrayList<AudioListItem> list;
    private int count;

    public UnitDetail getSectionInfo() {
        return sectionInfo;
    }

    public ArrayList<AudioListItem> getList() {
        return list;
    }

    public int getCount() {
        return count;
    }
}
