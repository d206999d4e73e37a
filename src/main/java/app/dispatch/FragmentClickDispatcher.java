/*
 * Lets one OnClickListener class serve twenty-two static click handlers: the constructor captures
 * kind and two arguments, and onClick casts both arguments to the types the chosen handler
 * expects, then passes them with the clicked view. The arguments are stored as Object, so nothing
 * checks their types until a click arrives, and a mismatch then throws ClassCastException on the
 * UI thread. Argument order differs between handlers, with a fragment first for some and second
 * for others, so each constructor call must match the case it selects.
 */
package app.dispatch;

/** {@link android.view.View.OnClickListener} for click actions with two captured arguments. */
public final class FragmentClickDispatcher implements android.view.View.OnClickListener {
  public final int kind;
  public final Object firstArg;
  public final Object secondArg;

  public FragmentClickDispatcher(int kind, Object firstArg, Object secondArg) {
    this.kind = kind;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  @Override
  public final void onClick(android.view.View view) {
    // Example: kind 4 expects a ForgotPasswordViewModel first and the ForgotPasswordFragment
    // second, while kind 2 expects an Info first and the DetailFragment second, so swapping either
    // pair fails on the cast.
    switch (kind) {
      case 0:
      com.quaratec.app.ui.mine.AvatarFragment.onSaveClicked(((com.quaratec.app.ui.mine.AvatarFragment) firstArg), ((com.quaratec.app.ui.mine.AvatarViewModel) secondArg), view); return;
      case 1:
      com.quaratec.app.ui.mine.CollectFragment.CollectAdapter.CollectViewHolder.onItemClick(((com.quaratec.app.ui.mine.CollectFragment) firstArg), ((com.quaratec.app.ui.mine.CollectFragment.CollectAdapter.CollectViewHolder) secondArg), view); return;
      case 2:
      com.quaratec.app.ui.home.DetailFragment.showGradeDescDialog(((com.quaratec.app.net.model.content.Info) firstArg), ((com.quaratec.app.ui.home.DetailFragment) secondArg), view); return;
      case 3:
      com.quaratec.app.ui.home.DetailFragment.CateViewHolder.onCateClick(((com.quaratec.app.ui.home.DetailFragment.CateViewHolder) firstArg), ((com.quaratec.app.ui.home.DetailFragment) secondArg), view); return;
      case 4:
      com.quaratec.app.ui.login.ForgotPasswordFragment.submitPasswordReset(((com.quaratec.app.ui.login.ForgotPasswordViewModel) firstArg), ((com.quaratec.app.ui.login.ForgotPasswordFragment) secondArg), view); return;
      // Several cases pass a plain widget rather than a fragment as secondArg: a TextView for
      // kinds 5, 15 and 20, and an ImageView for kinds 6, 8, 9 and 16.
      case 5:
      com.quaratec.app.ui.login.ForgotPasswordFragment.requestVerifyCode(((com.quaratec.app.ui.login.ForgotPasswordViewModel) firstArg), ((android.widget.TextView) secondArg), view); return;
      case 6:
      com.quaratec.app.ui.login.ForgotPasswordFragment.toggleGrant(((com.quaratec.app.ui.login.ForgotPasswordViewModel) firstArg), ((android.widget.ImageView) secondArg), view); return;
      case 7:
      com.quaratec.app.ui.mine.HistoryFragment.HistoryAdapter.HistoryViewHolder.onItemClick(((com.quaratec.app.ui.mine.HistoryFragment) firstArg), ((com.quaratec.app.ui.mine.HistoryFragment.HistoryAdapter.HistoryViewHolder) secondArg), view); return;
      case 8:
      com.quaratec.app.ui.login.LoginFragment.toggleGrant(((com.quaratec.app.ui.login.LoginViewModel) firstArg), ((android.widget.ImageView) secondArg), view); return;
      // Kind 9 is the only case whose two arguments are both widgets, an EditText and an
      // ImageView, with no fragment or view model.
      case 9:
      com.quaratec.app.ui.login.LoginFragment.togglePasswordVisibility(((android.widget.EditText) firstArg), ((android.widget.ImageView) secondArg), view); return;
      // Kinds 10 and 11 share a ChainTask second argument but differ in the dialog type cast from
      // firstArg: a RationaleDialog for 10 and a RationaleDialogFragment for 11.
      case 10:
      com.permissionx.guolindev.request.PermissionBuilder.b(((com.permissionx.guolindev.dialog.RationaleDialog) firstArg), ((com.permissionx.guolindev.request.ChainTask) secondArg), view); return;
      case 11:
      com.permissionx.guolindev.request.PermissionBuilder.d(((com.permissionx.guolindev.dialog.RationaleDialogFragment) firstArg), ((com.permissionx.guolindev.request.ChainTask) secondArg), view); return;
      case 12:
      com.quaratec.app.ui.login.PrivatePolicyFragment.onLogoffClicked(((com.quaratec.app.ui.login.PrivatePolicyFragment) firstArg), ((com.quaratec.app.ui.login.PrivatePolicyViewModel) secondArg), view); return;
      case 13:
      com.quaratec.app.ui.home.ReCorrectFragment.ImgAdapter.ImgViewHolder.onDeleteImageClick(((com.quaratec.app.ui.home.ReCorrectFragment) firstArg), ((com.quaratec.app.ui.home.ReCorrectFragment.ImgAdapter.ImgViewHolder) secondArg), view); return;
      case 14:
      com.quaratec.app.ui.login.RegisterFragment.submitRegistration(((com.quaratec.app.ui.login.RegisterViewModel) firstArg), ((com.quaratec.app.ui.login.RegisterFragment) secondArg), view); return;
      case 15:
      com.quaratec.app.ui.login.RegisterFragment.requestVerifyCode(((com.quaratec.app.ui.login.RegisterViewModel) firstArg), ((android.widget.TextView) secondArg), view); return;
      case 16:
      com.quaratec.app.ui.login.RegisterFragment.toggleGrant(((com.quaratec.app.ui.login.RegisterViewModel) firstArg), ((android.widget.ImageView) secondArg), view); return;
      case 17:
      com.quaratec.app.ui.home.SearchFragment.SearchAdapter.SearchViewHolder.onItemClicked(((com.quaratec.app.ui.home.SearchFragment.SearchAdapter.SearchViewHolder) firstArg), ((com.quaratec.app.ui.home.SearchFragment) secondArg), view); return;
      // Kind 18 stores another OnClickListener as secondArg and passes it, with the Snackbar and
      // the clicked view, to a static method on Snackbar.
      case 18:
      com.google.android.material.snackbar.Snackbar.a(((com.google.android.material.snackbar.Snackbar) firstArg), ((android.view.View.OnClickListener) secondArg), view); return;
      case 19:
      com.quaratec.app.ui.login.VerifyPhoneNumFragment.submitVerification(((com.quaratec.app.ui.login.VerifyPhoneNumModel) firstArg), ((com.quaratec.app.ui.login.VerifyPhoneNumFragment) secondArg), view); return;
      case 20:
      com.quaratec.app.ui.login.VerifyPhoneNumFragment.requestVerifyCode(((com.quaratec.app.ui.login.VerifyPhoneNumModel) firstArg), ((android.widget.TextView) secondArg), view); return;
      // Kind 21 and every value outside 0 to 20 reach this handler, so an unknown kind fails on
      // the WithdrawFragment cast unless the arguments happen to match it.
      default:
      com.quaratec.app.ui.mine.WithdrawFragment.onOkClick(((com.quaratec.app.ui.mine.WithdrawFragment) firstArg), ((com.quaratec.app.ui.mine.WithdrawViewModel) secondArg), view); return;
    }
  }
}
