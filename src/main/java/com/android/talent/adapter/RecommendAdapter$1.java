package com.android.talent.adapter;
