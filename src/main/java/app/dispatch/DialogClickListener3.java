package app.dispatch;

import android.content.DialogInterface;

import com.quaratec.app.ui.login.PrivatePolicyFragment;
import com.quaratec.app.ui.mine.MineFragment;

// 按 selector 将对话框点击转给对应的 Fragment 处理
public final class DialogClickListener3 implements DialogInterface.OnClickListener {

    /**
     * Final, so a listener's target never changes once a dialog holds it.
     */
    public final int selector;

    public DialogClickListener3(int selector) {
        this.selector = selector;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Selector 0 goes to the mine screen's dismiss handler, and every other value to the
        // privacy-policy cancel handler. The dialog and button index pass through unchanged.
        switch (selector) {
            case 0:
                // Both handlers are static, so the listener keeps no fragment instance.
                MineFragment.onDismissClick(dialog, which);
                break;
            default:
                PrivatePolicyFragment.onDialogCancel(dialog, which);
                break;
        }
    }
}
