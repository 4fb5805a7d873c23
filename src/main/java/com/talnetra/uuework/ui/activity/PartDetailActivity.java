package com.talnetra.uuework.ui.activity;

import android.app.Activity;

/**
 * 描述：职位详情。Only opened from this code; its content lies outside it.
 */
public class PartDetailActivity extends Activity {
}
