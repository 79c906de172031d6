package lanravex;

import android.view.View;

import dalremex.tv.LoginActivity;

public class LoginButtonClickListener implements View.OnClickListener{
    final LoginActivity loginActivity;
    public LoginButtonClickListener(LoginActivity loginActivity) {
        this.loginActivity=loginActivity;
    }

    @Override
    public void onClick(View v) {
        // Starts the container animation with 200.0, then hides every other login view.
        loginActivity.animateLayout(LoginActivity.getLoginContainer(loginActivity),200.0);
        LoginActivity.getLogoView(loginActivity).setVisibility(View.GONE);
        LoginActivity.getTitleView(loginActivity).setVisibility(View.GONE);
        LoginActivity.getSubtitleView(loginActivity).setVisibility(View.GONE);
        LoginActivity.getFormLayout(loginActivity).setVisibility(View.GONE);
        LoginActivity.getDividerView(loginActivity).setVisibility(View.GONE);
        LoginActivity.getFooterView(loginActivity).setVisibility(View.GONE);
        LoginActivity.getHintView(loginActivity).setVisibility(View.GONE);
        LoginActivity.getProgressView(loginActivity).setVisibility(View.GONE);
        LoginActivity.getOverlayView(loginActivity).setVisibility(View.GONE);
        // The sign-in form is the only view left visible. A view added to this screen must be
        // hidden above, or it stays beside the form.
        LoginActivity.getSignInForm(loginActivity).setVisibility(View.VISIBLE);
    }
}
