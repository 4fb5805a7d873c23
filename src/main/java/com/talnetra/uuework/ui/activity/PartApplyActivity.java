package com.talnetra.uuework.ui.activity;

import android.app.Activity;

/**
 * 描述：我的报名（extra type）。Only opened from this code; its content lies outside it.
 */
public class PartApplyActivity extends Activity {
}
