package com.zalvavo.carrier.ui.auth.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalvavo.carrier.R;

/**
 * One page of the onboarding pager. OnBoardScreenActivity gives each page a "frag_pos" argument
 * from 1 to 4, which picks the picture, title and text of the page; a missing or unknown position
 * shows the first page.
 */
public class OnBoardScreenFragment extends Fragment {

    private static final String FRAG_POS = "frag_pos";

    private static final int[] IMAGES = {R.drawable.onboard_page_one, R.drawable.onboard_page_two,
            R.drawable.onboard_page_three, R.drawable.onboard_page_four};
    private static final int[] TITLES = {R.string.onboard_title_one, R.string.onboard_title_two,
            R.string.onboard_title_three, R.string.onboard_title_four};
    private static final int[] TEXTS = {R.string.onboard_text_one, R.string.onboard_text_two,
            R.string.onboard_text_three, R.string.onboard_text_four};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_on_board_screen, container, false);
        // No generated view binding exists for this page, so its views are looked up directly.
        ImageView pageIV = view.findViewById(R.id.onboard_page_iv);
        TextView titleTV = view.findViewById(R.id.onboard_page_title_tv);
        TextView textTV = view.findViewById(R.id.onboard_page_text_tv);
        int position = getArguments() != null ? getArguments().getInt(FRAG_POS, 1) : 1;
        int index = position >= 1 && position <= IMAGES.length ? position - 1 : 0;
        pageIV.setImageResource(IMAGES[index]);
        titleTV.setText(TITLES[index]);
        textTV.setText(TEXTS[index]);
        return view;
    }
}
