/*
 * Click listener holding a NavController and an AppBarConfiguration. It sends each click, with the
 * clicked view, to one of two NavigationUI helpers.
 */
package app.dispatch;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public final class NavClickListener implements View.OnClickListener {
    public final int kind;
    public final AppBarConfiguration configuration;
    public final NavController navController;

    /**
     * The controller comes before the configuration here, though the fields declare the
     * configuration first. kind 0 picks d, and any other value picks f.
     */
    public NavClickListener(NavController navController, AppBarConfiguration appBarConfiguration, int i) {
        this.kind = i;
        this.navController = navController;
        this.configuration = appBarConfiguration;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NavigationUI.d(this.navController, this.configuration, view);
                return;
            default:
                NavigationUI.f(this.navController, this.configuration, view);
                return;
        }
    }
}
