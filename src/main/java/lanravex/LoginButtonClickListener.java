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
        loginActivity.animateLayout(LoginActivity.getSectionLayout2(loginActivity),200.0);
        LoginActivity.getLogoView(loginActivity).setVisibility(View.GONE);
        LoginActivity.getTitleView(loginActivity).setVisibility(View.GONE);
        LoginActivity.getSubtitleView(loginActivity).setVisibility(View.GONE);
        LoginActivity.getFormLayout(loginActivity).setVisibility(View.GONE);
        LoginActivity.getDividerLayout(loginActivity).setVisibility(View.GONE);
        LoginActivity.getRegisterButton(loginActivity).setVisibility(View.GONE);
        LoginActivity.getPhoneLayout(loginActivity).setVisibility(View.GONE);
        LoginActivity.getLoginButton(loginActivity).setVisibility(View.GONE);
        LoginActivity.getGoogleSignInButton(loginActivity).setVisibility(View.GONE);
        // The reset button and the email box are the only views left visible. A view added to
        // this screen must be hidden above, or it stays beside them.
        LoginActivity.getResetButton(loginActivity).setVisibility(View.VISIBLE);
    }
}
