/*
 * A click listener bound to one UserConfirmDialog: kind 0 sends the click to the dialog's static
 * onNegativeClick, and any other kind sends it to onPositiveClick. Each method receives the dialog
 * and the clicked view. The dialog is fixed at construction, so the listener always acts on that
 * dialog whichever view is clicked.
 */
package app.dispatch;

public final class UserConfirmClickListener implements android.view.View.OnClickListener {
    // Selects which dialog button handler onClick() calls.
    public final int kind;
    public final com.quaratec.app.ui.dialog2.UserConfirmDialog dialog;

    public UserConfirmClickListener(com.quaratec.app.ui.dialog2.UserConfirmDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0:
                com.quaratec.app.ui.dialog2.UserConfirmDialog.onNegativeClick(this.dialog, view);
                break;
            default:
                com.quaratec.app.ui.dialog2.UserConfirmDialog.onPositiveClick(this.dialog, view);
                break;
        }
    }
}
