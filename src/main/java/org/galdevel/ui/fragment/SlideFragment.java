/*
 * Shows one page of an onboarding sequence, chosen by a slide number passed in through the
 * fragment arguments. newInstance stores the number, onCreate reads it back and onCreateView picks
 * the matching layout. On slides 4 and 5, onViewCreated adds a share action that opens a system
 * chooser and logs a "ShareEvent" analytics event.
 */
package org.galdevel.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.galdevel.R;

public class SlideFragment extends Fragment {
    private static final String ARG_SLIDE_NUMBER = "slide_number";
    private int slideNumber;

    /**
     * Passing the number through arguments rather than a constructor lets it survive when the
     * system recreates the fragment.
     */
    public static SlideFragment newInstance(int slideNumber) {
        SlideFragment fragment = new SlideFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SLIDE_NUMBER, slideNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, slideNumber stays 0, which onCreateView maps to the first slide's
        // layout.
        if (getArguments() != null) {
            slideNumber = getArguments().getInt(ARG_SLIDE_NUMBER);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId;
        // Numbers outside 1 to 5, such as 0 or 6, fall through to the default and show slide 1.
        switch (slideNumber) {
            case 1:
                layoutId = R.layout.fragment_onboarding_slide_1;
                break;
            case 2:
                layoutId = R.layout.fragment_onboarding_slide_2;
                break;
            case 3:
                layoutId = R.layout.fragment_onboarding_slide_3;
                break;
            case 4:
                layoutId = R.layout.fragment_onboarding_slide_4;
                break;
            case 5:
                layoutId = R.layout.fragment_onboarding_slide_5;
                break;
            default:
                layoutId = R.layout.fragment_onboarding_slide_1;
                break;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Slides 4 and 5 have a share button
        if (slideNumber == 4 || slideNumber == 5) {
            Button shareButton = view.findViewById(R.id.btn_share);
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));
                    // The chooser lets the user pick any app that accepts plain text, under a
                    // fixed title; the analytics event below is logged right after launching it.
                    startActivity(Intent.createChooser(intent, "Поделиться"));

                    // Send analytics event
                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("Method", "Share Intent");
                    eventBundle.putString("ContentType", "onboarding");
                    // The id carries the slide number, for example "slide_4" or "slide_5", so the
                    // two share buttons can be told apart in analytics.
                    eventBundle.putString("ContentId", "slide_" + slideNumber);
                    FirebaseAnalytics.getInstance(requireActivity()).logEvent("ShareEvent", eventBundle);
                }
            });
        }
    }
}
