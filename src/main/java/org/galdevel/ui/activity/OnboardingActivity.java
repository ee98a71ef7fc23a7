/*
 * Chooses at launch between the onboarding slides and the word list, based on the
 * tutorial-completed flag in Prefs. On a first run it fills the pager with SlideFragment pages.
 * The next button advances one page at a time. After the last page it sets the flag, opens the
 * main activity and finishes, so later launches leave through the early return in onCreate.
 */
package org.galdevel.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.galdevel.R;
import org.galdevel.ui.fragment.SlideFragment;
import org.galdevel.util.IntentUtil;
import org.galdevel.util.Prefs;

/**
 * The launcher: shows the onboarding slides until they have been walked through once, then goes
 * straight to the word list.
 */
public class OnboardingActivity extends AppCompatActivity {
    /**
     * getCount and the bound check in onNextSlide both read this, so one change keeps the pager
     * size and the exit point in step.
     */
    private static final int SLIDE_COUNT = 5;

    @BindView(R.id.vp_slides)
    ViewPager mPager;
    Prefs prefs = new Prefs();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns before setContentView and binding, so on this path mPager stays null and nothing
        // in the layout may be touched.
        if (prefs.isTutorialCompleted()) {
            IntentUtil.startMainActivity(this);
            finish();
            return;
        }

        setContentView(R.layout.activity_onboarding);
        ButterKnife.bind(this);
        // With this behaviour only the visible slide is resumed; its neighbours stay at STARTED.
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Slides are numbered from 1.
                return SlideFragment.newInstance(position + 1);
            }

            @Override
            public int getCount() {
                return SLIDE_COUNT;
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Lets ViewPump's interceptors act on every view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.btn_next)
    public void onNextSlide() {
        // Example: on the last page getCurrentItem is 4, so next is 5, which is not below 5, and
        // control falls through to completing the tutorial.
        int next = mPager.getCurrentItem() + 1;
        if (next < SLIDE_COUNT) {
            mPager.setCurrentItem(next);
            return;
        }
        // Past the last slide the onboarding counts as completed.
        prefs.setTutorialCompleted(true);
        IntentUtil.startMainActivity(this);
        finish();
    }
}
