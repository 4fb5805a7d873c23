package com.talnetra.uuework.ui.activity;

import android.app.Activity;

/**
 * 描述：个人资料。Only opened from this code; its content lies outside it.
 */
public class PartMineInfoActivity2 extends Activity {
}
