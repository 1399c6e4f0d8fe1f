/*
 * Declares a callback that adds items to a Menu and returns the listener for their clicks.
 */
package com.syvonia.android.apps.tvremote;

import android.view.Menu;
import android.view.MenuItem;

public interface MenuInitializer {

    MenuItem.OnMenuItemClickListener addMenuItems(Menu menu);

}
