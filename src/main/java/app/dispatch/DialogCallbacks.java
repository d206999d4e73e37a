package app.dispatch;

/**
 * The kind value drives the settings callback, while onClick ignores kind entirely. (The
 * constraintlayout interpolator this class also stood for called private members of that library
 * and is left out.)
 */
public final class DialogCallbacks implements com.permissionx.guolindev.callback.ForwardToSettingsCallback, com.quaratec.app.ui.dialog.ConfirmDialog.OnDialogClickListener {
    // Selects which callback body the interface methods run.
    public final int kind;

    public DialogCallbacks(int kind) {
        this.kind = kind;
    }

    @Override // com.quaratec.app.ui.dialog.ConfirmDialog.OnDialogClickListener
    public final void onClick(androidx.fragment.app.DialogFragment dialogFragment) {
        com.example.u.uitls.UtilsKt.onConfirmClick(dialogFragment);
    }

    @Override // com.permissionx.guolindev.callback.ForwardToSettingsCallback
    public final void onForwardToSettings(com.permissionx.guolindev.request.ForwardScope forwardScope, java.util.List list) {
        // Kinds 2 and 4 have dedicated handlers. Any other kind, including 0, uses the default.
        switch (this.kind) {
            case 2:
                com.example.u.uitls.UtilsKt.forwardToSettingsCase2(forwardScope, list);
                break;
            case 4:
                com.example.u.uitls.UtilsKt.forwardToSettingsCase4(forwardScope, list);
                break;
            default:
                com.example.u.uitls.UtilsKt.forwardToSettingsDefault(forwardScope, list);
                break;
        }
    }
}
