package app.dispatch;

/**
 * One kind value drives both the interpolator and the settings callback, while onClick ignores
 * kind entirely.
 */
public final class DialogCallbacks implements androidx.constraintlayout.core.state.Interpolator, com.permissionx.guolindev.callback.ForwardToSettingsCallback, com.quaratec.app.ui.dialog.ConfirmDialog.OnDialogClickListener {
    // Selects which callback body the interface methods run.
    public final int kind;

    public DialogCallbacks(int kind) {
        this.kind = kind;
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        // Only kind 0 has its own curve. Kinds 2 and 4 use the default interpolation like every
        // other value.
        switch (this.kind) {
            case 0:
                return androidx.constraintlayout.core.state.Transition.g(f);
            default:
                return androidx.constraintlayout.core.state.Transition.b(f);
        }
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
