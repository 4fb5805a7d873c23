package com.talnetra.uuework.ui.activity;

import android.app.Activity;

/**
 * 描述：设置。Only opened from this code; its content lies outside it.
 */
public class PartSettingActivity extends Activity {
}
