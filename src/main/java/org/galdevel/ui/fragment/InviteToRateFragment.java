/*
 * Shows a dialog asking the user to rate the app, with one button that opens the rating page and
 * one that declines. Clicks reach the two handlers through the binding set up in onViewCreated.
 * Each handler closes the dialog and logs a "ContentView" analytics event. The two events differ
 * only in ContentName, which ends in "agree" or "reject"; type and id stay "asked_to_rate".
 */
package org.galdevel.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.galdevel.R;
import org.galdevel.util.ShareUtil;

public class InviteToRateFragment extends AppCompatDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invite_to_rate, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must wait until the view exists, because wiring the two buttons looks up their
        // ids in the inflated layout.
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.btn_yes_agree)
    public void onAgreedToRate() {
        // The rating page is requested before the dialog is dismissed and the event logged; if no
        // app can open it, ShareUtil shows a toast instead of throwing.
        ShareUtil.openRateApplication(getActivity());
        getDialog().dismiss();

        Bundle eventBundle = new Bundle();
        eventBundle.putString("ContentName", "/asked_to_rate/agree");
        eventBundle.putString("ContentType", "asked_to_rate");
        eventBundle.putString("ContentId", "asked_to_rate");
        FirebaseAnalytics.getInstance(requireActivity()).logEvent("ContentView", eventBundle);
    }

    @OnClick(R.id.btn_not_interested)
    public void onNotInterested() {
        Bundle eventBundle = new Bundle();
        eventBundle.putString("ContentName", "/asked_to_rate/reject");
        eventBundle.putString("ContentType", "asked_to_rate");
        eventBundle.putString("ContentId", "asked_to_rate");
        FirebaseAnalytics.getInstance(requireActivity()).logEvent("ContentView", eventBundle);
        getDialog().dismiss();
    }
}
