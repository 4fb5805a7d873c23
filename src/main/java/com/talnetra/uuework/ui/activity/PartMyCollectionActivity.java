package com.talnetra.uuework.ui.activity;

import android.app.Activity;

/**
 * 描述：我的收藏。Only opened from this code; its content lies outside it.
 */
public class PartMyCollectionActivity extends Activity {
}
