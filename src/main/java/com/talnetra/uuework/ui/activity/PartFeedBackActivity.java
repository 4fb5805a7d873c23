package com.talnetra.uuework.ui.activity;

import android.app.Activity;

/**
 * 描述：意见反馈。Only opened from this code; its content lies outside it.
 */
public class PartFeedBackActivity extends Activity {
}
