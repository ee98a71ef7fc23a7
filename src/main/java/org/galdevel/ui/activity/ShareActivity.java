/*
 * Shows five buttons whose bound handlers each pass this activity to one ShareUtil action: share
 * by email, SMS or Twitter, send feedback, or open the rating page. ButterKnife.bind must follow
 * setContentView so that the button ids can be found.
 */
package org.galdevel.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.galdevel.R;
import org.galdevel.util.ShareUtil;

/**
 * Shares and rates the app: one button for each of ShareUtil's actions.
 */
public class ShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump's interceptors apply to this screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.btn_share_email)
    public void onShareEmail() {
        // According to ShareActivityTest, each of these calls starts an intent, or shows an error
        // toast when no app can handle it.
        ShareUtil.sendShareEmail(this);
    }

    @OnClick(R.id.btn_share_sms)
    public void onShareSms() {
        ShareUtil.sendShareSms(this);
    }

    @OnClick(R.id.btn_share_twitter)
    public void onShareTwit() {
        ShareUtil.sendShareTwit(this);
    }

    @OnClick(R.id.btn_send_feedback)
    public void onSendFeedback() {
        ShareUtil.sendComplainEmail(this);
    }

    @OnClick(R.id.btn_rate)
    public void onRate() {
        ShareUtil.openRateApplication(this);
    }
}
