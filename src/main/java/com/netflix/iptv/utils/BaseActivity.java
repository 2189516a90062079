/*
 * Empty Activity subclass; it adds nothing to the platform Activity.
 */
package com.netflix.iptv.utils;

import android.app.Activity;

public class BaseActivity extends Activity {
}
