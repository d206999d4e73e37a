/*
 * Adapts a NavigationView item tap into one static NavigationUI call. That call receives the
 * controller, the saveState flag, the view and the tapped item, and its boolean result becomes the
 * listener's handled result.
 */
package app.dispatch;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

public final class NavItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {
    public final NavController navController;
    public final boolean saveState;
    public final NavigationView navigationView;

    public NavItemSelectedListener(NavigationView navigationView, NavController navController, boolean saveState) {
        this.navController = navController;
        this.saveState = saveState;
        this.navigationView = navigationView;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.c(this.navController, this.saveState, this.navigationView, menuItem);
    }
}
