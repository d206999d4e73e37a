/*
 * Click listener that passes a stored dialog object, a boolean flag, a ChainTask, a permission
 * list, the PermissionBuilder and the clicked view to a static PermissionBuilder method. kind
 * picks the method and also the type the stored dialog object is cast to.
 */
package app.dispatch;

import android.view.View;

import com.permissionx.guolindev.dialog.RationaleDialog;
import com.permissionx.guolindev.dialog.RationaleDialogFragment;
import com.permissionx.guolindev.request.ChainTask;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.List;

public final class PermissionRationaleClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed only as View.OnCreateContextMenuListener. Its concrete type is checked by the cast in
     * onClick, so a wrong object fails on click, not at construction.
     */
    public final View.OnCreateContextMenuListener listener;
    public final boolean flag;
    public final ChainTask task;
    public final List permissions;
    public final PermissionBuilder builder;
    public PermissionRationaleClickListener(final View.OnCreateContextMenuListener listener, final boolean flag, final ChainTask task, final List permissions, final PermissionBuilder builder, final int kind) {
        this.kind = kind;
        this.listener = listener;
        this.flag = flag;
        this.task = task;
        this.permissions = permissions;
        this.builder = builder;
    }

    @Override
    public final void onClick(final View view) {
        // kind 0 casts to RationaleDialog and calls a. Any other value casts to
        // RationaleDialogFragment and calls e, with the arguments in the same order.
        switch (this.kind) {
            case 0:{
            final List permissions = this.permissions;
            final boolean shouldRequest = this.flag;
            final ChainTask task = this.task;
            PermissionBuilder.a((RationaleDialog)this.listener, shouldRequest, task, permissions, this.builder, view);
            break;
        }
            default:{
            final List permissions2 = this.permissions;
            final boolean shouldRequest2 = this.flag;
            final ChainTask task2 = this.task;
            PermissionBuilder.e((RationaleDialogFragment)this.listener, shouldRequest2, task2, permissions2, this.builder, view);
            break;
        }
        }
    }
}
